package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;

/**
 * Replaces Zomato photofilters' VignetteSubFilter: darkens the image towards its edges and
 * corners. alpha (0..255) is the darkening at the corners; the centre is left as it is.
 */
public class VignetteSubFilter extends PixelSubFilter {
    private final float strength;

    /**
     * The context is ignored in this stub, unlike the library, which uses it to load a vignette
     * drawable that it draws over the image.
     */
    public VignetteSubFilter(Context context, int alpha) {
        this.strength = Math.max(0, Math.min(alpha, 255)) / 255f;
    }

    @Override
    void processPixel(int[] rgb, int x, int y, int width, int height) {
        float dx = (x + 0.5f) / width * 2f - 1f;
        float dy = (y + 0.5f) / height * 2f - 1f;
        // 0 at the centre, 1 at the corners
        float distance = (dx * dx + dy * dy) / 2f;
        float factor = 1f - strength * distance;
        for (int c = 0; c < 3; c++) {
            rgb[c] = Math.round(rgb[c] * factor);
        }
    }
}
