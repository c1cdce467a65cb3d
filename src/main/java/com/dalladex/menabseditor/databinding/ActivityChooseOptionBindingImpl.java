/*
 * Concrete binding for activity_choose_option. A static table gives each view id a slot, and the
 * public constructor passes the root, the slot count 23 and that table to ViewDataBinding.k. The
 * private constructor casts every slot of the returned array to the parent's parameter types. The
 * only mutable state is mDirtyFlags, which invalidateAll, h and hasPendingBindings each access
 * under the instance's lock.
 */
package com.dalladex.menabseditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

public class ActivityChooseOptionBindingImpl extends ActivityChooseOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each view id to its slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left out of the table; the private constructor reads mainRel from it. The
        // mapped ids fill slots 1 to 22.
        sViewsWithIds.put(R.id.text2, 1);
        sViewsWithIds.put(R.id.bannerAd, 2);
        sViewsWithIds.put(R.id.buttonLayout, 3);
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.gallery_text, 5);
        sViewsWithIds.put(R.id.gallery, 6);
        sViewsWithIds.put(R.id.camera_text, 7);
        sViewsWithIds.put(R.id.text_com, 8);
        sViewsWithIds.put(R.id.adLayout, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.fl_adplaceholder, 11);
        sViewsWithIds.put(R.id.frontscreen, 12);
        sViewsWithIds.put(R.id.adloadingtext, 13);
        sViewsWithIds.put(R.id.Crop_Activity, 14);
        sViewsWithIds.put(R.id.Header_Layout, 15);
        sViewsWithIds.put(R.id.free_size, 16);
        sViewsWithIds.put(R.id.square, 17);
        sViewsWithIds.put(R.id.rotate, 18);
        sViewsWithIds.put(R.id.done, 19);
        sViewsWithIds.put(R.id.CropImageView, 20);
        sViewsWithIds.put(R.id.adlay, 21);
        sViewsWithIds.put(R.id.bannerAd2, 22);
    }

    public ActivityChooseOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one past the highest slot in the table (22, bannerAd2), so a new view needs this
        // count raised along with its entry and cast.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void l() {}

    /**
     * Casts follow the parent's parameter order. For example, the first argument, CropActivity,
     * comes from slot 14, which the table gives to R.id.Crop_Activity. A view of the wrong type in
     * a slot throws ClassCastException here.
     */
    private ActivityChooseOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[14]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.Button) bindings[19]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // mainRel is the one view read from a slot outside the id table; its plain tag is cleared.
        this.mainRel.setTag(null);
        // Keeps this binding on the root under the dataBinding key, so looking up that key returns
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set all bits, and this lowers them to 0x1; both are
        // nonzero, so a fresh binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. Only zero versus nonzero is tested in this class.
                mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, e.g. 0x1 right after construction; only h() brings it back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and keeps neither.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
