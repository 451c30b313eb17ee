/*
 * Declares an empty public class with no fields or methods at all.
 */
package admanagerz;

public class AdManagerZ {
}
