/*
 * Declares typed references to the views of the activity_subscription layout, plus static entry
 * points that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_subscription, and every bind overload ends in the base class bind with the
 * same layout id. The one-argument forms fill in DataBindingUtil's default component. The fields
 * fall into three parallel groups (weekly, halfyearly and yearly), each with a layout, a radio
 * button, main and sub text, a subscribed layout and a subscribe button, plus controls that the
 * groups share.
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalladex.menabseditor.R;

/**
 * Abstract because ActivitySubscriptionBindingImpl finds the views and runs the binding pass, then
 * calls this constructor with the results.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout12;

  @NonNull
  public final ImageButton cancelProlayout;

  @NonNull
  public final Button continueSubscription;

  /**
   * The halfyearly fields repeat the weekly and yearly groups member for member, so code that
   * handles one group can be mirrored for the others.
   */
  @NonNull
  public final RelativeLayout halfyearlyLayout;

  @NonNull
  public final TextView halfyearlyMainText;

  @NonNull
  public final RadioButton halfyearlyRadiobutton;

  @NonNull
  public final TextView halfyearlySubText;

  @NonNull
  public final Button halfyearlySubscribe;

  @NonNull
  public final RelativeLayout halfyearlySubscribedLayout;

  @NonNull
  public final TextView info1;

  @NonNull
  public final RelativeLayout internetlayout;

  @NonNull
  public final TextView noadstext;

  @NonNull
  public final TextView nowatermark1;

  @NonNull
  public final Button okExitbutton;

  @NonNull
  public final RelativeLayout prolayout;

  @NonNull
  public final Button subscriptionTerms;

  /**
   * The subclass passes bindings[0], the layout's root view, as this field.
   */
  @NonNull
  public final RelativeLayout subscriptionactlay;

  @NonNull
  public final TextView uaf;

  @NonNull
  public final RelativeLayout weekSubscribedLayout;

  @NonNull
  public final RelativeLayout weeklyLayout;

  @NonNull
  public final TextView weeklyMainText;

  @NonNull
  public final RadioButton weeklyRadiobutton;

  @NonNull
  public final TextView weeklySubText;

  @NonNull
  public final Button weeklySubscribe;

  @NonNull
  public final RelativeLayout yearlyLayout;

  @NonNull
  public final TextView yearlyMainText;

  @NonNull
  public final RadioButton yearlyRadiobutton;

  @NonNull
  public final TextView yearlySubText;

  @NonNull
  public final Button yearlySubscribe;

  @NonNull
  public final RelativeLayout yearlySubscribedLayout;

  /**
   * Parameters are sorted by field name in character-code order, so subscriptionTerms comes before
   * subscriptionactlay. Many parameters share a type, so passing two in the wrong order would
   * still compile but bind the wrong views.
   */
  public ActivitySubscriptionBinding(Object _bindingComponent, View _root,
      LinearLayout adLayout12, ImageButton cancelProlayout, Button continueSubscription,
      RelativeLayout halfyearlyLayout, TextView halfyearlyMainText,
      RadioButton halfyearlyRadiobutton, TextView halfyearlySubText, Button halfyearlySubscribe,
      RelativeLayout halfyearlySubscribedLayout, TextView info1, RelativeLayout internetlayout,
      TextView noadstext, TextView nowatermark1, Button okExitbutton, RelativeLayout prolayout,
      Button subscriptionTerms, RelativeLayout subscriptionactlay, TextView uaf,
      RelativeLayout weekSubscribedLayout, RelativeLayout weeklyLayout,
      TextView weeklyMainText, RadioButton weeklyRadiobutton, TextView weeklySubText,
      Button weeklySubscribe, RelativeLayout yearlyLayout, TextView yearlyMainText,
      RadioButton yearlyRadiobutton, TextView yearlySubText, Button yearlySubscribe,
      RelativeLayout yearlySubscribedLayout) {
    // 0 is the number of observable local fields, so the base class tracks none. This matches the
    // subclass's onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.adLayout12 = adLayout12;
    this.cancelProlayout = cancelProlayout;
    this.continueSubscription = continueSubscription;
    this.halfyearlyLayout = halfyearlyLayout;
    this.halfyearlyMainText = halfyearlyMainText;
    this.halfyearlyRadiobutton = halfyearlyRadiobutton;
    this.halfyearlySubText = halfyearlySubText;
    this.halfyearlySubscribe = halfyearlySubscribe;
    this.halfyearlySubscribedLayout = halfyearlySubscribedLayout;
    this.info1 = info1;
    this.internetlayout = internetlayout;
    this.noadstext = noadstext;
    this.nowatermark1 = nowatermark1;
    this.okExitbutton = okExitbutton;
    this.prolayout = prolayout;
    this.subscriptionTerms = subscriptionTerms;
    this.subscriptionactlay = subscriptionactlay;
    this.uaf = uaf;
    this.weekSubscribedLayout = weekSubscribedLayout;
    this.weeklyLayout = weeklyLayout;
    this.weeklyMainText = weeklyMainText;
    this.weeklyRadiobutton = weeklyRadiobutton;
    this.weeklySubText = weeklySubText;
    this.weeklySubscribe = weeklySubscribe;
    this.yearlyLayout = yearlyLayout;
    this.yearlyMainText = yearlyMainText;
    this.yearlyRadiobutton = yearlyRadiobutton;
    this.yearlySubText = yearlySubText;
    this.yearlySubscribe = yearlySubscribe;
    this.yearlySubscribedLayout = yearlySubscribedLayout;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil holds, and it may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters and the returned tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed as this class.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_subscription layout, because the base bind
    // is told to expect that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so its result is cast to this type.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
