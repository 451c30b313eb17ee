package app.core;

import android.widget.ImageView;

public final class FaceBinder {
    /**
     * index must follow RatingFaceClickListener's mapping: 0 to 4 submit a rating, 5 to 9 reselect.
     */
    public static void bindFaceClick(RatingDialog ratingDialog, int index, ImageView imageView) {
        imageView.setOnClickListener(new RatingFaceClickListener(ratingDialog, index));
    }
}
