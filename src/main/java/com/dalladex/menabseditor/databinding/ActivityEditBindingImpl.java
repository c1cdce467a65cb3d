/*
 * Binds the edit screen's layout to typed view fields and has no variables to bind. A static table
 * gives each view id a slot number. The public constructor has mapBindings fill a 78-slot array
 * from the root view using that table, and the private constructor casts each slot to its view
 * type and passes it to the base class. One dirty-flag word, guarded by synchronizing on the
 * instance, tracks pending bindings: invalidateAll sets it, h() clears it, and hasPendingBindings
 * reads it.
 */
package com.dalladex.menabseditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ActivityEditBindingImpl extends ActivityEditBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array, using slots 1 through 77. Slot
     * 0 is not in this table, yet the private constructor still reads it and casts it to the
     * RelativeLayout it passes along.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, headerlayout goes to slot 1, so bindings[1] is later cast and passed to the
        // base class as a RelativeLayout.
        sViewsWithIds.put(R.id.headerlayout, 1);
        sViewsWithIds.put(R.id.backbutton, 2);
        sViewsWithIds.put(R.id.backText, 3);
        sViewsWithIds.put(R.id.headertext, 4);
        sViewsWithIds.put(R.id.donebutton, 5);
        sViewsWithIds.put(R.id.doneText, 6);
        sViewsWithIds.put(R.id.rootLayoutParent, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.framesScrollview, 9);
        sViewsWithIds.put(R.id.filterImageSelection, 10);
        sViewsWithIds.put(R.id.effects_selection, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.filtert1stimg, 13);
        sViewsWithIds.put(R.id.filter2ndimg, 14);
        sViewsWithIds.put(R.id.cancelchooseeffect, 15);
        sViewsWithIds.put(R.id.flipImageSelection, 16);
        sViewsWithIds.put(R.id.FlipHider, 17);
        sViewsWithIds.put(R.id.info2, 18);
        sViewsWithIds.put(R.id.firstflip, 19);
        sViewsWithIds.put(R.id.secondflip, 20);
        sViewsWithIds.put(R.id.effectscroll, 21);
        sViewsWithIds.put(R.id.Filter1, 22);
        sViewsWithIds.put(R.id.Filter2, 23);
        sViewsWithIds.put(R.id.Filter3, 24);
        sViewsWithIds.put(R.id.Filter4, 25);
        sViewsWithIds.put(R.id.Filter5, 26);
        sViewsWithIds.put(R.id.Filter6, 27);
        sViewsWithIds.put(R.id.Filter7, 28);
        sViewsWithIds.put(R.id.Filter8, 29);
        sViewsWithIds.put(R.id.Filter9, 30);
        sViewsWithIds.put(R.id.Filter10, 31);
        sViewsWithIds.put(R.id.Filter11, 32);
        sViewsWithIds.put(R.id.Filter12, 33);
        sViewsWithIds.put(R.id.Filter13, 34);
        sViewsWithIds.put(R.id.Filter14, 35);
        sViewsWithIds.put(R.id.Filter15, 36);
        sViewsWithIds.put(R.id.Filter16, 37);
        sViewsWithIds.put(R.id.Filter17, 38);
        sViewsWithIds.put(R.id.Filter18, 39);
        sViewsWithIds.put(R.id.Filter19, 40);
        sViewsWithIds.put(R.id.Filter20, 41);
        sViewsWithIds.put(R.id.bottomlayout, 42);
        sViewsWithIds.put(R.id.framesbutton, 43);
        sViewsWithIds.put(R.id.framesText, 44);
        sViewsWithIds.put(R.id.addimagebutton, 45);
        sViewsWithIds.put(R.id.addimageText, 46);
        sViewsWithIds.put(R.id.swapbutton, 47);
        sViewsWithIds.put(R.id.swapText, 48);
        sViewsWithIds.put(R.id.flipbutton, 49);
        sViewsWithIds.put(R.id.flipText, 50);
        sViewsWithIds.put(R.id.effectsbutton, 51);
        sViewsWithIds.put(R.id.effectsText, 52);
        sViewsWithIds.put(R.id.selectAddImageSelection, 53);
        sViewsWithIds.put(R.id.Image_selection, 54);
        sViewsWithIds.put(R.id.info1, 55);
        sViewsWithIds.put(R.id.firstimage, 56);
        sViewsWithIds.put(R.id.secondimage, 57);
        sViewsWithIds.put(R.id.cancel01, 58);
        sViewsWithIds.put(R.id.choose_option, 59);
        sViewsWithIds.put(R.id.C_G_hider, 60);
        sViewsWithIds.put(R.id.camera, 61);
        sViewsWithIds.put(R.id.gallery, 62);
        sViewsWithIds.put(R.id.Crop_Activity2, 63);
        sViewsWithIds.put(R.id.Header_Layout2, 64);
        sViewsWithIds.put(R.id.free_size2, 65);
        sViewsWithIds.put(R.id.square2, 66);
        sViewsWithIds.put(R.id.rotate2, 67);
        sViewsWithIds.put(R.id.done2, 68);
        sViewsWithIds.put(R.id.CropImageView2, 69);
        sViewsWithIds.put(R.id.exitlayout, 70);
        sViewsWithIds.put(R.id.adLayout2, 71);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 72);
        sViewsWithIds.put(R.id.info, 73);
        sViewsWithIds.put(R.id.exityes, 74);
        sViewsWithIds.put(R.id.exitno, 75);
        sViewsWithIds.put(R.id.rellottiead, 76);
        // This is the highest slot used, which is why the array below is sized 78.
        sViewsWithIds.put(R.id.animation_view_ad, 77);
    }

    public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 78 is the 77 table slots plus slot 0. A new table entry with index 78 or more would fall
        // outside the array unless this count grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void l() {
    }

    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is slot 60 (C_G_hider) cast to ImageButton. If the layout changes a
        // view's class, that cast throws ClassCastException here, when the binding is built.
        super(bindingComponent, root
            , (ImageButton) bindings[60]
            , (RelativeLayout) bindings[63]
            , (CropImageView) bindings[69]
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[31]
            , (ImageButton) bindings[32]
            , (ImageButton) bindings[33]
            , (ImageButton) bindings[34]
            , (ImageButton) bindings[35]
            , (ImageButton) bindings[36]
            , (ImageButton) bindings[37]
            , (ImageButton) bindings[38]
            , (ImageButton) bindings[39]
            , (ImageButton) bindings[40]
            , (ImageButton) bindings[23]
            , (ImageButton) bindings[41]
            , (ImageButton) bindings[24]
            , (ImageButton) bindings[25]
            , (ImageButton) bindings[26]
            , (ImageButton) bindings[27]
            , (ImageButton) bindings[28]
            , (ImageButton) bindings[29]
            , (ImageButton) bindings[30]
            , (ImageButton) bindings[17]
            , (LinearLayout) bindings[64]
            , (ImageButton) bindings[54]
            , (LinearLayout) bindings[71]
            , (TextView) bindings[46]
            , (ImageButton) bindings[45]
            , (LottieAnimationView) bindings[77]
            , (TextView) bindings[3]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[42]
            , (ImageButton) bindings[61]
            , (Button) bindings[58]
            , (Button) bindings[15]
            , (RelativeLayout) bindings[59]
            , (Button) bindings[68]
            , (TextView) bindings[6]
            , (ImageButton) bindings[5]
            , (RelativeLayout) bindings[0]
            , (ImageButton) bindings[11]
            , (TextView) bindings[52]
            , (ImageButton) bindings[51]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[70]
            , (Button) bindings[75]
            , (Button) bindings[74]
            , (Button) bindings[14]
            , (RelativeLayout) bindings[10]
            , (Button) bindings[13]
            , (Button) bindings[19]
            , (Button) bindings[56]
            , (FrameLayout) bindings[72]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[50]
            , (ImageButton) bindings[49]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[44]
            , (ImageButton) bindings[43]
            , (Button) bindings[65]
            , (ImageButton) bindings[62]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[73]
            , (TextView) bindings[55]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[76]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (Button) bindings[67]
            , (Button) bindings[20]
            , (Button) bindings[57]
            , (RelativeLayout) bindings[53]
            , (Button) bindings[66]
            , (TextView) bindings[48]
            , (ImageButton) bindings[47]
            , (TextView) bindings[12]
            );
        // Clears the tag on dualFrameActLay before the binding object itself is stored on the
        // root.
        dualFrameActLay.setTag(null);
        // Stores this binding under the data binding tag id on the root view, so the binding can
        // be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the dirty flag is set only after the base class has received every view
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the instance so a concurrent h() or hasPendingBindings sees either the old
        // value or the new one, never a partial update.
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value with a single pending
                // bit.
                mDirtyFlags = 0x1L;
        }
        // m() is called after the lock is released, not while holding it.
        m();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The initial all-ones value and 0x1 both give
            // true; 0, after h(), gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variableId. Nothing is stored and the
        // dirty flag is left unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
