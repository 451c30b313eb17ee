// PLACEHOLDER
package androidx.appcompat.widget;
import android.animation.Animator;
import android.animation.AnimatorSet;
import java.util.List;
public class o_2 { public static void d(AnimatorSet set, List<Animator> list) { set.playTogether(list); } }
