/*
 * Locates the share-image layout's views in one pass and hands them to ActivityShareImageBinding.
 * A static table assigns 19 view ids to slots 1 through 19, mapBindings fills a 20-slot array with
 * the root at slot 0, and the private constructor casts each slot into the positional parameter it
 * belongs to. With no variables or observable fields, its binding cycle only sets and clears one
 * dirty flag under this object's lock.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

public class ActivityShareImageBindingImpl extends ActivityShareImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the indices read in the constructor below. For
        // example, R.id.Relative is slot 17 and feeds the first parameter, Relative.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.bannerAd, 3);
        sViewsWithIds.put(R.id.secondlay, 4);
        sViewsWithIds.put(R.id.shareimage, 5);
        sViewsWithIds.put(R.id.facebook, 6);
        sViewsWithIds.put(R.id.instagram, 7);
        sViewsWithIds.put(R.id.wallpaper, 8);
        sViewsWithIds.put(R.id.multiple, 9);
        sViewsWithIds.put(R.id.moreApps, 10);
        sViewsWithIds.put(R.id.text_com, 11);
        sViewsWithIds.put(R.id.rel_grid, 12);
        sViewsWithIds.put(R.id.gridView1, 13);
        sViewsWithIds.put(R.id.rel_noInternet, 14);
        sViewsWithIds.put(R.id.com_icon, 15);
        sViewsWithIds.put(R.id.txt, 16);
        sViewsWithIds.put(R.id.Relative, 17);
        sViewsWithIds.put(R.id.rellottiead, 18);
        sViewsWithIds.put(R.id.animation_view_ad, 19);
    }
    /**
     * Starts at -1 to mark everything dirty until invalidateAll narrows it to bit 0 in the
     * constructor; any nonzero value means a bind is pending.
     */
    private  long mDirtyFlags = -1L;
    /**
     * Size 20 covers slots 1 to 19 from the table plus slot 0 for the root, which becomes mainRel.
     */
    public ActivityShareImageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShareImageBindingImpl(DataBindingComponent trackedComponent, View root, Object[] bindings) {super(trackedComponent, root, 
// Views
(android.widget.RelativeLayout) bindings[17], (com.airbnb.lottie.LottieAnimationView) bindings[19], (com.google.android.gms.ads.AdView) bindings[3], (android.widget.ImageView) bindings[15], (android.widget.ImageButton) bindings[6], (android.widget.GridView) bindings[13], (android.widget.RelativeLayout) bindings[1], (android.widget.ImageButton) bindings[7], (android.widget.RelativeLayout) bindings[0], (android.widget.ImageButton) bindings[10], (android.widget.ImageButton) bindings[9], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[18], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[16], (android.widget.ImageButton) bindings[8]);
        // Removes the root's layout tag once it is mapped; the next lines then register this
        // binding on the root and schedule the first bind.
        this.mainRel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Every variableId is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
