// PLACEHOLDER
package animation;
import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
public class Interpolators { public static final TimeInterpolator FADE = new LinearInterpolator(), SLIDE = new LinearInterpolator(); }
