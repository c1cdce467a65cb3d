/*
 * Static helpers that each wrap one framework or library call: they resolve a colour resource
 * through the context's Resources and apply it as an image tint or text colour, load a typeface
 * from the activity's assets, concatenate strings, or add a colour overlay to a photo filter. None
 * of them keeps state, so they can be called in any order, but the view methods must be called on
 * the UI thread.
 */
package androidx.appcompat.graphics.drawable;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;

/**
 * Outlined one-liners of the editors: tint an icon button or colour a label with a colour
 * resource, join strings, add a colour overlay to a photo filter, set a font.
 */
public abstract class a_2 {

    // Icon tints: EditActivity (B), EffectsActivity (C), BodyBuilderEdit (x), CommonCategory (z)
    public static void B(Context context, int colorRes, ImageView view) {
        // A single colour passed to ImageView.setColorFilter tints with SRC_ATOP, so the icon
        // keeps its shape and alpha and takes the resolved colour.
        view.setColorFilter(context.getResources().getColor(colorRes));
    }

    public static void C(Context context, int colorRes, ImageView view) {
        view.setColorFilter(context.getResources().getColor(colorRes));
    }

    public static void x(Context context, int colorRes, ImageView view) {
        view.setColorFilter(context.getResources().getColor(colorRes));
    }

    public static void z(Context context, int colorRes, ImageView view) {
        view.setColorFilter(context.getResources().getColor(colorRes));
    }

    // Label colours: CommonCategory (A), BodyBuilderEdit (y)
    public static void A(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void y(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Sets the font asset on the button and returns the view with the next id, so the callers
     * chain through their font buttons.
     */
    public static View b(Activity activity, String fontAsset, TextView button, int nextId) {
        // A new Typeface is created from the asset file on every call; nothing here caches it.
        button.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontAsset));
        // findViewById searches the activity's content view and returns null when nextId is not
        // found there; that null goes back to the caller unchanged.
        return activity.findViewById(nextId);
    }

    public static String e(String prefix, int number) {
        // Concatenation writes number in decimal, for example prefix "gym_" with 3 gives "gym_3".
        return prefix + number;
    }

    public static String k(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static void v(int depth, float red, float green, float blue, Filter filter) {
        // Each call builds a new ColorOverlaySubFilter, so calling this twice on one filter adds
        // two overlays.
        filter.addSubFilter(new ColorOverlaySubFilter(depth, red, green, blue));
    }
}
