// PLACEHOLDER
package a7;
public interface Shapeable { void setShapeAppearanceModel(ShapeAppearanceModel model); }
