// Stand-in for Material Components' Shapeable: something whose shape can be set.
package a7;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
