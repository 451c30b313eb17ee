// Renamed Glide (b = Glide.get; f = its request manager retriever): hands on to the real Glide 4.16.0.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public final Retriever f;

    b_2(Glide glide) {
        f = new Retriever(glide);
    }

    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    // Renamed RequestManagerRetriever: c(context) = get(context).
    public static class Retriever {
        final Glide glide;

        Retriever(Glide glide) {
            this.glide = glide;
        }

        public i_2 c(Context context) {
            return new i_2(glide, glide.getRequestManagerRetriever().get(context), context);
        }
    }
}
