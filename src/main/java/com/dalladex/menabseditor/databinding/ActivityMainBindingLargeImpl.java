/*
 * Binds the main activity's view tree to typed view fields in a single pass. A static table gives
 * each view id a slot number, mapBindings fills a 93-slot array from the inflated root, and the
 * private constructor casts each slot into the matching base-class field. There are no variables
 * or observable fields, so a rebind has nothing to apply. One dirty flag, guarded by this object's
 * lock, records that a rebind was requested: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

/**
 * All view fields are filled by one mapBindings pass in the constructor; after construction the
 * class keeps no state of its own besides the dirty flags.
 */
public class ActivityMainBindingLargeImpl extends ActivityMainBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Only views listed here are
     * found by id, and each slot number must be unique and below the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is left for the root view, which mapBindings finds by
        // its binding tag rather than by id. Adding a view means taking the next free slot (93
        // here) and raising the array size to match.
        sViewsWithIds.put(R.id.bottm1, 1);
        sViewsWithIds.put(R.id.privacybutton, 2);
        sViewsWithIds.put(R.id.adsClickedCompany, 3);
        sViewsWithIds.put(R.id.privacyconsent, 4);
        sViewsWithIds.put(R.id.pro, 5);
        sViewsWithIds.put(R.id.animation_view1, 6);
        sViewsWithIds.put(R.id.animation_view2, 7);
        sViewsWithIds.put(R.id.probut, 8);
        sViewsWithIds.put(R.id.category_layout, 9);
        sViewsWithIds.put(R.id.sixPackeditor, 10);
        sViewsWithIds.put(R.id.exercise, 11);
        sViewsWithIds.put(R.id.animation_vie11, 12);
        sViewsWithIds.put(R.id.bodyBuilderSuit, 13);
        sViewsWithIds.put(R.id.shapeEditor, 14);
        sViewsWithIds.put(R.id.subscriptionshapeicon, 15);
        sViewsWithIds.put(R.id.beforeaftereditor, 16);
        sViewsWithIds.put(R.id.gif, 17);
        sViewsWithIds.put(R.id.animation_view, 18);
        sViewsWithIds.put(R.id.lay_vis, 19);
        sViewsWithIds.put(R.id.app_id1, 20);
        sViewsWithIds.put(R.id.app_name1, 21);
        sViewsWithIds.put(R.id.app_id2, 22);
        sViewsWithIds.put(R.id.app_name2, 23);
        sViewsWithIds.put(R.id.app_id3, 24);
        sViewsWithIds.put(R.id.app_name3, 25);
        sViewsWithIds.put(R.id.lay_vis1, 26);
        sViewsWithIds.put(R.id.app_id4, 27);
        sViewsWithIds.put(R.id.app_name4, 28);
        sViewsWithIds.put(R.id.app_id5, 29);
        sViewsWithIds.put(R.id.app_name5, 30);
        sViewsWithIds.put(R.id.app_id6, 31);
        sViewsWithIds.put(R.id.app_name6, 32);
        sViewsWithIds.put(R.id.lay_vis2, 33);
        sViewsWithIds.put(R.id.app_id7, 34);
        sViewsWithIds.put(R.id.app_name7, 35);
        sViewsWithIds.put(R.id.app_id8, 36);
        sViewsWithIds.put(R.id.app_name8, 37);
        sViewsWithIds.put(R.id.app_id9, 38);
        sViewsWithIds.put(R.id.app_name9, 39);
        sViewsWithIds.put(R.id.adsClick_lay, 40);
        sViewsWithIds.put(R.id.moretxt_1, 41);
        sViewsWithIds.put(R.id.closecompanyads, 42);
        sViewsWithIds.put(R.id.layout_shape, 43);
        sViewsWithIds.put(R.id.bg_imag, 44);
        sViewsWithIds.put(R.id.appicon, 45);
        sViewsWithIds.put(R.id.Smarty_t1, 46);
        sViewsWithIds.put(R.id.Smarty_t2, 47);
        sViewsWithIds.put(R.id.smartyget, 48);
        sViewsWithIds.put(R.id.smarty, 49);
        sViewsWithIds.put(R.id.layout_shape1, 50);
        sViewsWithIds.put(R.id.bg_imag1, 51);
        sViewsWithIds.put(R.id.appicon1, 52);
        sViewsWithIds.put(R.id.blendme_t1, 53);
        sViewsWithIds.put(R.id.blendme_t2, 54);
        sViewsWithIds.put(R.id.blendmeget, 55);
        sViewsWithIds.put(R.id.blendme, 56);
        sViewsWithIds.put(R.id.layout_shape2, 57);
        sViewsWithIds.put(R.id.bg_imag2, 58);
        sViewsWithIds.put(R.id.appicon2, 59);
        sViewsWithIds.put(R.id.gridstyle_t1, 60);
        sViewsWithIds.put(R.id.gridstyle_t2, 61);
        sViewsWithIds.put(R.id.gridstyleget, 62);
        sViewsWithIds.put(R.id.gridstyle, 63);
        sViewsWithIds.put(R.id.layout_shape3, 64);
        sViewsWithIds.put(R.id.bg_imag3, 65);
        sViewsWithIds.put(R.id.appicon3, 66);
        sViewsWithIds.put(R.id.bgremover_t1, 67);
        sViewsWithIds.put(R.id.bgremover_t2, 68);
        sViewsWithIds.put(R.id.blurfotoget, 69);
        sViewsWithIds.put(R.id.blurfoto, 70);
        sViewsWithIds.put(R.id.layout_shape4, 71);
        sViewsWithIds.put(R.id.bg_imag4, 72);
        sViewsWithIds.put(R.id.appicon4, 73);
        sViewsWithIds.put(R.id.boom_t1, 74);
        sViewsWithIds.put(R.id.boom_t2, 75);
        sViewsWithIds.put(R.id.boomget, 76);
        sViewsWithIds.put(R.id.boom, 77);
        sViewsWithIds.put(R.id.lay_cancel_companyads, 78);
        sViewsWithIds.put(R.id.prolayout, 79);
        sViewsWithIds.put(R.id.removeprolayout, 80);
        sViewsWithIds.put(R.id.suggestiontext1, 81);
        sViewsWithIds.put(R.id.probutton1, 82);
        sViewsWithIds.put(R.id.watchad, 83);
        sViewsWithIds.put(R.id.adtiming, 84);
        sViewsWithIds.put(R.id.exit_layout, 85);
        sViewsWithIds.put(R.id.info, 86);
        sViewsWithIds.put(R.id.adLayout1, 87);
        sViewsWithIds.put(R.id.gifimage, 88);
        sViewsWithIds.put(R.id.card_view1, 89);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 90);
        sViewsWithIds.put(R.id.exit, 91);
        sViewsWithIds.put(R.id.cancel, 92);
    }
    /**
     * Starts at -1 so every bit reads as dirty before the first bind; the constructor then narrows
     * it to the single used bit through invalidateAll. Any nonzero value means a rebind is
     * pending.
     */
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and returns 93 slots: ids 1 to 92 from the table, plus the root
     * at 0. The private constructor then unpacks them.
     */
    public ActivityMainBindingLargeImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the base-class parameter at that position. For example,
     * R.id.privacybutton maps to slot 2, so bindings[2] is cast to ImageButton; a wrong type there
     * throws ClassCastException when the layout is bound.
     */
    private ActivityMainBindingLargeImpl(DataBindingComponent trackedComponent, View root, Object[] bindings) {super(trackedComponent, root, 
// Views
(android.widget.TextView) bindings[46], (android.widget.TextView) bindings[47], (android.widget.RelativeLayout) bindings[87], (android.widget.RelativeLayout) bindings[40], (android.widget.ImageButton) bindings[3], (android.widget.TextView) bindings[84], (com.airbnb.lottie.LottieAnimationView) bindings[12], (com.airbnb.lottie.LottieAnimationView) bindings[18], (com.airbnb.lottie.LottieAnimationView) bindings[6], (com.airbnb.lottie.LottieAnimationView) bindings[7], (android.widget.ImageButton) bindings[20], (android.widget.ImageButton) bindings[22], (android.widget.ImageButton) bindings[24], (android.widget.ImageButton) bindings[27], (android.widget.ImageButton) bindings[29], (android.widget.ImageButton) bindings[31], (android.widget.ImageButton) bindings[34], (android.widget.ImageButton) bindings[36], (android.widget.ImageButton) bindings[38], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[39], (androidx.cardview.widget.CardView) bindings[45], (androidx.cardview.widget.CardView) bindings[52], (androidx.cardview.widget.CardView) bindings[59], (androidx.cardview.widget.CardView) bindings[66], (androidx.cardview.widget.CardView) bindings[73], (android.widget.ImageButton) bindings[16], (android.widget.ImageView) bindings[44], (android.widget.ImageView) bindings[51], (android.widget.ImageView) bindings[58], (android.widget.ImageView) bindings[65], (android.widget.ImageView) bindings[72], (android.widget.TextView) bindings[67], (android.widget.TextView) bindings[68], (android.widget.ImageButton) bindings[56], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[54], (android.widget.Button) bindings[55], (android.widget.ImageButton) bindings[70], (android.widget.Button) bindings[69], (android.widget.ImageButton) bindings[13], (android.widget.ImageButton) bindings[77], (android.widget.TextView) bindings[74], (android.widget.TextView) bindings[75], (android.widget.Button) bindings[76], (android.widget.RelativeLayout) bindings[1], (android.widget.Button) bindings[92], (androidx.cardview.widget.CardView) bindings[89], (android.widget.LinearLayout) bindings[9], (android.widget.ImageButton) bindings[42], (android.widget.ImageButton) bindings[11], (android.widget.Button) bindings[91], (android.widget.RelativeLayout) bindings[85], (android.widget.FrameLayout) bindings[90], (android.widget.RelativeLayout) bindings[17], (com.airbnb.lottie.LottieAnimationView) bindings[88], (android.widget.ImageButton) bindings[63], (android.widget.TextView) bindings[60], (android.widget.TextView) bindings[61], (android.widget.Button) bindings[62], (android.widget.TextView) bindings[86], (android.widget.ImageButton) bindings[78], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[26], (android.widget.LinearLayout) bindings[33], (android.widget.RelativeLayout) bindings[43], (android.widget.RelativeLayout) bindings[50], (android.widget.RelativeLayout) bindings[57], (android.widget.RelativeLayout) bindings[64], (android.widget.RelativeLayout) bindings[71], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[41], (android.widget.ImageButton) bindings[2], (android.widget.ImageButton) bindings[4], (android.widget.RelativeLayout) bindings[5], (android.widget.ImageButton) bindings[8], (android.widget.ImageButton) bindings[82], (android.widget.RelativeLayout) bindings[79], (android.widget.ImageButton) bindings[80], (android.widget.ImageButton) bindings[14], (android.widget.ImageButton) bindings[10], (android.widget.ImageButton) bindings[49], (android.widget.Button) bindings[48], (android.widget.ImageView) bindings[15], (android.widget.TextView) bindings[81], (android.widget.ImageButton) bindings[83]);
        // Clears the root's layout tag now that its view has been picked up, so the string tag
        // does not stay on the view.
        this.mainRel.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled executeBindings sees a
        // fully built object.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
