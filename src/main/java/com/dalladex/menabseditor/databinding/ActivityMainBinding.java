/*
 * Holds typed, final references to the views of the activity_main layout and offers static entry
 * points that either inflate that layout or attach to a view tree that already exists. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_main, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. The data binding library
 * chooses the concrete object returned, such as ActivityMainBindingImpl, which finds the views and
 * passes them to the constructor here. The single-argument overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component.
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.R;

/**
 * Abstract because the view lookup happens in a subclass; this type only declares the fields and
 * the factory methods, so code that uses the screen can depend on it alone.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView SmartyT1;

  @NonNull
  public final TextView SmartyT2;

  @NonNull
  public final RelativeLayout adLayout1;

  @NonNull
  public final RelativeLayout adsClickLay;

  @NonNull
  public final ImageButton adsClickedCompany;

  @NonNull
  public final TextView adtiming;

  /**
   * Kept as it stands, separate from animationView, animationView1 and animationView2;
   * ActivityMainBindingImpl fills it from R.id.animation_vie11.
   */
  @NonNull
  public final LottieAnimationView animationVie11;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  /**
   * appId1 to appId9 pair by number with appName1 to appName9. In ActivityMainBindingImpl each
   * appIdN is read from the slot just before its appNameN, for example appId1 from slot 20 and
   * appName1 from slot 21.
   */
  @NonNull
  public final ImageButton appId1;

  @NonNull
  public final ImageButton appId2;

  @NonNull
  public final ImageButton appId3;

  @NonNull
  public final ImageButton appId4;

  @NonNull
  public final ImageButton appId5;

  @NonNull
  public final ImageButton appId6;

  @NonNull
  public final ImageButton appId7;

  @NonNull
  public final ImageButton appId8;

  @NonNull
  public final ImageButton appId9;

  @NonNull
  public final TextView appName1;

  @NonNull
  public final TextView appName2;

  @NonNull
  public final TextView appName3;

  @NonNull
  public final TextView appName4;

  @NonNull
  public final TextView appName5;

  @NonNull
  public final TextView appName6;

  @NonNull
  public final TextView appName7;

  @NonNull
  public final TextView appName8;

  @NonNull
  public final TextView appName9;

  /**
   * appicon to appicon4 each share their number with a layoutShape and a bgImag field, and the
   * three of them are read from consecutive binding slots.
   */
  @NonNull
  public final CardView appicon;

  @NonNull
  public final CardView appicon1;

  @NonNull
  public final CardView appicon2;

  @NonNull
  public final CardView appicon3;

  @NonNull
  public final CardView appicon4;

  @NonNull
  public final ImageButton beforeaftereditor;

  @NonNull
  public final ImageView bgImag;

  @NonNull
  public final ImageView bgImag1;

  @NonNull
  public final ImageView bgImag2;

  @NonNull
  public final ImageView bgImag3;

  @NonNull
  public final ImageView bgImag4;

  @NonNull
  public final TextView bgremoverT1;

  @NonNull
  public final TextView bgremoverT2;

  @NonNull
  public final ImageButton blendme;

  @NonNull
  public final TextView blendmeT1;

  @NonNull
  public final TextView blendmeT2;

  @NonNull
  public final Button blendmeget;

  @NonNull
  public final ImageButton blurfoto;

  @NonNull
  public final Button blurfotoget;

  @NonNull
  public final ImageButton bodyBuilderSuit;

  @NonNull
  public final ImageButton boom;

  @NonNull
  public final TextView boomT1;

  @NonNull
  public final TextView boomT2;

  @NonNull
  public final Button boomget;

  /**
   * ActivityMainBindingImpl reads this from binding slot 1, the first index in its id table.
   */
  @NonNull
  public final RelativeLayout bottm1;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ImageButton closecompanyads;

  @NonNull
  public final ImageButton exercise;

  @NonNull
  public final Button exit;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final RelativeLayout gif;

  @NonNull
  public final LottieAnimationView gifimage;

  @NonNull
  public final ImageButton gridstyle;

  @NonNull
  public final TextView gridstyleT1;

  @NonNull
  public final TextView gridstyleT2;

  @NonNull
  public final Button gridstyleget;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageButton layCancelCompanyads;

  @NonNull
  public final LinearLayout layVis;

  @NonNull
  public final LinearLayout layVis1;

  @NonNull
  public final LinearLayout layVis2;

  /**
   * layoutShape to layoutShape4 each start a run of seven consecutive slots in
   * ActivityMainBindingImpl. For example, layoutShape is 43, bgImag 44, appicon 45, SmartyT1 46,
   * SmartyT2 47, smartyget 48 and smarty 49, and the next run starts at 50 with layoutShape1.
   */
  @NonNull
  public final RelativeLayout layoutShape;

  @NonNull
  public final RelativeLayout layoutShape1;

  @NonNull
  public final RelativeLayout layoutShape2;

  @NonNull
  public final RelativeLayout layoutShape3;

  @NonNull
  public final RelativeLayout layoutShape4;

  /**
   * This is the only field read from slot 0, the one index that no entry in
   * ActivityMainBindingImpl's id table uses. It is also the only view whose tag that class clears.
   */
  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView moretxt1;

  @NonNull
  public final ImageButton privacybutton;

  @NonNull
  public final ImageButton privacyconsent;

  @NonNull
  public final RelativeLayout pro;

  @NonNull
  public final ImageButton probut;

  @NonNull
  public final ImageButton probutton1;

  @NonNull
  public final RelativeLayout prolayout;

  @NonNull
  public final ImageButton removeprolayout;

  @NonNull
  public final ImageButton shapeEditor;

  @NonNull
  public final ImageButton sixPackeditor;

  @NonNull
  public final ImageButton smarty;

  @NonNull
  public final Button smartyget;

  @NonNull
  public final ImageView subscriptionshapeicon;

  @NonNull
  public final TextView suggestiontext1;

  @NonNull
  public final ImageButton watchad;

  /**
   * The parameters follow the field order, which sorts names with uppercase first, so SmartyT1
   * comes before adLayout1. A subclass must pass the views in exactly this order. Many
   * neighbouring parameters share a type, so passing two of them in swapped positions would still
   * compile but would put the wrong views in the fields.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root,
      TextView SmartyT1, TextView SmartyT2, RelativeLayout adLayout1, RelativeLayout adsClickLay,
      ImageButton adsClickedCompany, TextView adtiming, LottieAnimationView animationVie11,
      LottieAnimationView animationView, LottieAnimationView animationView1,
      LottieAnimationView animationView2, ImageButton appId1, ImageButton appId2,
      ImageButton appId3, ImageButton appId4, ImageButton appId5, ImageButton appId6,
      ImageButton appId7, ImageButton appId8, ImageButton appId9, TextView appName1,
      TextView appName2, TextView appName3, TextView appName4, TextView appName5, TextView appName6,
      TextView appName7, TextView appName8, TextView appName9, CardView appicon, CardView appicon1,
      CardView appicon2, CardView appicon3, CardView appicon4, ImageButton beforeaftereditor,
      ImageView bgImag, ImageView bgImag1, ImageView bgImag2, ImageView bgImag3, ImageView bgImag4,
      TextView bgremoverT1, TextView bgremoverT2, ImageButton blendme, TextView blendmeT1,
      TextView blendmeT2, Button blendmeget, ImageButton blurfoto, Button blurfotoget,
      ImageButton bodyBuilderSuit, ImageButton boom, TextView boomT1, TextView boomT2,
      Button boomget, RelativeLayout bottm1, Button cancel, CardView cardView1,
      LinearLayout categoryLayout, ImageButton closecompanyads, ImageButton exercise, Button exit,
      RelativeLayout exitLayout, FrameLayout flAdplaceholder2, RelativeLayout gif,
      LottieAnimationView gifimage, ImageButton gridstyle, TextView gridstyleT1,
      TextView gridstyleT2, Button gridstyleget, TextView info,
      ImageButton layCancelCompanyads, LinearLayout layVis, LinearLayout layVis1,
      LinearLayout layVis2, RelativeLayout layoutShape, RelativeLayout layoutShape1,
      RelativeLayout layoutShape2, RelativeLayout layoutShape3, RelativeLayout layoutShape4,
      RelativeLayout mainRel, TextView moretxt1, ImageButton privacybutton,
      ImageButton privacyconsent, RelativeLayout pro, ImageButton probut, ImageButton probutton1,
      RelativeLayout prolayout, ImageButton removeprolayout, ImageButton shapeEditor,
      ImageButton sixPackeditor, ImageButton smarty, Button smartyget,
      ImageView subscriptionshapeicon, TextView suggestiontext1, ImageButton watchad) {
    // The 0 is the number of observable local fields the superclass tracks. With none registered,
    // a subclass's onFieldChange never receives a field to react to.
    super(_bindingComponent, _root, 0);
    this.SmartyT1 = SmartyT1;
    this.SmartyT2 = SmartyT2;
    this.adLayout1 = adLayout1;
    this.adsClickLay = adsClickLay;
    this.adsClickedCompany = adsClickedCompany;
    this.adtiming = adtiming;
    this.animationVie11 = animationVie11;
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.appId1 = appId1;
    this.appId2 = appId2;
    this.appId3 = appId3;
    this.appId4 = appId4;
    this.appId5 = appId5;
    this.appId6 = appId6;
    this.appId7 = appId7;
    this.appId8 = appId8;
    this.appId9 = appId9;
    this.appName1 = appName1;
    this.appName2 = appName2;
    this.appName3 = appName3;
    this.appName4 = appName4;
    this.appName5 = appName5;
    this.appName6 = appName6;
    this.appName7 = appName7;
    this.appName8 = appName8;
    this.appName9 = appName9;
    this.appicon = appicon;
    this.appicon1 = appicon1;
    this.appicon2 = appicon2;
    this.appicon3 = appicon3;
    this.appicon4 = appicon4;
    this.beforeaftereditor = beforeaftereditor;
    this.bgImag = bgImag;
    this.bgImag1 = bgImag1;
    this.bgImag2 = bgImag2;
    this.bgImag3 = bgImag3;
    this.bgImag4 = bgImag4;
    this.bgremoverT1 = bgremoverT1;
    this.bgremoverT2 = bgremoverT2;
    this.blendme = blendme;
    this.blendmeT1 = blendmeT1;
    this.blendmeT2 = blendmeT2;
    this.blendmeget = blendmeget;
    this.blurfoto = blurfoto;
    this.blurfotoget = blurfotoget;
    this.bodyBuilderSuit = bodyBuilderSuit;
    this.boom = boom;
    this.boomT1 = boomT1;
    this.boomT2 = boomT2;
    this.boomget = boomget;
    this.bottm1 = bottm1;
    this.cancel = cancel;
    this.cardView1 = cardView1;
    this.categoryLayout = categoryLayout;
    this.closecompanyads = closecompanyads;
    this.exercise = exercise;
    this.exit = exit;
    this.exitLayout = exitLayout;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.gif = gif;
    this.gifimage = gifimage;
    this.gridstyle = gridstyle;
    this.gridstyleT1 = gridstyleT1;
    this.gridstyleT2 = gridstyleT2;
    this.gridstyleget = gridstyleget;
    this.info = info;
    this.layCancelCompanyads = layCancelCompanyads;
    this.layVis = layVis;
    this.layVis1 = layVis1;
    this.layVis2 = layVis2;
    this.layoutShape = layoutShape;
    this.layoutShape1 = layoutShape1;
    this.layoutShape2 = layoutShape2;
    this.layoutShape3 = layoutShape3;
    this.layoutShape4 = layoutShape4;
    this.mainRel = mainRel;
    this.moretxt1 = moretxt1;
    this.privacybutton = privacybutton;
    this.privacyconsent = privacyconsent;
    this.pro = pro;
    this.probut = probut;
    this.probutton1 = probutton1;
    this.prolayout = prolayout;
    this.removeprolayout = removeprolayout;
    this.shapeEditor = shapeEditor;
    this.sixPackeditor = sixPackeditor;
    this.smarty = smarty;
    this.smartyget = smartyget;
    this.subscriptionshapeicon = subscriptionshapeicon;
    this.suggestiontext1 = suggestiontext1;
    this.watchad = watchad;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none has been set through DataBindingUtil. The result
    // is the same as calling the component overload with that value.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: when attachToRoot is true, the inflated tree is added to root.
    // When it is false, root only supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main through DataBindingUtil and returns the
    // binding the library creates for that layout. That binding is typed as ActivityMainBinding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated tree has no parent and receives no layout
    // parameters from one. The caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Use this when the activity_main view tree already exists and only the binding object is
    // needed. The default component is filled in as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for R.layout.activity_main and
    // builds it over the given tree. The cast relies on that lookup returning an
    // ActivityMainBinding subclass.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
