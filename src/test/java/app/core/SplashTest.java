/*
 * Robolectric tests of the splash screen's config load, with a local ConfigServer serving the
 * config. The config.status and config.drop system properties set for a test change what that
 * server returns. reset sets AppHelper fields to null, or to "old", so each test can see which
 * ones a load writes. await polls with real sleeps and main-looper runs until a condition holds.
 * The tests cover the online path, the offline alert and retry, a server error, a config missing a
 * key, and AppHelper.deleteRecursive.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eldeFen.combined.activities.SplashScreen;
import com.eldeFen.combined.activities.StartActivity;
import com.email.inbox.yahoo.outlook.more.apps.R;

import configserver.ConfigServer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void reset() throws Exception {
        ConfigServer.start();
        // Clearing also before each test keeps a property left over from an earlier run from
        // changing the server's reply.
        clear();
        AppHelper.appSuspended = false;
        AppHelper.requestQueue = null;
        AppHelper.adManagerX = null;
        AppHelper.startActivityNativeId = AppHelper.applovinInterstitialId = AppHelper.cpaText2 = null;
        // A known old value that a successful load would overwrite; the test for a missing key
        // checks that it survives.
        AppHelper.updateTitle = "old";
    }

    @After
    public void clear() {
        System.clearProperty("config.status");
        System.clearProperty("config.drop");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s. The sleep lets the request thread finish, and
        // idle() delivers its main-thread callback.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void onlineStartLoadsConfigAndOpensStartActivityASecondLater() throws Exception {
        // Saves a banner click count of 2 before the splash starts; the load is expected to bring
        // it back into AppHelper.bannerClickCount.
        new AdPreferences(RuntimeEnvironment.getApplication()).saveBannerClick(2);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // cpaText2 serves as the signal that the config load has finished.
        await(() -> AppHelper.cpaText2 != null);
        assertEquals("admob", AppHelper.startActivityNativeId);
        assertEquals("https://config.example/mail-apps/cpa1.png", AppHelper.cpaImage1);
        assertEquals(3, AppHelper.bannerClicksToStop);
        assertEquals(2, AppHelper.bannerClickCount);
        assertTrue(AppHelper.showFacesRateDialog);
        assertNotNull(AppHelper.adManagerX);
        // Nothing may start right after the load; only the one-second looper advance below should
        // open StartActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsRetryAndAlertAndRetryOnceConnectedLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // Reports a disconnected Wi-Fi network, so the splash shows the retry button and the
        // no-connection alert instead of loading.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Button retry = splash.findViewById(R.id.try_again_button);
        assertEquals(View.VISIBLE, retry.getVisibility());
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("No internet connection", title.getText().toString());
        // Restores the original connected network info before retrying, so the retry can reach the
        // server.
        shadowOf(cm).setActiveNetworkInfo(connected);
        retry.performClick();
        // Retry hides its button right away, before the load has finished.
        assertEquals(View.GONE, retry.getVisibility());
        await(() -> AppHelper.cpaText2 != null);
    }

    @Test
    public void serverErrorShowsRetryAgain() throws Exception {
        // Makes the server answer 500, so the error listener shows the retry button and
        // startActivityNativeId stays null.
        System.setProperty("config.status", "500");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Button retry = splash.findViewById(R.id.try_again_button);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertNull(AppHelper.startActivityNativeId);
    }

    @Test
    public void configLackingAKeyStaysOnSplashAndShowsRetry() throws Exception {
        // Leaves out one key from the config. The assertions expect keys read earlier to be
        // stored, while updateTitle keeps "old" and adManagerX stays null.
        System.setProperty("config.drop", "is app suspended");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Button retry = splash.findViewById(R.id.try_again_button);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertNotNull(AppHelper.applovinInterstitialId);
        assertEquals("admob", AppHelper.startActivityNativeId);
        assertEquals("old", AppHelper.updateTitle);
        assertNull(AppHelper.adManagerX);
        // Two seconds of looper time, more than the one second the online test needs, and still
        // nothing is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void deleteRecursiveEmptiesNestedFolder() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "x");
        // mkdirs creates both nested folders, so the tree has a file two levels down and one at
        // the root.
        new File(root, "a/b").mkdirs();
        assertTrue(new File(root, "a/b/f").createNewFile() && new File(root, "g").createNewFile());
        // deleteRecursive returns true when the whole tree, the root included, was removed.
        assertTrue(AppHelper.deleteRecursive(root));
        assertFalse(root.exists());
    }
}
