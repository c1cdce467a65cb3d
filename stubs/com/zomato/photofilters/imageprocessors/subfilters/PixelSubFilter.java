package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Part of the replacement of Zomato photofilters: the shared pixel loop of the subfilters.
 * Each pixel's red, green and blue go through processPixel; alpha is kept.
 */
abstract class PixelSubFilter implements SubFilter {

    @Override
    public Bitmap process(Bitmap inputImage) {
        int width = inputImage.getWidth();
        int height = inputImage.getHeight();
        int[] pixels = new int[width * height];
        inputImage.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rgb = new int[3];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int pixel = pixels[i];
                rgb[0] = (pixel >> 16) & 0xff;
                rgb[1] = (pixel >> 8) & 0xff;
                rgb[2] = pixel & 0xff;
                processPixel(rgb, x, y, width, height);
                pixels[i] = (pixel & 0xff000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
            }
        }
        inputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return inputImage;
    }

    // Changes rgb (red, green, blue) of the pixel at x, y in place; results are clamped after.
    abstract void processPixel(int[] rgb, int x, int y, int width, int height);

    static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
