/*
 * Holds process-wide static state for the app: ad manager instances, configuration strings and
 * counters, and the one request queue used to fetch remote configuration. initServices builds the
 * ad managers and schedules the move off the splash screen one second later.
 * checkConnectionAndLoad checks connectivity. When online, it restarts the queue's workers and
 * enqueues one JSON request that carries a DataLoadListener built with the activity and button.
 * When offline, it shows the button and an alert. deleteRecursive is a separate helper that
 * removes a file tree.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import admanagero.AdManagerO;
import admanagerr.AdManagerR;
import admanagerv.AdManagerV;
import admanagerx.AdManagerX;
import admanagery.AdManagerY;
import admanagerz.AdManagerZ;

import com.email.inbox.yahoo.outlook.more.apps.R;

import loaders.DataLoadListener;

import netqueue.CacheWorker;
import netqueue.NetworkWorker;
import netqueue.QueuedRequest;
import netqueue.RequestDispatchQueue;

import nettoolbox.CacheDirSupplier;
import nettoolbox.DiskCache;
import nettoolbox.HttpNetwork;
import nettoolbox.JsonObjectCall;
import nettoolbox.UrlConnectionStack;

import java.io.File;

/**
 * Every member is static, so a value set here is shared by all activities for the life of the
 * process and is gone when the process ends.
 */
public class AppHelper {

    /**
     * Has no members of its own; it only gives splashMarker a type that SplashRedirect can cast
     * from.
     */
    public interface SplashMarker {
    }

    /**
     * initServices checks this flag; while it is true, the ad manager fields keep whatever they
     * held before, which is null if they were never built.
     */
    public static boolean appSuspended = false;

    public static AdManagerX adManagerX;
    public static AdManagerY adManagerY;
    public static AdManagerV adManagerV;
    public static AdManagerR adManagerR;
    public static AdManagerZ adManagerZ;
    public static AdManagerO adManagerO;
    public static SplashMarker splashMarker;
    public static int dialogCountA = 0;
    public static String keyH;
    public static String keyI;
    public static String keyJ;
    public static String keyK;
    public static String keyL;
    public static String keyM;

    public static int dialogCountB = 0;
    public static String keyP;
    public static String keyQ;
    public static String keyR;
    public static boolean flagS = false;
    public static String keyT;
    public static String keyU;
    public static String keyV;

    public static String keyX;
    public static String keyY;

    public static String keyA;

    public static String keyB;
    public static String keyC;
    public static String keyD;
    public static String keyE;
    public static String keyF;

    public static String keyG;
    public static String keyZ;

    public static String keyHh;
    public static String keyIi;
    public static String keyJj;
    public static String keyKk;
    public static String keyLl;
    public static String keyMm;
    public static String keyNn;
    public static String keyOo;
    public static String keyPp;
    public static String keyQq;
    public static String keyRr;
    public static String keySs;
    public static String keyTt;
    public static String keyUu;
    public static String keyVv;
    public static String keyWw;
    public static boolean flagN = false;
    public static boolean networkFlagA = false;
    public static int countA0 = 0;
    public static String keyB0;
    public static boolean networkFlagB = false;
    public static boolean networkFlagC = false;
    public static int countC0 = 0;
    public static int countD0 = 0;
    public static String keyE0;
    public static int countF0 = 0;

    // The config request's queue, shared by every checkConnectionAndLoad call.
    public static RequestDispatchQueue requestQueue;

    // Filled from the remote configuration by JsonConfigRequest.
    public static String startActivityNativeId, startActivityInterId, mainActivityBannerId, mainActivityInterId;
    public static String webViewBanner1Id, webViewBanner2Id, mopubInitializeId, mopubBannerId, mopubNativeId, mopubInterstitialId;
    public static String tapdaqBannerId, tapdaqNativeId, tapdaqInterstitialId, tapdaqAppKey, tapdaqClientKey;
    public static String admobBannerId, admobNativeId, admobInterstitialId;
    public static String ironsourceInterstitialId, ironsourceBannerId, ironsourceAppKey;
    public static String unityInterstitialId, unityBannerId, unityAppId;
    public static String facebookBannerId, facebookInterstitialId, facebookNativeId, applovinBannerId, applovinInterstitialId;
    public static String updateTitle, updateMessage, updateUrl;
    public static String bannerTimeUnit, nativeTimeUnit;
    public static String cpaImage1, cpaUrl1, cpaText1, cpaImage2, cpaUrl2, cpaText2;
    public static boolean showFacesRateDialog, showCpa1, showCpa2;
    public static int bannerClicksToStop, bannerTime, nativeClicksToStop, nativeTime;
    // Read back from the saved preferences, and kept up to date as ads are clicked.
    public static int bannerClickCount, nativeClickCount;
    public static boolean notShowingBannerAdTime, notShowingNativeAdTime;

    /**
     * Ad managers are built only while appSuspended is false, and this method does not set it.
     * The splash redirect is posted either way.
     */
    public static void initServices(Context context) {
        if (!appSuspended) {
            adManagerX = new AdManagerX(context);
            adManagerY = new AdManagerY();
            adManagerV = new AdManagerV(context);
            adManagerR = new AdManagerR();
            adManagerZ = new AdManagerZ();
            adManagerO = new AdManagerO(context);
        }
        // A Handler created without a looper argument binds to the calling thread's looper, so
        // this method must run on a thread that has one, such as the main thread; the redirect
        // runs on that thread after 1000 ms.
        new Handler().postDelayed(SplashRedirect.instance, 1000);
    }

    /**
     * The button is hidden when online and shown when offline, and NetworkClickListener calls this
     * method again on a tap, so tapping the button repeats the whole check and load.
     */
    public static void checkConnectionAndLoad(Context context, Activity targetActivity, Button networkButton) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected) {
            networkButton.setVisibility(View.GONE);
            // A new HTTP stack and disk cache are built on every call, but they reach the queue
            // only when it is created below; a queue kept from an earlier call keeps its own.
            HttpNetwork stack = new HttpNetwork(new UrlConnectionStack());
            Context applicationContext = context.getApplicationContext();
            CacheDirSupplier cacheStorage = new CacheDirSupplier(applicationContext);
            DiskCache network = new DiskCache(cacheStorage);
            // The queue is built on the first call and kept, so a retry replaces its workers.
            if (requestQueue == null) {
                requestQueue = new RequestDispatchQueue(network, stack);
            }
            // Stop any running workers before starting new ones
            CacheWorker diskCacheDispatcher = requestQueue.cacheWorker;
            // Each earlier worker has quit set and is interrupted before its replacement starts;
            // the replacements read the same queues and use the same cache and delivery as the
            // workers they replace.
            if (diskCacheDispatcher != null) {
                diskCacheDispatcher.quit = true;
                diskCacheDispatcher.interrupt();
            }
            // Null slots are skipped, which covers a queue whose workers were never started.
            for (NetworkWorker dispatcher : requestQueue.networkWorkers) {
                if (dispatcher != null) {
                    dispatcher.quit = true;
                    dispatcher.interrupt();
                }
            }
            CacheWorker newDiskCacheDispatcher = new CacheWorker(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery);
            requestQueue.cacheWorker = newDiskCacheDispatcher;
            newDiskCacheDispatcher.start();
            // One new worker is created per array slot, so the array length set by the queue
            // decides how many network workers run.
            for (int i = 0; i < requestQueue.networkWorkers.length; i++) {
                NetworkWorker newDispatcher = new NetworkWorker(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
                requestQueue.networkWorkers[i] = newDispatcher;
                newDispatcher.start();
            }
            // ContextHolder implements Reply.Listener but only stores a context, so it contributes
            // no callback code of its own here.
            QueuedRequest customRequest = new JsonObjectCall(
                            0,
                            "https://config.example/mail-apps/data.json",
                            null,
                            new ContextHolder(context),
                            new DataLoadListener(context, targetActivity, networkButton));
            // Enqueue the request
            RequestDispatchQueue assignedQueue = requestQueue;
            // These steps add the request by hand: link it to the queue, record it as active,
            // number it, mark it and announce it, and only then hand it to a worker queue.
            customRequest.queue = assignedQueue;
            // activeRequests is locked on the set itself because worker threads may touch it while
            // this thread adds the request.
            synchronized (assignedQueue.activeRequests) {
                assignedQueue.activeRequests.add(customRequest);
            }
            // incrementAndGet on the shared counter gives each new request a higher number than
            // the one before it; the first request gets 1 and the next gets 2.
            customRequest.sequence = assignedQueue.sequenceCounter.incrementAndGet();
            customRequest.addMarker("add-to-queue");
            assignedQueue.sendEvent(customRequest, 0);
            // A request that is not cacheable bypasses the cache worker and goes straight to the
            // network queue; a cacheable one is checked against the cache first.
            if (!customRequest.cacheable) {
                assignedQueue.networkQueue.add(customRequest);
            } else {
                assignedQueue.cacheQueue.add(customRequest);
            }
        } else {
            // The button is shown so the user can retry after connecting; the dialog's OK button
            // has no listener and only closes it.
            networkButton.setVisibility(View.VISIBLE);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(targetActivity);
            dialogBuilder.setTitle(R.string.no_internet_connection);
            dialogBuilder.setMessage("Connect to the internet to continue.");
            dialogBuilder.setPositiveButton(android.R.string.ok, null);
            dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
            dialogBuilder.show();
        }
    }

    /**
     * Children are deleted first because File.delete removes a directory only when it is empty.
     * The method returns false at the first failure, and entries deleted before that stay deleted.
     * A plain file or an empty directory goes straight to the final delete.
     */
    public static boolean deleteRecursive(File target) {
        if (target.isDirectory()) {
            String[] children = target.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursive(new File(target, children[i]))) {
                    return false;
                }
            }
        }
        return target.delete();
    }
}
