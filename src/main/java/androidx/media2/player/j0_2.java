package androidx.media2.player;

import app.core.AppHelper;

import com.eldeFen.combined.activities.SplashScreen;

/**
 * Marks the running splash screen, so that SplashRedirect can leave it once the config is loaded.
 */
public final class j0_2 implements AppHelper.DialogMarker {
    public final SplashScreen b;

    public j0_2(SplashScreen splashScreen) {
        this.b = splashScreen;
    }
}
