/*
 * Declares the binding type for the activity_edit layout: one public final view field per named
 * view, all set once by the constructor, plus static factory methods. The inflate overloads pass
 * R.layout.activity_edit to ViewDataBinding.j. The bind overloads pass a View and the same layout
 * id to ViewDataBinding.g. Each factory casts the returned object to this class. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and delegate, so every call
 * reaches one of the three deprecated overloads.
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * The class is abstract, so it cannot be instantiated directly. The objects returned by j and g
 * must be instances of some subclass, or the casts in the factories throw ClassCastException.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  /**
   * Every field here is public and final and is assigned only in the constructor, so callers can
   * read the views directly but cannot replace them.
   */
  @NonNull
  public final ImageButton CGHider;

  @NonNull
  public final RelativeLayout CropActivity2;

  /**
   * The only field whose type comes from the com.theartofdev.edmodo.cropper library. Callers get
   * that view's own API without casting.
   */
  @NonNull
  public final CropImageView CropImageView2;

  /**
   * Filter1 through Filter20 are twenty ImageButtons declared in text order (Filter1, Filter10 to
   * Filter19, Filter2, Filter20, Filter3 to Filter9). A field's position among the others
   * therefore does not follow its number.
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
  public final ImageButton Filter13;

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

  @NonNull
  public final ImageButton FlipHider;

  @NonNull
  public final LinearLayout HeaderLayout2;

  @NonNull
  public final ImageButton ImageSelection;

  @NonNull
  public final LinearLayout adLayout2;

  @NonNull
  public final TextView addimageText;

  @NonNull
  public final ImageButton addimagebutton;

  /**
   * Typed as Lottie's LottieAnimationView rather than a plain View, so its animation methods can
   * be called without a cast.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageButton backbutton;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final ImageButton camera;

  @NonNull
  public final Button cancel01;

  @NonNull
  public final Button cancelchooseeffect;

  @NonNull
  public final RelativeLayout chooseOption;

  @NonNull
  public final Button done2;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton donebutton;

  @NonNull
  public final RelativeLayout dualFrameActLay;

  @NonNull
  public final ImageButton effectsSelection;

  @NonNull
  public final TextView effectsText;

  @NonNull
  public final ImageButton effectsbutton;

  @NonNull
  public final RelativeLayout effectscroll;

  @NonNull
  public final RelativeLayout exitlayout;

  @NonNull
  public final Button exitno;

  @NonNull
  public final Button exityes;

  @NonNull
  public final Button filter2ndimg;

  @NonNull
  public final RelativeLayout filterImageSelection;

  @NonNull
  public final Button filtert1stimg;

  @NonNull
  public final Button firstflip;

  @NonNull
  public final Button firstimage;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final RelativeLayout flipImageSelection;

  @NonNull
  public final TextView flipText;

  @NonNull
  public final ImageButton flipbutton;

  /**
   * Typed as RecyclerView, so showing items in it needs an adapter and a layout manager supplied
   * from outside this class.
   */
  @NonNull
  public final RecyclerView framesScrollview;

  @NonNull
  public final TextView framesText;

  @NonNull
  public final ImageButton framesbutton;

  @NonNull
  public final Button freeSize2;

  @NonNull
  public final ImageButton gallery;

  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final RelativeLayout rellottiead;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootLayoutParent;

  @NonNull
  public final Button rotate2;

  @NonNull
  public final Button secondflip;

  @NonNull
  public final Button secondimage;

  @NonNull
  public final RelativeLayout selectAddImageSelection;

  @NonNull
  public final Button square2;

  @NonNull
  public final TextView swapText;

  @NonNull
  public final ImageButton swapbutton;

  @NonNull
  public final TextView text;

  /**
   * Visible only through subclasses, since the class is abstract. The parameter order is the exact
   * order in which a subclass must pass the views. Arguments are stored as given, with no checks.
   */
  public ActivityEditBinding(Object _bindingComponent, View _root,
      ImageButton CGHider, RelativeLayout CropActivity2, CropImageView CropImageView2,
      ImageButton Filter1, ImageButton Filter10, ImageButton Filter11, ImageButton Filter12,
      ImageButton Filter13, ImageButton Filter14, ImageButton Filter15, ImageButton Filter16,
      ImageButton Filter17, ImageButton Filter18, ImageButton Filter19, ImageButton Filter2,
      ImageButton Filter20, ImageButton Filter3, ImageButton Filter4, ImageButton Filter5,
      ImageButton Filter6, ImageButton Filter7, ImageButton Filter8, ImageButton Filter9,
      ImageButton FlipHider, LinearLayout HeaderLayout2, ImageButton ImageSelection,
      LinearLayout adLayout2, TextView addimageText, ImageButton addimagebutton,
      LottieAnimationView animationViewAd, TextView backText, ImageButton backbutton,
      LinearLayout bottomlayout, ImageButton camera, Button cancel01, Button cancelchooseeffect,
      RelativeLayout chooseOption, Button done2, TextView doneText, ImageButton donebutton,
      RelativeLayout dualFrameActLay, ImageButton effectsSelection, TextView effectsText,
      ImageButton effectsbutton, RelativeLayout effectscroll, RelativeLayout exitlayout,
      Button exitno, Button exityes, Button filter2ndimg, RelativeLayout filterImageSelection,
      Button filtert1stimg, Button firstflip, Button firstimage, FrameLayout flAdplaceholder2,
      RelativeLayout flipImageSelection, TextView flipText, ImageButton flipbutton,
      RecyclerView framesScrollview, TextView framesText, ImageButton framesbutton,
      Button freeSize2, ImageButton gallery, RelativeLayout headerlayout, TextView headertext,
      TextView info, TextView info1, TextView info2, RelativeLayout rellottiead,
      RelativeLayout rootLayout, RelativeLayout rootLayoutParent, Button rotate2,
      Button secondflip, Button secondimage, RelativeLayout selectAddImageSelection,
      Button square2, TextView swapText, ImageButton swapbutton, TextView text) {
    // The super call must come first in Java, so every field below is still unassigned while the
    // ViewDataBinding constructor runs.
    super(_root, 0, _bindingComponent);
    this.CGHider = CGHider;
    this.CropActivity2 = CropActivity2;
    this.CropImageView2 = CropImageView2;
    this.Filter1 = Filter1;
    this.Filter10 = Filter10;
    this.Filter11 = Filter11;
    this.Filter12 = Filter12;
    this.Filter13 = Filter13;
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
    this.FlipHider = FlipHider;
    this.HeaderLayout2 = HeaderLayout2;
    this.ImageSelection = ImageSelection;
    this.adLayout2 = adLayout2;
    this.addimageText = addimageText;
    this.addimagebutton = addimagebutton;
    this.animationViewAd = animationViewAd;
    this.backText = backText;
    this.backbutton = backbutton;
    this.bottomlayout = bottomlayout;
    this.camera = camera;
    this.cancel01 = cancel01;
    this.cancelchooseeffect = cancelchooseeffect;
    this.chooseOption = chooseOption;
    this.done2 = done2;
    this.doneText = doneText;
    this.donebutton = donebutton;
    this.dualFrameActLay = dualFrameActLay;
    this.effectsSelection = effectsSelection;
    this.effectsText = effectsText;
    this.effectsbutton = effectsbutton;
    this.effectscroll = effectscroll;
    this.exitlayout = exitlayout;
    this.exitno = exitno;
    this.exityes = exityes;
    this.filter2ndimg = filter2ndimg;
    this.filterImageSelection = filterImageSelection;
    this.filtert1stimg = filtert1stimg;
    this.firstflip = firstflip;
    this.firstimage = firstimage;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flipImageSelection = flipImageSelection;
    this.flipText = flipText;
    this.flipbutton = flipbutton;
    this.framesScrollview = framesScrollview;
    this.framesText = framesText;
    this.framesbutton = framesbutton;
    this.freeSize2 = freeSize2;
    this.gallery = gallery;
    this.headerlayout = headerlayout;
    this.headertext = headertext;
    this.info = info;
    this.info1 = info1;
    this.info2 = info2;
    this.rellottiead = rellottiead;
    this.rootLayout = rootLayout;
    this.rootLayoutParent = rootLayoutParent;
    this.rotate2 = rotate2;
    this.secondflip = secondflip;
    this.secondimage = secondimage;
    this.selectAddImageSelection = selectAddImageSelection;
    this.square2 = square2;
    this.swapText = swapText;
    this.swapbutton = swapbutton;
    this.text = text;
  }

  /**
   * Delegates to the deprecated two-argument form with the default component. That form passes a
   * null parent and false for attachToRoot.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout with a parent chosen by the caller. attachToRoot is passed unchanged to the
   * four-argument form, and root may be null.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate forms that take a component hand R.layout.activity_edit to j and cast the result.
   * An object of any other class raises ClassCastException here.
   */
  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditBinding) ViewDataBinding.j(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  /**
   * Fixes root to null and attachToRoot to false. The component may be null, as its annotation
   * allows.
   */
  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditBinding) ViewDataBinding.j(inflater, R.layout.activity_edit, null, false, component);
  }

  /**
   * For a view tree that already exists. Uses the default component and delegates to the
   * two-argument bind.
   */
  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the view and the activity_edit layout id to g and casts the result. As on the inflate
   * path, an object of another class fails at the cast.
   */
  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditBinding) ViewDataBinding.g(view, R.layout.activity_edit, component);
  }
}
