/*
 * Main menu screen: on creation it starts ad loading, shows a loading dialog that cannot be
 * cancelled and wires four buttons, giving each a MenuClickListener with its own index from 0 to
 * 3. Delayed tasks run on handler: a HideTask 3000 ms after creation, and a NetworkCheckTask 2000
 * ms after each showLoadingDialog call. onResume shows or hides the banner based on an AdPriority
 * value, onBackPressed may replace Back with a rating dialog, and onDestroy drops pending tasks
 * and the dialog.
 */
package com.eldeFen.combined.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.email.inbox.yahoo.outlook.more.apps.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ads.AdLoader;
import ads.AdManager;
import app.core.AdPreferences;
import app.core.AppHelper;
import app.core.RatingDialog;
import app.handlers.HideTask;
import app.handlers.MenuClickListener;
import app.handlers.NetworkCheckTask;
import priority.AdPriority;

public class MainActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;

    /**
     * Both network choices are read from AppHelper once, when the activity is built; the ad setup
     * branches on their string values.
     */
    public final String primaryNetwork = AppHelper.mainActivityInterId;
    public final String secondaryNetwork = AppHelper.mainActivityBannerId;

    public AdManager interstitialAds;
    public AdLoader bannerAds;
    public Dialog loadingDialog;
    public AdView bannerAd;
    // Runs the delayed dialog tasks. onDestroy drops the ones still pending.
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitialAds = new AdManager(this, this);
        interstitialAds.loadAds(primaryNetwork);
        // An AdView is built only for the "facebook" choice; for any other choice null is passed
        // to loadBanner.
        if (secondaryNetwork.equals("facebook")) {
            bannerAd = new AdView(this, AppHelper.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        }
        // With "ironsource" no AdLoader is created, so bannerAds stays null and onResume skips it.
        if (!secondaryNetwork.equals("ironsource")) {
            bannerAds = new AdLoader(this, this);
            bannerAds.loadBanner(secondaryNetwork, secondaryNetwork, bannerAd, null);
        }
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // The window's own attributes are copied first so that only width, height and gravity
        // change; with the transparent background only the dialog layout itself is drawn.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(loadingDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(lp);

        loadingDialog.findViewById(R.id.progressPup).setVisibility(View.VISIBLE);
        loadingDialog.show();

        findViewById(R.id.button1).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.button2).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.button3).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.privacyButton).setOnClickListener(new MenuClickListener(this, 3));

        // HideTask runs 3000 ms later on this thread's looper.
        handler.postDelayed(new HideTask(this), 3000);
    }

    /**
     * Reuses the dialog built in onCreate with its progressPupAd view turned on, and queues a
     * NetworkCheckTask with the same index; each call queues one more task.
     */
    public final void showLoadingDialog(int index) {
        loadingDialog.findViewById(R.id.progressPupAd).setVisibility(View.VISIBLE);
        loadingDialog.show();
        handler.postDelayed(new NetworkCheckTask(this, index), 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new AdPriority is built on every resume. Only the "admob" choice reacts: a negative
        // main priority hides the banner container and a value of zero or more shows it, with both
        // skipped when bannerAds is null.
        AdPriority priority = new AdPriority(this, 25);
        if (secondaryNetwork.equals("admob")) {
            if (priority.getMainPriority() < 0) {
                if (bannerAds != null) {
                    bannerAds.bannerContainer.setVisibility(View.GONE);
                }
            }
            if (priority.getMainPriority() >= 0) {
                if (bannerAds != null) {
                    bannerAds.bannerContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * While the config asks for it and the user has not rated, Back shows the faces dialog
     * instead; closing the dialog leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // The rated flag defaults to false, so a missing saved value counts as not rated.
        AdPreferences preferences = new AdPreferences(this);
        if (AppHelper.showFacesRateDialog
                && !preferences.nativePrefs.getBoolean(getString(R.string.saved_is_rated_key), false)) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rating_dialog);
            dialog.setOnDismissListener(closed -> finish());
            new RatingDialog(this, this, dialog);
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending HideTask and NetworkCheckTask so that none runs after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
