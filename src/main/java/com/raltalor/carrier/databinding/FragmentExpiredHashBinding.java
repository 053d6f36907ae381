/*
 * Abstract binding for the fragment_expired_hash layout. It holds final references to five of the
 * layout's views, which a subclass constructor sets once. Every inflate or bind overload that
 * takes no component fills in DataBindingUtil's default component and calls its deprecated
 * counterpart. That counterpart passes the layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raltalor.carrier.R;

/**
 * Declares no bindable variables, so callers use it only to reach the views.
 */
public abstract class FragmentExpiredHashBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout resetPasswordContainer;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding; each view argument must
   * already be resolved from the inflated layout.
   */
  protected FragmentExpiredHashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout resetPasswordContainer, MaterialButton submit, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.resetPasswordContainer = resetPasswordContainer;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentExpiredHashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, which the component parameter
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExpiredHashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding made for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expired_hash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpiredHashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExpiredHashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached; the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentExpiredHashBinding>inflateInternal(inflater, R.layout.fragment_expired_hash, null, false, component);
  }

  public static FragmentExpiredHashBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentExpiredHashBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_expired_hash layout; the result is cast to
    // this type.
    return (FragmentExpiredHashBinding)bind(component, view, R.layout.fragment_expired_hash);
  }
}
