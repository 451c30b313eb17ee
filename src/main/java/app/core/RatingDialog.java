/*
 * Drives a five-face rating dialog. Each face has a normal view and a selected view, held in two
 * lists whose indexes 0 to 4 match, and FaceBinder attaches an indexed click listener to all ten
 * views. A tap on a normal face goes to submitRating, which stores an is-rated flag, shows that
 * face as selected and acts on the rating. A tap on a selected face goes to updateFaces.
 * handleRatingAction opens the app's store page for ratings 3 and 4; for lower ratings it shows an
 * in-dialog message and posts a HideTask two seconds later.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.handlers.HideTask;

import com.email.inbox.yahoo.outlook.more.apps.R;

import java.util.ArrayList;
import java.util.List;

public class RatingDialog {
    public final Activity activity;
    public final Context context;
    /**
     * The dialog must already have its content view set, because the constructor looks up every
     * face by id in it, and handleRatingAction later looks up the review layout the same way.
     */
    public final Dialog dialog;

    /**
     * Holds the index, 0 to 4, of the last submitted face; as an int field it starts at 0, so
     * updateFaces treats the first face as selected before any submit.
     */
    public int selectedRating;

    public ImageView terribleFaceView;
    public ImageView badFaceView;
    public ImageView okayFaceView;
    public ImageView goodFaceView;
    public ImageView greatFaceView;
    public ImageView terribleFace2View;
    public ImageView badFace2View;
    public ImageView okayFace2View;
    public ImageView goodFace2View;
    public ImageView greatFace2View;
    public List<ImageView> faceViews;
    public List<ImageView> selectedFaceViews;

    public RatingDialog(Context context, Activity activity, Dialog dialog) {
        this.context = context;
        this.activity = activity;
        this.dialog = dialog;

        terribleFaceView = dialog.findViewById(R.id.terribleFace);
        badFaceView = dialog.findViewById(R.id.badFace);
        okayFaceView = dialog.findViewById(R.id.okayFace);
        goodFaceView = dialog.findViewById(R.id.goodFace);
        greatFaceView = dialog.findViewById(R.id.greatFace);

        terribleFace2View = dialog.findViewById(R.id.terribleFace2);
        badFace2View = dialog.findViewById(R.id.badFace2);
        okayFace2View = dialog.findViewById(R.id.okayFace2);
        goodFace2View = dialog.findViewById(R.id.goodFace2);
        greatFace2View = dialog.findViewById(R.id.greatFace2);

        // Both lists are filled in the same face order, so index i names the same face in each,
        // and submitRating and updateFaces rely on that pairing.
        faceViews = new ArrayList<>();
        faceViews.add(terribleFaceView);
        faceViews.add(badFaceView);
        faceViews.add(okayFaceView);
        faceViews.add(goodFaceView);
        faceViews.add(greatFaceView);

        selectedFaceViews = new ArrayList<>();
        selectedFaceViews.add(terribleFace2View);
        selectedFaceViews.add(badFace2View);
        selectedFaceViews.add(okayFace2View);
        selectedFaceViews.add(goodFace2View);
        selectedFaceViews.add(greatFace2View);

        // Indexes 0 to 4 go on the normal faces and 5 to 9 on the selected faces, matching the
        // switch in RatingFaceClickListener.
        FaceBinder.bindFaceClick(this, 0, terribleFaceView);
        FaceBinder.bindFaceClick(this, 1, badFaceView);
        FaceBinder.bindFaceClick(this, 2, okayFaceView);
        FaceBinder.bindFaceClick(this, 3, goodFaceView);
        FaceBinder.bindFaceClick(this, 4, greatFaceView);

        FaceBinder.bindFaceClick(this, 5, terribleFace2View);
        FaceBinder.bindFaceClick(this, 6, badFace2View);
        FaceBinder.bindFaceClick(this, 7, okayFace2View);
        FaceBinder.bindFaceClick(this, 8, goodFace2View);
        FaceBinder.bindFaceClick(this, 9, greatFace2View);
    }

    /**
     * Sets the selected rating and updates the UI.
     */
    public final void submitRating(int rating) {
        SharedPreferences savedBannerSP = context.getSharedPreferences(context.getString(R.string.preference_banner_file_key), Context.MODE_PRIVATE);
        SharedPreferences savedNativeSP = context.getSharedPreferences(context.getString(R.string.preference_native_file_key), Context.MODE_PRIVATE);

        SharedPreferences.Editor editorNative = savedNativeSP.edit();

        // The flag is stored as true whatever rating is picked, so 0 sets it just as 4 does, and
        // it is saved before the rating is acted on.
        editorNative.putBoolean(context.getString(R.string.saved_is_rated_key), true);
        editorNative.apply();
        Log.d("ttaagg", "is isRated saved: true");


        selectedRating = rating;

        // Trace for rating 2: faces 0, 1, 3 and 4 show their normal view and hide their selected
        // view, while face 2 hides its normal view and shows its selected one. A rating outside 0
        // to 4 matches no index, so every face ends up in its normal view.
        for (int i = 0; i < faceViews.size(); i++) {
            if (i == rating) {
                selectedFaceViews.get(rating).setVisibility(View.VISIBLE);
                faceViews.get(rating).setVisibility(View.GONE);
            } else {
                faceViews.get(i).setVisibility(View.VISIBLE);
                selectedFaceViews.get(i).setVisibility(View.GONE);
            }
        }
        handleRatingAction(rating);

    }

    public final void updateFaces(int rating) {
        // The loop runs only when the tapped face differs from selectedRating, and both of its
        // branches leave every face in its normal view. handleRatingAction runs either way; for
        // example, tapping selected face 4 after submitting 4 skips the loop but still opens the
        // store.
        if (selectedRating != rating) {
            for (int i = 0; i < selectedFaceViews.size(); i++) {
                if (i == rating) {
                    faceViews.get(rating).setVisibility(View.VISIBLE);
                    selectedFaceViews.get(rating).setVisibility(View.GONE);
                } else {
                    faceViews.get(i).setVisibility(View.VISIBLE);
                    selectedFaceViews.get(i).setVisibility(View.GONE);
                }
            }
        }
        handleRatingAction(rating);
    }

    public final void handleRatingAction(int rating) {
        // Ratings 3 and 4 lead to the store page, and 0 to 2 show the review message inside the
        // dialog instead.
        if (rating >= 3) {
            // The market scheme is tried first; ActivityNotFoundException means no installed app
            // handles it, so the same page is then opened through its web address.
            try {
                final Intent intent = buildStoreIntent("market://details");
                activity.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                final Intent intent = buildStoreIntent("https://play.google.com/store/apps/details");
                activity.startActivity(intent);
            }
        } else {
            RelativeLayout toastReview = dialog.findViewById(R.id.toastReview);
            toastReview.setVisibility(View.VISIBLE);
            // Handler binds to the current thread's looper, which is the main thread when this
            // runs from a click, and HideTask receives the layout after 2000 ms.
            new Handler().postDelayed(new HideTask(toastReview), 2000);
        }
    }
    public final Intent buildStoreIntent(String storeUrl) {
        // Builds storeUrl followed by ?id= and the package name; for package a.b, the URI ends in
        // ?id=a.b.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", storeUrl, activity.getPackageName())));
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

}
