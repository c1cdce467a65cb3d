package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Replaces Zomato photofilters' ToneCurveSubFilter: maps channels through curves given by knots
 * (x = input, y = output, 0..255). The rgb curve applies to all three channels, then the red,
 * green and blue curves to their own; a null curve leaves its channels as they are. Between
 * knots the curve is a monotone cubic, so it never overshoots them.
 */
public class ToneCurveSubFilter extends PixelSubFilter {
    private final int[][] lookups = new int[3][];

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        int[] rgb = curve(rgbKnots);
        Point[][] channelKnots = {redKnots, greenKnots, blueKnots};
        for (int c = 0; c < 3; c++) {
            int[] channel = curve(channelKnots[c]);
            lookups[c] = new int[256];
            for (int i = 0; i < 256; i++) {
                lookups[c][i] = channel[rgb[i]];
            }
        }
    }

    @Override
    void processPixel(int[] rgb, int x, int y, int width, int height) {
        for (int c = 0; c < 3; c++) {
            rgb[c] = lookups[c][rgb[c]];
        }
    }

    // Output level for each input level 0..255; the identity when knots is null or empty.
    private static int[] curve(Point[] knots) {
        int[] table = new int[256];
        if (knots == null || knots.length == 0) {
            for (int i = 0; i < 256; i++) {
                table[i] = i;
            }
            return table;
        }
        Point[] sorted = knots.clone();
        Arrays.sort(sorted, new Comparator<Point>() {
            @Override
            public int compare(Point a, Point b) {
                return Float.compare(a.x, b.x);
            }
        });
        int n = sorted.length;
        // Between knots these curves are monotone cubics, whereas the library builds its curves as
        // Bezier splines, so output levels between knots can differ slightly.
        float[] slopes = tangents(sorted);
        for (int i = 0; i < 256; i++) {
            float value;
            if (n == 1) {
                value = sorted[0].y;
            } else if (i <= sorted[0].x) {
                value = sorted[0].y;
            } else if (i >= sorted[n - 1].x) {
                value = sorted[n - 1].y;
            } else {
                int k = 0;
                while (i > sorted[k + 1].x) {
                    k++;
                }
                float h = sorted[k + 1].x - sorted[k].x;
                float t = (i - sorted[k].x) / h;
                float t2 = t * t;
                float t3 = t2 * t;
                value = (2 * t3 - 3 * t2 + 1) * sorted[k].y + (t3 - 2 * t2 + t) * h * slopes[k]
                        + (-2 * t3 + 3 * t2) * sorted[k + 1].y + (t3 - t2) * h * slopes[k + 1];
            }
            table[i] = clamp(Math.round(value));
        }
        return table;
    }

    // Fritsch-Carlson tangents at the knots (sorted by x).
    private static float[] tangents(Point[] p) {
        int n = p.length;
        float[] m = new float[n];
        if (n < 2) {
            return m;
        }
        float[] d = new float[n - 1];
        for (int k = 0; k < n - 1; k++) {
            float h = p[k + 1].x - p[k].x;
            d[k] = h == 0 ? 0 : (p[k + 1].y - p[k].y) / h;
        }
        m[0] = d[0];
        m[n - 1] = d[n - 2];
        for (int k = 1; k < n - 1; k++) {
            m[k] = d[k - 1] * d[k] <= 0 ? 0 : (d[k - 1] + d[k]) / 2;
        }
        for (int k = 0; k < n - 1; k++) {
            if (d[k] == 0) {
                m[k] = 0;
                m[k + 1] = 0;
            } else {
                float a = m[k] / d[k];
                float b = m[k + 1] / d[k];
                float s = a * a + b * b;
                if (s > 9) {
                    float tau = 3 / (float) Math.sqrt(s);
                    m[k] = tau * a * d[k];
                    m[k + 1] = tau * b * d[k];
                }
            }
        }
        return m;
    }
}
