/*
 * Checks whether an ad's click-limit stop is still in force. isStopped reads the stop time that
 * AdLoader.click saved and compares the elapsed time with AppHelper's time and unit. For example,
 * "minutes" and 30 give a wait of 1,800,000 ms, so 20 minutes after the stop it still returns -1.
 * Once the wait has passed, the getter clears the stop flag and the click count, both in AppHelper
 * and in AdPreferences.
 */
package priority;

import android.content.Context;
import android.content.SharedPreferences;

import com.email.inbox.yahoo.outlook.more.apps.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.core.AdPreferences;
import app.core.AppHelper;

/**
 * Negative while the banner (main) or native ad (start) is stopped by its click limit. Once the
 * config's time has passed since the stop time, the flag and the count are cleared and it is 0.
 */
public class AdPriority {
    public final AdPreferences preferences;
    public final int value;

    public AdPriority(Context context, int value) {
        this.preferences = new AdPreferences(context);
        this.value = value;
    }

    public int getMainPriority() {
        // Fast path: with no stop flag set, nothing is read from preferences.
        if (!AppHelper.notShowingBannerAdTime) {
            return 0;
        }
        if (isStopped(preferences.bannerPrefs, R.string.saved_banner_stop_time_key, AppHelper.bannerTimeUnit, AppHelper.bannerTime)) {
            return -1;
        }
        // Resets both the in-memory and the saved state, so the next start does not reload a stale
        // stop and the click count restarts from 0.
        AppHelper.notShowingBannerAdTime = false;
        AppHelper.bannerClickCount = 0;
        preferences.saveBannerNotShowing(false);
        preferences.saveBannerClick(0);
        return 0;
    }

    public int getStartPriority() {
        if (!AppHelper.notShowingNativeAdTime) {
            return 0;
        }
        if (isStopped(preferences.nativePrefs, R.string.saved_native_stop_time_key, AppHelper.nativeTimeUnit, AppHelper.nativeTime)) {
            return -1;
        }
        AppHelper.notShowingNativeAdTime = false;
        AppHelper.nativeClickCount = 0;
        preferences.saveNativeNotShowing(false);
        preferences.saveNativeClick(0);
        return 0;
    }

    /**
     * The unit is a TimeUnit name in any case, such as "minutes".
     */
    public final boolean isStopped(SharedPreferences prefs, int stopTimeKey, String unit, int time) {
        // A missing stop time reads as 0, so the elapsed time is the whole epoch time, and the
        // stop counts as ended unless the wait is longer than that.
        long stopTime = prefs.getLong(preferences.context.getString(stopTimeKey), 0);
        // valueOf needs an exact enum name, hence the upper-casing. A unit that is not a TimeUnit
        // name throws IllegalArgumentException.
        long wait = TimeUnit.valueOf(unit.toUpperCase(Locale.ROOT)).toMillis(time);
        return System.currentTimeMillis() - stopTime < wait;
    }
}
