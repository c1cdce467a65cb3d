package at.markushi.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalladex.menabseditor.R;

/**
 * Replaces markushi's CircleButton: a round image button. It fills a circle in cb_color under
 * its image; while pressed, the circle is drawn darker with a ring of cb_pressedRingWidth around
 * it. The attributes are declared in the app's res/values/attrs_circlebutton.xml.
 */
public class CircleButton extends ImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;
    private int pressedColor = Color.BLACK;
    private float pressedRingWidth;

    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Nothing animates here: on press the darker circle and its full-width ring appear at
        // once, where markushi's CircleButton animates the ring growing out from the circle.
        setClickable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        pressedRingWidth = 4 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleButton);
            color = a.getColor(R.styleable.CircleButton_cb_color, color);
            pressedRingWidth = a.getDimension(R.styleable.CircleButton_cb_pressedRingWidth, pressedRingWidth);
            a.recycle();
        }
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        pressedColor = Color.HSVToColor(Color.alpha(color), hsv);
        circlePaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(pressedRingWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float outerRadius = Math.min(getWidth(), getHeight()) / 2f;
        float radius = outerRadius - pressedRingWidth;
        if (isPressed()) {
            circlePaint.setColor(pressedColor);
            ringPaint.setColor(pressedColor);
            canvas.drawCircle(centerX, centerY, outerRadius - pressedRingWidth / 2f, ringPaint);
        } else {
            circlePaint.setColor(color);
        }
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        super.onDraw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}
