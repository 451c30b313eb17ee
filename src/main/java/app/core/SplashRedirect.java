/*
 * Runnable, held as one shared instance, that initServices posts one second after setup; when it
 * runs, it starts StartActivity from the splash screen held in AppHelper.splashMarker and then
 * finishes the splash screen.
 */
package app.core;

import android.content.Intent;
import android.util.Log;

import com.eldeFen.combined.activities.SplashScreen;
import com.eldeFen.combined.activities.StartActivity;

import java.util.Objects;

public final class SplashRedirect implements Runnable {
    public static final SplashRedirect instance = new SplashRedirect();

    @Override
    public final void run() {
        // Assumes splashMarker holds a SplashScreenMarker; any other value throws
        // ClassCastException.
        final SplashScreen splash = ((SplashScreenMarker) AppHelper.splashMarker).splashScreen;
        // Throws NullPointerException before any navigation if the marker holds no splash screen.
        Objects.requireNonNull(splash);
        Log.d("mytag", "moving");
        Intent intent = new Intent(splash, StartActivity.class);
        splash.startActivity(intent);
        splash.finish();
    }
}
