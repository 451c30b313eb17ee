/*
 * Chooses a target from the fixed index: 0, 1 and 3 open a URL taken from AppHelper at click time.
 * Every other index, including 2, takes the default branch. That branch shows the interstitial if
 * one is ready and always starts MainActivity.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eldeFen.combined.activities.MainActivity;
import com.eldeFen.combined.activities.StartActivity;

import app.core.AppHelper;

/**
 * The start screen's links: 0 the update dialog's button, 1 and 3 the CPA images, 2 the start
 * button, which shows a loaded interstitial first and then opens MainActivity.
 */
public final class StoreLinkListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int index;

    public StoreLinkListener(StartActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                openLink(AppHelper.updateUrl);
                return;
            case 1:
                openLink(AppHelper.cpaUrl1);
                return;
            case 3:
                openLink(AppHelper.cpaUrl2);
                return;
            default:
                // MainActivity starts whether or not an ad was ready, so the interstitial cannot
                // block the start button.
                if (activity.interstitialAds.isLoaded) {
                    activity.interstitialAds.show();
                }
                activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }

    public final void openLink(String url) {
        // An ACTION_VIEW intent lets the system choose the app that handles the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
