/*
 * Turns an inflated layout into typed view fields and runs a binding pass that changes nothing. A
 * static table maps view ids to slot numbers, and the public constructor passes it to mapBindings,
 * which walks the view tree and fills a 96-slot array. The private constructor casts each slot to
 * its widget type and hands the views to the ActivitySideBinding constructor. The only mutable
 * state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalladex.menabseditor.R;

/**
 * This layout has no bound expressions, variables or observable fields, so the class only locates
 * views and keeps the base class's dirty-flag protocol.
 */
public class ActivitySideBindingImpl extends ActivitySideBinding {

    /**
     * Null tells mapBindings that no included layout has a binding of its own, so every view is
     * looked up in this one tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id and each value is that view's index in the array mapBindings returns.
     * Indices run from 1 to 95; slot 0 is the root view, which this table does not list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.back maps to 4, so the view with that id lands in bindings[4], and the
        // constructor casts it to ImageButton. Changing a number here moves a view into a
        // different slot and breaks the cast that reads it.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.linear_top, 2);
        sViewsWithIds.put(R.id.back_text, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.save_layout, 5);
        sViewsWithIds.put(R.id.save_text, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.root, 8);
        sViewsWithIds.put(R.id.add_type_layout, 9);
        sViewsWithIds.put(R.id.topAdd, 10);
        sViewsWithIds.put(R.id.bottomAdd, 11);
        sViewsWithIds.put(R.id.effect_type_layout, 12);
        sViewsWithIds.put(R.id.effect1, 13);
        sViewsWithIds.put(R.id.effect2, 14);
        sViewsWithIds.put(R.id.texturescroll, 15);
        sViewsWithIds.put(R.id.stickerlayout, 16);
        sViewsWithIds.put(R.id.ColorEffect_seekBar_layout, 17);
        sViewsWithIds.put(R.id.corners, 18);
        sViewsWithIds.put(R.id.textcontrast, 19);
        sViewsWithIds.put(R.id.cornerseek, 20);
        sViewsWithIds.put(R.id.horizontalScrollView3, 21);
        sViewsWithIds.put(R.id.effectimage21, 22);
        sViewsWithIds.put(R.id.effectimage22, 23);
        sViewsWithIds.put(R.id.effectimage23, 24);
        sViewsWithIds.put(R.id.effectimage24, 25);
        sViewsWithIds.put(R.id.effectimage25, 26);
        sViewsWithIds.put(R.id.effectimage26, 27);
        sViewsWithIds.put(R.id.effectimage27, 28);
        sViewsWithIds.put(R.id.effectimage28, 29);
        sViewsWithIds.put(R.id.effectimage29, 30);
        sViewsWithIds.put(R.id.effectimage30, 31);
        sViewsWithIds.put(R.id.effectimage31, 32);
        sViewsWithIds.put(R.id.effectimage32, 33);
        sViewsWithIds.put(R.id.effectimage33, 34);
        sViewsWithIds.put(R.id.effectimage34, 35);
        sViewsWithIds.put(R.id.effectimage35, 36);
        sViewsWithIds.put(R.id.effectimage36, 37);
        sViewsWithIds.put(R.id.effectimage37, 38);
        sViewsWithIds.put(R.id.effectimage38, 39);
        sViewsWithIds.put(R.id.effectimage1, 40);
        sViewsWithIds.put(R.id.effectimage2, 41);
        sViewsWithIds.put(R.id.effectimage3, 42);
        sViewsWithIds.put(R.id.effectimage4, 43);
        sViewsWithIds.put(R.id.effectimage5, 44);
        sViewsWithIds.put(R.id.effectimage6, 45);
        sViewsWithIds.put(R.id.effectimage7, 46);
        sViewsWithIds.put(R.id.effectimage8, 47);
        sViewsWithIds.put(R.id.effectimage9, 48);
        sViewsWithIds.put(R.id.effectimage10, 49);
        sViewsWithIds.put(R.id.effectimage11, 50);
        sViewsWithIds.put(R.id.effectimage12, 51);
        sViewsWithIds.put(R.id.effectimage13, 52);
        sViewsWithIds.put(R.id.effectimage14, 53);
        sViewsWithIds.put(R.id.effectimage15, 54);
        sViewsWithIds.put(R.id.effectimage16, 55);
        sViewsWithIds.put(R.id.effectimage17, 56);
        sViewsWithIds.put(R.id.effectimage18, 57);
        sViewsWithIds.put(R.id.borderlayout, 58);
        sViewsWithIds.put(R.id.linear_roundedCorner, 59);
        sViewsWithIds.put(R.id.seek_roundCorner, 60);
        sViewsWithIds.put(R.id.linear_space_seekbar, 61);
        sViewsWithIds.put(R.id.seek_bgspace, 62);
        sViewsWithIds.put(R.id.linear_frame_space_seekbar, 63);
        sViewsWithIds.put(R.id.seek_space, 64);
        sViewsWithIds.put(R.id.layout3, 65);
        sViewsWithIds.put(R.id.layout4, 66);
        sViewsWithIds.put(R.id.texture, 67);
        sViewsWithIds.put(R.id.Texturetext, 68);
        sViewsWithIds.put(R.id.borderadjust, 69);
        sViewsWithIds.put(R.id.borderadjusttext, 70);
        sViewsWithIds.put(R.id.swap, 71);
        sViewsWithIds.put(R.id.swaptext, 72);
        sViewsWithIds.put(R.id.flip, 73);
        sViewsWithIds.put(R.id.fliptext, 74);
        sViewsWithIds.put(R.id.addimages, 75);
        sViewsWithIds.put(R.id.addimagetext, 76);
        sViewsWithIds.put(R.id.choose_option, 77);
        sViewsWithIds.put(R.id.C_G_hider, 78);
        sViewsWithIds.put(R.id.camera, 79);
        sViewsWithIds.put(R.id.gallery, 80);
        sViewsWithIds.put(R.id.Crop_Activity2, 81);
        sViewsWithIds.put(R.id.Header_Layout2, 82);
        sViewsWithIds.put(R.id.free_size2, 83);
        sViewsWithIds.put(R.id.square2, 84);
        sViewsWithIds.put(R.id.rotate2, 85);
        sViewsWithIds.put(R.id.done2, 86);
        sViewsWithIds.put(R.id.CropImageView2, 87);
        sViewsWithIds.put(R.id.exit_activity_share, 88);
        sViewsWithIds.put(R.id.adLayout2, 89);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 90);
        sViewsWithIds.put(R.id.info, 91);
        sViewsWithIds.put(R.id.yes, 92);
        sViewsWithIds.put(R.id.no, 93);
        sViewsWithIds.put(R.id.rellottiead, 94);
        sViewsWithIds.put(R.id.animation_view_ad, 95);
    }

    /**
     * -1L sets every bit, so the binding counts as dirty from the start; the constructor's
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 96 is the array length: slot 0 plus the 95 table entries, so the largest index, 95,
        // fits. A slot whose id the layout lacks stays null in the new array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    private ActivitySideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the widget type the layout declares and passes it in the
        // order the superclass constructor's parameters need. If a view's type in the layout
        // changes, its cast throws ClassCastException during construction. bindings[0], the root,
        // is cast to RelativeLayout.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[78]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[81]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[87]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (com.airbnb.lottie.LottieAnimationView) bindings[95]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[79]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.Button) bindings[86]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.ImageButton) bindings[55]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.FrameLayout) bindings[90]
            , (android.widget.ImageButton) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.Button) bindings[83]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.TextView) bindings[91]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[93]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[85]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[62]
            , (android.widget.SeekBar) bindings[60]
            , (android.widget.SeekBar) bindings[64]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[84]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageButton) bindings[67]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[92]
            );
        // Clears the plain view tag on siderootLay, since the layout uses tags as markers for
        // locating views while mapping. The field already holds the view, so the marker is no
        // longer needed.
        this.siderootLay.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return the same binding for
        // that view later.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass it requests sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears when the pass runs. 0x1 is the
        // only flag bit this layout needs, because nothing else can go stale.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class arranges the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from the constructor's invalidateAll until executeBindings runs, so a new
            // binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this layout declares no
        // variables; the call never affects a view.
        boolean variableSet = true;
            return variableSet;
    }

    // No observable fields are bound in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class this binding did not become dirty, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This method only resets the flag under the lock, so hasPendingBindings then returns
        // false. There are no expressions to evaluate, so each view stays as it was inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
