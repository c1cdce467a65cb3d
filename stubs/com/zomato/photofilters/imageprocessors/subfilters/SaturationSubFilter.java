package com.zomato.photofilters.imageprocessors.subfilters;

/**
 * Replaces Zomato photofilters' SaturationSubFilter: moves each channel away from (level > 1)
 * or towards (level < 1) the pixel's grey value: grey + (c - grey) * level.
 */
public class SaturationSubFilter extends PixelSubFilter {
    private final float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    @Override
    void processPixel(int[] rgb, int x, int y, int width, int height) {
        float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
        for (int c = 0; c < 3; c++) {
            rgb[c] = Math.round(grey + (rgb[c] - grey) * level);
        }
    }
}
