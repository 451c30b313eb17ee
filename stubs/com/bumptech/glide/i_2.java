// Renamed Glide RequestManager: the real one (c) for a context (b), with its Glide (a).
package com.bumptech.glide;

import android.content.Context;

public class i_2 {
    public final Glide a;
    public final Context b;
    public final RequestManager c;

    public i_2(Glide a, RequestManager c, Context b) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
