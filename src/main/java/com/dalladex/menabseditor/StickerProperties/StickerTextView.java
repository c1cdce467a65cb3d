/*
 * Supplies a TextView as StickerView's main view and wraps its styling calls. Beside it the class
 * keeps values the toolbar needs back: the plain face before bolding, the bold flag, the alignment
 * code and the shadow settings. Most getters return these stored values rather than reading the
 * view, so they are only as current as the last setter call.
 */
package com.dalladex.menabseditor.StickerProperties;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalladex.menabseditor.R;

/**
 * Text sticker: a TextView in a StickerView box. Keeps the plain font face, the bold flag, the
 * alignment code of the text toolbar, the underline and the shadow colour and width.
 */
public class StickerTextView extends StickerView {
    // Set from getMainView() while the base constructor runs, so it has no initialiser here.
    private TextView textView;
    /**
     * Written only in the constructor and setFontFace. getTypefaceFonts returns it so a bold face
     * can be rebuilt from the plain one.
     */
    private Typeface plainTypeface;
    private boolean bold;
    private int allignmentIntValue;
    private int shadowColor;
    private int shadowWidth;

    public StickerTextView(Context context) {
        super(context);
        // Set after super returns, because the base constructor runs before this class's own
        // statements.
        plainTypeface = Typeface.DEFAULT;
    }

    @Override
    protected View getMainView() {
        // Only the first call creates the view, so the base constructor and later calls share one
        // TextView.
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        }
        return textView;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * Text size in pixels; at least 10, so the text always shows (the slider goes down to 0).
     */
    public void setTextSize(float size) {
        // A slider value of 4 gives 10 px; 25 gives 25 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, 10));
    }

    public float getTextSize() {
        return textView.getTextSize();
    }

    /**
     * Sets the plain face; style 1 shows it bold, 0 plain.
     */
    public void setFontFace(Typeface typeface, int style) {
        plainTypeface = typeface;
        // Any style other than 1 counts as plain.
        bold = style == 1;
        // Bold is made from the plain face each time, so turning bold off returns exactly the face
        // last given.
        textView.setTypeface(bold ? Typeface.create(typeface, Typeface.BOLD) : typeface);
    }

    /**
     * The face in use: the plain face, or a bold face made from it.
     */
    public Typeface getFontType() {
        return textView.getTypeface();
    }

    /**
     * The plain face last given to setFontFace.
     */
    public Typeface getTypefaceFonts() {
        return plainTypeface;
    }

    /**
     * Whether the text is bold.
     */
    public boolean getFonttype() {
        return bold;
    }

    public void setText_Allignment(int gravity) {
        // Vertical centring is always added, so only the horizontal part comes from the caller:
        // Gravity.LEFT gives left-aligned, vertically centred text.
        textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public void setAllignmentIntValue(int value) {
        // Only stored; it does not change the view, so callers set the gravity separately with
        // setText_Allignment.
        allignmentIntValue = value;
    }

    public int getAllignmentIntValue() {
        return allignmentIntValue;
    }

    /**
     * Turns the underline on or off and shows the state on the toolbar button.
     */
    public void setUnderline(ImageButton button) {
        // True when the text is not underlined yet, so each call flips the state.
        boolean underline = (textView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) == 0;
        if (underline) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        // The button colour follows the new state, using the selected colour when underlined.
        button.setColorFilter(getResources().getColor(underline ? R.color.selected : R.color.ui_text_color));
    }

    /**
     * 0 when the text is underlined, 1 when it is not (the toolbar highlights the button on 0).
     */
    public int getUnderlineFind() {
        return (textView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0 ? 0 : 1;
    }

    /**
     * Shadow of the given colour; width is the blur radius in pixels, 0 for none.
     */
    public void setShadowColor(int color, int width) {
        shadowColor = color;
        shadowWidth = width;
        // The offset is half the width in both directions: width 8 gives blur 8 and offset 4, 4.
        // Width 0 gives radius 0, which removes the shadow.
        textView.setShadowLayer(width, width / 2f, width / 2f, color);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowWidth() {
        return shadowWidth;
    }

    /**
     * Drops the listener when the screen closes.
     */
    public void clearValues() {
        // Only the listener is dropped; the text and styling stay.
        setOperationListener(null);
    }
}
