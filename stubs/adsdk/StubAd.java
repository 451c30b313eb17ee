// Shared helper of the ad SDK stand-ins (Facebook, AdMob, ironSource, Tapdaq): no network; reports
// come on the main looper; an ad's view is a solid block with the word "Ad".
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StubAd {

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // A show reports shown, then closed.
    public static void show(Runnable shown, Runnable closed) {
        post(shown);
        post(closed);
    }

    public static View view(Context context, int color, Runnable click) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> click.run());
        return view;
    }

    // Loads a view ad: it gets the placeholder, then loaded runs.
    public static void fill(FrameLayout ad, int color, Runnable loaded, Runnable click) {
        post(() -> {
            ad.removeAllViews();
            ad.addView(view(ad.getContext(), color, click));
            loaded.run();
        });
    }
}
