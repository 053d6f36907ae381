/*
 * Declares the views and the view-model slot for the origin place search layout, along with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_origin_place. The
 * concrete subclass passes the views it located into the protected constructor. The view model
 * lives in mViewModel, which the subclass's setViewModel writes before scheduling a rebind, while
 * getViewModel only reads it.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public abstract class FragmentOriginPlaceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clear;

  @NonNull
  public final android.widget.TextView helperText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.FrameLayout searchContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText searchView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until a view model is set; the helper text expression reads from it.
   */
  @Bindable
  protected com.raltalor.carrier.ui.main.common.place.SearchPlaceViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable slots to track. The views arrive already
   * located, so each final field is assigned exactly once here.
   */
  protected FragmentOriginPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView clear, android.widget.TextView helperText, androidx.recyclerview.widget.RecyclerView rv, android.widget.FrameLayout searchContainer, com.google.android.material.textfield.TextInputEditText searchView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.helperText = helperText;
    this.rv = rv;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.place.SearchPlaceViewModel viewModel);

  @Nullable
  public com.raltalor.carrier.ui.main.common.place.SearchPlaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules, so true adds
   * the inflated layout to root.
   */
  @NonNull
  public static FragmentOriginPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component passed to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentOriginPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOriginPlaceBinding>inflateInternal(inflater, R.layout.fragment_origin_place, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that a parent would supply are not applied to the
   * root view.
   */
  @NonNull
  public static FragmentOriginPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOriginPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOriginPlaceBinding>inflateInternal(inflater, R.layout.fragment_origin_place, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_origin_place instead of inflating a new one.
   */
  @NonNull
  public static FragmentOriginPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOriginPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout, because bind picks the binding
    // class by layout id.
    return (FragmentOriginPlaceBinding)bind(component, view, R.layout.fragment_origin_place);
  }
}
