/*
 * Starts the local config server and resolves the app's launcher activity through the package
 * manager. It then drives the app under Robolectric. Each polling round sleeps, advances the main
 * looper 100 ms, and builds whatever activity the current one started. show() prints the visible
 * text of each new screen and of its open dialog.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldeFen.combined.activities.StartActivity;

import configserver.ConfigServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: runs the manifest's launcher activity and prints each screen up to StartActivity. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        ConfigServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own launcher activity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null when no launcher activity matches, which fails here with
        // NullPointerException.
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Activity activity = show(intent);
        // Thirty seconds of wall-clock time; the loop fails rather than hang if StartActivity is
        // never reached.
        long end = System.currentTimeMillis() + 30000;
        while (!(activity instanceof StartActivity)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("StartActivity not reached");
            // A real sleep gives background threads, such as the config request, time to finish
            // between looper advances.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity consumes the intent, so each started screen is built only
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) activity = show(next);
        }
    }

    static Activity show(Intent intent) throws Exception {
        // Needs an explicit component, which setClassName or the app's own started intent
        // provides.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        // The latest dialog may belong to an earlier screen, so only one still showing is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) print(dialog.getWindow().getDecorView());
        return activity;
    }

    static void print(View view) {
        // isShown also needs every ancestor to be visible, so text inside hidden containers is
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The instanceof test in the condition makes the loop run zero times for views that are
        // not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
