/*
 * Binds the views of one layout to typed fields. It resolves each view once, at construction, and
 * hands the results to the superclass constructor. A static table maps view resource ids to slots
 * 2 through 245 of a 246-entry array; ViewDataBinding.mapBindings walks the root view and fills
 * that array, and the private constructor casts each slot it reads to a concrete widget type and
 * passes it on by position. No variables are stored, so the only mutable state is mDirtyFlags, a
 * bit mask guarded by the instance monitor: invalidateAll sets it to 1, hasPendingBindings reports
 * whether it is non-zero, and h clears it.
 */
package com.dalladex.menabseditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

/**
 * Adds only the dirty-flag mask and two static lookup tables; every view reaches the superclass
 * through its constructor, and nothing in this class reassigns those views afterwards.
 */
public class ActivityEffectsBindingImpl extends ActivityEffectsBinding  {

    /**
     * Stays null and is passed straight to mapBindings, so no slot in the bindings array is filled
     * from an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once at class initialization and shared by every instance. Keys are view resource ids,
     * and values are the slot each view lands in inside the array mapBindings returns. A slot
     * number here must match the index the private constructor reads for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // SparseIntArray maps int keys to int values without boxing. The entries below start at
        // slot 2 and rise by one per line up to 245 with no gaps, so this table never assigns
        // slots 0 or 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // One entry traced end to end: R.id.company_ad_remote_config_layout maps to slot 2, and
        // the constructor reads bindings[2] as a plain android.view.View, so that view may be any
        // View subclass.
        sViewsWithIds.put(R.id.company_ad_remote_config_layout, 2);
        // text_1 at slot 3 is cast to TextView and rootLayout at 4 to RelativeLayout; rootLayout
        // is an ordinary slot, separate from the root view the public constructor receives.
        sViewsWithIds.put(R.id.text_1, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        // img_bg (5), imageView (6) and imageView1 (7) are the only three ImageView casts. If one
        // of these views is a different type in the layout, the cast throws ClassCastException
        // during construction.
        sViewsWithIds.put(R.id.img_bg, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.imageView1, 7);
        // watermarkLayout (8) is cast to RelativeLayout, watermarktext (9) to TextView,
        // tempcancelwatermark (10) to ImageButton and removewatermarkbutton (11) to Button.
        sViewsWithIds.put(R.id.watermarkLayout, 8);
        sViewsWithIds.put(R.id.watermarktext, 9);
        sViewsWithIds.put(R.id.tempcancelwatermark, 10);
        sViewsWithIds.put(R.id.removewatermarkbutton, 11);
        // scrollView_bg (12) and scrollView (14) are both cast to RelativeLayout, not to a scroll
        // view class. The cast in the constructor, not the id, fixes each type.
        sViewsWithIds.put(R.id.scrollView_bg, 12);
        // backgroundsrecyclerview (13) and stickerrecyclerview (174) are the only two slots cast
        // to RecyclerView.
        sViewsWithIds.put(R.id.backgroundsrecyclerview, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        // Slots 15 through 33 hold the Filter ids, each cast to ImageButton. The constructor does
        // not read them in slot order: it reads 15, then 24 to 32, then 16, 33, and 17 to 23,
        // because arguments follow the superclass parameter order, not the slot numbers.
        sViewsWithIds.put(R.id.Filter1, 15);
        sViewsWithIds.put(R.id.Filter2, 16);
        sViewsWithIds.put(R.id.Filter3, 17);
        sViewsWithIds.put(R.id.Filter4, 18);
        sViewsWithIds.put(R.id.Filter5, 19);
        sViewsWithIds.put(R.id.Filter6, 20);
        sViewsWithIds.put(R.id.Filter7, 21);
        sViewsWithIds.put(R.id.Filter8, 22);
        sViewsWithIds.put(R.id.Filter9, 23);
        sViewsWithIds.put(R.id.Filter10, 24);
        sViewsWithIds.put(R.id.Filter11, 25);
        sViewsWithIds.put(R.id.Filter12, 26);
        sViewsWithIds.put(R.id.Filter14, 27);
        sViewsWithIds.put(R.id.Filter15, 28);
        sViewsWithIds.put(R.id.Filter16, 29);
        sViewsWithIds.put(R.id.Filter17, 30);
        sViewsWithIds.put(R.id.Filter18, 31);
        sViewsWithIds.put(R.id.Filter19, 32);
        sViewsWithIds.put(R.id.Filter20, 33);
        // textfontscrollview (34), shadowColorsScrollview (86) and textcolorscrollview (107) are
        // cast to HorizontalScrollView. linear_font_scrollView at 35 is cast to LinearLayout.
        sViewsWithIds.put(R.id.textfontscrollview, 34);
        sViewsWithIds.put(R.id.linear_font_scrollView, 35);
        // Slots 36 through 85 hold the btn ids in this block, all cast to android.widget.Button.
        // The ids do not follow slot order (btn33 sits at 36, btn_2 at 37), so look a slot up here
        // rather than inferring it from an id's suffix.
        sViewsWithIds.put(R.id.btn33, 36);
        sViewsWithIds.put(R.id.btn_2, 37);
        sViewsWithIds.put(R.id.btn_3, 38);
        sViewsWithIds.put(R.id.btn34, 39);
        sViewsWithIds.put(R.id.btn31, 40);
        sViewsWithIds.put(R.id.btn32, 41);
        sViewsWithIds.put(R.id.btn_7, 42);
        sViewsWithIds.put(R.id.btn_8, 43);
        sViewsWithIds.put(R.id.btn_9, 44);
        sViewsWithIds.put(R.id.btn_10, 45);
        sViewsWithIds.put(R.id.btn_11, 46);
        sViewsWithIds.put(R.id.btn_12, 47);
        sViewsWithIds.put(R.id.btn29, 48);
        sViewsWithIds.put(R.id.btn_14, 49);
        sViewsWithIds.put(R.id.btn_15, 50);
        sViewsWithIds.put(R.id.btn_16, 51);
        sViewsWithIds.put(R.id.btn_17, 52);
        sViewsWithIds.put(R.id.btn_18, 53);
        sViewsWithIds.put(R.id.btn_19, 54);
        sViewsWithIds.put(R.id.btn_20, 55);
        sViewsWithIds.put(R.id.btn_21, 56);
        sViewsWithIds.put(R.id.btn30, 57);
        sViewsWithIds.put(R.id.btn_23, 58);
        sViewsWithIds.put(R.id.btn_24, 59);
        sViewsWithIds.put(R.id.btn_25, 60);
        sViewsWithIds.put(R.id.btn_26, 61);
        sViewsWithIds.put(R.id.btn1, 62);
        sViewsWithIds.put(R.id.btn2, 63);
        sViewsWithIds.put(R.id.btn3, 64);
        sViewsWithIds.put(R.id.btn4, 65);
        sViewsWithIds.put(R.id.btn5, 66);
        sViewsWithIds.put(R.id.btn6, 67);
        sViewsWithIds.put(R.id.btn7, 68);
        sViewsWithIds.put(R.id.btn8, 69);
        sViewsWithIds.put(R.id.btn9, 70);
        sViewsWithIds.put(R.id.btn10, 71);
        sViewsWithIds.put(R.id.btn27, 72);
        sViewsWithIds.put(R.id.btn12, 73);
        sViewsWithIds.put(R.id.btn13, 74);
        sViewsWithIds.put(R.id.btn14, 75);
        sViewsWithIds.put(R.id.btn15, 76);
        sViewsWithIds.put(R.id.btn28, 77);
        sViewsWithIds.put(R.id.btn17, 78);
        sViewsWithIds.put(R.id.btn18, 79);
        sViewsWithIds.put(R.id.btn19, 80);
        sViewsWithIds.put(R.id.btn25, 81);
        sViewsWithIds.put(R.id.btn21, 82);
        sViewsWithIds.put(R.id.btn22, 83);
        sViewsWithIds.put(R.id.btn23, 84);
        sViewsWithIds.put(R.id.btn24, 85);
        // The twenty shadow_color ids take slots 87 to 106 in suffix order, each cast to
        // CircleButton. The constructor reads them as 87, then 96 to 105, then 88, 106, and 89 to
        // 95.
        sViewsWithIds.put(R.id.shadowColorsScrollview, 86);
        sViewsWithIds.put(R.id.shadow_color1, 87);
        sViewsWithIds.put(R.id.shadow_color2, 88);
        sViewsWithIds.put(R.id.shadow_color3, 89);
        sViewsWithIds.put(R.id.shadow_color4, 90);
        sViewsWithIds.put(R.id.shadow_color5, 91);
        sViewsWithIds.put(R.id.shadow_color6, 92);
        sViewsWithIds.put(R.id.shadow_color7, 93);
        sViewsWithIds.put(R.id.shadow_color8, 94);
        sViewsWithIds.put(R.id.shadow_color9, 95);
        sViewsWithIds.put(R.id.shadow_color10, 96);
        sViewsWithIds.put(R.id.shadow_color11, 97);
        sViewsWithIds.put(R.id.shadow_color12, 98);
        sViewsWithIds.put(R.id.shadow_color13, 99);
        sViewsWithIds.put(R.id.shadow_color14, 100);
        sViewsWithIds.put(R.id.shadow_color15, 101);
        sViewsWithIds.put(R.id.shadow_color16, 102);
        sViewsWithIds.put(R.id.shadow_color17, 103);
        sViewsWithIds.put(R.id.shadow_color18, 104);
        sViewsWithIds.put(R.id.shadow_color19, 105);
        sViewsWithIds.put(R.id.shadow_color20, 106);
        // Slots 108 to 153 are all CircleButton casts: black, white, red, green and blue at 108 to
        // 112, then color1 to color41 at 113 to 153.
        sViewsWithIds.put(R.id.textcolorscrollview, 107);
        sViewsWithIds.put(R.id.black, 108);
        sViewsWithIds.put(R.id.white, 109);
        sViewsWithIds.put(R.id.red, 110);
        sViewsWithIds.put(R.id.green, 111);
        sViewsWithIds.put(R.id.blue, 112);
        sViewsWithIds.put(R.id.color1, 113);
        sViewsWithIds.put(R.id.color2, 114);
        sViewsWithIds.put(R.id.color3, 115);
        sViewsWithIds.put(R.id.color4, 116);
        sViewsWithIds.put(R.id.color5, 117);
        sViewsWithIds.put(R.id.color6, 118);
        sViewsWithIds.put(R.id.color7, 119);
        sViewsWithIds.put(R.id.color8, 120);
        sViewsWithIds.put(R.id.color9, 121);
        sViewsWithIds.put(R.id.color10, 122);
        sViewsWithIds.put(R.id.color11, 123);
        sViewsWithIds.put(R.id.color12, 124);
        sViewsWithIds.put(R.id.color13, 125);
        sViewsWithIds.put(R.id.color14, 126);
        sViewsWithIds.put(R.id.color15, 127);
        sViewsWithIds.put(R.id.color16, 128);
        sViewsWithIds.put(R.id.color17, 129);
        sViewsWithIds.put(R.id.color18, 130);
        sViewsWithIds.put(R.id.color19, 131);
        sViewsWithIds.put(R.id.color20, 132);
        sViewsWithIds.put(R.id.color21, 133);
        sViewsWithIds.put(R.id.color22, 134);
        sViewsWithIds.put(R.id.color23, 135);
        sViewsWithIds.put(R.id.color24, 136);
        sViewsWithIds.put(R.id.color25, 137);
        sViewsWithIds.put(R.id.color26, 138);
        sViewsWithIds.put(R.id.color27, 139);
        sViewsWithIds.put(R.id.color28, 140);
        sViewsWithIds.put(R.id.color29, 141);
        sViewsWithIds.put(R.id.color30, 142);
        sViewsWithIds.put(R.id.color31, 143);
        sViewsWithIds.put(R.id.color32, 144);
        sViewsWithIds.put(R.id.color33, 145);
        sViewsWithIds.put(R.id.color34, 146);
        sViewsWithIds.put(R.id.color35, 147);
        sViewsWithIds.put(R.id.color36, 148);
        sViewsWithIds.put(R.id.color37, 149);
        sViewsWithIds.put(R.id.color38, 150);
        sViewsWithIds.put(R.id.color39, 151);
        sViewsWithIds.put(R.id.color40, 152);
        sViewsWithIds.put(R.id.color41, 153);
        // textsizeseekbar (154) and textshadowseekbar (155) are SeekBar casts, like the run from
        // 177 to 185 further down.
        sViewsWithIds.put(R.id.textsizeseekbar, 154);
        sViewsWithIds.put(R.id.textshadowseekbar, 155);
        sViewsWithIds.put(R.id.textformatscrollview, 156);
        // right_align (157), center_align (158), left_Align (159), bold (160) and underline (161)
        // are each cast to ImageButton.
        sViewsWithIds.put(R.id.right_align, 157);
        sViewsWithIds.put(R.id.center_align, 158);
        sViewsWithIds.put(R.id.left_Align, 159);
        sViewsWithIds.put(R.id.bold, 160);
        sViewsWithIds.put(R.id.underline, 161);
        sViewsWithIds.put(R.id.textscrollview, 162);
        // From 163 to 172 the ids alternate between a control and its _text label. The casts
        // follow that pattern: every odd slot in this range is an ImageButton and every even slot
        // a TextView, e.g. text_color 163 and text_color_text 164.
        sViewsWithIds.put(R.id.text_color, 163);
        sViewsWithIds.put(R.id.text_color_text, 164);
        sViewsWithIds.put(R.id.text_format, 165);
        sViewsWithIds.put(R.id.text_format_text, 166);
        sViewsWithIds.put(R.id.text_font, 167);
        sViewsWithIds.put(R.id.text_font_text, 168);
        sViewsWithIds.put(R.id.text_size, 169);
        sViewsWithIds.put(R.id.text_size_text, 170);
        sViewsWithIds.put(R.id.text_shadow, 171);
        sViewsWithIds.put(R.id.text_shadow_text, 172);
        sViewsWithIds.put(R.id.stickerScrollview, 173);
        sViewsWithIds.put(R.id.stickerrecyclerview, 174);
        sViewsWithIds.put(R.id.set_layout, 175);
        // cancel1 at 176 is an ImageButton; seek1 at 177 opens the run of SeekBar slots that ends
        // with vignatte_seekbar at 185.
        sViewsWithIds.put(R.id.cancel1, 176);
        sViewsWithIds.put(R.id.seek1, 177);
        sViewsWithIds.put(R.id.brightness_seekbar, 178);
        sViewsWithIds.put(R.id.all_seekbar, 179);
        sViewsWithIds.put(R.id.Vig_seekbar, 180);
        sViewsWithIds.put(R.id.sharp_seekbar, 181);
        sViewsWithIds.put(R.id.Hue_seekbar, 182);
        sViewsWithIds.put(R.id.White_seekbar, 183);
        sViewsWithIds.put(R.id.Expo_seekbar, 184);
        sViewsWithIds.put(R.id.vignatte_seekbar, 185);
        // done (186) and doneimg (187) are both ImageButton casts, while adjustScrollview (188)
        // and resetlayout (189) are RelativeLayouts.
        sViewsWithIds.put(R.id.done, 186);
        sViewsWithIds.put(R.id.doneimg, 187);
        sViewsWithIds.put(R.id.adjustScrollview, 188);
        sViewsWithIds.put(R.id.resetlayout, 189);
        sViewsWithIds.put(R.id.reset_img, 190);
        sViewsWithIds.put(R.id.reset_img_text, 191);
        // setting_layout (192) is a LinearLayout. Slots 193 to 216 then repeat in groups of three:
        // an ImageButton, a TextView t id and a plain View v id. For example, brightness_btn 193,
        // t1 194 and v1 195 form the first group, and Expo_btn 214, t8 215 and v8 216 form the
        // last.
        sViewsWithIds.put(R.id.setting_layout, 192);
        sViewsWithIds.put(R.id.brightness_btn, 193);
        sViewsWithIds.put(R.id.t1, 194);
        sViewsWithIds.put(R.id.v1, 195);
        sViewsWithIds.put(R.id.contrast_btn, 196);
        sViewsWithIds.put(R.id.t21, 197);
        sViewsWithIds.put(R.id.v2, 198);
        sViewsWithIds.put(R.id.smoothness_btn, 199);
        sViewsWithIds.put(R.id.t3, 200);
        sViewsWithIds.put(R.id.v3, 201);
        sViewsWithIds.put(R.id.Vig_btn, 202);
        sViewsWithIds.put(R.id.t4, 203);
        sViewsWithIds.put(R.id.v4, 204);
        sViewsWithIds.put(R.id.shp_btn, 205);
        sViewsWithIds.put(R.id.t5, 206);
        sViewsWithIds.put(R.id.v5, 207);
        sViewsWithIds.put(R.id.hue_btn, 208);
        sViewsWithIds.put(R.id.t6, 209);
        sViewsWithIds.put(R.id.v6, 210);
        sViewsWithIds.put(R.id.white_btn, 211);
        sViewsWithIds.put(R.id.t7, 212);
        sViewsWithIds.put(R.id.v7, 213);
        sViewsWithIds.put(R.id.Expo_btn, 214);
        sViewsWithIds.put(R.id.t8, 215);
        sViewsWithIds.put(R.id.v8, 216);
        // linear (217) is a LinearLayout and rel_bg (218) a RelativeLayout. From 219 to 231 each
        // ImageButton is paired with its _text TextView, except adjustlayout at 223, which is cast
        // to RelativeLayout.
        sViewsWithIds.put(R.id.linear, 217);
        sViewsWithIds.put(R.id.rel_bg, 218);
        sViewsWithIds.put(R.id.bg, 219);
        sViewsWithIds.put(R.id.bg_text, 220);
        sViewsWithIds.put(R.id.effects, 221);
        sViewsWithIds.put(R.id.effects_text, 222);
        sViewsWithIds.put(R.id.adjustlayout, 223);
        sViewsWithIds.put(R.id.adjust, 224);
        sViewsWithIds.put(R.id.adjust_text, 225);
        sViewsWithIds.put(R.id.stickers, 226);
        sViewsWithIds.put(R.id.stickers_text, 227);
        sViewsWithIds.put(R.id.textsticker, 228);
        sViewsWithIds.put(R.id.textstickerText, 229);
        sViewsWithIds.put(R.id.save, 230);
        sViewsWithIds.put(R.id.save_text, 231);
        // prolayout (232) is a RelativeLayout. removeprolayout (233), probutton1 (235) and watchad
        // (236) are ImageButtons, and suggestiontext1 (234) and adtiming (237) are TextViews.
        sViewsWithIds.put(R.id.prolayout, 232);
        sViewsWithIds.put(R.id.removeprolayout, 233);
        sViewsWithIds.put(R.id.suggestiontext1, 234);
        sViewsWithIds.put(R.id.probutton1, 235);
        sViewsWithIds.put(R.id.watchad, 236);
        sViewsWithIds.put(R.id.adtiming, 237);
        // In this last block, DialogBoxLayout (238) is a RelativeLayout and adLayout2 (239) a
        // LinearLayout. fl_adplaceholder2 (240) is a FrameLayout, info (241) a TextView, yes (242)
        // and no (243) Buttons, and rellottiead (244) a RelativeLayout. animation_view_ad (245) is
        // the only LottieAnimationView and the highest slot.
        sViewsWithIds.put(R.id.DialogBoxLayout, 238);
        sViewsWithIds.put(R.id.adLayout2, 239);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 240);
        sViewsWithIds.put(R.id.info, 241);
        sViewsWithIds.put(R.id.yes, 242);
        sViewsWithIds.put(R.id.no, 243);
        sViewsWithIds.put(R.id.rellottiead, 244);
        sViewsWithIds.put(R.id.animation_view_ad, 245);
    }

    /**
     * 246 is the length of the array mapBindings fills: one past 245, the highest slot in
     * sViewsWithIds. A slot of 246 or more would not fit unless this number grows with it. The
     * view tree is walked once here, and the resulting array goes only to the private constructor.
     */
    public ActivityEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 246, sIncludes, sViewsWithIds));
    }

    // No bound expressions: executing the bindings only clears the dirty flags
    @Override
    public final void h() {
        // Locks on the instance, as invalidateAll and hasPendingBindings do, so this clear cannot
        // interleave with their reads and writes.
        synchronized(this) {
            // Zero is the only value hasPendingBindings reads as nothing pending, so after this
            // call it returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Empty body, so a call to l on this class has no effect.
     */
    @Override
    public final void l() {
    }

    /**
     * Private, so the only way in is the public constructor, and the array always comes from
     * mapBindings with this class's two tables.
     */
    private ActivityEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Java matches these arguments to the superclass parameters by position only. Reordering
        // them, or changing a slot index, hands a different view to a field, or makes a cast fail
        // with ClassCastException so construction aborts. For example, bindings[238], the
        // DialogBoxLayout slot, is the first argument and is cast to RelativeLayout. Slots 0 and
        // 1, which sViewsWithIds never assigns, are also read here as RelativeLayouts.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[238]
            , (android.widget.ImageButton) bindings[214]
            , (android.widget.SeekBar) bindings[184]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.SeekBar) bindings[182]
            , (android.widget.ImageButton) bindings[202]
            , (android.widget.SeekBar) bindings[180]
            , (android.widget.SeekBar) bindings[183]
            , (android.widget.LinearLayout) bindings[239]
            , (android.widget.ImageButton) bindings[224]
            , (android.widget.RelativeLayout) bindings[188]
            , (android.widget.TextView) bindings[225]
            , (android.widget.RelativeLayout) bindings[223]
            , (android.widget.TextView) bindings[237]
            , (android.widget.SeekBar) bindings[179]
            , (com.airbnb.lottie.LottieAnimationView) bindings[245]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[219]
            , (android.widget.TextView) bindings[220]
            , (at.markushi.ui.CircleButton) bindings[108]
            , (at.markushi.ui.CircleButton) bindings[112]
            , (android.widget.ImageButton) bindings[160]
            , (android.widget.ImageButton) bindings[193]
            , (android.widget.SeekBar) bindings[178]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[74]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[75]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[78]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[80]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[82]
            , (android.widget.Button) bindings[83]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[84]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[85]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[81]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[69]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[70]
            , (android.widget.ImageButton) bindings[176]
            , (android.widget.ImageButton) bindings[158]
            , (at.markushi.ui.CircleButton) bindings[113]
            , (at.markushi.ui.CircleButton) bindings[122]
            , (at.markushi.ui.CircleButton) bindings[123]
            , (at.markushi.ui.CircleButton) bindings[124]
            , (at.markushi.ui.CircleButton) bindings[125]
            , (at.markushi.ui.CircleButton) bindings[126]
            , (at.markushi.ui.CircleButton) bindings[127]
            , (at.markushi.ui.CircleButton) bindings[128]
            , (at.markushi.ui.CircleButton) bindings[129]
            , (at.markushi.ui.CircleButton) bindings[130]
            , (at.markushi.ui.CircleButton) bindings[131]
            , (at.markushi.ui.CircleButton) bindings[114]
            , (at.markushi.ui.CircleButton) bindings[132]
            , (at.markushi.ui.CircleButton) bindings[133]
            , (at.markushi.ui.CircleButton) bindings[134]
            , (at.markushi.ui.CircleButton) bindings[135]
            , (at.markushi.ui.CircleButton) bindings[136]
            , (at.markushi.ui.CircleButton) bindings[137]
            , (at.markushi.ui.CircleButton) bindings[138]
            , (at.markushi.ui.CircleButton) bindings[139]
            , (at.markushi.ui.CircleButton) bindings[140]
            , (at.markushi.ui.CircleButton) bindings[141]
            , (at.markushi.ui.CircleButton) bindings[115]
            , (at.markushi.ui.CircleButton) bindings[142]
            , (at.markushi.ui.CircleButton) bindings[143]
            , (at.markushi.ui.CircleButton) bindings[144]
            , (at.markushi.ui.CircleButton) bindings[145]
            , (at.markushi.ui.CircleButton) bindings[146]
            , (at.markushi.ui.CircleButton) bindings[147]
            , (at.markushi.ui.CircleButton) bindings[148]
            , (at.markushi.ui.CircleButton) bindings[149]
            , (at.markushi.ui.CircleButton) bindings[150]
            , (at.markushi.ui.CircleButton) bindings[151]
            , (at.markushi.ui.CircleButton) bindings[116]
            , (at.markushi.ui.CircleButton) bindings[152]
            , (at.markushi.ui.CircleButton) bindings[153]
            , (at.markushi.ui.CircleButton) bindings[117]
            , (at.markushi.ui.CircleButton) bindings[118]
            , (at.markushi.ui.CircleButton) bindings[119]
            , (at.markushi.ui.CircleButton) bindings[120]
            , (at.markushi.ui.CircleButton) bindings[121]
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[196]
            , (android.widget.ImageButton) bindings[186]
            , (android.widget.ImageButton) bindings[187]
            , (android.widget.ImageButton) bindings[221]
            , (android.widget.TextView) bindings[222]
            , (android.widget.FrameLayout) bindings[240]
            , (at.markushi.ui.CircleButton) bindings[111]
            , (android.widget.ImageButton) bindings[208]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[241]
            , (android.widget.ImageButton) bindings[159]
            , (android.widget.LinearLayout) bindings[217]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[243]
            , (android.widget.ImageButton) bindings[235]
            , (android.widget.RelativeLayout) bindings[232]
            , (at.markushi.ui.CircleButton) bindings[110]
            , (android.widget.RelativeLayout) bindings[218]
            , (android.widget.RelativeLayout) bindings[244]
            , (android.widget.ImageButton) bindings[233]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[190]
            , (android.widget.TextView) bindings[191]
            , (android.widget.RelativeLayout) bindings[189]
            , (android.widget.ImageButton) bindings[157]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[230]
            , (android.widget.TextView) bindings[231]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.SeekBar) bindings[177]
            , (android.widget.RelativeLayout) bindings[175]
            , (android.widget.LinearLayout) bindings[192]
            , (at.markushi.ui.CircleButton) bindings[87]
            , (at.markushi.ui.CircleButton) bindings[96]
            , (at.markushi.ui.CircleButton) bindings[97]
            , (at.markushi.ui.CircleButton) bindings[98]
            , (at.markushi.ui.CircleButton) bindings[99]
            , (at.markushi.ui.CircleButton) bindings[100]
            , (at.markushi.ui.CircleButton) bindings[101]
            , (at.markushi.ui.CircleButton) bindings[102]
            , (at.markushi.ui.CircleButton) bindings[103]
            , (at.markushi.ui.CircleButton) bindings[104]
            , (at.markushi.ui.CircleButton) bindings[105]
            , (at.markushi.ui.CircleButton) bindings[88]
            , (at.markushi.ui.CircleButton) bindings[106]
            , (at.markushi.ui.CircleButton) bindings[89]
            , (at.markushi.ui.CircleButton) bindings[90]
            , (at.markushi.ui.CircleButton) bindings[91]
            , (at.markushi.ui.CircleButton) bindings[92]
            , (at.markushi.ui.CircleButton) bindings[93]
            , (at.markushi.ui.CircleButton) bindings[94]
            , (at.markushi.ui.CircleButton) bindings[95]
            , (android.widget.HorizontalScrollView) bindings[86]
            , (android.widget.SeekBar) bindings[181]
            , (android.widget.ImageButton) bindings[205]
            , (android.widget.ImageButton) bindings[199]
            , (android.widget.RelativeLayout) bindings[173]
            , (androidx.recyclerview.widget.RecyclerView) bindings[174]
            , (android.widget.ImageButton) bindings[226]
            , (android.widget.TextView) bindings[227]
            , (android.widget.TextView) bindings[234]
            , (android.widget.TextView) bindings[194]
            , (android.widget.TextView) bindings[197]
            , (android.widget.TextView) bindings[200]
            , (android.widget.TextView) bindings[203]
            , (android.widget.TextView) bindings[206]
            , (android.widget.TextView) bindings[209]
            , (android.widget.TextView) bindings[212]
            , (android.widget.TextView) bindings[215]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[163]
            , (android.widget.TextView) bindings[164]
            , (android.widget.ImageButton) bindings[167]
            , (android.widget.TextView) bindings[168]
            , (android.widget.ImageButton) bindings[165]
            , (android.widget.TextView) bindings[166]
            , (android.widget.ImageButton) bindings[171]
            , (android.widget.TextView) bindings[172]
            , (android.widget.ImageButton) bindings[169]
            , (android.widget.TextView) bindings[170]
            , (android.widget.HorizontalScrollView) bindings[107]
            , (android.widget.HorizontalScrollView) bindings[34]
            , (android.widget.LinearLayout) bindings[156]
            , (android.widget.LinearLayout) bindings[162]
            , (android.widget.SeekBar) bindings[155]
            , (android.widget.SeekBar) bindings[154]
            , (android.widget.ImageButton) bindings[228]
            , (android.widget.TextView) bindings[229]
            , (android.widget.ImageButton) bindings[161]
            , (android.view.View) bindings[195]
            , (android.view.View) bindings[198]
            , (android.view.View) bindings[201]
            , (android.view.View) bindings[204]
            , (android.view.View) bindings[207]
            , (android.view.View) bindings[210]
            , (android.view.View) bindings[213]
            , (android.view.View) bindings[216]
            , (android.widget.SeekBar) bindings[185]
            , (android.widget.ImageButton) bindings[236]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (at.markushi.ui.CircleButton) bindings[109]
            , (android.widget.ImageButton) bindings[211]
            , (android.widget.Button) bindings[242]
            );
        // bannerAd and mainRel are not declared in this class, so they can be used only once the
        // super call above has returned; their plain tags are reset to null.
        this.bannerAd.setTag(null);
        this.mainRel.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, where
        // DataBindingUtil.getBinding looks it up. The keyed setTag leaves the root's plain tag
        // untouched.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step of construction: it replaces the initial all-ones mask with 1, so a newly
        // built binding reports pending bindings until h clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the write. m is called after the block ends, so the monitor is not
        // held during that call.
        synchronized(this) {
                // Bit 0 is the only flag this class sets. Any non-zero value counts as pending, so
                // 1 and the initial all-ones value behave the same in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Runs on every invalidateAll, including the one that ends construction.
        m();
    }

    /**
     * Answers from the flag mask alone; sIncludes is null, so there are no included bindings to
     * ask. The result is true exactly when mDirtyFlags is non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor the writers use, so a value written by invalidateAll or h
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the mask is zero; the mask is private and only h writes zero, so after
        // construction this path needs h to have run.
        return false;
    }

    /**
     * Keeps neither the id nor the value and marks nothing dirty, so the call changes no state. It
     * returns true whatever is passed, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Private 64-bit mask of pending work. Its initializer runs after the super constructor
     * returns, so the value is 0 during the super call. From then until the constructor's
     * invalidateAll it is all ones, -1 as a long.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
