// Stand-in for a renamed ViewPropertyAnimatorCompat: only a map's value type here.
package views;

public final class PropertyAnimation {
}
