package com.eldeFen.combined.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.email.inbox.yahoo.outlook.more.apps.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void tearDown() {
        AppHelper.initializedFlag = false;
    }

    @Test
    public void suspendedAppShowsOnlyTheUpdateDialog() {
        AppHelper.initializedFlag = true;
        AppHelper.startActivityNativeId = "none";
        AppHelper.updateTitle = "New version";
        AppHelper.updateMessage = "Please update the app.";
        AppHelper.updateUrl = "https://store.example/mail-apps";
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Please update the app.", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        assertNull(activity.interstitialAds);
        dialog.findViewById(R.id.btn_update).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://store.example/mail-apps", intent.getDataString());
    }
}
