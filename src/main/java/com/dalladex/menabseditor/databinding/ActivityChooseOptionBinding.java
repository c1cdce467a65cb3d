/*
 * Holds final references to the views of layout activity_choose_option, among them two Google
 * Mobile Ads AdView banners, a CropImageView and a CardView. Static bind and inflate overloads
 * return this type. Those without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads, which alone name the layout id and cast the ViewDataBinding
 * result. A subclass supplies each view to the constructor, which assigns the fields once.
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

import com.dalladex.menabseditor.R;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityChooseOptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout CropActivity;

  /**
   * The field reuses its type's name. Java keeps type and variable names apart, so this compiles,
   * but inside this class a bare CropImageView in an expression means the field, not the type.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final LinearLayout HeaderLayout;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout adlay;

  @NonNull
  public final TextView adloadingtext;

  @NonNull
  public final AdView bannerAd;

  @NonNull
  public final AdView bannerAd2;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageButton camera;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final Button freeSize;

  @NonNull
  public final ImageView frontscreen;

  @NonNull
  public final ImageButton gallery;

  @NonNull
  public final TextView galleryText;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final Button rotate;

  @NonNull
  public final Button square;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textCom;

  /**
   * Parameters follow field order, sorted by name with capitalized names first. Because there are
   * two AdViews, four Buttons and five TextViews, a subclass that swaps two arguments of one type
   * still compiles but binds the wrong view.
   */
  public ActivityChooseOptionBinding(Object _bindingComponent, View _root,
      RelativeLayout CropActivity, CropImageView CropImageView, LinearLayout HeaderLayout,
      RelativeLayout adLayout, RelativeLayout adlay, TextView adloadingtext, AdView bannerAd,
      AdView bannerAd2, LinearLayout buttonLayout, ImageButton camera, TextView cameraText,
      CardView cardView, Button done, FrameLayout flAdplaceholder, Button freeSize,
      ImageView frontscreen, ImageButton gallery, TextView galleryText, RelativeLayout mainRel,
      Button rotate, Button square, TextView text2, TextView textCom) {
    // The superclass constructor must run first, so the fields below are still unset while it
    // executes.
    super(_root, 0, _bindingComponent);
    this.CropActivity = CropActivity;
    this.CropImageView = CropImageView;
    this.HeaderLayout = HeaderLayout;
    this.adLayout = adLayout;
    this.adlay = adlay;
    this.adloadingtext = adloadingtext;
    this.bannerAd = bannerAd;
    this.bannerAd2 = bannerAd2;
    this.buttonLayout = buttonLayout;
    this.camera = camera;
    this.cameraText = cameraText;
    this.cardView = cardView;
    this.done = done;
    this.flAdplaceholder = flAdplaceholder;
    this.freeSize = freeSize;
    this.frontscreen = frontscreen;
    this.gallery = gallery;
    this.galleryText = galleryText;
    this.mainRel = mainRel;
    this.rotate = rotate;
    this.square = square;
    this.text2 = text2;
    this.textCom = textCom;
  }

  /**
   * Forwards the view with the default component to the deprecated two-argument bind.
   */
  public static ActivityChooseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument inflate, which passes a null parent and attachToRoot false, so the
    // caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Pairs the view with R.layout.activity_choose_option and casts the result to this class.
    return (ActivityChooseOptionBinding)ViewDataBinding.g(view, R.layout.activity_choose_option, bindingComponent);
  }

  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This call and the one in the two-argument overload both name the layout id, so a layout
    // change must touch both and the deprecated bind.
    return (ActivityChooseOptionBinding)ViewDataBinding.j(inflater, R.layout.activity_choose_option, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityChooseOptionBinding)ViewDataBinding.j(inflater, R.layout.activity_choose_option, null, false, bindingComponent);
  }
}
