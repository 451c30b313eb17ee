/*
 * Sends every click to showLoadingDialog with the index fixed when the listener was built, so each
 * button needs its own listener. The clicked view itself is ignored.
 */
package app.handlers;

import android.view.View;

import com.eldeFen.combined.activities.MainActivity;

/**
 * Menu buttons 0 to 2 and the privacy button 3: the link opens after the ad progress.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MenuClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.showLoadingDialog(index);
    }
}
