// PLACEHOLDER
package com.bumptech.glide;
import android.content.Context;
public class b_2 {
    public final Retriever f = new Retriever();
    public static b_2 b(Context context) { return new b_2(); }
    public static class Retriever { public i_2 c(Context context) { return new i_2(); } }
}
