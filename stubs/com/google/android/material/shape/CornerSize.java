package com.google.android.material.shape;

/** Stand-in for material's CornerSize. */
public interface CornerSize {
}
