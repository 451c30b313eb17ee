/*
 * Persists ad state in two private preference files, one for banner ads and one for native ads,
 * whose file names and entry keys come from string resources resolved through the stored context.
 * Each save method writes one value through an editor and apply, which updates the in-memory
 * preferences at once and writes to disk in the background, then logs the value.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.email.inbox.yahoo.outlook.more.apps.R;

import java.util.Calendar;

/**
 * Saves banner and native ad click counts, not-showing flags
 * and stop times in shared preferences.
 */
public class AdPreferences {

    public final SharedPreferences bannerPrefs;
    public final SharedPreferences nativePrefs;
    public final Context context;

    public AdPreferences(Context context) {
        this.context = context;
        bannerPrefs = context.getSharedPreferences(context.getString(R.string.preference_banner_file_key), Context.MODE_PRIVATE);
        // RatingDialog.submitRating opens this same file by its resource name to store an is-rated
        // flag, so native values saved here share a file with that flag.
        nativePrefs = context.getSharedPreferences(context.getString(R.string.preference_native_file_key), Context.MODE_PRIVATE);
    }

    /**
     * Stores the count exactly as passed and overwrites the earlier value without adding to it, so
     * callers must pass the running total.
     */
    public void saveBannerClick(int count) {
        SharedPreferences.Editor bannerEditor = bannerPrefs.edit();
        bannerEditor.putInt(context.getString(R.string.saved_banner_click_key), count);
        bannerEditor.apply();
        Log.d("tag", "banner click saved: " + count);

    }

    //SAVE AD CLICK
    public void saveNativeClick(int count) {
        SharedPreferences.Editor nativeEditor = nativePrefs.edit();
        nativeEditor.putInt(context.getString(R.string.saved_native_click_key), count);
        nativeEditor.apply();
        Log.d("tag2", "native click saved: " + count);
    }

    /**
     * Only the boolean passed in is stored under this key; no time value is written with it.
     */
    public void saveBannerNotShowing(boolean flag) {
        SharedPreferences.Editor bannerEditor = bannerPrefs.edit();
        bannerEditor.putBoolean(context.getString(R.string.saved_on_not_showing_banner_ad_time_key), flag);
        bannerEditor.apply();
        Log.d("tag", "saved on not showing banner ad time: " + flag);
    }

    public void saveNativeNotShowing(boolean flag) {
        SharedPreferences.Editor nativeEditor = nativePrefs.edit();
        nativeEditor.putBoolean(context.getString(R.string.saved_on_not_showing_native_ad_time_key), flag);
        nativeEditor.apply();
        Log.d("tag2", "saved on not showing native ad time: " + flag);

    }

    /**
     * The time is treated as epoch milliseconds, and the Calendar exists only to format it for the
     * log; for example, 0 logs the start of the epoch in the device's default time zone.
     */
    public void saveBannerStopTime(long time) {
        SharedPreferences.Editor bannerEditor = bannerPrefs.edit();
        bannerEditor.putLong(context.getString(R.string.saved_banner_stop_time_key), time);
        bannerEditor.apply();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        Log.d("tag", "banner stop time saved: " + cal.getTime().toString());

    }

    public void saveNativeStopTime(long time) {
        SharedPreferences.Editor nativeEditor = nativePrefs.edit();
        nativeEditor.putLong(context.getString(R.string.saved_native_stop_time_key), time);
        nativeEditor.apply();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        Log.d("tag2", "native stop time saved: " + cal.getTime().toString());

    }
}
