/*
 * Connects the views of one screen layout to the fields of ActivityCommonCategoryBinding. A static
 * table gives each view id a slot number from 2 to 118. The public constructor hands the root
 * view, a slot count of 119 and that table to ViewDataBinding.k. The private constructor then
 * casts each slot of the returned array to its widget class and passes it to the superclass.
 * Nothing is bound to data, since setVariable stores nothing and l() is empty. One long,
 * mDirtyFlags, guarded by this object's monitor, tracks pending work: invalidateAll sets it to 1,
 * h() clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

/**
 * Concrete class behind ActivityCommonCategoryBinding; all of its view work happens in the two
 * constructors, and its remaining methods only read or write mDirtyFlags.
 */
public class ActivityCommonCategoryBindingImpl extends ActivityCommonCategoryBinding {

    /**
     * Stays null: no included-layout table is declared for this screen, and the null is passed to
     * ViewDataBinding.k together with sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots 0 and 1 have no entry
     * here, yet both are still read in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards. The values run from 2 to 118
        // without gaps or repeats, so no two ids share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in the order the entries appear here, not by view type. For example,
        // slot 2 is later cast to a plain View and slot 3 to a RelativeLayout.
        sViewsWithIds.put(R.id.company_ad_remote_config_layout, 2);
        sViewsWithIds.put(R.id.rootRelative, 3);
        sViewsWithIds.put(R.id.bottomimage, 4);
        sViewsWithIds.put(R.id.topImageView, 5);
        sViewsWithIds.put(R.id.subheader1, 6);
        sViewsWithIds.put(R.id.reset, 7);
        sViewsWithIds.put(R.id.reset_text, 8);
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.subheader2, 10);
        sViewsWithIds.put(R.id.save, 11);
        sViewsWithIds.put(R.id.save_text, 12);
        sViewsWithIds.put(R.id.l1, 13);
        sViewsWithIds.put(R.id.tatoo_category_layout, 14);
        sViewsWithIds.put(R.id.others_tatoo, 15);
        sViewsWithIds.put(R.id.others_tatoo_text, 16);
        sViewsWithIds.put(R.id.men_tatoo, 17);
        sViewsWithIds.put(R.id.men_tatoo_text, 18);
        // The four men_lay_lock and sticker_lock pairs are not numbered 1 to 4 in order: lock4
        // takes slots 19 and 20, lock2 takes 23 and 24, lock1 takes 27 and 28, and lock3 takes 31
        // and 32.
        sViewsWithIds.put(R.id.men_lay_lock4, 19);
        sViewsWithIds.put(R.id.sticker_lock4, 20);
        sViewsWithIds.put(R.id.boy_tatoo, 21);
        sViewsWithIds.put(R.id.boy_tatoo_text, 22);
        sViewsWithIds.put(R.id.men_lay_lock2, 23);
        sViewsWithIds.put(R.id.sticker_lock2, 24);
        sViewsWithIds.put(R.id.color_tatoo, 25);
        sViewsWithIds.put(R.id.color_tatoo_text, 26);
        sViewsWithIds.put(R.id.men_lay_lock1, 27);
        sViewsWithIds.put(R.id.sticker_lock1, 28);
        sViewsWithIds.put(R.id.text_tatoo, 29);
        sViewsWithIds.put(R.id.text_tatoo_text, 30);
        sViewsWithIds.put(R.id.men_lay_lock3, 31);
        sViewsWithIds.put(R.id.sticker_lock3, 32);
        sViewsWithIds.put(R.id.cat_linear, 33);
        sViewsWithIds.put(R.id.hair_style, 34);
        sViewsWithIds.put(R.id.hair_style_text, 35);
        sViewsWithIds.put(R.id.mustach, 36);
        sViewsWithIds.put(R.id.mustach_text, 37);
        sViewsWithIds.put(R.id.ear_rings, 38);
        sViewsWithIds.put(R.id.ear_rings_text, 39);
        sViewsWithIds.put(R.id.glasses, 40);
        sViewsWithIds.put(R.id.glasses_text, 41);
        sViewsWithIds.put(R.id.tatoos, 42);
        sViewsWithIds.put(R.id.tatoos_text, 43);
        sViewsWithIds.put(R.id.sticker_adjust_layout, 44);
        sViewsWithIds.put(R.id.top_lay1, 45);
        sViewsWithIds.put(R.id.i1, 46);
        sViewsWithIds.put(R.id.i2, 47);
        sViewsWithIds.put(R.id.bottom_linear, 48);
        sViewsWithIds.put(R.id.cancel, 49);
        sViewsWithIds.put(R.id.cancel_text, 50);
        sViewsWithIds.put(R.id.flipview, 51);
        sViewsWithIds.put(R.id.flip_text, 52);
        sViewsWithIds.put(R.id.seekbar_opacity, 53);
        sViewsWithIds.put(R.id.seekbar_text, 54);
        sViewsWithIds.put(R.id.rel_colors, 55);
        sViewsWithIds.put(R.id.Colors, 56);
        sViewsWithIds.put(R.id.colors_text, 57);
        sViewsWithIds.put(R.id.done, 58);
        sViewsWithIds.put(R.id.done_text, 59);
        // Color_Scroll (slot 60) is cast to HorizontalScrollView. The 31 color buttons that follow
        // it take the consecutive slots 61 to 91.
        sViewsWithIds.put(R.id.Color_Scroll, 60);
        // The constructor passes these buttons in the order 61, 62, 71 to 80, 63, 81 to 90, 64,
        // 91, 65 to 70, which is text order of the names (color0, color1, color10…) rather than
        // slot order. A new color needs its cast placed at the matching argument position, not
        // simply after slot 91.
        sViewsWithIds.put(R.id.color0, 61);
        sViewsWithIds.put(R.id.color1, 62);
        sViewsWithIds.put(R.id.color2, 63);
        sViewsWithIds.put(R.id.color3, 64);
        sViewsWithIds.put(R.id.color4, 65);
        sViewsWithIds.put(R.id.color5, 66);
        sViewsWithIds.put(R.id.color6, 67);
        sViewsWithIds.put(R.id.color7, 68);
        sViewsWithIds.put(R.id.color8, 69);
        sViewsWithIds.put(R.id.color9, 70);
        sViewsWithIds.put(R.id.color10, 71);
        sViewsWithIds.put(R.id.color11, 72);
        sViewsWithIds.put(R.id.color12, 73);
        sViewsWithIds.put(R.id.color13, 74);
        sViewsWithIds.put(R.id.color14, 75);
        sViewsWithIds.put(R.id.color15, 76);
        sViewsWithIds.put(R.id.color16, 77);
        sViewsWithIds.put(R.id.color17, 78);
        sViewsWithIds.put(R.id.color18, 79);
        sViewsWithIds.put(R.id.color19, 80);
        sViewsWithIds.put(R.id.color20, 81);
        sViewsWithIds.put(R.id.color21, 82);
        sViewsWithIds.put(R.id.color22, 83);
        sViewsWithIds.put(R.id.color23, 84);
        sViewsWithIds.put(R.id.color24, 85);
        sViewsWithIds.put(R.id.color25, 86);
        sViewsWithIds.put(R.id.color26, 87);
        sViewsWithIds.put(R.id.color27, 88);
        sViewsWithIds.put(R.id.color28, 89);
        sViewsWithIds.put(R.id.color29, 90);
        sViewsWithIds.put(R.id.color30, 91);
        // stickersscrollview (slot 92) is cast to RecyclerView, tabs (96) to TabLayout and
        // viewpager (97) to ViewPager. Changing the class of any of these views in the layout
        // makes its cast fail when the binding is built.
        sViewsWithIds.put(R.id.stickersscrollview, 92);
        sViewsWithIds.put(R.id.rel_grid, 93);
        sViewsWithIds.put(R.id.scrollView_cat, 94);
        sViewsWithIds.put(R.id.tattoscroll_layout, 95);
        sViewsWithIds.put(R.id.tabs, 96);
        sViewsWithIds.put(R.id.viewpager, 97);
        // Slots 98 to 104 and 105 to 110 form two groups with the same shape: a RelativeLayout
        // container, a LinearLayout, a FrameLayout, text and two Buttons. The reset group has one
        // extra TextView, info_reset1.
        sViewsWithIds.put(R.id.reset_layout, 98);
        sViewsWithIds.put(R.id.adLayout_reset, 99);
        sViewsWithIds.put(R.id.fl_adplaceholder3, 100);
        sViewsWithIds.put(R.id.info_reset1, 101);
        sViewsWithIds.put(R.id.info_reset, 102);
        sViewsWithIds.put(R.id.reset_yes, 103);
        sViewsWithIds.put(R.id.reset_no, 104);
        sViewsWithIds.put(R.id.exit_layout, 105);
        sViewsWithIds.put(R.id.adLayout2, 106);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 107);
        sViewsWithIds.put(R.id.info, 108);
        sViewsWithIds.put(R.id.yes, 109);
        sViewsWithIds.put(R.id.no, 110);
        // Slots 111 to 118 end the table. Because adtiming (118) is the largest slot, it fixes the
        // count of 119 passed in the public constructor.
        sViewsWithIds.put(R.id.rellottiead, 111);
        sViewsWithIds.put(R.id.animation_view_ad, 112);
        sViewsWithIds.put(R.id.prolayout, 113);
        sViewsWithIds.put(R.id.removeprolayout, 114);
        sViewsWithIds.put(R.id.suggestiontext1, 115);
        sViewsWithIds.put(R.id.probutton1, 116);
        sViewsWithIds.put(R.id.watchad, 117);
        sViewsWithIds.put(R.id.adtiming, 118);
    }

    public ActivityCommonCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 119 is the largest slot in sViewsWithIds (118) plus one, so the private
        // constructor can read bindings[0] through bindings[118]. A view given slot 119 would need
        // this number raised as well.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the array to its widget class and hands it to the superclass in one call.
     * The casts are listed alphabetically by view name rather than by slot; for example, flip_text
     * (52) comes before flipview (51). Each cast must match the type of the superclass constructor
     * parameter at the same position. A view of another class at that slot throws
     * ClassCastException before any field is set.
     */
    private ActivityCommonCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.HorizontalScrollView) bindings[60]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.TextView) bindings[118]
            , (com.airbnb.lottie.LottieAnimationView) bindings[112]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageButton) bindings[61]
            , (android.widget.ImageButton) bindings[62]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ImageButton) bindings[72]
            , (android.widget.ImageButton) bindings[73]
            , (android.widget.ImageButton) bindings[74]
            , (android.widget.ImageButton) bindings[75]
            , (android.widget.ImageButton) bindings[76]
            , (android.widget.ImageButton) bindings[77]
            , (android.widget.ImageButton) bindings[78]
            , (android.widget.ImageButton) bindings[79]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.ImageButton) bindings[63]
            , (android.widget.ImageButton) bindings[81]
            , (android.widget.ImageButton) bindings[82]
            , (android.widget.ImageButton) bindings[83]
            , (android.widget.ImageButton) bindings[84]
            , (android.widget.ImageButton) bindings[85]
            , (android.widget.ImageButton) bindings[86]
            , (android.widget.ImageButton) bindings[87]
            , (android.widget.ImageButton) bindings[88]
            , (android.widget.ImageButton) bindings[89]
            , (android.widget.ImageButton) bindings[90]
            , (android.widget.ImageButton) bindings[64]
            , (android.widget.ImageButton) bindings[91]
            , (android.widget.ImageButton) bindings[65]
            , (android.widget.ImageButton) bindings[66]
            , (android.widget.ImageButton) bindings[67]
            , (android.widget.ImageButton) bindings[68]
            , (android.widget.ImageButton) bindings[69]
            , (android.widget.ImageButton) bindings[70]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.FrameLayout) bindings[107]
            , (android.widget.FrameLayout) bindings[100]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[110]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[116]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.ImageButton) bindings[114]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.Button) bindings[104]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[103]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[94]
            , (android.widget.SeekBar) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[115]
            , (com.google.android.material.tabs.TabLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[97]
            , (android.widget.ImageButton) bindings[117]
            , (android.widget.Button) bindings[109]
            );
        // Sets the plain tag of these two views to null. This does not touch the keyed tag stored
        // on root on the next line.
        this.mainRel.setTag(null);
        this.topLinear.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key. The binding
        // can then be reached from that view without keeping a separate reference.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the field initializer has set mDirtyFlags to all ones, so the
        // constructor leaves the flag at exactly 1.
        invalidateAll();
    }

    /**
     * Assigns 1 rather than OR-ing a bit, so any earlier value is replaced. The write holds the
     * same lock as hasPendingBindings and h(), and m() is called only after that lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        m();
    }

    /**
     * Reads the flag under the lock and returns true for any nonzero value, such as 1 after
     * invalidateAll or all ones before the constructor body runs. It returns false only after h()
     * has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores variableId and variable and always returns true. No value passed here is stored, and
     * mDirtyFlags is left unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Empty override, so calling l() neither reads nor clears mDirtyFlags, and pending state stays
     * as invalidateAll left it.
     */
    @Override
    public final void l() {
    }

    /**
     * Writes 0 under the lock. After this, hasPendingBindings returns false until invalidateAll
     * runs again. This is the only place in the class that writes 0.
     */
    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
