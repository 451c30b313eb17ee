// Stand-in for Material Components' TextInputLayout: only the members this project calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.textfield.IndicatorController;

public class TextInputLayout extends LinearLayout {
    public final IndicatorController indicatorController;
    private EditText editText;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        indicatorController = new IndicatorController(this);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText silently replaces the first here, whereas Material's TextInputLayout
        // throws.
        if (child instanceof EditText) {
            editText = (EditText) child;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    // Tints the edit text with the error colour while an error shows, else clears the tint.
    public void updateEditTextBackground() {
        if (editText != null) {
            editText.setBackgroundTintList(indicatorController.isErrorShowing()
                    ? ColorStateList.valueOf(indicatorController.getErrorColor()) : null);
        }
    }

    public void updateLabelState(boolean animate, boolean force) {
        // Both arguments are ignored and the hint never moves, unlike Material's.
        requestLayout();
    }

    public void updateTextInputBoxState() {
        refreshDrawableState();
    }
}
