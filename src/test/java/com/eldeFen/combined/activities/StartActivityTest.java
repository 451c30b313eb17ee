package com.eldeFen.combined.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.email.inbox.yahoo.outlook.more.apps.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppHelper;
import configserver.ConfigServer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void tearDown() {
        AppHelper.appSuspended = AppHelper.showCpa1 = false;
    }

    static StartActivity start(String network) {
        AppHelper.startActivityNativeId = AppHelper.startActivityInterId = network;
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void suspendedAppShowsOnlyTheUpdateDialog() {
        AppHelper.appSuspended = true;
        AppHelper.updateTitle = "New version";
        AppHelper.updateMessage = "Please update the app.";
        AppHelper.updateUrl = "https://store.example/mail-apps";
        StartActivity activity = start("none");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Please update the app.", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        assertNull(activity.interstitialAds);
        dialog.findViewById(R.id.btn_update).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://store.example/mail-apps", intent.getDataString());
    }

    @Test
    public void startButtonShowsTheLoadedInterstitialAndOpensMain() {
        StartActivity activity = start("admob");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(activity.interstitialAds.isLoaded);
        activity.startButton.performClick();
        assertFalse(activity.interstitialAds.isLoaded);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void cpaCardShowsItsImageFromTheServerAndOpensItsUrl() throws Exception {
        ConfigServer.start();
        AppHelper.showCpa1 = true;
        AppHelper.cpaText1 = "Try Offer One";
        AppHelper.cpaImage1 = "https://config.example/mail-apps/cpa1.png";
        AppHelper.cpaUrl1 = "https://offer1.example/install";
        StartActivity activity = start("none");
        ImageView image = activity.findViewById(R.id.cpa_image1);
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card1).getVisibility());
        assertEquals("Try Offer One", ((TextView) activity.findViewById(R.id.adText1)).getText().toString());
        assertNotNull(activity.findViewById(R.id.start1).getAnimation());
        image.performClick();
        assertEquals("https://offer1.example/install", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
