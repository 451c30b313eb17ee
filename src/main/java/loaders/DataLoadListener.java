/*
 * Receives the failed config request and logs the error message together with the error as a
 * throwable. It then makes the retry button visible, and that is the only view it changes.
 */
package loaders;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.android.volley.Response;
import netqueue.QueueError;

/**
 * The config request's error listener: an HTTP error or an unreachable server shows the retry
 * button again, so the user can retry.
 */
public class DataLoadListener implements Response.ErrorListener {
    public final Context context;
    public final Activity activity;
    public final Button button;

    public DataLoadListener(Context context, Activity activity, Button button) {
        this.context = context;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onErrorResponse(QueueError error) {
        // Passing the error as the throwable argument logs its stack trace along with the message.
        Log.e("DataLoadListener", "config load failed: " + error.getMessage(), error);
        button.setVisibility(View.VISIBLE);
    }
}
