/*
 * Click listener that turns a face index into a RatingDialog call: 0 to 4 call submitRating with
 * the same value, and 5 to 9 call updateFaces with the index minus 5.
 */
package app.core;

import android.view.View;

public final class RatingFaceClickListener implements View.OnClickListener {
    public final RatingDialog ratingDialog;
    public final int index;

    public RatingFaceClickListener(RatingDialog ratingDialog, int index) {
        this.index = index;
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any index no earlier case matches, including negative values and values above 9, falls
        // to default and acts as updateFaces(4); for example, 12 behaves like 9.
        switch (index) {
            case 0:
                ratingDialog.submitRating(0);
                return;
            case 1:
                ratingDialog.submitRating(1);
                return;
            case 2:
                ratingDialog.submitRating(2);
                return;
            case 3:
                ratingDialog.submitRating(3);
                return;
            case 4:
                ratingDialog.submitRating(4);
                return;
            case 5:
                ratingDialog.updateFaces(0);
                return;
            case 6:
                ratingDialog.updateFaces(1);
                return;
            case 7:
                ratingDialog.updateFaces(2);
                return;
            case 8:
                ratingDialog.updateFaces(3);
                return;
            default:
                ratingDialog.updateFaces(4);
                return;
        }
    }
}
