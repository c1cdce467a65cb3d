/*
 * Supplies a grid with one fixed-size ImageView per resource id in the list, reusing recycled
 * ImageViews so that only the picture changes on scroll.
 */
package com.dalladex.menabseditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Grid adapter of sticker drawables: one square cell per drawable id (an id of 0 shows an empty
 * cell). Cells are a quarter of the shorter screen side.
 */
public class StickerImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<Integer> imageIds;
    private final int cellSize;

    public StickerImageAdapter(Context context, List<Integer> imageIds, int width, int height) {
        this.context = context;
        this.imageIds = imageIds;
        // A quarter of the shorter side: 1080 by 1920 gives 270 px cells. The size is taken once,
        // at construction.
        this.cellSize = Math.min(width, height) / 4;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled ImageView already has its size, scale type and padding; only the picture is
        // replaced.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // One sixteenth of the cell, e.g. 270 / 16 = 16 px on each side.
            int padding = cellSize / 16;
            imageView.setPadding(padding, padding, padding, padding);
        }
        imageView.setImageResource(imageIds.get(position));
        return imageView;
    }
}
