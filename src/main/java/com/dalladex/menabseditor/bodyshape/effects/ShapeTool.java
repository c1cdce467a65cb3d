/*
 * The constructor builds the panel and the default band but shows nothing. The subclass sets its
 * own state and then calls open, which hides the screen's bars, attaches the panel, takes
 * one-finger touches from the ScaleImage and draws the first preview. Every change runs update,
 * which renders into a reused preview bitmap, draws the guides over it and shows it. Apply renders
 * again into a fresh bitmap without guides. close undoes what open did and puts the screen's
 * current bitmap back.
 */
package com.dalladex.menabseditor.bodyshape.effects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalladex.menabseditor.bodyshape.ShapeMainActivity;
import com.dalladex.menabseditor.bodyshape.controls.ScaleImage;

/**
 * What the body-shape tools share. Opening a tool hides the screen's top bar and tool strip and
 * lays a panel over the bottom of the window: a hint, a strength bar (0 to 100) and Cancel /
 * Apply. Touches on the picture and bar changes redraw the preview. Apply hands the result to the
 * screen's save path, which closes the tool through onBackPressed(true); Cancel and Back close it
 * with the picture unchanged.
 */
public abstract class ShapeTool implements ShapeMainActivity.BackPressed, ScaleImage.OnBitmapTouchListener {

    /**
     * Every render reads from this unchanged picture, so a new preview never builds on an earlier
     * one.
     */
    protected final Bitmap source;
    protected final ShapeMainActivity activity;
    protected final ScaleImage scaleImage;
    protected int strength;
    private final LinearLayout panel;
    private Bitmap preview;
    /**
     * Its stroke width is set in update from the current zoom, just before each drawGuides.
     */
    protected final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // The band of the Waist, Hips and Height tools, in source pixels; a drag moves its nearer edge.
    protected float bandTop, bandBottom;
    /**
     * Which band edge a drag moves; chosen on DOWN and flipped when the edges swap.
     */
    private boolean movingTop;

    protected ShapeTool(Bitmap bitmap, Activity activity, ScaleImage scaleImage, String hint, int startStrength) {
        this.source = bitmap;
        // The cast throws a ClassCastException unless the activity is a ShapeMainActivity.
        this.activity = (ShapeMainActivity) activity;
        this.scaleImage = scaleImage;
        this.strength = startStrength;
        // The band starts between 40% and 60% of the height: 400 and 600 for a 1000-pixel picture.
        bandTop = bitmap.getHeight() * 0.4f;
        bandBottom = bitmap.getHeight() * 0.6f;
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.WHITE);

        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(pad, pad, pad, pad);
        panel.setBackgroundColor(Color.parseColor("#CC000000"));
        // Touches on the panel must not reach the picture below it.
        panel.setClickable(true);
        TextView hintView = new TextView(activity);
        hintView.setTextColor(Color.WHITE);
        hintView.setText(hint);
        panel.addView(hintView);
        SeekBar seekBar = new SeekBar(activity);
        seekBar.setMax(100);
        // Set before the listener is attached, so no update runs while the subclass state is not
        // yet set.
        seekBar.setProgress(startStrength);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so every progress change redraws the preview.
                strength = progress;
                update();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        panel.addView(seekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        Button apply = new Button(activity);
        apply.setText("Apply");
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh bitmap with only render drawn on it, so the guides seen in the preview
                // never reach the result. Its size comes from outputWidth and outputHeight, which
                // Height overrides.
                Bitmap result = Bitmap.createBitmap(outputWidth(), outputHeight(), Bitmap.Config.ARGB_8888);
                render(new Canvas(result));
                save(result);
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(apply, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(buttons);
    }

    /**
     * Shows the tool; the subclass constructor calls it once its own state is set.
     */
    protected void open() {
        this.activity.mTopUtils.setVisibility(View.GONE);
        this.activity.mMenuHome.setVisibility(View.GONE);
        // Added over the existing content and anchored to the bottom.
        this.activity.addContentView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // From here on, one-finger touches on the picture reach onBitmapTouch instead of panning.
        scaleImage.setOnBitmapTouchListener(this);
        update();
        // The tool is ready: the screen's Back now reaches it (onBackPressed(false) cancels).
        this.activity.isBlocked = false;
    }

    /**
     * Draws the result at the current settings onto a canvas of outputWidth x outputHeight.
     */
    protected abstract void render(Canvas canvas);

    /**
     * Draws the tool's marks (circle, band lines) over the preview; px is one screen pixel in
     * bitmap pixels.
     */
    protected abstract void drawGuides(Canvas canvas, float px);

    protected int outputWidth() {
        return source.getWidth();
    }

    protected int outputHeight() {
        return source.getHeight();
    }

    /**
     * Hands the result to the screen, which records it and closes the tool.
     */
    protected void save(Bitmap result) {
        activity.saveEffect(result);
    }

    /**
     * Redraws the preview.
     */
    protected void update() {
        int w = outputWidth(), h = outputHeight();
        // The preview is reused while the output size stays the same, and made again when it
        // changes, as Height's output does.
        if (preview == null || preview.getWidth() != w || preview.getHeight() != h) {
            preview = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(preview);
        // Clears the last frame, guides included, before rendering again into the same bitmap.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        render(canvas);
        float px = scaleImage.getBitmapPixelsPerViewPixel();
        // Two screen pixels expressed in bitmap pixels, so the lines look equally wide at any
        // zoom.
        guidePaint.setStrokeWidth(2 * px);
        drawGuides(canvas, px);
        // The same preview keeps its size, so ScaleImage keeps the user's zoom; a new size makes
        // it fit the picture again.
        scaleImage.setImageBitmap(preview);
    }

    /**
     * Moves the band edge nearer to y (in source pixels); the edges swap if they cross.
     */
    protected void moveBand(int action, float y) {
        // Clamped to the picture. Example: with the band at 400..600, a DOWN at 450 is nearer the
        // top (50 against 150), so the top moves to 450. Dragging on to 700 passes the bottom, the
        // edges swap to 600..700, and the drag keeps moving the bottom edge.
        y = Math.max(0, Math.min(y, source.getHeight()));
        if (action == android.view.MotionEvent.ACTION_DOWN) {
            movingTop = Math.abs(y - bandTop) < Math.abs(y - bandBottom);
        }
        if (movingTop) {
            bandTop = y;
        } else {
            bandBottom = y;
        }
        if (bandTop > bandBottom) {
            float top = bandBottom;
            bandBottom = bandTop;
            bandTop = top;
            movingTop = !movingTop;
        }
    }

    @Override
    public void onBackPressed(boolean isMenuPressed) {
        close();
    }

    private void close() {
        // Detached first, so one finger pans the picture again once the tool is gone.
        scaleImage.setOnBitmapTouchListener(null);
        // The check lets close run more than once, as with Cancel followed by Back, without
        // removing the panel twice.
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        activity.mTopUtils.setVisibility(View.VISIBLE);
        activity.mMenuHome.setVisibility(View.VISIBLE);
        // Shows the screen's bitmap in place of the preview; if it is the same size as the
        // preview, the zoom stays.
        scaleImage.setImageBitmap(activity.mCurrentBitmap);
        activity.isBlocked = false;
    }
}
