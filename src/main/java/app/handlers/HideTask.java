/*
 * Picks its action by which constructor built it: one leaves view null, the other leaves activity
 * null. run checks activity first, so the dialog's owner must exist when the delayed task fires.
 */
package app.handlers;

import android.view.View;

import com.eldeFen.combined.activities.MainActivity;

/**
 * Posted with a delay: closes MainActivity's loading dialog, or hides the rating dialog's review
 * toast.
 */
public final class HideTask implements Runnable {
    public final MainActivity activity;
    public final View view;

    public HideTask(MainActivity activity) {
        this.activity = activity;
        this.view = null;
    }

    public HideTask(View view) {
        this.activity = null;
        this.view = view;
    }

    @Override
    public final void run() {
        if (activity != null) {
            activity.loadingDialog.dismiss();
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
