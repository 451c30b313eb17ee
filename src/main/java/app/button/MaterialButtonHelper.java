/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable and whose mask is a white shape. The
 * LayerDrawable holds a surface-colour stroke shape under the tinted background shape.
 * rebuildBackground creates this stack from the public style fields and stores it in layers. The
 * getters read back into that fixed layout, so they return null until a rebuild has happened.
 * updateShapeAppearance, updateInsets and updateTint push later changes into the existing layers.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.view.ViewCompat;

import com.email.inbox.yahoo.outlook.more.apps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class MaterialButtonHelper {
    /**
     * In the usual two-layer ripple, index 1 is the mask. If a third layer is present, index 2 is
     * taken instead. Returns null before the first rebuild.
     */
    public Shapeable getMaskDrawable() {
        if (layers != null && layers.getNumberOfLayers() > 1) {
            if (layers.getNumberOfLayers() > 2) {
                return (Shapeable) layers.getDrawable(2);
            }
            return (Shapeable) layers.getDrawable(1);
        }
        return null;
    }

    public MaterialShapeDrawable getBackgroundShape() {
        return findShape(false);
    }

    /**
     * Unwraps ripple layer 0, the InsetDrawable, to reach the inner LayerDrawable. There, index 0
     * is the surface-colour stroke and index 1 is the background, and true selects the stroke. The
     * casts rely on the stack built by rebuildBackground being in place.
     */
    public final MaterialShapeDrawable findShape(boolean surfaceColorStroke) {
        if (layers != null && layers.getNumberOfLayers() > 0) {
            LayerDrawable layers =
                    (LayerDrawable) ((InsetDrawable) this.layers.getDrawable(0)).getDrawable();
            return (MaterialShapeDrawable) layers.getDrawable(!surfaceColorStroke ? 1 : 0);
        }
        return null;
    }

    public final MaterialShapeDrawable getSurfaceColorStrokeShape() {
        return findShape(true);
    }

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Stores the model for later rebuilds, then writes it into each existing shape's state and
     * invalidates it so it redraws. Before any rebuild every branch is skipped and only the field
     * changes.
     */
    public void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;

        if (getBackgroundShape() != null) {
            MaterialShapeDrawable drawable = this.getBackgroundShape();
            drawable.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            drawable.invalidateSelf();
        }
        if (getSurfaceColorStrokeShape() != null) {
            MaterialShapeDrawable drawable = this.getSurfaceColorStrokeShape();
            drawable.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            drawable.invalidateSelf();
        }
        if (getMaskDrawable() != null) {
            this.getMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final MaterialButton button;
    public ColorStateList backgroundTint;
    public int insetBottom = 0;
    public int insetLeft = 0;
    public int insetRight = 0;
    public int insetTop = 0;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int strokeWidth = 0;
    public Drawable maskDrawable;
    public ShapeAppearanceModel shapeAppearance;
    public PorterDuff.Mode tintMode;
    public int cornerRadius;
    public boolean checkable;
    public boolean useSurfaceColor = false;
    public LayerDrawable layers;
    public boolean backgroundOverwritten = false;
    public boolean pending = false;
    public int elevation;

    /**
     * Shifts top and bottom padding by the change in inset so the content keeps its distance from
     * the visible edge. For example, top padding 10, old inset 4 and new inset 6 give 10 + 6 - 4 =
     * 12. The padding and old insets are captured before the fields are overwritten.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        int currentSpaceStart = ViewCompat.getPaddingStart(button);
        int currentSpaceTop = button.getPaddingTop();
        int currentSpaceEnd = ViewCompat.getPaddingEnd(button);
        int currentSpaceBottom = button.getPaddingBottom();
        int originalInsetTop = this.insetTop;
        int originalInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        // With backgroundOverwritten set, the insets are still stored and the padding still moves,
        // but the background is left untouched.
        if (!backgroundOverwritten)
            rebuildBackground();
        ViewCompat.setPaddingRelative(button, currentSpaceStart, currentSpaceTop
                        + insetTop - originalInsetTop, currentSpaceEnd,
                currentSpaceBottom + insetBottom - originalInsetBottom
        );
    }

    /**
     * All three shapes are built from the same shapeAppearance, so the ripple, mask and stroke
     * share one outline.
     */
    public final void rebuildBackground() {
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeAppearance);
        background.initializeElevationOverlay(button.getContext());
        background.setTintList(backgroundTint);
        if (tintMode != null)
            background.setTintMode(tintMode);
        background.setStroke(strokeWidth, strokeColor);

        MaterialShapeDrawable surfaceColorStroke = new MaterialShapeDrawable(shapeAppearance);
        surfaceColorStroke.setTint(Color.TRANSPARENT);

        int materialColor = Color.TRANSPARENT;
        // Without useSurfaceColor the stroke stays transparent.
        if (useSurfaceColor)
            materialColor = MaterialColors.getColor(button, R.attr.colorSurface);

        surfaceColorStroke.setStroke(strokeWidth, materialColor);

        MaterialShapeDrawable mask = new MaterialShapeDrawable(shapeAppearance);
        maskDrawable = mask;
        // The ripple is clipped by the mask's alpha, so an opaque fill keeps the ripple inside the
        // shape.
        mask.setTint(Color.WHITE);

        ColorStateList stateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        // The surface stroke is drawn first and the background over it. findShape depends on these
        // indices 0 and 1.
        Drawable[] drawables = {surfaceColorStroke, background};

        InsetDrawable insetDrawable = new InsetDrawable(
                new LayerDrawable(drawables),
                insetLeft,
                insetTop,
                insetRight,
                insetBottom
        );
        RippleDrawable rippleDrawable = new RippleDrawable(
                stateList,
                insetDrawable,
                maskDrawable
        );
        // layers must be assigned before getBackgroundShape below, which reads it to find the new
        // background and apply the elevation.
        button.setInternalBackground(layers = rippleDrawable);

        MaterialShapeDrawable backgroundShape = getBackgroundShape();
        if (backgroundShape != null) {
            backgroundShape.setElevation(elevation);
        }
    }

    /**
     * Refreshes only the two strokes. backgroundTint and tintMode are applied only by
     * rebuildBackground. The surface stroke is updated only when a background shape exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable background = getBackgroundShape();
        MaterialShapeDrawable surfaceColorStroke = getSurfaceColorStrokeShape();
        if (background != null) {
            background.setStroke(strokeWidth, strokeColor);
            if (surfaceColorStroke != null) {
                int materialColor = Color.TRANSPARENT;
                if (useSurfaceColor)
                    materialColor = MaterialColors.getColor(button, R.attr.colorSurface);
                surfaceColorStroke.setStroke(strokeWidth, materialColor);
            }
        }
    }
}
