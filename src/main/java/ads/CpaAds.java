/*
 * Loads one native ad from the named network into the layout's native_ad_container. Facebook
 * renders its ad into a view. Tapdaq supplies a mediated ad view. Both go through loaded(), which
 * always shows the ad. Admob uses AdLoader.admob in native mode, so the native click limit and
 * stop flag apply and isLoaded is set from its callback.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.email.inbox.yahoo.outlook.more.apps.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.listeners.TMAdListener;

import app.core.AppHelper;

// The start screen's native ad; bannerView shows it once loaded.
public class CpaAds {

    public ViewGroup bannerView;
    /**
     * Only ever set to true; loadAds never resets it, so it stays true after any earlier load.
     */
    public boolean isLoaded;
    final Context context;
    final Activity activity;

    public CpaAds(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        bannerView = activity.findViewById(R.id.native_ad_container);
    }

    public void loadAds(String network) {
        switch (network) {
            case "facebook":
                NativeAd fb = new NativeAd(context, AppHelper.facebookNativeId);
                fb.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // NativeAdView.render builds a displayable view from the loaded NativeAd.
                        loaded(NativeAdView.render(context, fb));
                    }
                });
                fb.loadAd();
                break;
            case "admob":
                // Passes false so the native click count, limit, stop flag and stop time are used
                // instead of the banner ones.
                AdLoader.admob(new NativeExpressAdView(context), AppHelper.admobNativeId, bannerView, false,
                        () -> isLoaded = true);
                break;
            case "tapdaq":
                Tapdaq.getInstance().loadMediatedNativeAd(activity, AppHelper.tapdaqNativeId, new TMAdListener() {
                    @Override
                    public void didLoad(TDMediatedNativeAd ad) {
                        loaded(ad.adView);
                    }
                });
                break;
            default:
                Log.w("CpaAds", "no native ad on network " + network);
        }
    }

    void loaded(View ad) {
        isLoaded = true;
        // Passes false, so facebook and tapdaq native ads are always made visible, unlike the
        // admob path.
        AdLoader.show(bannerView, ad, false);
    }
}
