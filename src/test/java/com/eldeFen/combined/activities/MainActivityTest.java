package com.eldeFen.combined.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.email.inbox.yahoo.outlook.more.apps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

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
}
