package androidx.appcompat.widget;

import android.view.View;

import com.eldeFen.combined.activities.MainActivity;

/**
 * Posted with a delay: closes MainActivity's loading dialog, or hides the rating dialog's review
 * toast.
 */
public final class g1_2 implements Runnable {
    public final MainActivity activity;
    public final View view;

    public g1_2(MainActivity activity) {
        this.activity = activity;
        this.view = null;
    }

    public g1_2(View view) {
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
