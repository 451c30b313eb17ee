/*
 * Declares an empty public class with no fields or methods at all.
 */
package admanagery;

public class AdManagerY {
}
