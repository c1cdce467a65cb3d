/*
 * Holds typed references to the views of R.layout.activity_frames_selection_category. These
 * include a RecyclerView, an AdView banner, a FrameLayout placeholder, and a NumberProgressBar
 * with download text and a close button. There are also four ImageButton and TextView pairs (side,
 * top, templates, createframe) and several RelativeLayout and LinearLayout containers. The bind
 * and inflate overloads without a component add DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one, which pass the layout id to ViewDataBinding and cast the result.
 * The constructor only stores its arguments, so correct wiring rests on callers keeping the
 * argument order.
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dalladex.menabseditor.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.gms.ads.AdView;

/**
 * Abstract, so a subclass must supply all nineteen views; each field is final and set once in the
 * constructor.
 */
public abstract class ActivityFramesSelectionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addTypeLayout;

  @NonNull
  public final RelativeLayout adla;

  @NonNull
  public final AdView bannerAd;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageButton closeDownloadLayout;

  @NonNull
  public final ImageButton createframe;

  @NonNull
  public final TextView createframeText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final RelativeLayout downloadingLayout;

  @NonNull
  public final FrameLayout flAdplaceholder22;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageButton side;

  @NonNull
  public final TextView sidetext;

  @NonNull
  public final RelativeLayout subLayout;

  @NonNull
  public final ImageButton templates;

  @NonNull
  public final TextView templatesText;

  @NonNull
  public final ImageButton top;

  @NonNull
  public final TextView toptext;

  /**
   * Parameters follow alphabetical field order, for example addTypeLayout, adla, bannerAd,
   * bottomLayout. Several share a type, such as the five ImageButton and five TextView fields, so
   * a misordered caller still compiles but binds the wrong view.
   */
  public ActivityFramesSelectionCategoryBinding(Object _bindingComponent, View _root,
      RelativeLayout addTypeLayout, RelativeLayout adla, AdView bannerAd,
      LinearLayout bottomLayout, ImageButton closeDownloadLayout, ImageButton createframe,
      TextView createframeText, TextView downloadText, RelativeLayout downloadingLayout,
      FrameLayout flAdplaceholder22, NumberProgressBar numberProgressBar, RecyclerView recyclerview,
      ImageButton side, TextView sidetext, RelativeLayout subLayout, ImageButton templates,
      TextView templatesText, ImageButton top, TextView toptext) {
    super(_root, 0, _bindingComponent);
    this.addTypeLayout = addTypeLayout;
    this.adla = adla;
    this.bannerAd = bannerAd;
    this.bottomLayout = bottomLayout;
    this.closeDownloadLayout = closeDownloadLayout;
    this.createframe = createframe;
    this.createframeText = createframeText;
    this.downloadText = downloadText;
    this.downloadingLayout = downloadingLayout;
    this.flAdplaceholder22 = flAdplaceholder22;
    this.numberProgressBar = numberProgressBar;
    this.recyclerview = recyclerview;
    this.side = side;
    this.sidetext = sidetext;
    this.subLayout = subLayout;
    this.templates = templates;
    this.templatesText = templatesText;
    this.top = top;
    this.toptext = toptext;
  }

  public static ActivityFramesSelectionCategoryBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called, and a
    // null component is accepted by the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFramesSelectionCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException when the object returned for this view and layout id is
    // of another binding type.
    return (ActivityFramesSelectionCategoryBinding)ViewDataBinding.g(view, R.layout.activity_frames_selection_category, component);
  }

  @NonNull
  public static ActivityFramesSelectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the inflater-and-component overload, so the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFramesSelectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters for the inflated tree, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFramesSelectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFramesSelectionCategoryBinding)ViewDataBinding.j(inflater, R.layout.activity_frames_selection_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFramesSelectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the inflated tree is created detached.
    return (ActivityFramesSelectionCategoryBinding)ViewDataBinding.j(inflater, R.layout.activity_frames_selection_category, null, false, component);
  }
}
