package com.zomato.photofilters.imageprocessors.subfilters;

/**
 * Replaces Zomato photofilters' BrightnessSubFilter: adds the brightness to each colour channel.
 */
public class BrightnessSubFilter extends PixelSubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    void processPixel(int[] rgb, int x, int y, int width, int height) {
        for (int c = 0; c < 3; c++) {
            rgb[c] += brightness;
        }
    }
}
