package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * Replaces Zomato photofilters' SubFilter: one step of a Filter. process works on the mutable
 * bitmap it is given and returns the result.
 */
public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
