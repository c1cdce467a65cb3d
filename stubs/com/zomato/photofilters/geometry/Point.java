package com.zomato.photofilters.geometry;

/**
 * Replaces Zomato photofilters' Point: one knot of a tone curve, x = input and y = output level
 * (0..255).
 */
public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
