/*
 * Wraps a SplashScreen in a final field so the screen can be passed wherever an
 * AppHelper.SplashMarker is expected.
 */
package app.core;

import com.eldeFen.combined.activities.SplashScreen;

/**
 * Marks the running splash screen, so that SplashRedirect can leave it once the config is loaded.
 */
public final class SplashScreenMarker implements AppHelper.SplashMarker {
    public final SplashScreen splashScreen;

    public SplashScreenMarker(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
