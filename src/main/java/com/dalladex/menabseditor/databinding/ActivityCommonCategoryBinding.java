/*
 * Holds one typed reference for each view with an id in the activity_common_category layout, so
 * calling code reaches them without findViewById lookups. The static inflate overloads build a new
 * view tree from that layout, and the bind overloads attach to a tree that already exists. Every
 * overload ends in ViewDataBinding with the same layout id, which yields a binding whose public
 * final fields are filled once through the constructor. Because the fields are final and set only
 * there, a binding always points at the views of the single tree it was made for; a second copy of
 * the screen needs a fresh inflate.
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
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so instances come from ViewDataBinding, which picks the binding for the layout id,
 * rather than from calling the constructor directly; obtain them through inflate or bind.
 */
public abstract class ActivityCommonCategoryBinding extends ViewDataBinding {
  /**
   * The NonNull marks here and on every other field tell callers no null check is needed; nothing
   * in this class enforces it, since the constructor stores whatever it is passed.
   */
  @NonNull
  public final HorizontalScrollView ColorScroll;

  @NonNull
  public final ImageButton Colors;

  @NonNull
  public final LinearLayout adLayout2;

  @NonNull
  public final LinearLayout adLayoutReset;

  @NonNull
  public final TextView adtiming;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ImageView bottomimage;

  @NonNull
  public final ImageButton boyTatoo;

  @NonNull
  public final TextView boyTatooText;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout catLinear;

  /**
   * color0 through color30 make thirty-one buttons declared in string order of their names, so
   * color10 to color19 sit between color1 and color2; code that walks them by number must index by
   * name, not by field or parameter position.
   */
  @NonNull
  public final ImageButton color0;

  @NonNull
  public final ImageButton color1;

  @NonNull
  public final ImageButton color10;

  @NonNull
  public final ImageButton color11;

  @NonNull
  public final ImageButton color12;

  @NonNull
  public final ImageButton color13;

  @NonNull
  public final ImageButton color14;

  @NonNull
  public final ImageButton color15;

  @NonNull
  public final ImageButton color16;

  @NonNull
  public final ImageButton color17;

  @NonNull
  public final ImageButton color18;

  @NonNull
  public final ImageButton color19;

  @NonNull
  public final ImageButton color2;

  @NonNull
  public final ImageButton color20;

  @NonNull
  public final ImageButton color21;

  @NonNull
  public final ImageButton color22;

  @NonNull
  public final ImageButton color23;

  @NonNull
  public final ImageButton color24;

  @NonNull
  public final ImageButton color25;

  @NonNull
  public final ImageButton color26;

  @NonNull
  public final ImageButton color27;

  @NonNull
  public final ImageButton color28;

  @NonNull
  public final ImageButton color29;

  @NonNull
  public final ImageButton color3;

  @NonNull
  public final ImageButton color30;

  @NonNull
  public final ImageButton color4;

  @NonNull
  public final ImageButton color5;

  @NonNull
  public final ImageButton color6;

  @NonNull
  public final ImageButton color7;

  @NonNull
  public final ImageButton color8;

  @NonNull
  public final ImageButton color9;

  @NonNull
  public final ImageButton colorTatoo;

  @NonNull
  public final TextView colorTatooText;

  @NonNull
  public final TextView colorsText;

  /**
   * Typed as plain View, unlike most neighbours, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View companyAdRemoteConfigLayout;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton earRings;

  @NonNull
  public final TextView earRingsText;

  @NonNull
  public final RelativeLayout exitLayout;

  /**
   * FrameLayout stacks its children, so a view added to either placeholder at runtime draws over
   * any child already inside it.
   */
  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final TextView flipText;

  @NonNull
  public final ImageButton flipview;

  @NonNull
  public final ImageButton glasses;

  @NonNull
  public final TextView glassesText;

  @NonNull
  public final ImageButton hairStyle;

  @NonNull
  public final TextView hairStyleText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageButton i1;

  @NonNull
  public final ImageButton i2;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoReset;

  @NonNull
  public final TextView infoReset1;

  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout menLayLock1;

  @NonNull
  public final RelativeLayout menLayLock2;

  @NonNull
  public final RelativeLayout menLayLock3;

  @NonNull
  public final RelativeLayout menLayLock4;

  @NonNull
  public final ImageButton menTatoo;

  @NonNull
  public final TextView menTatooText;

  @NonNull
  public final ImageButton mustach;

  @NonNull
  public final TextView mustachText;

  /**
   * no and yes are separate Buttons from resetNo and resetYes, so listeners on one pair do not
   * fire for the other.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final ImageButton othersTatoo;

  @NonNull
  public final TextView othersTatooText;

  @NonNull
  public final ImageButton probutton1;

  @NonNull
  public final RelativeLayout prolayout;

  @NonNull
  public final RelativeLayout relColors;

  @NonNull
  public final RelativeLayout relGrid;

  @NonNull
  public final RelativeLayout rellottiead;

  @NonNull
  public final ImageButton removeprolayout;

  @NonNull
  public final ImageButton reset;

  @NonNull
  public final RelativeLayout resetLayout;

  @NonNull
  public final Button resetNo;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final Button resetYes;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final TextView saveText;

  /**
   * A ScrollView also takes a single direct child; add content beneath that child, not to the
   * ScrollView itself.
   */
  @NonNull
  public final ScrollView scrollViewCat;

  @NonNull
  public final SeekBar seekbarOpacity;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final RelativeLayout stickerAdjustLayout;

  @NonNull
  public final ImageButton stickerLock1;

  @NonNull
  public final ImageButton stickerLock2;

  @NonNull
  public final ImageButton stickerLock3;

  @NonNull
  public final ImageButton stickerLock4;

  /**
   * Typed as a RecyclerView despite the name, so its items come from an adapter set in code rather
   * than from children declared in the layout.
   */
  @NonNull
  public final RecyclerView stickersscrollview;

  @NonNull
  public final RelativeLayout subheader1;

  @NonNull
  public final RelativeLayout subheader2;

  @NonNull
  public final TextView suggestiontext1;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout tatooCategoryLayout;

  @NonNull
  public final ImageButton tatoos;

  @NonNull
  public final TextView tatoosText;

  @NonNull
  public final RelativeLayout tattoscrollLayout;

  @NonNull
  public final ImageButton textTatoo;

  @NonNull
  public final TextView textTatooText;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final RelativeLayout topLay1;

  @NonNull
  public final RelativeLayout topLinear;

  /**
   * A ViewPager shows pages only after a PagerAdapter is assigned to it.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageButton watchad;

  @NonNull
  public final Button yes;

  /**
   * Parameters arrive in the same order as the fields, which is ASCII order of the ids with
   * capitalised names first; an argument in the wrong position whose type matches its neighbour's
   * would compile and silently bind the wrong view.
   */
  public ActivityCommonCategoryBinding(Object _bindingComponent, View _root,
      HorizontalScrollView ColorScroll, ImageButton Colors, LinearLayout adLayout2,
      LinearLayout adLayoutReset, TextView adtiming, LottieAnimationView animationViewAd,
      LinearLayout bottomLinear, ImageView bottomimage, ImageButton boyTatoo, TextView boyTatooText,
      ImageButton cancel, TextView cancelText, LinearLayout catLinear, ImageButton color0,
      ImageButton color1, ImageButton color10, ImageButton color11, ImageButton color12,
      ImageButton color13, ImageButton color14, ImageButton color15, ImageButton color16,
      ImageButton color17, ImageButton color18, ImageButton color19, ImageButton color2,
      ImageButton color20, ImageButton color21, ImageButton color22, ImageButton color23,
      ImageButton color24, ImageButton color25, ImageButton color26, ImageButton color27,
      ImageButton color28, ImageButton color29, ImageButton color3, ImageButton color30,
      ImageButton color4, ImageButton color5, ImageButton color6, ImageButton color7,
      ImageButton color8, ImageButton color9, ImageButton colorTatoo, TextView colorTatooText,
      TextView colorsText, View companyAdRemoteConfigLayout, ImageButton done, TextView doneText,
      ImageButton earRings, TextView earRingsText, RelativeLayout exitLayout,
      FrameLayout flAdplaceholder2, FrameLayout flAdplaceholder3, TextView flipText,
      ImageButton flipview, ImageButton glasses, TextView glassesText, ImageButton hairStyle,
      TextView hairStyleText, TextView headerText, ImageButton i1, ImageButton i2, TextView info,
      TextView infoReset, TextView infoReset1, RelativeLayout l1, RelativeLayout mainRel,
      RelativeLayout menLayLock1, RelativeLayout menLayLock2, RelativeLayout menLayLock3,
      RelativeLayout menLayLock4, ImageButton menTatoo, TextView menTatooText, ImageButton mustach,
      TextView mustachText, Button no, ImageButton othersTatoo, TextView othersTatooText,
      ImageButton probutton1, RelativeLayout prolayout, RelativeLayout relColors,
      RelativeLayout relGrid, RelativeLayout rellottiead, ImageButton removeprolayout,
      ImageButton reset, RelativeLayout resetLayout, Button resetNo, TextView resetText,
      Button resetYes, RelativeLayout rootRelative, ImageButton save, TextView saveText,
      ScrollView scrollViewCat, SeekBar seekbarOpacity, TextView seekbarText,
      RelativeLayout stickerAdjustLayout, ImageButton stickerLock1, ImageButton stickerLock2,
      ImageButton stickerLock3, ImageButton stickerLock4, RecyclerView stickersscrollview,
      RelativeLayout subheader1, RelativeLayout subheader2, TextView suggestiontext1,
      TabLayout tabs, RelativeLayout tatooCategoryLayout, ImageButton tatoos, TextView tatoosText,
      RelativeLayout tattoscrollLayout, ImageButton textTatoo, TextView textTatooText,
      ImageView topImageView, RelativeLayout topLay1, RelativeLayout topLinear,
      ViewPager viewpager, ImageButton watchad, Button yes) {
    // The third argument is the count of observable fields the binding tracks; zero means no
    // variable triggers a rebind, so these views change only through direct calls on the fields.
    super(_bindingComponent, _root, 0);
    // Java needs every final field assigned before the constructor returns, so adding a view means
    // adding both a parameter and one of these assignments.
    this.ColorScroll = ColorScroll;
    this.Colors = Colors;
    this.adLayout2 = adLayout2;
    this.adLayoutReset = adLayoutReset;
    this.adtiming = adtiming;
    this.animationViewAd = animationViewAd;
    this.bottomLinear = bottomLinear;
    this.bottomimage = bottomimage;
    this.boyTatoo = boyTatoo;
    this.boyTatooText = boyTatooText;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.catLinear = catLinear;
    this.color0 = color0;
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
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.colorTatoo = colorTatoo;
    this.colorTatooText = colorTatooText;
    this.colorsText = colorsText;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.done = done;
    this.doneText = doneText;
    this.earRings = earRings;
    this.earRingsText = earRingsText;
    this.exitLayout = exitLayout;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.flipText = flipText;
    this.flipview = flipview;
    this.glasses = glasses;
    this.glassesText = glassesText;
    this.hairStyle = hairStyle;
    this.hairStyleText = hairStyleText;
    this.headerText = headerText;
    this.i1 = i1;
    this.i2 = i2;
    this.info = info;
    this.infoReset = infoReset;
    this.infoReset1 = infoReset1;
    this.l1 = l1;
    this.mainRel = mainRel;
    this.menLayLock1 = menLayLock1;
    this.menLayLock2 = menLayLock2;
    this.menLayLock3 = menLayLock3;
    this.menLayLock4 = menLayLock4;
    this.menTatoo = menTatoo;
    this.menTatooText = menTatooText;
    this.mustach = mustach;
    this.mustachText = mustachText;
    this.no = no;
    this.othersTatoo = othersTatoo;
    this.othersTatooText = othersTatooText;
    this.probutton1 = probutton1;
    this.prolayout = prolayout;
    this.relColors = relColors;
    this.relGrid = relGrid;
    this.rellottiead = rellottiead;
    this.removeprolayout = removeprolayout;
    this.reset = reset;
    this.resetLayout = resetLayout;
    this.resetNo = resetNo;
    this.resetText = resetText;
    this.resetYes = resetYes;
    this.rootRelative = rootRelative;
    this.save = save;
    this.saveText = saveText;
    this.scrollViewCat = scrollViewCat;
    this.seekbarOpacity = seekbarOpacity;
    this.seekbarText = seekbarText;
    this.stickerAdjustLayout = stickerAdjustLayout;
    this.stickerLock1 = stickerLock1;
    this.stickerLock2 = stickerLock2;
    this.stickerLock3 = stickerLock3;
    this.stickerLock4 = stickerLock4;
    this.stickersscrollview = stickersscrollview;
    this.subheader1 = subheader1;
    this.subheader2 = subheader2;
    this.suggestiontext1 = suggestiontext1;
    this.tabs = tabs;
    this.tatooCategoryLayout = tatooCategoryLayout;
    this.tatoos = tatoos;
    this.tatoosText = tatoosText;
    this.tattoscrollLayout = tattoscrollLayout;
    this.textTatoo = textTatoo;
    this.textTatooText = textTatooText;
    this.topImageView = topImageView;
    this.topLay1 = topLay1;
    this.topLinear = topLinear;
    this.viewpager = viewpager;
    this.watchad = watchad;
    this.yes = yes;
  }

  /**
   * Simplest entry point, for a layout that becomes an activity's content or is added to a parent
   * later.
   */
  @NonNull
  public static ActivityCommonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component, which is null unless the app installed
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a layout inflated inside a container, such as a fragment or list item.
   */
  @NonNull
  public static ActivityCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the root; with true
    // the inflated root is also added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, like the other overloads that take an explicit component; the overloads
   * without one pass the default component instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource id makes ViewDataBinding inflate that layout and return the
    // binding for its root; the explicit type argument gives the return type without a cast.
    return ViewDataBinding.<ActivityCommonCategoryBinding>inflateInternal(inflater, R.layout.activity_common_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout parameters from a parent and is not
    // attached; the caller must add it to a window or container, for example through
    // setContentView on binding.getRoot().
    return ViewDataBinding.<ActivityCommonCategoryBinding>inflateInternal(inflater, R.layout.activity_common_category, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityCommonCategoryBinding bind(@NonNull View view) {
    // The view passed should be the root of an inflated activity_common_category layout, since the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given here selects which binding ViewDataBinding
    // creates for the view.
    return (ActivityCommonCategoryBinding)bind(component, view, R.layout.activity_common_category);
  }
}
