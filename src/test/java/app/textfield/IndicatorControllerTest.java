package app.textfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndicatorControllerTest {
    private TextInputLayout layout;
    private IndicatorController controller;
    private TextView errorView;
    private TextView helperView;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        layout = new TextInputLayout(activity);
        EditText editText = new EditText(activity);
        editText.setPaddingRelative(20, 0, 30, 0);
        layout.addView(editText);
        activity.setContentView(layout);
        controller = layout.indicatorController;
        controller.errorView = errorView = new TextView(activity);
        controller.helperView = helperView = new TextView(activity);
        errorView.setTextColor(Color.RED);
        errorView.setText(controller.errorText = "Bad");
        controller.setCaptionState(0, controller.state = 1, false);
    }

    @Test
    public void viewsArePlacedAndTheEmptyRowHides() {
        TextView counter = new TextView(layout.getContext());
        controller.addIndicatorView(errorView, 0);
        controller.addIndicatorView(helperView, 1);
        controller.addIndicatorView(counter, 2);
        assertSame(controller.captionFrame, errorView.getParent());
        assertSame(controller.captionFrame, helperView.getParent());
        assertSame(controller.captionLayout, counter.getParent());
        assertSame(layout, controller.captionLayout.getParent());
        assertEquals(20, controller.captionLayout.getPaddingStart());
        controller.removeIndicatorView(errorView, 0);
        controller.removeIndicatorView(counter, 2);
        assertNull(counter.getParent());
        assertEquals(View.VISIBLE, controller.captionLayout.getVisibility());
        controller.removeIndicatorView(helperView, 1);
        assertEquals(View.GONE, controller.captionLayout.getVisibility());
    }

    @Test
    public void refreshFallsBackToTheHelperTextWhenTheAnimationEnds() {
        controller.helperTextEnabled = true;
        controller.helperTextValue = "Help";
        controller.refresh();
        assertEquals(2, controller.state);
        assertEquals(1, controller.previousState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, controller.previousState);
        assertEquals(View.VISIBLE, helperView.getVisibility());
        assertEquals(View.INVISIBLE, errorView.getVisibility());
    }

    @Test
    public void theErrorGivesItsColourAndAnInstantSwitchFallsBackToNone() {
        assertTrue(controller.isErrorShowing());
        assertEquals(Color.RED, controller.getErrorColor());
        layout.setEnabled(false);
        controller.refresh();
        assertEquals(0, controller.state);
        assertEquals(0, controller.previousState);
        assertEquals(View.INVISIBLE, errorView.getVisibility());
        assertFalse(controller.isErrorShowing());
        controller.errorView = null;
        assertEquals(-1, controller.getErrorColor());
    }
}
