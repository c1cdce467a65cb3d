/*
 * Holds typed references to the views of R.layout.activity_effects and offers static ways to get
 * them, either by inflating that layout or by binding a view tree already inflated from it. Every
 * view reference comes in through the single constructor and is stored in a public final field, so
 * the set of references is fixed once the object exists. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding's static bind.
 * Any overload that takes no component argument fills it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.R;

/**
 * The class is abstract, so callers get instances from the static inflate and bind methods below
 * rather than with new. The object returned is a concrete subclass that the data binding library
 * creates for this layout id, typed here as this class. The unchecked suppression applies to the
 * whole class, so unchecked-conversion warnings in any member are hidden.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityEffectsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout DialogBoxLayout;

  /**
   * ExpoBtn is an ImageButton and ExpoSeekbar a SeekBar. Any link between the two, such as the
   * button showing or hiding the bar, is made by the code that uses the binding, not here.
   */
  @NonNull
  public final ImageButton ExpoBtn;

  @NonNull
  public final SeekBar ExpoSeekbar;

  /**
   * Filter1 to Filter20 are nineteen ImageButton fields declared in character order rather than
   * numeric order, so Filter10, Filter11 and Filter12 come right after Filter1, and Filter2
   * follows Filter19.
   */
  @NonNull
  public final ImageButton Filter1;

  @NonNull
  public final ImageButton Filter10;

  @NonNull
  public final ImageButton Filter11;

  @NonNull
  public final ImageButton Filter12;

  @NonNull
  public final ImageButton Filter14;

  @NonNull
  public final ImageButton Filter15;

  @NonNull
  public final ImageButton Filter16;

  @NonNull
  public final ImageButton Filter17;

  @NonNull
  public final ImageButton Filter18;

  @NonNull
  public final ImageButton Filter19;

  @NonNull
  public final ImageButton Filter2;

  @NonNull
  public final ImageButton Filter20;

  @NonNull
  public final ImageButton Filter3;

  @NonNull
  public final ImageButton Filter4;

  @NonNull
  public final ImageButton Filter5;

  @NonNull
  public final ImageButton Filter6;

  @NonNull
  public final ImageButton Filter7;

  @NonNull
  public final ImageButton Filter8;

  @NonNull
  public final ImageButton Filter9;

  /**
   * HueSeekbar is one of many SeekBar fields. Others include VigSeekbar, WhiteSeekbar, allSeekbar,
   * brightnessSeekbar, seek1, sharpSeekbar, textshadowseekbar, textsizeseekbar and
   * vignatteSeekbar. Range, progress and listeners are not set in this class.
   */
  @NonNull
  public final SeekBar HueSeekbar;

  @NonNull
  public final ImageButton VigBtn;

  @NonNull
  public final SeekBar VigSeekbar;

  @NonNull
  public final SeekBar WhiteSeekbar;

  /**
   * adLayout2 is a LinearLayout. Because the field type is LinearLayout, its orientation and
   * weight methods are available without a cast.
   */
  @NonNull
  public final LinearLayout adLayout2;

  @NonNull
  public final ImageButton adjust;

  /**
   * adjustScrollview is typed RelativeLayout, not a scrolling container. Scroll methods are not
   * available on this reference whatever the name suggests.
   */
  @NonNull
  public final RelativeLayout adjustScrollview;

  @NonNull
  public final TextView adjustText;

  @NonNull
  public final RelativeLayout adjustlayout;

  @NonNull
  public final TextView adtiming;

  @NonNull
  public final SeekBar allSeekbar;

  /**
   * animationViewAd is a LottieAnimationView. Which animation it plays and when it starts are
   * decided outside this class.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  /**
   * A RecyclerView lays out no items until an adapter and a layout manager are set on it. Neither
   * is set here, so the code using this binding must supply both for backgroundsrecyclerview.
   */
  @NonNull
  public final RecyclerView backgroundsrecyclerview;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ImageButton bg;

  @NonNull
  public final TextView bgText;

  /**
   * black is a CircleButton from the at.markushi.ui library. The same type is used for blue,
   * green, red, white, color1 to color41 and shadowColor1 to shadowColor20.
   */
  @NonNull
  public final CircleButton black;

  @NonNull
  public final CircleButton blue;

  @NonNull
  public final ImageButton bold;

  @NonNull
  public final ImageButton brightnessBtn;

  @NonNull
  public final SeekBar brightnessSeekbar;

  /**
   * btn1 begins fifty Button fields whose names start with btn. Sorted by character, btn101 sits
   * between btn10 and btn11, and btn3 comes after btn29.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn101;

  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn121;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btn14;

  @NonNull
  public final Button btn141;

  @NonNull
  public final Button btn15;

  @NonNull
  public final Button btn151;

  @NonNull
  public final Button btn16;

  @NonNull
  public final Button btn17;

  @NonNull
  public final Button btn171;

  @NonNull
  public final Button btn18;

  @NonNull
  public final Button btn181;

  @NonNull
  public final Button btn19;

  @NonNull
  public final Button btn191;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn20;

  @NonNull
  public final Button btn21;

  @NonNull
  public final Button btn211;

  @NonNull
  public final Button btn22;

  @NonNull
  public final Button btn221;

  @NonNull
  public final Button btn23;

  @NonNull
  public final Button btn231;

  @NonNull
  public final Button btn24;

  @NonNull
  public final Button btn241;

  @NonNull
  public final Button btn25;

  @NonNull
  public final Button btn251;

  @NonNull
  public final Button btn26;

  @NonNull
  public final Button btn27;

  @NonNull
  public final Button btn28;

  @NonNull
  public final Button btn29;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn30;

  @NonNull
  public final Button btn31;

  @NonNull
  public final Button btn32;

  @NonNull
  public final Button btn33;

  @NonNull
  public final Button btn34;

  @NonNull
  public final Button btn35;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn71;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn81;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btn91;

  /**
   * cancel1 and centerAlign are ImageButtons. Click handling for them, as for every button field
   * here, is attached outside this class.
   */
  @NonNull
  public final ImageButton cancel1;

  @NonNull
  public final ImageButton centerAlign;

  /**
   * color1 to color41 are forty-one CircleButton fields, each present once. In declaration order,
   * color10 through color19 follow color1, and color2 follows color19.
   */
  @NonNull
  public final CircleButton color1;

  @NonNull
  public final CircleButton color10;

  @NonNull
  public final CircleButton color11;

  @NonNull
  public final CircleButton color12;

  @NonNull
  public final CircleButton color13;

  @NonNull
  public final CircleButton color14;

  @NonNull
  public final CircleButton color15;

  @NonNull
  public final CircleButton color16;

  @NonNull
  public final CircleButton color17;

  @NonNull
  public final CircleButton color18;

  @NonNull
  public final CircleButton color19;

  @NonNull
  public final CircleButton color2;

  @NonNull
  public final CircleButton color20;

  @NonNull
  public final CircleButton color21;

  @NonNull
  public final CircleButton color22;

  @NonNull
  public final CircleButton color23;

  @NonNull
  public final CircleButton color24;

  @NonNull
  public final CircleButton color25;

  @NonNull
  public final CircleButton color26;

  @NonNull
  public final CircleButton color27;

  @NonNull
  public final CircleButton color28;

  @NonNull
  public final CircleButton color29;

  @NonNull
  public final CircleButton color3;

  @NonNull
  public final CircleButton color30;

  @NonNull
  public final CircleButton color31;

  @NonNull
  public final CircleButton color32;

  @NonNull
  public final CircleButton color33;

  @NonNull
  public final CircleButton color34;

  @NonNull
  public final CircleButton color35;

  @NonNull
  public final CircleButton color36;

  @NonNull
  public final CircleButton color37;

  @NonNull
  public final CircleButton color38;

  @NonNull
  public final CircleButton color39;

  @NonNull
  public final CircleButton color4;

  @NonNull
  public final CircleButton color40;

  @NonNull
  public final CircleButton color41;

  @NonNull
  public final CircleButton color5;

  @NonNull
  public final CircleButton color6;

  @NonNull
  public final CircleButton color7;

  @NonNull
  public final CircleButton color8;

  @NonNull
  public final CircleButton color9;

  /**
   * companyAdRemoteConfigLayout is typed as plain View. Only View methods are reachable through
   * it, and any container or widget method needs a cast to the view's actual class.
   */
  @NonNull
  public final View companyAdRemoteConfigLayout;

  @NonNull
  public final ImageButton contrastBtn;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final ImageButton doneimg;

  @NonNull
  public final ImageButton effects;

  @NonNull
  public final TextView effectsText;

  /**
   * flAdplaceholder2 is the only FrameLayout field, so it is the one reference here typed to
   * FrameLayout's layout params and gravity handling.
   */
  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final CircleButton green;

  @NonNull
  public final ImageButton hueBtn;

  /**
   * imageView, imageView1 and imgBg are ImageViews. Which image each one shows is set by the code
   * using the binding.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageButton leftAlign;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearFontScrollView;

  @NonNull
  public final RelativeLayout mainRel;

  /**
   * no and yes are Buttons, declared apart only because the fields follow alphabetical order.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final ImageButton probutton1;

  @NonNull
  public final RelativeLayout prolayout;

  @NonNull
  public final CircleButton red;

  @NonNull
  public final RelativeLayout relBg;

  @NonNull
  public final RelativeLayout rellottiead;

  @NonNull
  public final ImageButton removeprolayout;

  @NonNull
  public final Button removewatermarkbutton;

  @NonNull
  public final ImageButton resetImg;

  @NonNull
  public final TextView resetImgText;

  @NonNull
  public final RelativeLayout resetlayout;

  @NonNull
  public final ImageButton rightAlign;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final TextView saveText;

  /**
   * scrollView and scrollViewBg are typed RelativeLayout, so scrolling calls are not available on
   * them through these references.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final RelativeLayout scrollViewBg;

  @NonNull
  public final SeekBar seek1;

  @NonNull
  public final RelativeLayout setLayout;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * shadowColor1 to shadowColor20 are twenty CircleButton fields. Like the color fields, they are
   * ordered by character, not by number.
   */
  @NonNull
  public final CircleButton shadowColor1;

  @NonNull
  public final CircleButton shadowColor10;

  @NonNull
  public final CircleButton shadowColor11;

  @NonNull
  public final CircleButton shadowColor12;

  @NonNull
  public final CircleButton shadowColor13;

  @NonNull
  public final CircleButton shadowColor14;

  @NonNull
  public final CircleButton shadowColor15;

  @NonNull
  public final CircleButton shadowColor16;

  @NonNull
  public final CircleButton shadowColor17;

  @NonNull
  public final CircleButton shadowColor18;

  @NonNull
  public final CircleButton shadowColor19;

  @NonNull
  public final CircleButton shadowColor2;

  @NonNull
  public final CircleButton shadowColor20;

  @NonNull
  public final CircleButton shadowColor3;

  @NonNull
  public final CircleButton shadowColor4;

  @NonNull
  public final CircleButton shadowColor5;

  @NonNull
  public final CircleButton shadowColor6;

  @NonNull
  public final CircleButton shadowColor7;

  @NonNull
  public final CircleButton shadowColor8;

  @NonNull
  public final CircleButton shadowColor9;

  /**
   * shadowColorsScrollview is one of three HorizontalScrollView fields, with textcolorscrollview
   * and textfontscrollview. Among the fields with scrollview in their names, only these three are
   * typed as scrolling containers.
   */
  @NonNull
  public final HorizontalScrollView shadowColorsScrollview;

  @NonNull
  public final SeekBar sharpSeekbar;

  @NonNull
  public final ImageButton shpBtn;

  @NonNull
  public final ImageButton smoothnessBtn;

  @NonNull
  public final RelativeLayout stickerScrollview;

  /**
   * stickerrecyclerview is the second RecyclerView. Like backgroundsrecyclerview, it needs an
   * adapter and a layout manager from outside before it lays out any items.
   */
  @NonNull
  public final RecyclerView stickerrecyclerview;

  @NonNull
  public final ImageButton stickers;

  @NonNull
  public final TextView stickersText;

  @NonNull
  public final TextView suggestiontext1;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t21;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final ImageButton tempcancelwatermark;

  @NonNull
  public final TextView text1;

  /**
   * textColor, textFont, textFormat, textShadow and textSize are ImageButtons. Each is declared
   * just before a TextView field whose name adds Text.
   */
  @NonNull
  public final ImageButton textColor;

  @NonNull
  public final TextView textColorText;

  @NonNull
  public final ImageButton textFont;

  @NonNull
  public final TextView textFontText;

  @NonNull
  public final ImageButton textFormat;

  @NonNull
  public final TextView textFormatText;

  @NonNull
  public final ImageButton textShadow;

  @NonNull
  public final TextView textShadowText;

  @NonNull
  public final ImageButton textSize;

  @NonNull
  public final TextView textSizeText;

  @NonNull
  public final HorizontalScrollView textcolorscrollview;

  @NonNull
  public final HorizontalScrollView textfontscrollview;

  /**
   * textformatscrollview and textscrollview are typed LinearLayout, not HorizontalScrollView,
   * unlike the two text fields declared just above them.
   */
  @NonNull
  public final LinearLayout textformatscrollview;

  @NonNull
  public final LinearLayout textscrollview;

  @NonNull
  public final SeekBar textshadowseekbar;

  /**
   * textsizeseekbar is a SeekBar. Its max and progress are not set in this class.
   */
  @NonNull
  public final SeekBar textsizeseekbar;

  @NonNull
  public final ImageButton textsticker;

  @NonNull
  public final TextView textstickerText;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final SeekBar vignatteSeekbar;

  /**
   * watchad is an ImageButton. The RelativeLayout watermarkLayout and the TextView watermarktext
   * follow it in alphabetical order.
   */
  @NonNull
  public final ImageButton watchad;

  @NonNull
  public final RelativeLayout watermarkLayout;

  @NonNull
  public final TextView watermarktext;

  /**
   * white is a CircleButton and whiteBtn an ImageButton. Fields of different types can share a
   * name stem here, so check the type before calling widget-specific methods.
   */
  @NonNull
  public final CircleButton white;

  @NonNull
  public final ImageButton whiteBtn;

  @NonNull
  public final Button yes;

  /**
   * Takes the binding component, the root view and one view per field, in exactly the fields'
   * declaration order. Many parameters share a type, such as fifty Buttons and sixty-four
   * CircleButtons, so the compiler cannot catch two swapped arguments. For example, passing btn11
   * where btn101 is expected compiles but puts each Button in the other's field.
   */
  public ActivityEffectsBinding(Object _bindingComponent, View _root,
      RelativeLayout DialogBoxLayout, ImageButton ExpoBtn, SeekBar ExpoSeekbar,
      ImageButton Filter1, ImageButton Filter10, ImageButton Filter11, ImageButton Filter12,
      ImageButton Filter14, ImageButton Filter15, ImageButton Filter16, ImageButton Filter17,
      ImageButton Filter18, ImageButton Filter19, ImageButton Filter2, ImageButton Filter20,
      ImageButton Filter3, ImageButton Filter4, ImageButton Filter5, ImageButton Filter6,
      ImageButton Filter7, ImageButton Filter8, ImageButton Filter9, SeekBar HueSeekbar,
      ImageButton VigBtn, SeekBar VigSeekbar, SeekBar WhiteSeekbar, LinearLayout adLayout2,
      ImageButton adjust, RelativeLayout adjustScrollview, TextView adjustText,
      RelativeLayout adjustlayout, TextView adtiming, SeekBar allSeekbar,
      LottieAnimationView animationViewAd, RecyclerView backgroundsrecyclerview,
      RelativeLayout bannerAd, ImageButton bg, TextView bgText, CircleButton black, CircleButton blue,
      ImageButton bold, ImageButton brightnessBtn, SeekBar brightnessSeekbar, Button btn1,
      Button btn10, Button btn101, Button btn11, Button btn12, Button btn121, Button btn13,
      Button btn14, Button btn141, Button btn15, Button btn151, Button btn16, Button btn17,
      Button btn171, Button btn18, Button btn181, Button btn19, Button btn191, Button btn2,
      Button btn20, Button btn21, Button btn211, Button btn22, Button btn221, Button btn23,
      Button btn231, Button btn24, Button btn241, Button btn25, Button btn251, Button btn26,
      Button btn27, Button btn28, Button btn29, Button btn3, Button btn30, Button btn31,
      Button btn32, Button btn33, Button btn34, Button btn35, Button btn4, Button btn5,
      Button btn6, Button btn7, Button btn71, Button btn8, Button btn81, Button btn9,
      Button btn91, ImageButton cancel1, ImageButton centerAlign, CircleButton color1,
      CircleButton color10, CircleButton color11, CircleButton color12, CircleButton color13,
      CircleButton color14, CircleButton color15, CircleButton color16, CircleButton color17,
      CircleButton color18, CircleButton color19, CircleButton color2, CircleButton color20,
      CircleButton color21, CircleButton color22, CircleButton color23, CircleButton color24,
      CircleButton color25, CircleButton color26, CircleButton color27, CircleButton color28,
      CircleButton color29, CircleButton color3, CircleButton color30, CircleButton color31,
      CircleButton color32, CircleButton color33, CircleButton color34, CircleButton color35,
      CircleButton color36, CircleButton color37, CircleButton color38, CircleButton color39,
      CircleButton color4, CircleButton color40, CircleButton color41, CircleButton color5,
      CircleButton color6, CircleButton color7, CircleButton color8, CircleButton color9,
      View companyAdRemoteConfigLayout, ImageButton contrastBtn, ImageButton done, ImageButton doneimg,
      ImageButton effects, TextView effectsText, FrameLayout flAdplaceholder2, CircleButton green,
      ImageButton hueBtn, ImageView imageView, ImageView imageView1, ImageView imgBg, TextView info,
      ImageButton leftAlign, LinearLayout linear, LinearLayout linearFontScrollView,
      RelativeLayout mainRel, Button no, ImageButton probutton1, RelativeLayout prolayout,
      CircleButton red, RelativeLayout relBg, RelativeLayout rellottiead,
      ImageButton removeprolayout, Button removewatermarkbutton, ImageButton resetImg, TextView resetImgText,
      RelativeLayout resetlayout, ImageButton rightAlign, RelativeLayout rootLayout,
      ImageButton save, TextView saveText, RelativeLayout scrollView, RelativeLayout scrollViewBg,
      SeekBar seek1, RelativeLayout setLayout, LinearLayout settingLayout,
      CircleButton shadowColor1, CircleButton shadowColor10, CircleButton shadowColor11,
      CircleButton shadowColor12, CircleButton shadowColor13, CircleButton shadowColor14,
      CircleButton shadowColor15, CircleButton shadowColor16, CircleButton shadowColor17,
      CircleButton shadowColor18, CircleButton shadowColor19, CircleButton shadowColor2,
      CircleButton shadowColor20, CircleButton shadowColor3, CircleButton shadowColor4,
      CircleButton shadowColor5, CircleButton shadowColor6, CircleButton shadowColor7,
      CircleButton shadowColor8, CircleButton shadowColor9, HorizontalScrollView shadowColorsScrollview,
      SeekBar sharpSeekbar, ImageButton shpBtn, ImageButton smoothnessBtn,
      RelativeLayout stickerScrollview, RecyclerView stickerrecyclerview, ImageButton stickers,
      TextView stickersText, TextView suggestiontext1, TextView t1, TextView t21, TextView t3,
      TextView t4, TextView t5, TextView t6, TextView t7, TextView t8, ImageButton tempcancelwatermark,
      TextView text1, ImageButton textColor, TextView textColorText, ImageButton textFont,
      TextView textFontText, ImageButton textFormat, TextView textFormatText, ImageButton textShadow,
      TextView textShadowText, ImageButton textSize, TextView textSizeText,
      HorizontalScrollView textcolorscrollview, HorizontalScrollView textfontscrollview,
      LinearLayout textformatscrollview, LinearLayout textscrollview, SeekBar textshadowseekbar,
      SeekBar textsizeseekbar, ImageButton textsticker, TextView textstickerText,
      ImageButton underline, View v1, View v2, View v3, View v4, View v5, View v6,
      View v7, View v8, SeekBar vignatteSeekbar, ImageButton watchad, RelativeLayout watermarkLayout,
      TextView watermarktext, CircleButton white, ImageButton whiteBtn, Button yes) {
    // The third argument is the local field count given to ViewDataBinding. With 0, the binding
    // tracks no observable fields of its own. ViewDataBinding keeps _root as the view that
    // getRoot() returns.
    super(_bindingComponent, _root, 0);
    // Each assignment copies its argument straight into the field of the same name, with no null
    // check. Because no assignment reads another field, their order has no effect.
    this.DialogBoxLayout = DialogBoxLayout;
    this.ExpoBtn = ExpoBtn;
    this.ExpoSeekbar = ExpoSeekbar;
    this.Filter1 = Filter1;
    this.Filter10 = Filter10;
    this.Filter11 = Filter11;
    this.Filter12 = Filter12;
    this.Filter14 = Filter14;
    this.Filter15 = Filter15;
    this.Filter16 = Filter16;
    this.Filter17 = Filter17;
    this.Filter18 = Filter18;
    this.Filter19 = Filter19;
    this.Filter2 = Filter2;
    this.Filter20 = Filter20;
    this.Filter3 = Filter3;
    this.Filter4 = Filter4;
    this.Filter5 = Filter5;
    this.Filter6 = Filter6;
    this.Filter7 = Filter7;
    this.Filter8 = Filter8;
    this.Filter9 = Filter9;
    this.HueSeekbar = HueSeekbar;
    this.VigBtn = VigBtn;
    this.VigSeekbar = VigSeekbar;
    this.WhiteSeekbar = WhiteSeekbar;
    this.adLayout2 = adLayout2;
    this.adjust = adjust;
    this.adjustScrollview = adjustScrollview;
    this.adjustText = adjustText;
    this.adjustlayout = adjustlayout;
    this.adtiming = adtiming;
    this.allSeekbar = allSeekbar;
    this.animationViewAd = animationViewAd;
    this.backgroundsrecyclerview = backgroundsrecyclerview;
    this.bannerAd = bannerAd;
    this.bg = bg;
    this.bgText = bgText;
    this.black = black;
    this.blue = blue;
    this.bold = bold;
    this.brightnessBtn = brightnessBtn;
    this.brightnessSeekbar = brightnessSeekbar;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn101 = btn101;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn121 = btn121;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn141 = btn141;
    this.btn15 = btn15;
    this.btn151 = btn151;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn171 = btn171;
    this.btn18 = btn18;
    this.btn181 = btn181;
    this.btn19 = btn19;
    this.btn191 = btn191;
    this.btn2 = btn2;
    this.btn20 = btn20;
    this.btn21 = btn21;
    this.btn211 = btn211;
    this.btn22 = btn22;
    this.btn221 = btn221;
    this.btn23 = btn23;
    this.btn231 = btn231;
    this.btn24 = btn24;
    this.btn241 = btn241;
    this.btn25 = btn25;
    this.btn251 = btn251;
    this.btn26 = btn26;
    this.btn27 = btn27;
    this.btn28 = btn28;
    this.btn29 = btn29;
    this.btn3 = btn3;
    this.btn30 = btn30;
    this.btn31 = btn31;
    this.btn32 = btn32;
    this.btn33 = btn33;
    this.btn34 = btn34;
    this.btn35 = btn35;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn71 = btn71;
    this.btn8 = btn8;
    this.btn81 = btn81;
    this.btn9 = btn9;
    this.btn91 = btn91;
    this.cancel1 = cancel1;
    this.centerAlign = centerAlign;
    this.color1 = color1;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color13 = color13;
    this.color14 = color14;
    this.color15 = color15;
    this.color16 = color16;
    this.color17 = color17;
    this.color18 = color18;
    this.color19 = color19;
    this.color2 = color2;
    this.color20 = color20;
    this.color21 = color21;
    this.color22 = color22;
    this.color23 = color23;
    this.color24 = color24;
    this.color25 = color25;
    this.color26 = color26;
    this.color27 = color27;
    this.color28 = color28;
    this.color29 = color29;
    this.color3 = color3;
    this.color30 = color30;
    this.color31 = color31;
    this.color32 = color32;
    this.color33 = color33;
    this.color34 = color34;
    this.color35 = color35;
    this.color36 = color36;
    this.color37 = color37;
    this.color38 = color38;
    this.color39 = color39;
    this.color4 = color4;
    this.color40 = color40;
    this.color41 = color41;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.contrastBtn = contrastBtn;
    this.done = done;
    this.doneimg = doneimg;
    this.effects = effects;
    this.effectsText = effectsText;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.green = green;
    this.hueBtn = hueBtn;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imgBg = imgBg;
    this.info = info;
    this.leftAlign = leftAlign;
    this.linear = linear;
    this.linearFontScrollView = linearFontScrollView;
    this.mainRel = mainRel;
    this.no = no;
    this.probutton1 = probutton1;
    this.prolayout = prolayout;
    this.red = red;
    this.relBg = relBg;
    this.rellottiead = rellottiead;
    this.removeprolayout = removeprolayout;
    this.removewatermarkbutton = removewatermarkbutton;
    this.resetImg = resetImg;
    this.resetImgText = resetImgText;
    this.resetlayout = resetlayout;
    this.rightAlign = rightAlign;
    this.rootLayout = rootLayout;
    this.save = save;
    this.saveText = saveText;
    this.scrollView = scrollView;
    this.scrollViewBg = scrollViewBg;
    this.seek1 = seek1;
    this.setLayout = setLayout;
    this.settingLayout = settingLayout;
    this.shadowColor1 = shadowColor1;
    this.shadowColor10 = shadowColor10;
    this.shadowColor11 = shadowColor11;
    this.shadowColor12 = shadowColor12;
    this.shadowColor13 = shadowColor13;
    this.shadowColor14 = shadowColor14;
    this.shadowColor15 = shadowColor15;
    this.shadowColor16 = shadowColor16;
    this.shadowColor17 = shadowColor17;
    this.shadowColor18 = shadowColor18;
    this.shadowColor19 = shadowColor19;
    this.shadowColor2 = shadowColor2;
    this.shadowColor20 = shadowColor20;
    this.shadowColor3 = shadowColor3;
    this.shadowColor4 = shadowColor4;
    this.shadowColor5 = shadowColor5;
    this.shadowColor6 = shadowColor6;
    this.shadowColor7 = shadowColor7;
    this.shadowColor8 = shadowColor8;
    this.shadowColor9 = shadowColor9;
    this.shadowColorsScrollview = shadowColorsScrollview;
    this.sharpSeekbar = sharpSeekbar;
    this.shpBtn = shpBtn;
    this.smoothnessBtn = smoothnessBtn;
    this.stickerScrollview = stickerScrollview;
    this.stickerrecyclerview = stickerrecyclerview;
    this.stickers = stickers;
    this.stickersText = stickersText;
    this.suggestiontext1 = suggestiontext1;
    this.t1 = t1;
    this.t21 = t21;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.tempcancelwatermark = tempcancelwatermark;
    this.text1 = text1;
    this.textColor = textColor;
    this.textColorText = textColorText;
    this.textFont = textFont;
    this.textFontText = textFontText;
    this.textFormat = textFormat;
    this.textFormatText = textFormatText;
    this.textShadow = textShadow;
    this.textShadowText = textShadowText;
    this.textSize = textSize;
    this.textSizeText = textSizeText;
    this.textcolorscrollview = textcolorscrollview;
    this.textfontscrollview = textfontscrollview;
    this.textformatscrollview = textformatscrollview;
    this.textscrollview = textscrollview;
    this.textshadowseekbar = textshadowseekbar;
    this.textsizeseekbar = textsizeseekbar;
    this.textsticker = textsticker;
    this.textstickerText = textstickerText;
    this.underline = underline;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.vignatteSeekbar = vignatteSeekbar;
    this.watchad = watchad;
    this.watermarkLayout = watermarkLayout;
    this.watermarktext = watermarktext;
    this.white = white;
    this.whiteBtn = whiteBtn;
    this.yes = yes;
  }

  /**
   * Inflates the layout with no parent and without attaching. It delegates to the two-argument
   * overload below, passing DataBindingUtil.getDefaultComponent() as the component. The caller
   * must place binding.getRoot() in the view tree, for example by passing it to an activity's
   * setContentView.
   */
  @NonNull
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a parent and an attach flag, filling in the default component before
   * calling the four-argument overload. Following LayoutInflater's rules, a non-null parent with
   * attachToRoot false lets layout params for the root view be built from that parent without
   * adding it, while true adds the root view to the parent.
   */
  @NonNull
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The non-deprecated three-argument overload reaches it by passing the
   * default component. The call passes R.layout.activity_effects as the layout id to
   * ViewDataBinding.inflateInternal, whose type argument makes the result this class without a
   * cast.
   */
  @NonNull
  @Deprecated
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEffectsBinding>inflateInternal(inflater, R.layout.activity_effects, root, attachToRoot, component);
  }

  /**
   * Marked deprecated. The one-argument inflate reaches it with the default component. A null
   * parent and attachToRoot false are fixed here, so the root view comes back detached, with no
   * layout params taken from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEffectsBinding>inflateInternal(inflater, R.layout.activity_effects, null, false, component);
  }

  public static ActivityEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The one-argument bind reaches it by passing the default component.
   */
  @Deprecated
  public static ActivityEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component, the view and the expected layout id. Its
    // result is typed as the base ViewDataBinding, so this method casts it to this class.
    return (ActivityEffectsBinding)bind(component, view, R.layout.activity_effects);
  }
}
