/*
 * Concrete binding for the frames selection layout, built from a 20-slot view array that
 * ViewDataBinding fills using the ids in sViewsWithIds. Slot 0 is kept privately as mboundView0
 * because no superclass field takes it; slots 1 to 19 feed the nineteen public fields. With no
 * layout variables, the only state is the mDirtyFlags word. It starts with all bits set, becomes 1
 * after invalidateAll and 0 after h, and hasPendingBindings tests it for non-zero.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

public class ActivityFramesSelectionCategoryBindingImpl extends ActivityFramesSelectionCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run adla 1, bannerAd 2, recyclerview 3, add_type_layout 4 and so on to 19. This
     * order differs from the superclass parameter order, so the two must not be confused when
     * editing.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, hence null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adla, 1);
        sViewsWithIds.put(R.id.bannerAd, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.add_type_layout, 4);
        sViewsWithIds.put(R.id.side, 5);
        sViewsWithIds.put(R.id.sidetext, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.toptext, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.templates, 10);
        sViewsWithIds.put(R.id.templates_text, 11);
        sViewsWithIds.put(R.id.createframe, 12);
        sViewsWithIds.put(R.id.createframe_text, 13);
        sViewsWithIds.put(R.id.downloading_layout, 14);
        sViewsWithIds.put(R.id.download_text, 15);
        sViewsWithIds.put(R.id.close_download_layout, 16);
        sViewsWithIds.put(R.id.sub_layout, 17);
        sViewsWithIds.put(R.id.number_progress_bar, 18);
        sViewsWithIds.put(R.id.fl_adplaceholder22, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFramesSelectionCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19: the root in slot 0 plus the nineteen mapped views.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Clears the pending dirty flags; this layout has no variables to bind
    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void l() {
    }

    private ActivityFramesSelectionCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot but passes in alphabetical parameter order. For example, addTypeLayout
        // goes first but comes from slot 4, since add_type_layout maps to 4. A slot whose view has
        // a different type throws ClassCastException at construction.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 has no public field in the superclass, so it is held privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the plain tag of the root layout; the binding is stored next under the separate
        // dataBinding key, which leaves that plain tag untouched.
        this.mboundView0.setTag(null);
        // Attaches this binding to root under the library's dataBinding key, so a later binding
        // lookup for root returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after every field assignment, so the flags change only once the object is fully
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the whole layout is the only thing that can be
                // marked stale.
                mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value is also non-zero, so pending bindings are reported from
            // construction until h resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and drops variable, as the class has no field that could hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
