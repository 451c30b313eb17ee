// Stand-in for Material Components' Shapeable: something whose shape can be set.
package com.google.android.material.shape;

public interface Shapeable {
    /**
     * Material's Shapeable also declares getShapeAppearanceModel.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
