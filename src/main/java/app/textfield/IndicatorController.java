/*
 * Keeps the caption row under a TextInputLayout and switches the caption it shows between none,
 * error and helper text. addIndicatorView builds the row when the first view is added and
 * removeIndicatorView takes views out again, while visibleCount tracks how many are present.
 * updateCaptionPadding lines the row up with the EditText. setCaptionState moves from one state to
 * another, either at once or through an AnimatorSet that addAnimators fills, and shouldAnimate
 * decides which. The wanted caption is held in state and the one on screen in previousState;
 * refresh clears the error and switches between the two, and only one animator is tracked at a
 * time in currentAnimator.
 */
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
import android.view.ViewGroup.LayoutParams;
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

public final class IndicatorController {
    /**
     * Distance in pixels that an incoming caption starts above its resting place; it is read once
     * from a dimension in the constructor.
     */
    public final float captionTranslationY;
    public final Context context;
    /**
     * The caption AnimatorSet that is running, or null; setCaptionState sets it and the set's end
     * listener clears it.
     */
    public Animator currentAnimator;
    /**
     * Horizontal row added to inputLayout by the first addIndicatorView; it stays null until then.
     */
    public LinearLayout captionLayout;
    /**
     * Weighted child of captionLayout; views added with index 0 or 1 are stacked in it and share
     * one slot.
     */
    public FrameLayout captionFrame;
    /**
     * Views added minus views removed; when it drops to 0 the row is hidden.
     */
    public int visibleCount;
    public CharSequence helperText;
    /**
     * Checked by refresh: when helper text is disabled or this is empty, leaving the error goes to
     * state 0 instead of 2.
     */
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
    /**
     * Caption state that should be shown, in the same 0/1/2 codes; previousState lags behind it
     * until a switch finishes.
     */
    public int state;
    public final TextInputLayout inputLayout;
    public Typeface captionTypeface;

    /**
     * Index 0 and 1 go into captionFrame and overlap there; any other index is appended to the row
     * at its own wrap-content width. Every call increments visibleCount and makes the row visible
     * again, even if it was hidden.
     */
    public void addIndicatorView(TextView textView, int index) {
        // The row and the frame are always created together, so both being null means the row does
        // not exist yet.
        if (this.captionLayout == null && this.captionFrame == null) {
            this.captionLayout = new LinearLayout(this.context);
            this.captionLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.inputLayout.addView(this.captionLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            this.captionFrame = new FrameLayout(this.context);
            // Width 0 with weight 1 lets the frame take whatever width the other children of the
            // row leave over.
            this.captionLayout.addView(this.captionFrame, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            // Padding copies the EditText's start and end padding, so it is skipped until an
            // EditText is attached; updateCaptionPadding can be called again later.
            if (this.inputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        if (index == 0 || index == 1) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            this.captionLayout.addView(textView, layoutParams);
        }
        this.captionLayout.setVisibility(View.VISIBLE);
        this.visibleCount++;
    }

    /**
     * Lines the caption row up with the EditText. Start and end padding copy its padding, top uses
     * the default dimension, and bottom is always 0. When the font scale is at least 1.3, fixed
     * dimensions replace all three. Does nothing until both the row and an EditText exist.
     */
    public void updateCaptionPadding() {
        if (this.captionLayout != null && this.inputLayout.getEditText() != null) {
            EditText editText = this.inputLayout.getEditText();
            boolean fontScaleLarge = MaterialResources.isFontScaleAtLeast1_3(this.context);
            // Example: below font scale 1.3, an EditText start padding of 12 px gives the row a
            // start padding of 12 px; at 1.3 or above it becomes the font_1_3 horizontal dimension
            // whatever the EditText has.
            ViewCompat.setPaddingRelative(this.captionLayout, getPaddingDimension(fontScaleLarge, R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingStart(editText)), getPaddingDimension(fontScaleLarge, R.dimen.material_helper_text_font_1_3_padding_top, this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top)), getPaddingDimension(fontScaleLarge, R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingEnd(editText)), 0);
        }
    }

    /**
     * Cancelling a started set also fires its onAnimationEnd listener, so previousState is still
     * committed to the target state.
     */
    public void cancelAnimator() {
        Animator animator = this.currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Adds animators only if enabled is set and captionState is the outgoing state fromState or the
     * incoming state toState. The incoming view fades to alpha 1 over 167 ms and slides from -captionTranslationY to 0
     * over 217 ms. The outgoing view only fades to 0.
     */
    public final void addAnimators(List<Animator> list, boolean enabled, TextView textView, int captionState, int fromState, int toState) {
        float alpha;
        if (textView != null && enabled && (captionState == toState || captionState == fromState)) {
            // Example: for a switch from 1 to 2 with both captions enabled, the helper view
            // (captionState 2) fades in and slides down, while the error view (captionState 1)
            // only fades out.
            if (toState == captionState) {
                alpha = 1.0f;
            } else {
                alpha = 0.0f;
            }
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, alpha);
            fadeAnimator.setDuration(167L);
            fadeAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            list.add(fadeAnimator);
            if (toState == captionState) {
                ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                slideAnimator.setDuration(217L);
                slideAnimator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
                list.add(slideAnimator);
            }
        }
    }

    /**
     * Reads state, not previousState, so this can be true while the switch to the error is still
     * animating.
     */
    public boolean isErrorShowing() {
        if (this.state == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText)) {
            return true;
        }
        return false;
    }

    /**
     * State 0 or any unknown code gives null, and callers then have no view to show or hide.
     */
    public final TextView getCaptionView(int captionState) {
        if (captionState == 1) {
            return this.errorView;
        }
        if (captionState != 2) {
            return null;
        }
        return this.helperView;
    }

    /**
     * Returns -1 when no error view exists.
     */
    public int getErrorColor() {
        TextView textView = this.errorView;
        if (textView != null) {
            return textView.getCurrentTextColor();
        }
        return -1;
    }

    public final int getPaddingDimension(boolean fontScaleLarge, int dimenId, int defaultPadding) {
        if (fontScaleLarge) {
            return this.context.getResources().getDimensionPixelSize(dimenId);
        }
        return defaultPadding;
    }

    /**
     * cancelAnimator runs first so that its end listener commits previousState before it is read
     * below. If an error is on screen, the state falls back to helper text when it is enabled and
     * non-empty, and otherwise to none; if no error is on screen, state is left as it was.
     */
    public void refresh() {
        this.errorText = null;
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
     * Index 0 and 1 are removed from captionFrame and other indexes from the row. visibleCount
     * drops on every call, and the row goes GONE when it reaches exactly 0. Nothing happens before
     * the row exists.
     */
    public void removeIndicatorView(TextView textView, int index) {
        if (this.captionLayout != null) {
            if (!(index == 0 || index == 1) || this.captionFrame == null) {
                this.captionLayout.removeView(textView);
            } else {
                this.captionFrame.removeView(textView);
            }
            this.visibleCount--;
            if (this.visibleCount == 0) {
                this.captionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Animates only while the layout is attached and enabled. It also returns false when the
     * states already match and the view shows charSequence, compared with TextUtils.equals, so
     * null matches null.
     */
    public final boolean shouldAnimate(TextView textView, CharSequence charSequence) {
        if (!ViewCompat.isAttachedToWindow(this.inputLayout)) {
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
     * Switches from fromState to toState; equal states do nothing at all. With animate the views
     * fade and slide. Without it they flip at once and previousState is committed immediately.
     */
    public final void setCaptionState(int fromState, int toState, boolean animate) {
        if (fromState != toState) {
            if (animate) {
                AnimatorSet animatorSet = new AnimatorSet();
                // Stored before start so that a later cancelAnimator can stop this set.
                this.currentAnimator = animatorSet;
                ArrayList<Animator> animators = new ArrayList<>();
                // Helper animators are added before error ones; both are added when one of the two
                // captions fades out and the other fades in.
                addAnimators(animators, this.helperTextEnabled, this.helperView, 2, fromState, toState);
                addAnimators(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
                AnimatorSetCompat.playTogether(animatorSet, animators);
                // Both views are looked up now and captured by the listener, so it acts on the
                // views of this switch even if the fields change before it ends.
                TextView fromView = getCaptionView(fromState);
                TextView toView = getCaptionView(toState);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // In the animated path, previousState becomes toState only here, once the
                        // set ends or is cancelled.
                        IndicatorController.this.previousState = toState;
                        IndicatorController.this.currentAnimator = null;
                        if (fromView != null) {
                            // INVISIBLE rather than GONE keeps the view's space in captionFrame;
                            // leaving the error state also clears the error view's text.
                            fromView.setVisibility(View.INVISIBLE);
                            if (fromState == 1 && IndicatorController.this.errorView != null) {
                                IndicatorController.this.errorView.setText(null);
                            }
                        }
                        if (toView != null) {
                            // Resets the view to its resting values so that a cancelled set does
                            // not leave the incoming view half faded or offset.
                            toView.setTranslationY(0.0f);
                            toView.setAlpha(1.0f);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        if (toView != null) {
                            // The incoming view has to be VISIBLE before its fade starts, or the
                            // fade would not be seen.
                            toView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                animatorSet.start();
            } else if (fromState != toState) {
                // State 0 has no view, so only non-zero states are shown or hidden here.
                if (toState != 0) {
                    TextView toView = getCaptionView(toState);
                    if (toView != null) {
                        toView.setVisibility(View.VISIBLE);
                        toView.setAlpha(1.0f);
                    }
                }
                if (fromState != 0) {
                    TextView fromView = getCaptionView(fromState);
                    if (fromView != null) {
                        fromView.setVisibility(View.INVISIBLE);
                        if (fromState == 1) {
                            fromView.setText(null);
                        }
                    }
                }
                this.previousState = toState;
            }
            // Runs on both paths as soon as the switch starts, not when an animation ends; the
            // label uses the same animate choice as the caption.
            this.inputLayout.updateEditTextBackground();
            this.inputLayout.updateLabelState(animate, false);
            this.inputLayout.updateTextInputBoxState();
            return;
        }
    }

    /**
     * Context and caption offset both come from the layout, and captionTranslationY stays fixed
     * for the controller's lifetime.
     */
    public IndicatorController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }
}
