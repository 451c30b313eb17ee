// Stand-in for a renamed animator helper: plays a list of animators together.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public final class o_2 {
    public static void d(AnimatorSet set, List<Animator> animators) {
        set.playTogether(animators);
    }
}
