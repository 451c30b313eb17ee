// PLACEHOLDER
package com.google.android.material.textfield;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) { super(context); }
    public EditText getEditText() { return null; }
    public void w() {}
    public void y(boolean animate, boolean updateState) {}
    public void F() {}
}
