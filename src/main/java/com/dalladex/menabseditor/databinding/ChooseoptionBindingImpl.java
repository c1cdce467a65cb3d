/*
 * Fills the fields of ChooseoptionBinding from a 22-slot array and keeps a single long as its
 * dirty state. The static table numbers 21 view ids from 1 to 21. The public constructor gives
 * that table to ViewDataBinding.l with size 22, and the private one casts each slot into the
 * superclass constructor, tags the root with this binding and calls invalidateAll. mDirtyFlags,
 * changed only under the instance lock, is what hasPendingBindings reports.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

public class ChooseoptionBindingImpl extends ChooseoptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.front_screen, 11);
        sViewsWithIds.put(R.id.fl_adplaceholder, 12);
        sViewsWithIds.put(R.id.Crop_Activity, 13);
        sViewsWithIds.put(R.id.Header_Layout, 14);
        sViewsWithIds.put(R.id.free_size, 15);
        sViewsWithIds.put(R.id.square, 16);
        sViewsWithIds.put(R.id.rotate, 17);
        sViewsWithIds.put(R.id.done, 18);
        sViewsWithIds.put(R.id.CropImageView, 19);
        sViewsWithIds.put(R.id.adlay, 20);
        sViewsWithIds.put(R.id.bannerAd2, 21);
    }

    public ChooseoptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers indexes 0 to 21: slot 0 plus the 21 mapped ids.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ChooseoptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows ChooseoptionBinding's constructor. For example, bindings[13],
        // given to R.id.Crop_Activity, becomes CropActivity, and bindings[0], which no id in the
        // table claims, becomes mainRel, the view whose tag is cleared right after.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[13]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mainRel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step of construction: replaces the all-ones initial flags with 1 and calls n().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending: the value is 1 after invalidateAll, 0 after h(), and all ones
            // before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void m() {
    }

    @Override
    public final void h() {
        // After this, hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
