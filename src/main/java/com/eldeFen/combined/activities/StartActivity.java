/*
 * Start screen. When AppHelper.appSuspended is set it shows only an update dialog. Otherwise it
 * initialises Tapdaq, starts ad loading through CpaAds and AdManager, shows a loading dialog,
 * queues a StartupTask 3500 ms later and fills up to two promotional cards from AppHelper. An ad
 * slot whose network is "tapdaq" waits for TapdaqInitListener.didInitialise, while other networks
 * load at once. onResume shows or hides the banner based on an AdPriority value.
 */
package com.eldeFen.combined.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.email.inbox.yahoo.outlook.more.apps.R;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.listeners.TMInitListener;

import ads.AdManager;
import ads.CpaAds;
import app.core.AppHelper;
import app.handlers.StartupTask;
import app.handlers.StoreLinkListener;
import priority.AdPriority;

public class StartActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * primaryNetwork drives the CpaAds loader and secondaryNetwork drives the AdManager.
     */
    public final String primaryNetwork = AppHelper.startActivityNativeId;
    public final String secondaryNetwork = AppHelper.startActivityInterId;

    public AdManager interstitialAds;
    public CpaAds bannerAds;
    public Button startButton;
    public Dialog loadingDialog;
    // Runs StartupTask. onDestroy drops it if still pending.
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // With appSuspended set, only the non-cancelable update dialog is shown. No ads,
        // loading dialog or start button are set up, so bannerAds stays null for onResume.
        if (AppHelper.appSuspended) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.update_dialog);

            // The dialog is sized to its content and centred, on a transparent background.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(lp);

            ((TextView) dialog.findViewById(com.tapdaq.sdk.R.id.title)).setText(AppHelper.updateTitle);
            ((TextView) dialog.findViewById(R.id.msg)).setText(AppHelper.updateMessage);
            // StoreLinkListener gets index 0 here; the start button and the two cards use 2, 1 and
            // 3.
            dialog.findViewById(R.id.btn_update).setOnClickListener(new StoreLinkListener(this, 0));
            dialog.show();
        } else {
            // Auto reload is set on the config before it is passed to initialize.
            TapdaqConfig config = new TapdaqConfig();
            config.setAutoReloadAds(true);
            Tapdaq.getInstance().initialize(this, AppHelper.tapdaqAppKey, AppHelper.tapdaqClientKey,
                    config, new TapdaqInitListener()
            );
            // Non-Tapdaq networks load right away; the "tapdaq" case is left for didInitialise.
            if (!primaryNetwork.equals("tapdaq")) {
                bannerAds = new CpaAds(this, this);
                bannerAds.loadAds(primaryNetwork);
            }
            // The AdManager is always created, even for "tapdaq", because didInitialise calls
            // loadAds on it later.
            interstitialAds = new AdManager(this, this);
            if (!secondaryNetwork.equals("tapdaq")) {
                interstitialAds.loadAds(secondaryNetwork);
            }

            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(loadingDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.getWindow().setAttributes(lp);

            loadingDialog.findViewById(R.id.progressPup).setVisibility(View.VISIBLE);
            loadingDialog.show();

            startButton = findViewById(com.tapdaq.sdk.R.id.start);

            // StartupTask runs on this thread's looper unless onDestroy removes it first.
            handler.postDelayed(new StartupTask(this, DEFAULT_VALUE), 3500);

            startButton.setOnClickListener(new StoreLinkListener(this, 2));

            // Each card appears only when its AppHelper flag is set. Its image loads through
            // Glide, which shows a quarter-size thumbnail first.
            if (AppHelper.showCpa1) {
                ImageView cpaImageV1 = findViewById(R.id.cpa_image1);
                cpaImageV1.setVisibility(View.VISIBLE);
                findViewById(R.id.card1).setVisibility(View.VISIBLE);
                findViewById(R.id.start1).setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.scaleanimation));
                ((TextView) findViewById(R.id.adText1)).setText(AppHelper.cpaText1);
                // A request manager taken for this activity ties the image load to the activity's
                // lifecycle.
                RequestManager requests = Glide.get(this).getRequestManagerRetriever().get(this);
                requests.as(Drawable.class)
                        .load(AppHelper.cpaImage1)
                        .thumbnail(0.25f)
                        .into(cpaImageV1);
                cpaImageV1.setOnClickListener(new StoreLinkListener(this, 1));
            }

            if (AppHelper.showCpa2) {
                ImageView cpaImageV2 = findViewById(R.id.cpa_image2);
                cpaImageV2.setVisibility(View.VISIBLE);
                findViewById(R.id.card2).setVisibility(View.VISIBLE);
                findViewById(R.id.stars2).setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.scaleanimation));
                ((TextView) findViewById(R.id.adText2)).setText(AppHelper.cpaText2);
                RequestManager requests = Glide.get(this).getRequestManagerRetriever().get(this);
                requests.as(Drawable.class)
                        .load(AppHelper.cpaImage2)
                        .thumbnail(0.25f)
                        .into(cpaImageV2);
                cpaImageV2.setOnClickListener(new StoreLinkListener(this, 3));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // loadingDialog is null on the suspended path.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdPriority priority = new AdPriority(this, 25);
        // Only the "admob" choice reacts. A negative start priority hides the banner view and
        // returns; a value of zero or more shows it, but only once bannerAds reports isLoaded.
        if (primaryNetwork.equals("admob")) {
            if (priority.getStartPriority() < 0) {
                if (bannerAds != null) {
                    bannerAds.bannerView.setVisibility(View.GONE);
                    return;
                }
            }
            if (priority.getStartPriority() >= 0 && (bannerAds != null && bannerAds.isLoaded)) {
                bannerAds.bannerView.setVisibility(View.VISIBLE);
            }
        }
    }

    // Loads the ads served through Tapdaq once its SDK has initialised.
    public class TapdaqInitListener extends TMInitListener {

        public TapdaqInitListener() {
        }

        /**
         * Called by the Tapdaq SDK after initialize; it loads each of the two ad slots whose
         * network is "tapdaq", which onCreate skipped.
         */
        @Override
        public void didInitialise() {
            super.didInitialise();
            if (primaryNetwork.equals("tapdaq")) {
                new CpaAds(StartActivity.this, StartActivity.this).loadAds(primaryNetwork);
            }
            if (secondaryNetwork.equals("tapdaq")) {
                interstitialAds.loadAds(secondaryNetwork);
            }
        }
    }

}
