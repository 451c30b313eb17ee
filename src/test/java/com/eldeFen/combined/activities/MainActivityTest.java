package com.eldeFen.combined.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.email.inbox.yahoo.outlook.more.apps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.core.AdPreferences;
import app.core.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void setUp() {
        AppHelper.mainActivityInterId = "none";
        AppHelper.mainActivityBannerId = "none";
        AppHelper.showFacesRateDialog = true;
        AppHelper.bannerClickCount = 0;
        AppHelper.notShowingBannerAdTime = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Dialog pressBack() {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsTheFacesDialogOnlyWhenAskedAndNotRated() {
        Dialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        new AdPreferences(activity).nativePrefs.edit().putBoolean(activity.getString(R.string.saved_is_rated_key), true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack();
        assertTrue(activity.isFinishing());

        AppHelper.showFacesRateDialog = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goodFaceOpensTheMarketListingElseTheWebPage() {
        Dialog dialog = pressBack();
        dialog.findViewById(R.id.greatFace).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.greatFace2).getVisibility());

        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.goodFace).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void poorFaceSavesTheRatedFlagAndShowsTheToastForTwoSeconds() {
        Dialog dialog = pressBack();
        dialog.findViewById(R.id.badFace).performClick();
        assertTrue(new AdPreferences(activity).nativePrefs.getBoolean(activity.getString(R.string.saved_is_rated_key), false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        View toast = dialog.findViewById(R.id.toastReview);
        assertEquals(View.VISIBLE, toast.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, toast.getVisibility());
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void menuOpensItsLinkAfterTheAdProgressOrShowsTheAlertOffline() {
        AppHelper.mainActivityInterId = "admob";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(3000);
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(activity.interstitialAds.isLoaded);
        activity.findViewById(R.id.button2).performClick();
        assertTrue(activity.loadingDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(2000);
        assertFalse(activity.loadingDialog.isShowing());
        assertFalse(activity.interstitialAds.isLoaded);
        assertEquals("https://mail-two.example/", shadowOf(activity).getNextStartedActivity().getDataString());

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        activity.findViewById(R.id.privacyButton).performClick();
        idleFor(2000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("No internet connection", title.getText().toString());
    }

    @Test
    public void clickLimitHidesAndSavesAndTheStopHoldsUntilItsTimeHasPassed() {
        AppHelper.mainActivityBannerId = "admob";
        AppHelper.bannerClicksToStop = 1;
        AppHelper.bannerTimeUnit = "Minutes";
        AppHelper.bannerTime = 30;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(0);
        View banner = controller.get().bannerAds.bannerContainer;
        View ad = banner;
        while (ad instanceof ViewGroup) {
            ad = ((ViewGroup) ad).getChildAt(0);
        }
        long before = System.currentTimeMillis();
        ad.performClick();
        assertEquals(View.GONE, banner.getVisibility());
        AdPreferences preferences = new AdPreferences(activity);
        assertEquals(1, preferences.bannerPrefs.getInt(activity.getString(R.string.saved_banner_click_key), 0));
        assertTrue(preferences.bannerPrefs.getBoolean(activity.getString(R.string.saved_on_not_showing_banner_ad_time_key), false));
        assertTrue(preferences.bannerPrefs.getLong(activity.getString(R.string.saved_banner_stop_time_key), 0) >= before);
        controller.pause().resume();
        assertEquals(View.GONE, banner.getVisibility());

        preferences.saveBannerStopTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31));
        controller.pause().resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(0, AppHelper.bannerClickCount);
        assertEquals(0, preferences.bannerPrefs.getInt(activity.getString(R.string.saved_banner_click_key), -1));
        assertFalse(preferences.bannerPrefs.getBoolean(activity.getString(R.string.saved_on_not_showing_banner_ad_time_key), true));
    }
}
