/*
 * Holds typed references to the views of the exercise screen layout, R.layout.activity_exercise:
 * one Lottie animation view, ten ImageView and TextView pairs numbered 1 to 10, and three
 * RelativeLayout containers. The static bind and inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that do take one. Those
 * overloads pass the layout id to ViewDataBinding and cast what comes back to this type. The
 * constructor only stores the views it is given, so which view ends up in which field depends on
 * the caller keeping the argument order.
 */
package com.dalladex.menabseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.R;

/**
 * Abstract, so instances come from a subclass that supplies the views; every field is final and
 * assigned exactly once, in the constructor.
 */
public abstract class ActivityExerciseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageView exercise1;

  @NonNull
  public final ImageView exercise10;

  @NonNull
  public final ImageView exercise2;

  @NonNull
  public final ImageView exercise3;

  @NonNull
  public final ImageView exercise4;

  @NonNull
  public final ImageView exercise5;

  @NonNull
  public final ImageView exercise6;

  @NonNull
  public final ImageView exercise7;

  @NonNull
  public final ImageView exercise8;

  @NonNull
  public final ImageView exercise9;

  @NonNull
  public final RelativeLayout exerciseactlay;

  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final RelativeLayout rellottiead;

  @NonNull
  public final TextView textExercise1;

  @NonNull
  public final TextView textExercise10;

  @NonNull
  public final TextView textExercise2;

  @NonNull
  public final TextView textExercise3;

  @NonNull
  public final TextView textExercise4;

  @NonNull
  public final TextView textExercise5;

  @NonNull
  public final TextView textExercise6;

  @NonNull
  public final TextView textExercise7;

  @NonNull
  public final TextView textExercise8;

  @NonNull
  public final TextView textExercise9;

  /**
   * Parameters run in alphabetical order of field name rather than screen order, so exercise10
   * comes right after exercise1 and textExercise10 right after textExercise1. A subclass must pass
   * its views in this same order, because a swapped pair of same-typed views compiles but wires
   * the wrong view.
   */
  public ActivityExerciseBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationViewAd, ImageView exercise1, ImageView exercise10,
      ImageView exercise2, ImageView exercise3, ImageView exercise4, ImageView exercise5,
      ImageView exercise6, ImageView exercise7, ImageView exercise8, ImageView exercise9,
      RelativeLayout exerciseactlay, RelativeLayout headerlayout, RelativeLayout rellottiead,
      TextView textExercise1, TextView textExercise10, TextView textExercise2,
      TextView textExercise3, TextView textExercise4, TextView textExercise5,
      TextView textExercise6, TextView textExercise7, TextView textExercise8,
      TextView textExercise9) {
    super(_root, 0, _bindingComponent);
    this.animationViewAd = animationViewAd;
    this.exercise1 = exercise1;
    this.exercise10 = exercise10;
    this.exercise2 = exercise2;
    this.exercise3 = exercise3;
    this.exercise4 = exercise4;
    this.exercise5 = exercise5;
    this.exercise6 = exercise6;
    this.exercise7 = exercise7;
    this.exercise8 = exercise8;
    this.exercise9 = exercise9;
    this.exerciseactlay = exerciseactlay;
    this.headerlayout = headerlayout;
    this.rellottiead = rellottiead;
    this.textExercise1 = textExercise1;
    this.textExercise10 = textExercise10;
    this.textExercise2 = textExercise2;
    this.textExercise3 = textExercise3;
    this.textExercise4 = textExercise4;
    this.textExercise5 = textExercise5;
    this.textExercise6 = textExercise6;
    this.textExercise7 = textExercise7;
    this.textExercise8 = textExercise8;
    this.textExercise9 = textExercise9;
  }

  /**
   * The default component stays null unless DataBindingUtil.setDefaultComponent has been called,
   * and a null component is allowed by the overload below.
   */
  public static ActivityExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the object returned for this view and layout id is not
    // an ActivityExerciseBinding.
    return (ActivityExerciseBinding)ViewDataBinding.g(view, R.layout.activity_exercise, component);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the inflater-and-component overload, so the inflated tree is also created
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters and,
   * when attachToRoot is true, also becomes the parent of the inflated tree.
   */
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExerciseBinding)ViewDataBinding.j(inflater, R.layout.activity_exercise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the new view tree
    // gets no parent and no layout parameters from one.
    return (ActivityExerciseBinding)ViewDataBinding.j(inflater, R.layout.activity_exercise, null, false, component);
  }
}
