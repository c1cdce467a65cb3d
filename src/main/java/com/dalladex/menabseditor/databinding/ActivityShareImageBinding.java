/*
 * Declares typed, final references to the twenty views of the share-image layout, along with the
 * static entry points that create or attach a binding for it. Every inflate and bind overload ends
 * in ViewDataBinding.inflate or bind with R.layout.activity_share_image. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass locates the
 * views and passes them to the constructor.
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.R;
import com.google.android.gms.ads.AdView;

/**
 * Abstract because it only holds the views; locating them and clearing the dirty state is done by
 * subclasses such as ActivityShareImageBindingImpl.
 */
public abstract class ActivityShareImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout Relative;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final AdView bannerAd;

  @NonNull
  public final ImageView comIcon;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final ImageButton moreApps;

  @NonNull
  public final ImageButton multiple;

  @NonNull
  public final RelativeLayout relGrid;

  @NonNull
  public final RelativeLayout relNoInternet;

  @NonNull
  public final RelativeLayout rellottiead;

  @NonNull
  public final LinearLayout secondlay;

  @NonNull
  public final ImageView shareimage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCom;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageButton wallpaper;

  /**
   * Parameter order is fixed because subclasses pass the views positionally. Reordering or
   * inserting a parameter here means updating every subclass call to match.
   */
  public ActivityShareImageBinding(Object _bindingComponent, View _root,
      RelativeLayout Relative, LottieAnimationView animationViewAd,
      AdView bannerAd, ImageView comIcon, ImageButton facebook, GridView gridView1,
      RelativeLayout headerLayout, ImageButton instagram, RelativeLayout mainRel,
      ImageButton moreApps, ImageButton multiple, RelativeLayout relGrid,
      RelativeLayout relNoInternet, RelativeLayout rellottiead, LinearLayout secondlay,
      ImageView shareimage, TextView text, TextView textCom, TextView txt,
      ImageButton wallpaper) {
    // The 0 tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.Relative = Relative;
    this.animationViewAd = animationViewAd;
    this.bannerAd = bannerAd;
    this.comIcon = comIcon;
    this.facebook = facebook;
    this.gridView1 = gridView1;
    this.headerLayout = headerLayout;
    this.instagram = instagram;
    this.mainRel = mainRel;
    this.moreApps = moreApps;
    this.multiple = multiple;
    this.relGrid = relGrid;
    this.relNoInternet = relNoInternet;
    this.rellottiead = rellottiead;
    this.secondlay = secondlay;
    this.shareimage = shareimage;
    this.text = text;
    this.textCom = textCom;
    this.txt = txt;
    this.wallpaper = wallpaper;
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityShareImageBinding)bind(bindingComponent, view, R.layout.activity_share_image);
  }

  @NonNull
  @Deprecated
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityShareImageBinding>inflate(inflater, R.layout.activity_share_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityShareImageBinding>inflate(inflater, R.layout.activity_share_image, null, false, bindingComponent);
  }

  /**
   * Preferred bind overload; delegates with the default component.
   */
  public static ActivityShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
