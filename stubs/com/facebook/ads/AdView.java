// PLACEHOLDER
package com.facebook.ads;
import android.content.Context;
import android.widget.FrameLayout;
public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize size) { super(context); }
    public void destroy() {}
}
