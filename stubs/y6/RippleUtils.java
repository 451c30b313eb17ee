// PLACEHOLDER
package y6;
import android.content.res.ColorStateList;
public class RippleUtils { public static ColorStateList sanitizeRippleDrawableColor(ColorStateList c) { return c == null ? ColorStateList.valueOf(0) : c; } }
