// Stand-in for Material Components' ShapeAppearanceModel: a rounded rectangle's corner size.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    /**
     * A single corner size; Material's ShapeAppearanceModel keeps a size and treatment for each of
     * the four corners.
     */
    public final float cornerSize;

    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
