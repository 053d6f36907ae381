/*
 * Declares typed view fields for the sign-up confirmation layout, plus static factories that
 * inflate or bind it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overload that takes one. Those overloads end in inflateInternal or bind
 * with R.layout.fragment_sign_up_confirm, which yields the concrete binding for that layout.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raltalor.carrier.R;

public abstract class FragmentSignUpConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton toLogin;

  /**
   * The views come from the subclass constructor and are stored once in final fields.
   * _localFieldCount goes unchanged to the base class.
   */
  protected FragmentSignUpConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, ProgressBar progressBar, ConstraintLayout root,
      MaterialButton submit, TextView title, MaterialButton toLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.progressBar = progressBar;
    this.root = root;
    this.submit = submit;
    this.title = title;
    this.toLogin = toLogin;
  }

  @NonNull
  public static FragmentSignUpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to the given parent or only uses
    // it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpConfirmBinding>inflateInternal(inflater, R.layout.fragment_sign_up_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSignUpConfirmBinding>inflateInternal(inflater, R.layout.fragment_sign_up_confirm, null, false, component);
  }

  public static FragmentSignUpConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which concrete binding to create for the view; the result is cast
    // to this type.
    return (FragmentSignUpConfirmBinding)bind(component, view, R.layout.fragment_sign_up_confirm);
  }
}
