/*
 * Holds typed references to the views of layout activity_body_builder_edit and offers static bind
 * and inflate overloads that return this type. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and hands it to a deprecated overload. Those deprecated
 * overloads are the only place that names the layout id and calls into ViewDataBinding. The class
 * is abstract: a subclass pulls each view from the bound tree and passes it to the constructor,
 * which stores it in a final field that never changes afterwards.
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.R;

/**
 * Instances come only from a subclass constructor; the static methods cast whatever
 * ViewDataBinding returns to this type, so a binding of another class would fail there with
 * ClassCastException.
 */
public abstract class ActivityBodyBuilderEditBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView ColorScrollSkin;

  @NonNull
  public final RelativeLayout ColorScrollSkinLay;

  @NonNull
  public final RelativeLayout DialogBoxLayout;

  @NonNull
  public final RelativeLayout ImageEditTopLayout;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView backbuttonText;

  @NonNull
  public final RelativeLayout bannerAd3;

  @NonNull
  public final ImageButton bodyColor;

  @NonNull
  public final RelativeLayout bodyColorLayout;

  @NonNull
  public final TextView bodyColorText;

  @NonNull
  public final ImageButton bodySuit;

  @NonNull
  public final TextView bodySuitText;

  @NonNull
  public final LinearLayout buttonlayout1;

  /**
   * The only field typed as plain View rather than a widget class, so callers get just the View
   * API here and must cast to reach anything more specific.
   */
  @NonNull
  public final View companyAdRemoteConfigLayout;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final TextView doneButtonText;

  @NonNull
  public final ImageButton erase;

  @NonNull
  public final RelativeLayout eraseImageLayout;

  @NonNull
  public final TextView eraseText;

  @NonNull
  public final ImageButton faceColor;

  @NonNull
  public final RelativeLayout faceColorLayout;

  @NonNull
  public final TextView faceColorText;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final RelativeLayout flipImageLayout1;

  @NonNull
  public final RelativeLayout flipImageLayout2;

  @NonNull
  public final ImageButton flipSuit;

  @NonNull
  public final TextView flipSuitText;

  @NonNull
  public final TextView flipText;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final RelativeLayout relGrid;

  @NonNull
  public final RelativeLayout rellottiead;

  @NonNull
  public final RecyclerView scrollViewCat;

  @NonNull
  public final RelativeLayout subheader1;

  @NonNull
  public final RelativeLayout subheader2;

  @NonNull
  public final RelativeLayout suitImageLayout;

  @NonNull
  public final RelativeLayout suitLayout;

  @NonNull
  public final TextView textHeadLine1;

  @NonNull
  public final ImageView topimage;

  @NonNull
  public final Button yes;

  @NonNull
  public final RelativeLayout zoomLayout;

  /**
   * Parameters follow the field order, sorted by name with capitalized names first. Many
   * neighbours share a type (RelativeLayout, TextView, ImageButton), so a subclass that swaps two
   * arguments still compiles but binds the wrong view to a field.
   */
  public ActivityBodyBuilderEditBinding(Object _bindingComponent, View _root,
      HorizontalScrollView ColorScrollSkin, RelativeLayout ColorScrollSkinLay,
      RelativeLayout DialogBoxLayout, RelativeLayout ImageEditTopLayout,
      LottieAnimationView animationViewAd, ImageButton backButton, TextView backbuttonText,
      RelativeLayout bannerAd3, ImageButton bodyColor, RelativeLayout bodyColorLayout,
      TextView bodyColorText, ImageButton bodySuit, TextView bodySuitText, LinearLayout buttonlayout1,
      View companyAdRemoteConfigLayout, ImageButton done, TextView doneButtonText,
      ImageButton erase, RelativeLayout eraseImageLayout, TextView eraseText, ImageButton faceColor,
      RelativeLayout faceColorLayout, TextView faceColorText, ImageButton flip,
      RelativeLayout flipImageLayout1, RelativeLayout flipImageLayout2, ImageButton flipSuit,
      TextView flipSuitText, TextView flipText, ImageView imgView1, TextView info,
      RelativeLayout mainRel, ImageView nextButton, Button no, RelativeLayout parent,
      ImageView previousButton, RelativeLayout relGrid, RelativeLayout rellottiead,
      RecyclerView scrollViewCat, RelativeLayout subheader1, RelativeLayout subheader2,
      RelativeLayout suitImageLayout, RelativeLayout suitLayout, TextView textHeadLine1,
      ImageView topimage, Button yes, RelativeLayout zoomLayout) {
    // Java requires the superclass constructor to run first, so the view fields are assigned only
    // after it returns and are still unset while it runs.
    super(_root, 0, _bindingComponent);
    this.ColorScrollSkin = ColorScrollSkin;
    this.ColorScrollSkinLay = ColorScrollSkinLay;
    this.DialogBoxLayout = DialogBoxLayout;
    this.ImageEditTopLayout = ImageEditTopLayout;
    this.animationViewAd = animationViewAd;
    this.backButton = backButton;
    this.backbuttonText = backbuttonText;
    this.bannerAd3 = bannerAd3;
    this.bodyColor = bodyColor;
    this.bodyColorLayout = bodyColorLayout;
    this.bodyColorText = bodyColorText;
    this.bodySuit = bodySuit;
    this.bodySuitText = bodySuitText;
    this.buttonlayout1 = buttonlayout1;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.done = done;
    this.doneButtonText = doneButtonText;
    this.erase = erase;
    this.eraseImageLayout = eraseImageLayout;
    this.eraseText = eraseText;
    this.faceColor = faceColor;
    this.faceColorLayout = faceColorLayout;
    this.faceColorText = faceColorText;
    this.flip = flip;
    this.flipImageLayout1 = flipImageLayout1;
    this.flipImageLayout2 = flipImageLayout2;
    this.flipSuit = flipSuit;
    this.flipSuitText = flipSuitText;
    this.flipText = flipText;
    this.imgView1 = imgView1;
    this.info = info;
    this.mainRel = mainRel;
    this.nextButton = nextButton;
    this.no = no;
    this.parent = parent;
    this.previousButton = previousButton;
    this.relGrid = relGrid;
    this.rellottiead = rellottiead;
    this.scrollViewCat = scrollViewCat;
    this.subheader1 = subheader1;
    this.subheader2 = subheader2;
    this.suitImageLayout = suitImageLayout;
    this.suitLayout = suitLayout;
    this.textHeadLine1 = textHeadLine1;
    this.topimage = topimage;
    this.yes = yes;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Binds an already inflated view tree by forwarding it, with the default component, to the
   * deprecated two-argument bind.
   */
  public static ActivityBodyBuilderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument inflate, which passes a null parent and attachToRoot false, so
   * the caller must place the returned binding's root view itself.
   */
  @NonNull
  public static ActivityBodyBuilderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for bind(View): pairs the view with R.layout.activity_body_builder_edit and
   * casts the result to this class.
   */
  @Deprecated
  public static ActivityBodyBuilderEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBodyBuilderEditBinding)ViewDataBinding.g(view, R.layout.activity_body_builder_edit, bindingComponent);
  }

  /**
   * Forwards root and attachToRoot unchanged, adding only the default component, so their meaning
   * is that of the four-argument overload.
   */
  @NonNull
  public static ActivityBodyBuilderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyBuilderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both this call and the one in the two-argument overload name the layout id, so a change of
    // layout resource must touch both, plus the deprecated bind.
    return (ActivityBodyBuilderEditBinding)ViewDataBinding.j(inflater, R.layout.activity_body_builder_edit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBodyBuilderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same call as the four-argument overload with root fixed to null and attachToRoot to false;
    // the one-argument inflate relies on this.
    return (ActivityBodyBuilderEditBinding)ViewDataBinding.j(inflater, R.layout.activity_body_builder_edit, null, false, bindingComponent);
  }
}
