/*
 * Fills the fields of ActivitySubscriptionBinding from an inflated activity_subscription tree and
 * keeps the dirty-flag state the base class expects. The public constructor gives the id-to-slot
 * table to mapBindings for a 30-slot array. The private constructor casts each slot and passes it
 * in the superclass's parameter order. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll and cleared by executeBindings, and with no variables or observable fields a pass
 * leaves every view unchanged.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalladex.menabseditor.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 29 come from these ids, and slot 0 is the root. Example:
        // R.id.weekly_radiobutton goes to slot 7, and the constructor casts bindings[7] to
        // RadioButton and passes it as weeklyRadiobutton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prolayout, 1);
        sViewsWithIds.put(R.id.cancel_prolayout, 2);
        sViewsWithIds.put(R.id.noadstext, 3);
        sViewsWithIds.put(R.id.nowatermark1, 4);
        sViewsWithIds.put(R.id.uaf, 5);
        sViewsWithIds.put(R.id.weekly_layout, 6);
        sViewsWithIds.put(R.id.weekly_radiobutton, 7);
        sViewsWithIds.put(R.id.weekly_mainText, 8);
        sViewsWithIds.put(R.id.weekly_subText, 9);
        sViewsWithIds.put(R.id.week_subscribedLayout, 10);
        sViewsWithIds.put(R.id.weekly_subscribe, 11);
        sViewsWithIds.put(R.id.halfyearly_layout, 12);
        sViewsWithIds.put(R.id.halfyearly_radiobutton, 13);
        sViewsWithIds.put(R.id.halfyearly_mainText, 14);
        sViewsWithIds.put(R.id.halfyearly_subText, 15);
        sViewsWithIds.put(R.id.halfyearly_subscribedLayout, 16);
        sViewsWithIds.put(R.id.halfyearly_subscribe, 17);
        sViewsWithIds.put(R.id.yearly_layout, 18);
        sViewsWithIds.put(R.id.yearly_radiobutton, 19);
        sViewsWithIds.put(R.id.yearly_mainText, 20);
        sViewsWithIds.put(R.id.yearly_subText, 21);
        sViewsWithIds.put(R.id.yearly_subscribedLayout, 22);
        sViewsWithIds.put(R.id.yearly_subscribe, 23);
        sViewsWithIds.put(R.id.continueSubscription, 24);
        sViewsWithIds.put(R.id.subscription_terms, 25);
        sViewsWithIds.put(R.id.internetlayout, 26);
        sViewsWithIds.put(R.id.adLayout12, 27);
        sViewsWithIds.put(R.id.info1, 28);
        sViewsWithIds.put(R.id.okExitbutton, 29);
    }

    /**
     * -1L marks the binding dirty until the constructor's invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is slot 0 plus the 29 ids in the table, so the largest index, 29, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17th argument, bindings[0], is the root and becomes subscriptionactlay, so the tag
        // cleared below belongs to the root view. A layout change that alters a view's widget type
        // makes its cast here throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Clears the root's plain view tag, which served as a marker while mapping, now that the
        // root is held in a field.
        this.subscriptionactlay.setTag(null);
        setRootTag(root);
        // Called only after all fields are set, so the first requested pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The base class arranges the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    // No observable fields are bound in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false and no view changes.
            mDirtyFlags = 0;
        }
    }
}
