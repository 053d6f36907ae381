/*
 * Declares the binding type for the shipment statuses layout. It holds final references to seven
 * views from that layout and two bindable variables, a LifecycleOwner and a
 * ShipmentStatusMultiselectViewModel, whose setters are left to a subclass. Every static inflate
 * and bind method uses the layout resource fragment_shipment_statuses and ends in
 * ViewDataBinding.inflateInternal or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.statuses.ShipmentStatusMultiselectViewModel;

public abstract class FragmentShipmentStatusesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextInputEditText searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that subclass setters can write these fields directly. The getters below only
   * return the stored values and never trigger a rebind.
   */
  @Bindable
  protected LifecycleOwner mLifecycle;

  @Bindable
  protected ShipmentStatusMultiselectViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable registration
   * slots the subclass may use. The view arguments are stored unchanged.
   */
  protected FragmentShipmentStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, AppCompatImageView clear, TextView helperText, RecyclerView rv,
      FrameLayout searchContainer, TextInputEditText searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.clear = clear;
    this.helperText = helperText;
    this.rv = rv;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the value into mLifecycle and requesting any rebind are left to the
   * subclass.
   */
  public abstract void setLifecycle(@Nullable LifecycleOwner lifecycle);

  @Nullable
  public LifecycleOwner getLifecycle() {
    return mLifecycle;
  }

  public abstract void setViewModel(@Nullable ShipmentStatusMultiselectViewModel viewModel);

  @Nullable
  public ShipmentStatusMultiselectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShipmentStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShipmentStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and the component argument is
    // passed on unchanged.
    return ViewDataBinding.<FragmentShipmentStatusesBinding>inflateInternal(inflater, R.layout.fragment_shipment_statuses, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached to a container and its layout
    // params are not resolved against one.
    return ViewDataBinding.<FragmentShipmentStatusesBinding>inflateInternal(inflater, R.layout.fragment_shipment_statuses, null, false, component);
  }

  @NonNull
  public static FragmentShipmentStatusesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentStatusesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShipmentStatusesBinding)bind(component, view, R.layout.fragment_shipment_statuses);
  }
}
