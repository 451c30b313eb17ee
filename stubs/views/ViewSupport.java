// PLACEHOLDER
package views;
import android.view.View;
import java.util.WeakHashMap;
public class ViewSupport {
    public static WeakHashMap<View, PropertyAnimation> animatorMap;
    public static class PaddingSupport {
        public static int getStartPadding(View view) { return view.getPaddingStart(); }
        public static int getEndPadding(View view) { return view.getPaddingEnd(); }
        public static void setRelativePadding(View view, int start, int top, int end, int bottom) { view.setPaddingRelative(start, top, end, bottom); }
    }
    public static class AttachSupport { public static boolean isAttached(View view) { return view.isAttachedToWindow(); } }
}
