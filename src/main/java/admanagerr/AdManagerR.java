/*
 * Declares an empty public class with no fields or methods at all.
 */
package admanagerr;

public class AdManagerR {
}
