package com.google.android.material.shape;

/** Stand-in for material's Shapeable: a drawable whose shape model can be replaced. */
public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
