// Stand-in for Material Components' MaterialButton: only the members this project calls.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import app.button.MaterialButtonHelper;

import com.email.inbox.yahoo.outlook.more.apps.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialButton extends Button {
    public final MaterialButtonHelper helper;

    public MaterialButton(Context context) {
        super(context);
        float corner = 4 * getResources().getDisplayMetrics().density;
        helper = new MaterialButtonHelper(this, new ShapeAppearanceModel(corner));
        helper.backgroundTint = ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.colorPrimary));
        helper.rebuildBackground();
    }

    public void setInternalBackground(Drawable background) {
        setBackground(background);
    }
}
