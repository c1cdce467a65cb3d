/*
 * Links the views of one layout, looked up by id, to the fields of ActivityMainBinding and tracks
 * whether its bindings are out of date. A static table gives each view id a slot number. The
 * public constructor passes that table and a slot count of 85 to ViewDataBinding.l, and the
 * private constructor casts the returned slots into the superclass constructor's arguments. One
 * long, mDirtyFlags, guarded by the instance monitor, is the only instance state: it starts with
 * every bit set, invalidateAll sets it to 1, h clears it, and hasPendingBindings reports whether
 * it is nonzero. No binding variables are held.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

public class ActivityMainBindingSw600dpImpl extends ActivityMainBinding {

    /**
     * No included layouts: null is handed to l as the include table, alongside sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 84, each id appears
     * once, and slot 0 has no entry here. The table is filled once in the static block, before any
     * instance exists.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottm1, 1);
        sViewsWithIds.put(R.id.privacybutton, 2);
        sViewsWithIds.put(R.id.adsClickedCompany, 3);
        sViewsWithIds.put(R.id.animation_view1, 4);
        sViewsWithIds.put(R.id.animation_view2, 5);
        sViewsWithIds.put(R.id.probut, 6);
        sViewsWithIds.put(R.id.adLay, 7);
        sViewsWithIds.put(R.id.front_1, 8);
        sViewsWithIds.put(R.id.adLayout, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.front_screen, 11);
        sViewsWithIds.put(R.id.fl_adplaceholder, 12);
        sViewsWithIds.put(R.id.category_layout, 13);
        sViewsWithIds.put(R.id.sixPackeditor, 14);
        sViewsWithIds.put(R.id.bodyBuilderSuit, 15);
        sViewsWithIds.put(R.id.shapeEditor, 16);
        sViewsWithIds.put(R.id.subscriptionshapeicon, 17);
        sViewsWithIds.put(R.id.beforeaftereditor, 18);
        sViewsWithIds.put(R.id.animation_vie11, 19);
        sViewsWithIds.put(R.id.gif, 20);
        sViewsWithIds.put(R.id.animation_view, 21);
        sViewsWithIds.put(R.id.lay_vis, 22);
        sViewsWithIds.put(R.id.app_id1, 23);
        sViewsWithIds.put(R.id.app_name1, 24);
        sViewsWithIds.put(R.id.app_id2, 25);
        sViewsWithIds.put(R.id.app_name2, 26);
        sViewsWithIds.put(R.id.app_id3, 27);
        sViewsWithIds.put(R.id.app_name3, 28);
        sViewsWithIds.put(R.id.adsClick_lay, 29);
        sViewsWithIds.put(R.id.moretxt_1, 30);
        sViewsWithIds.put(R.id.closecompanyads, 31);
        sViewsWithIds.put(R.id.layout_shape, 32);
        sViewsWithIds.put(R.id.bg_imag, 33);
        sViewsWithIds.put(R.id.appicon, 34);
        sViewsWithIds.put(R.id.Smarty_t1, 35);
        sViewsWithIds.put(R.id.Smarty_t2, 36);
        sViewsWithIds.put(R.id.smartyget, 37);
        sViewsWithIds.put(R.id.smarty, 38);
        sViewsWithIds.put(R.id.layout_shape1, 39);
        sViewsWithIds.put(R.id.bg_imag1, 40);
        sViewsWithIds.put(R.id.appicon1, 41);
        sViewsWithIds.put(R.id.blendme_t1, 42);
        sViewsWithIds.put(R.id.blendme_t2, 43);
        sViewsWithIds.put(R.id.blendmeget, 44);
        sViewsWithIds.put(R.id.blendme, 45);
        sViewsWithIds.put(R.id.layout_shape2, 46);
        sViewsWithIds.put(R.id.bg_imag2, 47);
        sViewsWithIds.put(R.id.appicon2, 48);
        sViewsWithIds.put(R.id.gridstyle_t1, 49);
        sViewsWithIds.put(R.id.gridstyle_t2, 50);
        sViewsWithIds.put(R.id.gridstyleget, 51);
        sViewsWithIds.put(R.id.gridstyle, 52);
        sViewsWithIds.put(R.id.layout_shape3, 53);
        sViewsWithIds.put(R.id.bg_imag3, 54);
        sViewsWithIds.put(R.id.appicon3, 55);
        sViewsWithIds.put(R.id.bgremover_t1, 56);
        sViewsWithIds.put(R.id.bgremover_t2, 57);
        sViewsWithIds.put(R.id.blurfotoget, 58);
        sViewsWithIds.put(R.id.blurfoto, 59);
        sViewsWithIds.put(R.id.layout_shape4, 60);
        sViewsWithIds.put(R.id.bg_imag4, 61);
        sViewsWithIds.put(R.id.appicon4, 62);
        sViewsWithIds.put(R.id.boom_t1, 63);
        sViewsWithIds.put(R.id.boom_t2, 64);
        sViewsWithIds.put(R.id.boomget, 65);
        sViewsWithIds.put(R.id.boom, 66);
        sViewsWithIds.put(R.id.lay_cancel_companyads, 67);
        sViewsWithIds.put(R.id.prolayout, 68);
        sViewsWithIds.put(R.id.removeprolayout, 69);
        sViewsWithIds.put(R.id.suggestiontext1, 70);
        sViewsWithIds.put(R.id.probutton1, 71);
        sViewsWithIds.put(R.id.watchad, 72);
        sViewsWithIds.put(R.id.adtiming, 73);
        sViewsWithIds.put(R.id.exit_layout, 74);
        sViewsWithIds.put(R.id.info, 75);
        sViewsWithIds.put(R.id.adLayout1, 76);
        sViewsWithIds.put(R.id.gifimage, 77);
        sViewsWithIds.put(R.id.card_view1, 78);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 79);
        sViewsWithIds.put(R.id.info1, 80);
        sViewsWithIds.put(R.id.companyads, 81);
        sViewsWithIds.put(R.id.companyadsrecyerview, 82);
        sViewsWithIds.put(R.id.exit, 83);
        sViewsWithIds.put(R.id.cancel, 84);
    }

    /**
     * Public entry point: gets the slot array from l and forwards it to the private constructor,
     * which does the actual field assignment.
     */
    public ActivityMainBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 85 is one more than the highest slot, 84, so the array covers indexes 0 through 84, and
        // bindings[84], read for R.id.cancel, is in range.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }

    /**
     * Runs once the slot array exists: it hands the views to ActivityMainBinding, tags the root
     * and marks the binding dirty.
     */
    private ActivityMainBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to the parameter's view type, using the number that
        // sViewsWithIds gave the id; for example, bindings[35] belongs to R.id.Smarty_t1 and
        // bindings[31] to R.id.closecompanyads. The casts are checked at run time, so if a view in
        // the layout changes class, this constructor throws ClassCastException. Arguments written
        // as null take no slot at all.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[73]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) null
            , (android.widget.ImageButton) null
            , (android.widget.ImageButton) null
            , (android.widget.ImageButton) null
            , (android.widget.ImageButton) null
            , (android.widget.ImageButton) null
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.ImageButton) bindings[59]
            , (android.widget.Button) bindings[58]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.Button) bindings[65]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[84]
            , (androidx.cardview.widget.CardView) bindings[78]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) null
            , (android.widget.Button) bindings[83]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[77]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageButton) bindings[67]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) null
            , (android.widget.RelativeLayout) null
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.ImageButton) bindings[69]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageButton) bindings[72]
            );
        // Clears the plain, unkeyed tag of mainRel; keyed tags, such as the one set on the next
        // line, are stored separately from it.
        this.mainRel.setTag(null);
        // Stores this binding on root under the key androidx.databinding.library.R.id.dataBinding,
        // so any code holding the root view can fetch it with getTag on that key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field above is assigned; it replaces the all-ones starting
        // flags with 1.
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
    public final void m() {
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
