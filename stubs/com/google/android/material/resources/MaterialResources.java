// Stand-in for Material Components' MaterialResources: only the font scale check this project calls.
package com.google.android.material.resources;

import android.content.Context;

public final class MaterialResources {
    public static boolean isFontScaleAtLeast1_3(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
