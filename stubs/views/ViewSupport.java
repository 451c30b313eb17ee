// Stand-in for a renamed copy of androidx.core's ViewCompat: only the members this project calls.
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, PropertyAnimation> animatorMap = new WeakHashMap<>();

    public static final class PaddingSupport {
        public static void setRelativePadding(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }

        public static int getStartPadding(View view) {
            return view.getPaddingStart();
        }

        public static int getEndPadding(View view) {
            return view.getPaddingEnd();
        }
    }

    public static final class AttachSupport {
        public static boolean isAttached(View view) {
            return view.isAttachedToWindow();
        }
    }
}
