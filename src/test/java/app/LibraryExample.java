/*
 * Builds a screen holding a MaterialButton and a TextInputLayout. It drives the button's helper
 * and the field's indicatorController directly through their fields and prints the results. The
 * button part sets insets, a corner shape and a stroke, then reads them back from the background
 * shape. The caption part adds error and helper views and moves between caption states. It prints
 * the error color and the field tint, then prints again after refresh and 500 ms of looper time.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    @Test
    public void run() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        MaterialButton button = new MaterialButton(activity);
        TextInputLayout field = new TextInputLayout(activity);
        EditText editText = new EditText(activity);
        field.addView(editText);
        screen.addView(button);
        screen.addView(field);
        activity.setContentView(screen);

        var helper = button.helper;
        // Moves the button's padding by the inset change, as MaterialButtonHelperTest checks, so
        // the printed padding top includes the 6.
        helper.updateInsets(6, 6);
        helper.updateShapeAppearance(new ShapeAppearanceModel(24));
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        // Stroke width and color are assigned as plain fields and only reach the background shape
        // when updateTint runs.
        helper.updateTint();
        var shape = helper.getBackgroundShape().drawableState;
        System.out.printf("Button: insets 6, padding top %d, corner %.0f, stroke %.0f #%08X%n",
                button.getPaddingTop(), shape.shapeAppearanceModel.cornerSize, shape.strokeWidth,
                shape.strokeColor.getDefaultColor());

        var captions = field.indicatorController;
        // The views are assigned inside the expressions, so the controller and the locals refer to
        // the same TextView objects.
        TextView error = captions.errorView = new TextView(activity);
        TextView hint = captions.helperView = new TextView(activity);
        captions.addIndicatorView(error, 0);
        captions.addIndicatorView(hint, 1);
        captions.errorEnabled = captions.helperTextEnabled = true;
        hint.setText(captions.helperTextValue = "Work address");
        // The assignment inside the call stores the same value in captions.state that is passed as
        // the new state, so the field and the transition agree.
        captions.setCaptionState(0, captions.state = 2, false);
        error.setTextColor(Color.RED);
        error.setText(captions.errorText = "Not an address");
        // The error text is set before this transition, so the caption moves to state 1 with the
        // error already filled in.
        captions.setCaptionState(2, captions.state = 1, false);
        System.out.printf("Error: \"%s\" #%08X, field tint #%08X%n", error.getText(),
                captions.getErrorColor(), editText.getBackgroundTintList().getDefaultColor());
        captions.refresh();
        // Advances the main looper 500 ms so any delayed caption work posted by refresh runs
        // before the last print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("After refresh: \"" + (hint.isShown() ? hint.getText() : "") + "\", field tint "
                + editText.getBackgroundTintList());
    }
}
