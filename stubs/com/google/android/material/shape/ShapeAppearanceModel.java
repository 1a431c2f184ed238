package com.google.android.material.shape;

/** Stand-in for material's ShapeAppearanceModel (the corner shapes); the button code only hands it on. */
public class ShapeAppearanceModel {
}
