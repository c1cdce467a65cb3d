/*
 * The grid's unmoved points live in grid and are copied into verts before every render, so each
 * warp starts from the plain grid and effects never pile up. The 41 x 41 points are spread evenly
 * over the source: for an 800-pixel-wide picture, column 10 sits at x = 200.
 */
package com.dalladex.menabseditor.bodyshape.effects.mesh;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalladex.menabseditor.bodyshape.controls.ScaleImage;
import com.dalladex.menabseditor.bodyshape.effects.ShapeTool;

/**
 * A tool that reshapes the picture by moving the points of a 40 x 40 grid laid over it and
 * drawing it with Canvas.drawBitmapMesh. The untouched picture is drawn below the mesh, so any
 * gap at a moved edge shows the picture as it was.
 */
public abstract class MeshTool extends ShapeTool {

    protected static final int MESH = 40;
    /**
     * Two floats per point, x then y, row by row: 41 x 41 x 2 = 3362.
     */
    private final float[] grid = new float[(MESH + 1) * (MESH + 1) * 2];
    private final float[] verts = new float[grid.length];
    private final Paint meshPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    protected MeshTool(Bitmap bitmap, Activity activity, ScaleImage scaleImage, String hint, int startStrength) {
        super(bitmap, activity, scaleImage, hint, startStrength);
        int i = 0;
        for (int row = 0; row <= MESH; row++) {
            for (int col = 0; col <= MESH; col++) {
                grid[i++] = bitmap.getWidth() * col / (float) MESH;
                grid[i++] = bitmap.getHeight() * row / (float) MESH;
            }
        }
    }

    /**
     * Moves the grid points: verts holds x, y pairs that start at their place in the picture.
     */
    protected abstract void warp(float[] verts);

    @Override
    protected void render(Canvas canvas) {
        System.arraycopy(grid, 0, verts, 0, grid.length);
        warp(verts);
        canvas.drawBitmap(source, 0, 0, null);
        // The mesh width and height count cells, so verts must hold (MESH + 1)^2 points, which the
        // sizing above gives.
        canvas.drawBitmapMesh(source, MESH, MESH, verts, 0, null, 0, meshPaint);
    }
}
