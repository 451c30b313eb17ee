// Stand-in for androidx.core's ViewPropertyAnimatorCompat (renamed): only a map's value type here.
package n0;

public final class ViewPropertyAnimatorCompat {
}
