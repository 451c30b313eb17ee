/*
 * Click listener that calls AppHelper.checkConnectionAndLoad with the context, activity and button
 * it was built with, so tapping the network button repeats the connectivity check and the
 * configuration load.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class NetworkClickListener implements View.OnClickListener {
    public final Context context;
    public final Activity activity;
    public final Button button;

    public NetworkClickListener(Context context, Activity activity, Button button) {
        this.context = context;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.checkConnectionAndLoad(context, activity, button);
    }
}
