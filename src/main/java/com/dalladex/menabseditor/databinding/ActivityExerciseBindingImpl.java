/*
 * Concrete binding for the exercise layout. The public constructor asks ViewDataBinding for an
 * array of 24 views indexed by the slot numbers stored in sViewsWithIds. The private constructor
 * then casts each slot into the matching superclass field. The layout has no variables, so the
 * only state is mDirtyFlags. It starts with all bits set, invalidateAll sets it to 1, h sets it to
 * 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

public class ActivityExerciseBindingImpl extends ActivityExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 1 to 23 are listed, while slot 0 has no
     * entry and is read as exerciseactlay.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, hence null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerlayout, 1);
        sViewsWithIds.put(R.id.exercise1, 2);
        sViewsWithIds.put(R.id.textExercise1, 3);
        sViewsWithIds.put(R.id.exercise2, 4);
        sViewsWithIds.put(R.id.textExercise2, 5);
        sViewsWithIds.put(R.id.exercise3, 6);
        sViewsWithIds.put(R.id.textExercise3, 7);
        sViewsWithIds.put(R.id.exercise4, 8);
        sViewsWithIds.put(R.id.textExercise4, 9);
        sViewsWithIds.put(R.id.exercise5, 10);
        sViewsWithIds.put(R.id.textExercise5, 11);
        sViewsWithIds.put(R.id.exercise6, 12);
        sViewsWithIds.put(R.id.textExercise6, 13);
        sViewsWithIds.put(R.id.exercise7, 14);
        sViewsWithIds.put(R.id.textExercise7, 15);
        sViewsWithIds.put(R.id.exercise8, 16);
        sViewsWithIds.put(R.id.textExercise8, 17);
        sViewsWithIds.put(R.id.exercise9, 18);
        sViewsWithIds.put(R.id.textExercise9, 19);
        sViewsWithIds.put(R.id.exercise10, 20);
        sViewsWithIds.put(R.id.textExercise10, 21);
        sViewsWithIds.put(R.id.rellottiead, 22);
        sViewsWithIds.put(R.id.animation_view_ad, 23);
    }

    public ActivityExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slots 0 through 23, one for each of the 24 view fields of
        // ActivityExerciseBinding.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 24, sIncludes, sViewsWithIds));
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

    private ActivityExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass's alphabetical parameter order, not slot order. For
        // example, exercise10 is read from slot 20 yet passed third, right after exercise1 from
        // slot 2. A slot holding the wrong view type throws ClassCastException here.
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Resets the plain tag of exerciseactlay; the binding itself goes under the separate
        // dataBinding key next, and keyed tags do not overwrite the plain tag.
        this.exerciseactlay.setTag(null);
        // Attaches this binding to root under the library's dataBinding key, so later lookups of
        // the binding for root find this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that every field is already assigned when the flags change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since nothing but the layout as a whole can be invalidated;
                // hasPendingBindings stays true until h resets it.
                mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores variable, because the class has no variable field to store it
        // in, so it reports success every time.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
