// Stand-in for Material Components' RippleUtils: only the member this project calls.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleUtils {
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList color) {
        return color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
