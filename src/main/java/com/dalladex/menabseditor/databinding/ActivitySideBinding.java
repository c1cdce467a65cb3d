/*
 * Gives typed access to every view in the activity_side layout, so screen code can use a field
 * instead of looking views up by id. Instances come only from the static inflate and bind
 * factories, which hand the layout id and a binding component to base-class helpers and cast the
 * result to this type. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view once in a final field
 * and passes the root view on to ViewDataBinding.
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Abstract, so callers never construct it directly; they receive the instance returned through the
 * inflate and bind factories below, each cast to this type.
 */
public abstract class ActivitySideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton CGHider;

  @NonNull
  public final RelativeLayout ColorEffectSeekBarLayout;

  @NonNull
  public final RelativeLayout CropActivity2;

  /**
   * Cropping widget from the image-cropper library; the 2 in the name is part of its view id in
   * activity_side.
   */
  @NonNull
  public final CropImageView CropImageView2;

  @NonNull
  public final LinearLayout HeaderLayout2;

  @NonNull
  public final TextView Texturetext;

  @NonNull
  public final LinearLayout adLayout2;

  @NonNull
  public final LinearLayout addTypeLayout;

  @NonNull
  public final ImageButton addimages;

  @NonNull
  public final TextView addimagetext;

  /**
   * Lottie animation view; it plays animation content, unlike the plain ImageButtons around it.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageButton borderadjust;

  @NonNull
  public final TextView borderadjusttext;

  @NonNull
  public final RelativeLayout borderlayout;

  @NonNull
  public final ImageButton bottomAdd;

  @NonNull
  public final ImageButton camera;

  @NonNull
  public final RelativeLayout chooseOption;

  @NonNull
  public final RelativeLayout corners;

  @NonNull
  public final SeekBar cornerseek;

  @NonNull
  public final Button done2;

  @NonNull
  public final ImageButton effect1;

  @NonNull
  public final ImageButton effect2;

  @NonNull
  public final LinearLayout effectTypeLayout;

  /**
   * The effectimage fields are ordered by string, not by number, so effectimage10 to effectimage18
   * come before effectimage2; the same order holds in the constructor's parameters and
   * assignments.
   */
  @NonNull
  public final ImageButton effectimage1;

  @NonNull
  public final ImageButton effectimage10;

  @NonNull
  public final ImageButton effectimage11;

  @NonNull
  public final ImageButton effectimage12;

  @NonNull
  public final ImageButton effectimage13;

  @NonNull
  public final ImageButton effectimage14;

  @NonNull
  public final ImageButton effectimage15;

  @NonNull
  public final ImageButton effectimage16;

  @NonNull
  public final ImageButton effectimage17;

  @NonNull
  public final ImageButton effectimage18;

  @NonNull
  public final ImageButton effectimage2;

  @NonNull
  public final ImageButton effectimage21;

  @NonNull
  public final ImageButton effectimage22;

  @NonNull
  public final ImageButton effectimage23;

  @NonNull
  public final ImageButton effectimage24;

  @NonNull
  public final ImageButton effectimage25;

  @NonNull
  public final ImageButton effectimage26;

  @NonNull
  public final ImageButton effectimage27;

  @NonNull
  public final ImageButton effectimage28;

  @NonNull
  public final ImageButton effectimage29;

  @NonNull
  public final ImageButton effectimage3;

  @NonNull
  public final ImageButton effectimage30;

  @NonNull
  public final ImageButton effectimage31;

  @NonNull
  public final ImageButton effectimage32;

  @NonNull
  public final ImageButton effectimage33;

  @NonNull
  public final ImageButton effectimage34;

  @NonNull
  public final ImageButton effectimage35;

  @NonNull
  public final ImageButton effectimage36;

  @NonNull
  public final ImageButton effectimage37;

  @NonNull
  public final ImageButton effectimage38;

  @NonNull
  public final ImageButton effectimage4;

  @NonNull
  public final ImageButton effectimage5;

  @NonNull
  public final ImageButton effectimage6;

  @NonNull
  public final ImageButton effectimage7;

  @NonNull
  public final ImageButton effectimage8;

  @NonNull
  public final ImageButton effectimage9;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final TextView fliptext;

  @NonNull
  public final Button freeSize2;

  @NonNull
  public final ImageButton gallery;

  @NonNull
  public final HorizontalScrollView horizontalScrollView3;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout linearFrameSpaceSeekbar;

  @NonNull
  public final LinearLayout linearRoundedCorner;

  @NonNull
  public final LinearLayout linearSpaceSeekbar;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout rellottiead;

  /**
   * A RelativeLayout from the layout, distinct from the binding's root view: getRoot() returns the
   * _root passed to the constructor, not this field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button rotate2;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final TextView saveText;

  /**
   * The three seek bars seekBgspace, seekRoundCorner and seekSpace are separate from cornerseek
   * above; each needs its own listener, as this class attaches none.
   */
  @NonNull
  public final SeekBar seekBgspace;

  @NonNull
  public final SeekBar seekRoundCorner;

  @NonNull
  public final SeekBar seekSpace;

  @NonNull
  public final RelativeLayout siderootLay;

  @NonNull
  public final Button square2;

  @NonNull
  public final HorizontalScrollView stickerlayout;

  @NonNull
  public final ImageButton swap;

  @NonNull
  public final TextView swaptext;

  @NonNull
  public final TextView textcontrast;

  @NonNull
  public final ImageButton texture;

  @NonNull
  public final LinearLayout texturescroll;

  @NonNull
  public final ImageButton topAdd;

  @NonNull
  public final Button yes;

  /**
   * Parameters follow the field order exactly; since many share a type, such as ImageButton,
   * swapping two arguments still compiles but binds the wrong view to a field.
   */
  public ActivitySideBinding(Object _bindingComponent, View _root,
      ImageButton CGHider, RelativeLayout ColorEffectSeekBarLayout,
      RelativeLayout CropActivity2, CropImageView CropImageView2, LinearLayout HeaderLayout2,
      TextView Texturetext, LinearLayout adLayout2, LinearLayout addTypeLayout,
      ImageButton addimages, TextView addimagetext, LottieAnimationView animationViewAd,
      ImageButton back, TextView backText, ImageButton borderadjust, TextView borderadjusttext,
      RelativeLayout borderlayout, ImageButton bottomAdd, ImageButton camera,
      RelativeLayout chooseOption, RelativeLayout corners, SeekBar cornerseek, Button done2,
      ImageButton effect1, ImageButton effect2, LinearLayout effectTypeLayout,
      ImageButton effectimage1, ImageButton effectimage10, ImageButton effectimage11,
      ImageButton effectimage12, ImageButton effectimage13, ImageButton effectimage14,
      ImageButton effectimage15, ImageButton effectimage16, ImageButton effectimage17,
      ImageButton effectimage18, ImageButton effectimage2, ImageButton effectimage21,
      ImageButton effectimage22, ImageButton effectimage23, ImageButton effectimage24,
      ImageButton effectimage25, ImageButton effectimage26, ImageButton effectimage27,
      ImageButton effectimage28, ImageButton effectimage29, ImageButton effectimage3,
      ImageButton effectimage30, ImageButton effectimage31, ImageButton effectimage32,
      ImageButton effectimage33, ImageButton effectimage34, ImageButton effectimage35,
      ImageButton effectimage36, ImageButton effectimage37, ImageButton effectimage38,
      ImageButton effectimage4, ImageButton effectimage5, ImageButton effectimage6,
      ImageButton effectimage7, ImageButton effectimage8, ImageButton effectimage9,
      RelativeLayout exitActivityShare, FrameLayout flAdplaceholder2, ImageButton flip,
      TextView fliptext, Button freeSize2, ImageButton gallery,
      HorizontalScrollView horizontalScrollView3, TextView info, RelativeLayout layout1,
      RelativeLayout layout3, LinearLayout layout4, LinearLayout linearFrameSpaceSeekbar,
      LinearLayout linearRoundedCorner, LinearLayout linearSpaceSeekbar, LinearLayout linearTop,
      Button no, RelativeLayout rellottiead, RelativeLayout root, Button rotate2,
      ImageButton save, RelativeLayout saveLayout, TextView saveText, SeekBar seekBgspace,
      SeekBar seekRoundCorner, SeekBar seekSpace, RelativeLayout siderootLay, Button square2,
      HorizontalScrollView stickerlayout, ImageButton swap, TextView swaptext,
      TextView textcontrast, ImageButton texture, LinearLayout texturescroll, ImageButton topAdd,
      Button yes) {
    // Must run before the assignments, as Java requires. The 0 is the number of observable local
    // fields the base class tracks, so no data-change listeners are set up for this layout.
    super(_root, 0, _bindingComponent);
    // Each assignment only stores the reference it is given; no view is created, checked or
    // configured here.
    this.CGHider = CGHider;
    this.ColorEffectSeekBarLayout = ColorEffectSeekBarLayout;
    this.CropActivity2 = CropActivity2;
    this.CropImageView2 = CropImageView2;
    this.HeaderLayout2 = HeaderLayout2;
    this.Texturetext = Texturetext;
    this.adLayout2 = adLayout2;
    this.addTypeLayout = addTypeLayout;
    this.addimages = addimages;
    this.addimagetext = addimagetext;
    this.animationViewAd = animationViewAd;
    this.back = back;
    this.backText = backText;
    this.borderadjust = borderadjust;
    this.borderadjusttext = borderadjusttext;
    this.borderlayout = borderlayout;
    this.bottomAdd = bottomAdd;
    this.camera = camera;
    this.chooseOption = chooseOption;
    this.corners = corners;
    this.cornerseek = cornerseek;
    this.done2 = done2;
    this.effect1 = effect1;
    this.effect2 = effect2;
    this.effectTypeLayout = effectTypeLayout;
    this.effectimage1 = effectimage1;
    this.effectimage10 = effectimage10;
    this.effectimage11 = effectimage11;
    this.effectimage12 = effectimage12;
    this.effectimage13 = effectimage13;
    this.effectimage14 = effectimage14;
    this.effectimage15 = effectimage15;
    this.effectimage16 = effectimage16;
    this.effectimage17 = effectimage17;
    this.effectimage18 = effectimage18;
    this.effectimage2 = effectimage2;
    this.effectimage21 = effectimage21;
    this.effectimage22 = effectimage22;
    this.effectimage23 = effectimage23;
    this.effectimage24 = effectimage24;
    this.effectimage25 = effectimage25;
    this.effectimage26 = effectimage26;
    this.effectimage27 = effectimage27;
    this.effectimage28 = effectimage28;
    this.effectimage29 = effectimage29;
    this.effectimage3 = effectimage3;
    this.effectimage30 = effectimage30;
    this.effectimage31 = effectimage31;
    this.effectimage32 = effectimage32;
    this.effectimage33 = effectimage33;
    this.effectimage34 = effectimage34;
    this.effectimage35 = effectimage35;
    this.effectimage36 = effectimage36;
    this.effectimage37 = effectimage37;
    this.effectimage38 = effectimage38;
    this.effectimage4 = effectimage4;
    this.effectimage5 = effectimage5;
    this.effectimage6 = effectimage6;
    this.effectimage7 = effectimage7;
    this.effectimage8 = effectimage8;
    this.effectimage9 = effectimage9;
    this.exitActivityShare = exitActivityShare;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flip = flip;
    this.fliptext = fliptext;
    this.freeSize2 = freeSize2;
    this.gallery = gallery;
    this.horizontalScrollView3 = horizontalScrollView3;
    this.info = info;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.linearFrameSpaceSeekbar = linearFrameSpaceSeekbar;
    this.linearRoundedCorner = linearRoundedCorner;
    this.linearSpaceSeekbar = linearSpaceSeekbar;
    this.linearTop = linearTop;
    this.no = no;
    this.rellottiead = rellottiead;
    // The field and the parameter share the name root, so this. is needed; without it the
    // parameter would be assigned to itself and the field would stay unset, which a final field
    // does not allow.
    this.root = root;
    this.rotate2 = rotate2;
    this.save = save;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.seekBgspace = seekBgspace;
    this.seekRoundCorner = seekRoundCorner;
    this.seekSpace = seekSpace;
    this.siderootLay = siderootLay;
    this.square2 = square2;
    this.stickerlayout = stickerlayout;
    this.swap = swap;
    this.swaptext = swaptext;
    this.textcontrast = textcontrast;
    this.texture = texture;
    this.texturescroll = texturescroll;
    this.topAdd = topAdd;
    this.yes = yes;
  }

  /**
   * Shortest form: no parent and no attachment, with the default binding component filled in.
   */
  @NonNull
  public static ActivitySideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the view is inflated with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Preferred form when a parent is known: root supplies layout params, and attachToRoot true also
   * adds the inflated view to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivitySideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads that choose the component themselves; all inflate paths
   * end here or in the two-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivitySideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base-class helper receives R.layout.activity_side; the cast throws ClassCastException if
    // the binding it returns is not an ActivitySideBinding.
    return (ActivitySideBinding) ViewDataBinding.j(inflater, R.layout.activity_side, root, attachToRoot, component);
  }

  /**
   * Deprecated like the four-argument form; it always inflates with no parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is detached and, as usual with
    // LayoutInflater, the layout params on its top element are not applied.
    return (ActivitySideBinding) ViewDataBinding.j(inflater, R.layout.activity_side, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_side, for example by setContentView, rather
   * than inflating a new one.
   */
  public static ActivitySideBinding bind(@NonNull View view) {
    // Fills in the default component and delegates, so the result matches a call to the deprecated
    // two-argument bind with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; callers should use the one-argument bind, which supplies the default component
   * itself.
   */
  @Deprecated
  public static ActivitySideBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and R.layout.activity_side to the base-class helper; as in inflate, the cast
    // fails with ClassCastException if the result is not this type.
    return (ActivitySideBinding) ViewDataBinding.g(view, R.layout.activity_side, component);
  }
}
