/*
 * Loads one interstitial from the named network and keeps it ready until show() is called. Each
 * SDK's load callback gives loaded() a Runnable that shows that exact ad. show() runs the Runnable
 * at most once per load. Calling show() before any load, or again after a show, does nothing.
 * loadAds must be called again to have a new ad ready.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.listeners.TMAdListener;

import app.core.AppHelper;

// An interstitial; show() shows it once it has loaded.
public class AdManager {

    public boolean isLoaded;
    final Context context;
    final Activity activity;
    /**
     * Null until the first load completes; only loaded() assigns it.
     */
    Runnable showAd;

    public AdManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void loadAds(String network) {
        // Cleared first so show() cannot replay the previous ad's Runnable while the new ad is
        // still loading.
        isLoaded = false;
        switch (network) {
            case "facebook":
                com.facebook.ads.InterstitialAd fb = new com.facebook.ads.InterstitialAd(context, AppHelper.facebookInterstitialId);
                fb.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The method reference is bound to this InterstitialAd instance, so show()
                        // displays the ad that loaded.
                        loaded(fb::show);
                    }
                });
                fb.loadAd();
                break;
            case "admob":
                InterstitialAd admob = new InterstitialAd(context);
                admob.setAdUnitId(AppHelper.admobInterstitialId);
                admob.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        loaded(admob::show);
                    }
                });
                admob.loadAd(new AdRequest.Builder().build());
                break;
            case "ironsource":
                // IronSource's listener is global, not tied to an ad object. Only the ready
                // callback sets a state, and the opened and closed callbacks do nothing.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    public void onInterstitialAdReady() {
                        loaded(() -> IronSource.showInterstitial(AppHelper.ironsourceInterstitialId));
                    }

                    public void onInterstitialAdOpened() {}

                    public void onInterstitialAdClosed() {}
                });
                IronSource.init(activity, AppHelper.ironsourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                break;
            case "tapdaq":
                Tapdaq tapdaq = Tapdaq.getInstance();
                String tag = AppHelper.tapdaqInterstitialId;
                tapdaq.loadInterstitial(activity, tag, new TMAdListener() {
                    @Override
                    public void didLoad() {
                        // Showing reuses the same activity and tag as the load, with a listener
                        // that overrides nothing.
                        loaded(() -> tapdaq.showInterstitial(activity, tag, new TMAdListener()));
                    }
                });
                break;
            default:
                Log.w("AdManager", "no interstitial on network " + network);
        }
    }

    /**
     * Called from SDK callbacks; a later load replaces the earlier Runnable, and the last one to
     * load wins.
     */
    void loaded(Runnable show) {
        showAd = show;
        isLoaded = true;
    }

    public void show() {
        if (!isLoaded) return;
        // Cleared before running, so a second show() without a new loadAds returns at the check
        // above even if the Runnable throws.
        isLoaded = false;
        showAd.run();
    }
}
