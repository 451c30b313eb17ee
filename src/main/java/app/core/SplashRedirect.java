package app.core;

import android.content.Intent;
import android.util.Log;

import androidx.media2.player.j0_2;

import com.eldeFen.combined.activities.SplashScreen;
import com.eldeFen.combined.activities.StartActivity;

import java.util.Objects;

public final class SplashRedirect implements Runnable {
    public static final SplashRedirect instance = new SplashRedirect();

    /**
     * Posted once by initServices and run on the thread that created its Handler, one second
     * later.
     */
    @Override
    public final void run() {
        // Assumes bindingListener holds a j0_2 whose b is the SplashScreen; any other value throws
        // ClassCastException.
        final SplashScreen splash = (SplashScreen) ((j0_2) AppHelper.bindingListener).b;
        int value = SplashScreen.DEFAULT_VALUE;
        Objects.requireNonNull(splash);
        Log.d("mytag", "moving");
        Intent intent = new Intent(splash, StartActivity.class);
        splash.startActivity(intent);
        // Finishing the splash keeps Back from returning to it from StartActivity.
        splash.finish();
    }
}
