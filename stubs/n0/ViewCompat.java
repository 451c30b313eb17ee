// PLACEHOLDER
package n0;
import android.view.View;
import java.util.WeakHashMap;
public class ViewCompat {
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> sViewPropertyAnimatorMap;
    public static class Api17Impl {
        public static int getPaddingStart(View view) { return view.getPaddingStart(); }
        public static int getPaddingEnd(View view) { return view.getPaddingEnd(); }
        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) { view.setPaddingRelative(start, top, end, bottom); }
    }
}
