/*
 * Robolectric tests of ad loading on the start and main screens. setUp sets every AppHelper static
 * the screens read: "none" matches no network case, keys are non-empty, and the click limit is 2.
 * Each test then picks its networks by assigning the ids before building the activity. idle() runs
 * the main looper so SDK load callbacks deliver before the assertions.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.eldeFen.combined.activities.MainActivity;
import com.eldeFen.combined.activities.StartActivity;
import com.email.inbox.yahoo.outlook.more.apps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.core.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // Turns off suspension and both CPA options so neither interferes with the ad views
        // checked.
        AppHelper.appSuspended = AppHelper.showCpa1 = AppHelper.showCpa2 = false;
        AppHelper.startActivityNativeId = AppHelper.startActivityInterId = "none";
        AppHelper.mainActivityInterId = AppHelper.mainActivityBannerId = "none";
        AppHelper.tapdaqAppKey = AppHelper.tapdaqClientKey = "key";
        // Zero counts and cleared stop flags keep admob ads visible; a stop flag left set would
        // make them load hidden.
        AppHelper.bannerClickCount = AppHelper.nativeClickCount = 0;
        AppHelper.bannerClicksToStop = AppHelper.nativeClicksToStop = 2;
        AppHelper.notShowingBannerAdTime = AppHelper.notShowingNativeAdTime = false;
    }

    static void idle() {
        // Runs every task queued on the main looper, where the load callbacks that show ads and
        // set isLoaded are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tapdaqAdsLoadOnceTapdaqHasStarted() {
        // Both start-screen slots use tapdaq, so the native ad and the interstitial go through
        // Tapdaq's loaders.
        AppHelper.startActivityNativeId = AppHelper.startActivityInterId = "tapdaq";
        StartActivity a = start();
        idle();
        // Tapdaq's stand-in refuses (and logs) a load made before initialize has reported back.
        assertTrue(ShadowLog.getLogsForTag("Tapdaq").isEmpty());
        ViewGroup box = a.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(1, box.getChildCount());
        assertTrue(a.interstitialAds.isLoaded);
    }

    @Test
    public void admobNativeAdShows() {
        // The native ad goes through AdLoader.admob in native mode; with the native stop flag
        // cleared, the container should be visible.
        AppHelper.startActivityNativeId = AppHelper.startActivityInterId = "admob";
        StartActivity a = start();
        idle();
        assertTrue(a.bannerAds.isLoaded);
        // Checks that CpaAds kept the layout's container rather than replacing it.
        assertSame(a.findViewById(R.id.native_ad_container), a.bannerAds.bannerView);
        assertEquals(View.VISIBLE, a.bannerAds.bannerView.getVisibility());
        assertEquals(1, a.bannerAds.bannerView.getChildCount());
        assertTrue(a.interstitialAds.isLoaded);
    }

    @Test
    public void mainBannerShows() {
        // Builds a fresh MainActivity for each network, so the second pass does not reuse views
        // from the first.
        for (String network : new String[] {"facebook", "admob"}) {
            AppHelper.mainActivityInterId = AppHelper.mainActivityBannerId = network;
            MainActivity m = main();
            idle();
            ViewGroup box = m.findViewById(R.id.banner_container);
            assertSame(box, m.bannerAds.bannerContainer);
            assertEquals(network, View.VISIBLE, box.getVisibility());
            assertEquals(network, 1, box.getChildCount());
            // Only facebook shows a view passed in by the caller, so only there can the child be
            // compared with the activity's bannerAd.
            if (network.equals("facebook")) assertSame(m.bannerAd, box.getChildAt(0));
            assertTrue(network, m.interstitialAds.isLoaded);
        }
    }

    @Test
    public void unknownNetworkLeavesAdsUnloaded() {
        // With the "none" ids from setUp, neither the native ad nor the interstitial loads.
        StartActivity a = start();
        idle();
        assertFalse(a.bannerAds.isLoaded);
        assertEquals(View.GONE, a.bannerAds.bannerView.getVisibility());
        assertFalse(a.interstitialAds.isLoaded);
        AdLoader banner = new AdLoader(a, a);
        // The container argument replaces the new loader's bannerContainer, and "none" only logs,
        // so no child is added.
        banner.loadBanner("none", "none", null, a.bannerAds.bannerView);
        idle();
        assertEquals(0, a.bannerAds.bannerView.getChildCount());
    }
}
