package app.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.email.inbox.yahoo.outlook.more.apps.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the caption row below a TextInputLayout. state is the caption wanted next; previousState is
 * the one last committed on screen.
 */
public final class IndicatorController {
    public final float captionTranslationY;
    public final Context context;
    public Animator currentAnimator;
    public LinearLayout captionLayout;
    public FrameLayout captionFrame;
    public int visibleCount;
    public CharSequence helperText;
    public CharSequence helperTextValue;
    public boolean helperTextEnabled;
    public TextView helperView;
    public int helperTextAppearance;
    public ColorStateList helperTextColors;
    // Caption states: 0 = none, 1 = error, 2 = helper text.
    public int previousState;
    public TextView errorView;
    public CharSequence errorText;
    public boolean errorEnabled;
    public int errorTextAppearance;
    public ColorStateList errorTextColors;
    public int state;
    public final TextInputLayout inputLayout;
    public Typeface captionTypeface;

    /**
     * The row and its frame are built once, on the first add. Indices 0 and 1 share the frame, so
     * they stack in one slot. Any other index is appended to the row at its own width.
     * visibleCount counts every add.
     */
    public void addIndicatorView(TextView textView, int i) {
        boolean z = true;
        if (this.captionLayout == null && this.captionFrame == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            this.captionLayout = linearLayout;
            linearLayout.setOrientation(0);
            this.inputLayout.addView(this.captionLayout, -1, -2);
            FrameLayout frameLayout = new FrameLayout(this.context);
            this.captionFrame = frameLayout;
            // Zero width with weight 1 lets the frame take all the width the other row children
            // leave free.
            this.captionLayout.addView(frameLayout, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // The padding copies the EditText's, so it can only be set once an EditText is
            // attached.
            if (this.inputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        if (!(i == 0 || i == 1)) {
            z = false;
        }
        if (z) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            this.captionLayout.addView(textView, layoutParams);
        }
        this.captionLayout.setVisibility(0);
        this.visibleCount++;
    }

    /**
     * Lines the caption row up with the EditText. Start and end padding copy its padding, top uses
     * the default dimension, and bottom is always 0. When the font scale is at least 1.3, fixed
     * dimensions replace all three. Does nothing until both the row and an EditText exist.
     */
    public void updateCaptionPadding() {
        boolean z;
        if (this.captionLayout == null || this.inputLayout.getEditText() == null) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            EditText editText = this.inputLayout.getEditText();
            boolean d = MaterialResources.isFontScaleAtLeast1_3(this.context);
            LinearLayout linearLayout3 = this.captionLayout;
            ViewCompat.setPaddingRelative(linearLayout3, getPaddingDimension(d, R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingStart(editText)), getPaddingDimension(d, R.dimen.material_helper_text_font_1_3_padding_top, this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top)), getPaddingDimension(d, R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingEnd(editText)), 0);
        }
    }

    public void cancelAnimator() {
        Animator animator = this.currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Adds animators only if z is set and index i is the outgoing state i2 or the incoming state
     * i3. The incoming view fades to alpha 1 over 167 ms and slides from -captionTranslationY to 0
     * over 217 ms. The outgoing view only fades to 0.
     */
    public final void addAnimators(List<Animator> list, boolean z, TextView textView, int i, int i2, int i3) {
        boolean z2;
        float f;
        if (textView != null && z && (i == i3 || i == i2)) {
            if (i3 == i) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                f = 1.0f;
            } else {
                f = 0.0f;
            }
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, f);
            ofFloat.setDuration(167L);
            ofFloat.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            list.add(ofFloat);
            if (i3 == i) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                ofFloat2.setDuration(217L);
                ofFloat2.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
                list.add(ofFloat2);
            }
        }
    }

    /**
     * True only while the error state is wanted and the error view has non-empty text.
     */
    public boolean isErrorShowing() {
        if (this.state == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText)) {
            return true;
        }
        return false;
    }

    /**
     * State 0 and unknown states map to null.
     */
    public final TextView getCaptionView(int i) {
        if (i == 1) {
            return this.errorView;
        }
        if (i != 2) {
            return null;
        }
        return this.helperView;
    }

    public int getErrorColor() {
        TextView textView = this.errorView;
        if (textView != null) {
            return textView.getCurrentTextColor();
        }
        // -1 is 0xFFFFFFFF, opaque white. It is returned when no error view exists.
        return -1;
    }

    public final int getPaddingDimension(boolean z, int i, int i2) {
        if (z) {
            return this.context.getResources().getDimensionPixelSize(i);
        }
        return i2;
    }

    /**
     * Falls back from the error to the helper text when that is enabled and non-empty, else to no
     * caption. state changes only if the error was the last caption committed.
     */
    public void refresh() {
        this.errorText = null;
        // Cancelling a running set still fires its end listener, so previousState holds that set's
        // target before it is used below.
        cancelAnimator();
        if (this.previousState == 1) {
            if (!this.helperTextEnabled || TextUtils.isEmpty(this.helperTextValue)) {
                this.state = 0;
            } else {
                this.state = 2;
            }
        }
        setCaptionState(this.previousState, this.state, shouldAnimate(this.errorView, null));
    }

    /**
     * Mirrors addIndicatorView's placement, falling back to the row if the frame is missing.
     * Without a row nothing happens and the count is kept.
     */
    public void removeIndicatorView(TextView textView, int i) {
        FrameLayout frameLayout;
        if (this.captionLayout != null) {
            boolean z = true;
            if (!(i == 0 || i == 1) || (frameLayout = this.captionFrame) == null) {
                this.captionLayout.removeView(textView);
            } else {
                frameLayout.removeView(textView);
            }
            int i2 = this.visibleCount - 1;
            this.visibleCount = i2;
            if (i2 != 0) {
                z = false;
            }
            if (z) {
                this.captionLayout.setVisibility(8);
            }
        }
    }

    /**
     * Not attached or disabled means no animation. Neither does an unchanged state whose view
     * already shows charSequence.
     */
    public final boolean shouldAnimate(TextView textView, CharSequence charSequence) {
        TextInputLayout textInputLayout = this.inputLayout;
        if (!ViewCompat.isAttachedToWindow(textInputLayout)) {
            return false;
        }
        if (!this.inputLayout.isEnabled()) {
            return false;
        }
        if (this.state == this.previousState && textView != null && TextUtils.equals(textView.getText(), charSequence)) {
            return false;
        }
        return true;
    }

    /**
     * Switches from state i to i2; equal states do nothing at all. With z the views fade and
     * slide. Without it they flip at once and previousState is committed immediately.
     */
    public final void setCaptionState(int i, int i2, boolean z) {
        if (i != i2) {
            if (z) {
                AnimatorSet animatorSet = new AnimatorSet();
                // Kept so cancelAnimator can stop this set.
                this.currentAnimator = animatorSet;
                ArrayList<Animator> arrayList = new ArrayList<>();
                addAnimators(arrayList, this.helperTextEnabled, this.helperView, 2, i, i2);
                addAnimators(arrayList, this.errorEnabled, this.errorView, 1, i, i2);
                AnimatorSetCompat.playTogether(animatorSet, arrayList);
                TextView captionView = getCaptionView(i);
                TextView captionView2 = getCaptionView(i2);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // In the animated path, previousState becomes i2 only here, once the set
                        // ends or is cancelled.
                        IndicatorController.this.previousState = i2;
                        IndicatorController.this.currentAnimator = null;
                        TextView textView = captionView;
                        if (textView != null) {
                            // INVISIBLE keeps the caption's layout space.
                            textView.setVisibility(4);
                            if (i == 1 && IndicatorController.this.errorView != null) {
                                IndicatorController.this.errorView.setText((CharSequence) null);
                            }
                        }
                        TextView textView2 = captionView2;
                        if (textView2 != null) {
                            captionView2.setTranslationY(0.0f);
                            captionView2.setAlpha(1.0f);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        TextView textView = captionView2;
                        if (textView != null) {
                            // The incoming view must be visible before its fade-in starts.
                            textView.setVisibility(0);
                        }
                    }
                });
                animatorSet.start();
            } else if (i != i2) {
                if (i2 != 0) {
                    TextView captionView3 = getCaptionView(i2);
                    if (captionView3 != null) {
                        captionView3.setVisibility(0);
                        captionView3.setAlpha(1.0f);
                    }
                }
                if (i != 0) {
                    TextView captionView4 = getCaptionView(i);
                    if (captionView4 != null) {
                        captionView4.setVisibility(4);
                        if (i == 1) {
                            captionView4.setText((CharSequence) null);
                        }
                    }
                }
                this.previousState = i2;
            }
            // These run as soon as the switch starts, even while the animated path is still
            // running.
            this.inputLayout.updateEditTextBackground();
            this.inputLayout.updateLabelState(z, false);
            this.inputLayout.updateTextInputBoxState();
            return;
        }
    }

    public IndicatorController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.captionTranslationY = (float) this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }
}
