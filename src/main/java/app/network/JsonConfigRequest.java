/*
 * Volley request base that sends a JSON string as the body and, on success, copies a remote
 * configuration into static fields of AppHelper. deliverResponse takes the listener under lock and
 * uses it as a ContextHolder for its Context. It reads a fixed list of keys from the response's
 * "json object" then "data" object. It then restores saved click counts and flags from two
 * SharedPreferences files and finally calls AppHelper.initServices. A JSON failure stops parsing
 * and is passed to deliverError instead.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.email.inbox.yahoo.outlook.more.apps.R;

import netqueue.QueueError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppHelper;
import app.core.ContextHolder;

/**
 * deliverResponse casts the response to JSONObject and the listener to ContextHolder, so both must
 * have those types at runtime. Subclasses still supply parseNetworkResponse.
 */
public abstract class JsonConfigRequest<T> extends Request<T> {
    /**
     * Lock to guard listener, which is read on delivery.
     */
    public final Object lock = new Object();
    /**
     * Content type for request.
     */
    public static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s", "utf-8");


    // Guarded by lock
    public Response.Listener<T> listener;
    /**
     * Kept as a string and encoded only when getBody is called; null yields a null body.
     */
    public final String requestBody;

    /**
     * The error listener given to the superclass also receives the configuration failures that
     * deliverResponse raises through deliverError.
     */
    public JsonConfigRequest(int method, String url, String requestBody,
                             Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public void deliverResponse(T response) {
        // The listener is copied under the lock and used outside it, so the lock is not held
        // during the long parse or during initServices.
        Response.Listener<T> finalListener;
        synchronized (lock) {
            finalListener = listener;
        }
        // Without a listener nothing is parsed and no configuration field changes.
        if (finalListener != null)
            try {

                // The listener doubles as the source of the Context used for string resources,
                // preference files and initServices.
                ContextHolder finalResponse = (ContextHolder) finalListener;
                // Expects a body shaped as {"json object": {"data": {...}}}. If either level is
                // missing, the call throws before any field is assigned.
                JSONObject json = ((JSONObject) response)
                        .getJSONObject("json object")
                        .getJSONObject("data");

                // Keys are read in this order. The first missing or wrongly typed key throws
                // JSONException, which skips every later key. Fields assigned before it keep their
                // new values, later ones keep their old values, and initServices is not called:
                // the error listener gets the failure instead.
                String name;

                name = "start Activity Native";
                AppHelper.startActivityNativeId = json.getString(name);

                name = "start Activity Inter";
                AppHelper.startActivityInterId = json.getString(name);

                name = "start Activity Banner";
                json.getString(name);

                name = "main Activity Banner";
                AppHelper.mainActivityBannerId = json.getString(name);

                name = "main Activity Inter";
                AppHelper.mainActivityInterId = json.getString(name);

                name = "web view banner 1";
                AppHelper.webViewBanner1Id = json.getString(name);

                name = "web view banner 2";
                AppHelper.webViewBanner2Id = json.getString(name);

                name = "web view banner 3";
                json.getString(name);

                name = "mopub initialize id";
                AppHelper.mopubInitializeId = json.getString(name);

                name = "mopub banner";
                AppHelper.mopubBannerId = json.getString(name);

                name = "mopub native";
                AppHelper.mopubNativeId = json.getString(name);

                name = "mopub interstitial";
                AppHelper.mopubInterstitialId = json.getString(name);

                name = "tapdaq banner";
                AppHelper.tapdaqBannerId = json.getString(name);

                name = "tapdaq native";
                AppHelper.tapdaqNativeId = json.getString(name);

                name = "tapdaq interstitial";
                AppHelper.tapdaqInterstitialId = json.getString(name);

                name = "tapdaq app key";
                AppHelper.tapdaqAppKey = json.getString(name);

                name = "tapdaq client key";
                AppHelper.tapdaqClientKey = json.getString(name);

                name = "admob banner";
                AppHelper.admobBannerId = json.getString(name);

                name = "admob native";
                AppHelper.admobNativeId = json.getString(name);

                name = "admob interstitial";
                AppHelper.admobInterstitialId = json.getString(name);

                name = "ironsource interstitial";
                AppHelper.ironsourceInterstitialId = json.getString(name);

                name = "ironsource banner";
                AppHelper.ironsourceBannerId = json.getString(name);

                name = "ironsource app key";
                AppHelper.ironsourceAppKey = json.getString(name);

                name = "unity interstitial";
                AppHelper.unityInterstitialId = json.getString(name);

                name = "unity banner";
                AppHelper.unityBannerId = json.getString(name);

                name = "unity app id";
                AppHelper.unityAppId = json.getString(name);

                name = "facebook banner";
                AppHelper.facebookBannerId = json.getString(name);

                name = "facebook interstitial";
                AppHelper.facebookInterstitialId = json.getString(name);

                name = "facebook native";
                AppHelper.facebookNativeId = json.getString(name);

                name = "applovin banner";
                AppHelper.applovinBannerId = json.getString(name);

                name = "applovin interstitial";
                AppHelper.applovinInterstitialId = json.getString(name);

                name = "is app suspended";
                // org.json getBoolean accepts a JSON boolean or the strings "true" and "false" in
                // any letter case. Any other value throws.
                boolean flag = json.getBoolean(name);
                AppHelper.appSuspended = flag;

                name = "update title";
                AppHelper.updateTitle = json.getString(name);

                name = "update message";
                AppHelper.updateMessage = json.getString(name);

                name = "update URL";
                AppHelper.updateUrl = json.getString(name);

                name = "show faces rate dialog";
                AppHelper.showFacesRateDialog = json.getBoolean(name);

                name = "clicks to stop showing banner ad";
                // getInt accepts numbers and numeric strings, truncating fractions. A value of 3.7
                // is stored as 3.
                AppHelper.bannerClicksToStop = json.getInt(name);

                name = "time unit banner";
                AppHelper.bannerTimeUnit = json.getString(name);

                name = "time banner";
                AppHelper.bannerTime = json.getInt(name);

                name = "clicks to stop showing native ad";
                AppHelper.nativeClicksToStop = json.getInt(name);

                name = "time unit native";
                AppHelper.nativeTimeUnit = json.getString(name);

                name = "time native";
                AppHelper.nativeTime = json.getInt(name);

                name = "show CPA 1";
                AppHelper.showCpa1 = json.getBoolean(name);

                name = "CPA image 1";
                AppHelper.cpaImage1 = json.getString(name);

                name = "CPA URL 1";
                AppHelper.cpaUrl1 = json.getString(name);

                name = "CPA text 1";
                AppHelper.cpaText1 = json.getString(name);

                name = "show CPA 2";
                AppHelper.showCpa2 = json.getBoolean(name);

                name = "CPA image 2";
                AppHelper.cpaImage2 = json.getString(name);

                name = "CPA URL 2";
                AppHelper.cpaUrl2 = json.getString(name);

                name = "CPA text 2";
                AppHelper.cpaText2 = json.getString(name);

                // Banner and native counters live in two separate private preference files, whose
                // names come from string resources.
                SharedPreferences bannerSp = finalResponse.context
                        .getSharedPreferences(finalResponse.context
                                        .getString(R.string.preference_banner_file_key),
                                Context.MODE_PRIVATE);
                SharedPreferences nativeSp = finalResponse.context
                        .getSharedPreferences(finalResponse.context
                                        .getString(R.string.preference_native_file_key),
                                Context.MODE_PRIVATE);

                String bannerKey = finalResponse.context.getString(R.string.saved_banner_click_key);
                // When nothing is stored yet, the count starts at 0 and the flag at false.
                AppHelper.bannerClickCount = bannerSp.getInt(bannerKey, 0);

                String bannerTimeKey = finalResponse.context.getString(R.string.saved_on_not_showing_banner_ad_time_key);
                AppHelper.notShowingBannerAdTime = bannerSp.getBoolean(bannerTimeKey, false);

                Log.d("tag", "banner click start: " + AppHelper.bannerClickCount);
                Log.d("tag", "on not showing banner ad time start: " + AppHelper.notShowingBannerAdTime);

                String nativeKey = finalResponse.context.getString(R.string.saved_native_click_key);
                AppHelper.nativeClickCount = nativeSp.getInt(nativeKey, 0);

                String nativeTimeKey = finalResponse.context.getString(R.string.saved_on_not_showing_native_ad_time_key);
                AppHelper.notShowingNativeAdTime = nativeSp.getBoolean(nativeTimeKey, false);

                Log.d("tag2", "native click start: " + AppHelper.nativeClickCount);
                Log.d("tag2", "on not showing native ad time start: " + AppHelper.notShowingNativeAdTime);


                // Reached only after every key and both preference files were read, so services
                // start with the whole configuration assigned.
                AppHelper.initServices(finalResponse.context);

            } catch (JSONException e) {
                // A parse failure goes to the error listener, which offers a retry.
                deliverError(new QueueError("configuration is incomplete", e));
            }

    }

    /**
     * Returns the raw POST body to be sent.
     */
    @Override
    public byte[] getBody() {
        // Encodes as UTF-8 to match the charset declared in PROTOCOL_CONTENT_TYPE. The catch
        // branch logs the failure and returns no body.
        try {
            return requestBody == null ? null : requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            Log.wtf("Volley", VolleyLog.buildMessage(
                    "Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, "utf-8"));
            return null;
        }
    }

    /**
     * Returns the content type of the POST body to be sent.
     */
    @Override
    public String getBodyContentType() {
        // Every request declares the same JSON content type with UTF-8 charset.
        return PROTOCOL_CONTENT_TYPE;
    }

    /**
     * @deprecated Use {@link #getBody()}.
     */
    @Deprecated
    @Override
    public byte[] getPostBody() {
        // Delegates so that callers of the deprecated method get the same UTF-8 body.
        return getBody();
    }
}
