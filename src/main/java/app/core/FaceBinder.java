package app.core;

import android.widget.ImageView;

public final class FaceBinder {
    /**
     * i must follow RatingFaceClickListener's mapping: 0 to 4 submit a rating, 5 to 9 reselect.
     */
    public static void bindFaceClick(RatingDialog ratingDialog, int i, ImageView imageView) {
        imageView.setOnClickListener(new RatingFaceClickListener(ratingDialog, i));
    }
}
