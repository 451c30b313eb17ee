/*
 * First screen: it empties the app's cache directory, initialises the Audience Network and
 * OneSignal SDKs, and then passes the connection check and loading to
 * AppHelper.checkConnectionAndLoad along with the retry button. The same button gets a
 * NetworkClickListener, and a SplashScreenMarker for this activity is stored in
 * AppHelper.splashMarker.
 */
package com.eldeFen.combined.activities;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppHelper;
import app.core.NetworkClickListener;
import app.core.SplashScreenMarker;

import com.email.inbox.yahoo.outlook.more.apps.R;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import java.io.File;

public class SplashScreen extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Button retryButton = findViewById(R.id.try_again_button);

        // Any failure while clearing the cache is swallowed, so startup carries on.
        try {
            File cacheDir = getCacheDir();
            if (cacheDir != null && cacheDir.isDirectory()) {
                AppHelper.deleteRecursive(cacheDir);
            }
        } catch (Exception ignored) {
        }

        AudienceNetworkAds.initialize(this);
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        AppHelper.checkConnectionAndLoad(this, this, retryButton);

        retryButton.setOnClickListener(new NetworkClickListener(this, this, retryButton));

        AppHelper.splashMarker = new SplashScreenMarker(this);
    }
}
