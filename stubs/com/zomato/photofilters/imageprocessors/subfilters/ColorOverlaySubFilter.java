package com.zomato.photofilters.imageprocessors.subfilters;

/**
 * Replaces Zomato photofilters' ColorOverlaySubFilter (which the app builds through the outlined
 * helper androidx.appcompat.graphics.drawable.a_2.v): adds depth * factor to each channel, the
 * factors red, green and blue being 0..1.
 */
public class ColorOverlaySubFilter extends PixelSubFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    void processPixel(int[] rgb, int x, int y, int width, int height) {
        rgb[0] += Math.round(depth * red);
        rgb[1] += Math.round(depth * green);
        rgb[2] += Math.round(depth * blue);
    }
}
