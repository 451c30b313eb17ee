// Stand-in for Material Components' animation interpolators: the two this project uses.
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final TimeInterpolator FADE = new LinearInterpolator();
    public static final TimeInterpolator SLIDE = new DecelerateInterpolator();
}
