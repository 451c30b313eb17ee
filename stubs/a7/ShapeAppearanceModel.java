// PLACEHOLDER
package a7;
public class ShapeAppearanceModel {}
