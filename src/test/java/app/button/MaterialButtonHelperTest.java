/*
 * Robolectric checks of the button helper reached through MaterialButton's helper field. One test
 * follows padding and the background through two inset changes. The other installs one shape model
 * and checks that it reaches the background, the surface stroke shape and the mask. It also checks
 * that updateTint sends stroke width to both shapes, but the stroke color differs when
 * useSurfaceColor is set.
 */
package app.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    private MaterialButton button;
    private MaterialButtonHelper helper;

    @Before
    public void setUp() {
        button = new MaterialButton(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        helper = button.helper;
    }

    @Test
    public void insetsMovePaddingByTheirChangeAndRebuildTheBackground() {
        // Starts from 12 at top and bottom, so each inset change can be traced from a known value.
        button.setPadding(8, 12, 8, 12);
        Drawable built = button.getBackground();
        helper.updateInsets(6, 6);
        helper.updateInsets(10, 2);
        // Padding moves by each inset change: 12 + 6 = 18, then 18 + (10 - 6) = 22 on top. At the
        // bottom it is 12 + 6 = 18, then 18 + (2 - 6) = 14.
        assertEquals(22, button.getPaddingTop());
        assertEquals(14, button.getPaddingBottom());
        assertNotSame(built, button.getBackground());
        // The rebuilt background is the helper's layers drawable itself, not a copy.
        assertSame(helper.layers, button.getBackground());
    }

    @Test
    public void shapeAndTintReachTheInstalledDrawables() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(20);
        helper.updateShapeAppearance(model);
        MaterialShapeDrawable.DrawableState background = helper.getBackgroundShape().drawableState;
        MaterialShapeDrawable.DrawableState surface = helper.getSurfaceColorStrokeShape().drawableState;
        // assertSame checks that all three drawables share the one model object, not just equal
        // values.
        assertSame(model, background.shapeAppearanceModel);
        assertSame(model, surface.shapeAppearanceModel);
        assertSame(model, ((MaterialShapeDrawable) helper.getMaskDrawable()).drawableState.shapeAppearanceModel);

        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        // With the surface flag set, the surface stroke shape takes white instead of the button's
        // stroke color, while the width is still shared.
        helper.useSurfaceColor = true;
        helper.updateTint();
        // The zero delta makes the float width comparison exact.
        assertEquals(3, background.strokeWidth, 0);
        assertEquals(Color.RED, background.strokeColor.getDefaultColor());
        assertEquals(3, surface.strokeWidth, 0);
        assertEquals(Color.WHITE, surface.strokeColor.getDefaultColor());
    }
}
