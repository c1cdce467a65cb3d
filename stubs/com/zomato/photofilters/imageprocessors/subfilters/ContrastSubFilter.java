package com.zomato.photofilters.imageprocessors.subfilters;

/**
 * Replaces Zomato photofilters' ContrastSubFilter: scales each colour channel around 128 by the
 * contrast factor (1 leaves the image as it is).
 */
public class ContrastSubFilter extends PixelSubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    void processPixel(int[] rgb, int x, int y, int width, int height) {
        for (int c = 0; c < 3; c++) {
            rgb[c] = Math.round((rgb[c] - 128) * contrast + 128);
        }
    }
}
