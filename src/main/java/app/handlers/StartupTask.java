/*
 * Dismisses the loadingDialog of the StartActivity it was built with once run. That dialog must
 * already exist when the posted task fires.
 */
package app.handlers;

import com.eldeFen.combined.activities.StartActivity;

/**
 * Closes the start screen's loading dialog once the ads have had time to load.
 */
public final class StartupTask implements Runnable {
    public final StartActivity activity;
    public final int value;

    public StartupTask(StartActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
    }
}
