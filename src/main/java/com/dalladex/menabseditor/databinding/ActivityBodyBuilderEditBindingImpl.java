/*
 * Concrete binding for activity_body_builder_edit. A static table gives each view id a slot
 * number, and the public constructor passes the root, the slot count 47 and that table to
 * ViewDataBinding.k. The private constructor then casts every slot of the returned array to its
 * field type and hands them to the abstract parent. Apart from the static table, the only state is
 * mDirtyFlags: invalidateAll sets it, h clears it and hasPendingBindings reads it, each under the
 * instance's own lock. setVariable stores nothing.
 */
package com.dalladex.menabseditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

public class ActivityBodyBuilderEditBindingImpl extends ActivityBodyBuilderEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each view id to its slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry: the private constructor reads mainRel from slot 0 and
        // bannerAd3 from slot 1, so the mapped range starts at 2. Every id needs a distinct slot
        // below 47, the size passed by the public constructor.
        sViewsWithIds.put(R.id.company_ad_remote_config_layout, 2);
        sViewsWithIds.put(R.id.ImageEditTopLayout, 3);
        sViewsWithIds.put(R.id.subheader1, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.backbuttonText, 6);
        sViewsWithIds.put(R.id.textHeadLine1, 7);
        sViewsWithIds.put(R.id.subheader2, 8);
        sViewsWithIds.put(R.id.done, 9);
        sViewsWithIds.put(R.id.doneButtonText, 10);
        sViewsWithIds.put(R.id.parent, 11);
        sViewsWithIds.put(R.id.zoom_layout, 12);
        sViewsWithIds.put(R.id.imgView1, 13);
        sViewsWithIds.put(R.id.suit_layout, 14);
        sViewsWithIds.put(R.id.topimage, 15);
        sViewsWithIds.put(R.id.previousButton, 16);
        sViewsWithIds.put(R.id.nextButton, 17);
        sViewsWithIds.put(R.id.Color_Scroll_skinLay, 18);
        sViewsWithIds.put(R.id.Color_Scroll_skin, 19);
        sViewsWithIds.put(R.id.buttonlayout1, 20);
        sViewsWithIds.put(R.id.suitImageLayout, 21);
        sViewsWithIds.put(R.id.body_Suit, 22);
        sViewsWithIds.put(R.id.body_Suit_Text, 23);
        sViewsWithIds.put(R.id.flipImageLayout1, 24);
        sViewsWithIds.put(R.id.flip, 25);
        sViewsWithIds.put(R.id.flipText, 26);
        sViewsWithIds.put(R.id.flipImageLayout2, 27);
        sViewsWithIds.put(R.id.flipSuit, 28);
        sViewsWithIds.put(R.id.flipSuitText, 29);
        sViewsWithIds.put(R.id.faceColorLayout, 30);
        sViewsWithIds.put(R.id.faceColor, 31);
        sViewsWithIds.put(R.id.faceColor_text, 32);
        sViewsWithIds.put(R.id.bodyColorLayout, 33);
        sViewsWithIds.put(R.id.bodyColor, 34);
        sViewsWithIds.put(R.id.bodyColor_text, 35);
        sViewsWithIds.put(R.id.eraseImageLayout, 36);
        sViewsWithIds.put(R.id.erase, 37);
        sViewsWithIds.put(R.id.eraseText, 38);
        sViewsWithIds.put(R.id.rel_grid, 39);
        sViewsWithIds.put(R.id.scrollView_cat, 40);
        sViewsWithIds.put(R.id.DialogBoxLayout, 41);
        sViewsWithIds.put(R.id.info, 42);
        sViewsWithIds.put(R.id.yes, 43);
        sViewsWithIds.put(R.id.no, 44);
        sViewsWithIds.put(R.id.rellottiead, 45);
        sViewsWithIds.put(R.id.animation_view_ad, 46);
    }

    public ActivityBodyBuilderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one past the highest slot in sViewsWithIds (46, animation_view_ad). Adding a view
        // means raising this count together with the new table entry and its cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 47, sIncludes, sViewsWithIds));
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
     * The cast order must match the parent constructor's parameters, not slot order. For example,
     * ColorScrollSkin is the first parameter and comes from slot 19, which the table assigns to
     * R.id.Color_Scroll_skin. A view of another type in a slot makes its cast throw
     * ClassCastException while the binding is built.
     */
    private ActivityBodyBuilderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[44]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[43]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // mainRel and bannerAd3 are the two views read from slots outside the id table; their
        // plain tags are cleared here.
        this.bannerAd3.setTag(null);
        this.mainRel.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so a lookup of
        // that key on the root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By this point the field initializer has already set mDirtyFlags to all ones, and this
        // call lowers it to 0x1. Either value is nonzero, so a new binding reports pending
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any other bits. Code in this class only
                // ever tests for zero versus nonzero.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so m() never runs while this binding's monitor is
        // held.
        m();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, e.g. 0x1 after invalidateAll. The method returns false
            // only after h() has stored 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and value without storing either; there is no field
        // for it to write.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
