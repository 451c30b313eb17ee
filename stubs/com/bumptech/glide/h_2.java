// Renamed Glide RequestBuilder: x = load, z = thumbnail (size multiplier), w = into.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

@SuppressWarnings({"unchecked", "deprecation"})
public class h_2<T> extends RequestBuilder<T> {
    public h_2(Glide glide, i_2 requests, Class<T> type, Context context) {
        super(glide, requests.c, type, context);
    }

    public h_2<T> x(Object model) {
        return (h_2<T>) load(model);
    }

    public h_2<T> z(float sizeMultiplier) {
        return (h_2<T>) thumbnail(sizeMultiplier);
    }

    public void w(ImageView view) {
        into(view);
    }
}
