/*
 * Abstract holder giving typed, final access to 22 view fields, plus static factories that produce
 * it. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.k with R.layout.chooseoption and cast the result. The bind methods do the same
 * through ViewDataBinding.g for a view that is already inflated. Subclasses supply the views
 * through the constructor, which stores each one once.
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

public abstract class ChooseoptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout CropActivity;

  /**
   * This field has the same name as its type, and in Java a variable name obscures a type name in
   * expressions. Inside this class, the simple name CropImageView therefore means the field, and
   * static members of the cropper class need its full name.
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
  public final ImageView frontScreen;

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

  public ChooseoptionBinding(Object _bindingComponent, View _root,
      RelativeLayout CropActivity, CropImageView CropImageView, LinearLayout HeaderLayout,
      RelativeLayout adLayout, RelativeLayout adlay, AdView bannerAd, AdView bannerAd2,
      LinearLayout buttonLayout, ImageButton camera, TextView cameraText, CardView cardView,
      Button done, FrameLayout flAdplaceholder, Button freeSize, ImageView frontScreen,
      ImageButton gallery, TextView galleryText, RelativeLayout mainRel, Button rotate,
      Button square, TextView text2, TextView textCom) {
    // super takes the root first and the component second, the reverse of this constructor's
    // parameter order; the component is typed Object here and is passed straight through.
    super(_root, _bindingComponent);
    this.CropActivity = CropActivity;
    this.CropImageView = CropImageView;
    this.HeaderLayout = HeaderLayout;
    this.adLayout = adLayout;
    this.adlay = adlay;
    this.bannerAd = bannerAd;
    this.bannerAd2 = bannerAd2;
    this.buttonLayout = buttonLayout;
    this.camera = camera;
    this.cameraText = cameraText;
    this.cardView = cardView;
    this.done = done;
    this.flAdplaceholder = flAdplaceholder;
    this.freeSize = freeSize;
    this.frontScreen = frontScreen;
    this.gallery = gallery;
    this.galleryText = galleryText;
    this.mainRel = mainRel;
    this.rotate = rotate;
    this.square = square;
    this.text2 = text2;
    this.textCom = textCom;
  }

  @NonNull
  public static ChooseoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes k returns a ChooseoptionBinding for R.layout.chooseoption; any other type
    // would fail here with ClassCastException.
    return (ChooseoptionBinding) ViewDataBinding.k(inflater, R.layout.chooseoption, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChooseoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChooseoptionBinding) ViewDataBinding.k(inflater, R.layout.chooseoption, null, false, bindingComponent);
  }

  public static ChooseoptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseoptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view that already exists instead of inflating one; the result is cast in the same
    // way as in inflate.
    return (ChooseoptionBinding) ViewDataBinding.g(view, R.layout.chooseoption, bindingComponent);
  }
}
