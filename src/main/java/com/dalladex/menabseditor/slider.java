/*
 * Keeps an editable history of drawables as parallel per-step lists, where a step's index ties
 * together its drawable, its name and the items queued after it. addPushListItem and setLen add
 * and remove across all three lists together, so an index is valid in each. prevList is outside
 * that rule and only grows until cleared. toBitmap produces bitmaps on demand, either taken
 * straight from a BitmapDrawable or rendered from any other drawable.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Step history of the muscle-suit editor. Step i holds a drawable (imageArrayList), a name
 * (imageNames_list, "img_" until named) and the drawables that were set to follow it (nextList).
 * The editor keeps its own position in the history and asks for the bitmap of a step when it goes
 * forward or back; prevList holds the steps that were stepped back from. The histories are
 * shared statics, one history per list entry.
 */
public class slider {

    public static final List<slider> data_saving_list = new ArrayList<>();
    // The layers chosen in the suit grid.
    public static final List<slider> list_list = new ArrayList<>();

    static {
        // Seeding each list here is what lets get(0) succeed before anything is added.
        data_saving_list.add(new slider());
        list_list.add(new slider());
    }

    public final List<Drawable> imageArrayList = new ArrayList<>();
    public final List<String> imageNames_list = new ArrayList<>();
    public final List<List<Item>> nextList = new ArrayList<>();
    /**
     * setLen does not trim this list; only clearPrevList or clear empties it.
     */
    public final List<Drawable> prevList = new ArrayList<>();

    /**
     * A drawable of the next list, with the name it is written under when the editor saves.
     */
    public static class Item extends BitmapDrawable {
        private final String name;

        public Item(Bitmap bitmap, String name) {
            super(null, bitmap);
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public int getLen() {
        return imageArrayList.size();
    }

    /**
     * Cuts the history down to its first len steps.
     */
    public void setLen(int len) {
        // Math.max makes a negative len act as 0, which empties the history. Example: with 5
        // steps, len 2 removes steps 4 and 3, from the end.
        while (imageArrayList.size() > Math.max(len, 0)) {
            int last = imageArrayList.size() - 1;
            imageArrayList.remove(last);
            imageNames_list.remove(last);
            nextList.remove(last);
        }
    }

    /**
     * Stores the drawable as step index. An index below 0 or past the end adds a new step.
     */
    public void addPushListItem(int index, Drawable drawable) {
        if (index < 0 || index >= imageArrayList.size()) {
            imageArrayList.add(drawable);
            // A new step starts with the placeholder name and an empty next list; replacing an
            // existing step keeps both.
            imageNames_list.add("img_");
            nextList.add(new ArrayList<Item>());
        } else {
            imageArrayList.set(index, drawable);
        }
    }

    /**
     * Appends a step.
     */
    public void addPushItem(Drawable drawable) {
        addPushListItem(-1, drawable);
    }

    /**
     * Names step index; -1 names the last step.
     */
    public void addCompImageName(int index, String name) {
        if (imageNames_list.isEmpty()) return;
        if (index < 0 || index >= imageNames_list.size()) {
            // An index out of range renames the last step; on an empty history nothing happens.
            index = imageNames_list.size() - 1;
        }
        imageNames_list.set(index, name);
    }

    /**
     * Adds the drawable to the list of what follows step index.
     */
    public void setNextBitmap(int index, Drawable drawable) {
        if (index < 0 || index >= nextList.size()) return;
        // The item takes the step's name at this moment, so renaming the step later does not
        // change items already added. Out-of-range indexes are ignored.
        nextList.get(index).add(new Item(toBitmap(drawable), imageNames_list.get(index)));
    }

    /**
     * Bitmap of step index when going forward. Past the last step it is the last step's.
     */
    public Bitmap getNextBitmap(int index) {
        // Needs at least one step: on an empty history clamp gives 0 and get throws. Example with
        // one step: index 1 clamps to 0 and returns step 0.
        return toBitmap(imageArrayList.get(clamp(index)));
    }

    /**
     * Bitmap of step index when going back; the step left behind is kept in prevList.
     */
    public Bitmap getnPreviousBitmap(int index) {
        if (index + 1 < imageArrayList.size()) {
            // Example with 3 steps: going back to index 1 puts step 2 into prevList and returns
            // step 1's bitmap. Index 0 of a one-step history records nothing, since there is no
            // step 1.
            prevList.add(imageArrayList.get(index + 1));
        }
        return toBitmap(imageArrayList.get(clamp(index)));
    }

    public void clear() {
        clearList();
        clearStrList();
        clearNextList();
        clearPrevList();
    }

    public void clearList() {
        imageArrayList.clear();
    }

    public void clearStrList() {
        imageNames_list.clear();
    }

    public void clearNextList() {
        nextList.clear();
    }

    public void clearPrevList() {
        prevList.clear();
    }

    private int clamp(int index) {
        // Keeps the index in 0..size-1; with an empty list it yields 0, which is still out of
        // range.
        return Math.max(0, Math.min(index, imageArrayList.size() - 1));
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap is returned, so later drawing on it also changes what the
            // history holds.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a ColorDrawable reporting -1, get a 1×1
        // bitmap instead of a failed createBitmap.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds as a side effect; without it, draw would use
        // whatever bounds the drawable already had.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
