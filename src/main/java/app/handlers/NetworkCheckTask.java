/*
 * Runs after the loading dialog's delay. It hides the progress view and dismisses the dialog, then
 * checks the active network. Connected, it shows the interstitial if one is ready and opens the
 * menu link at index in any case. Otherwise it shows only an alert.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.eldeFen.combined.activities.MainActivity;
import com.email.inbox.yahoo.outlook.more.apps.R;

/**
 * Closes the ad progress. Connected, it shows a loaded interstitial and opens menu link index;
 * otherwise it shows the no-connection alert.
 */
public final class NetworkCheckTask implements Runnable {
    public final MainActivity activity;
    public final int index;

    public NetworkCheckTask(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        activity.loadingDialog.findViewById(R.id.progressPupAd).setVisibility(View.GONE);
        activity.loadingDialog.dismiss();
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which falls through to the
        // alert like a disconnected network.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // The check only avoids a no-op, because show() tests isLoaded itself. The link opens
            // whether or not an ad was shown.
            if (activity.interstitialAds.isLoaded) {
                activity.interstitialAds.show();
            }
            // index must lie inside the menu_links array, or this throws
            // ArrayIndexOutOfBoundsException.
            String link = activity.getResources().getStringArray(R.array.menu_links)[index];
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.no_internet_connection)
                    .setPositiveButton(android.R.string.ok, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }
}
