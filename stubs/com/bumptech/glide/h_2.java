// PLACEHOLDER
package com.bumptech.glide;
import android.content.Context;
import android.widget.ImageView;
public class h_2<T> {
    public h_2(Glide glide, i_2 manager, Class<T> type, Context context) {}
    public h_2<T> x(Object model) { return this; }
    public h_2<T> z(float size) { return this; }
    public void w(ImageView view) {}
}
