/*
 * Declares the view fields and the view-model slot for the cargo-detail item layout, along with
 * static factories that inflate or bind that layout. A concrete subclass supplies the views
 * through the protected constructor and implements setViewModel. getViewModel returns whatever
 * that implementation last stored in mViewModel. Every inflate and bind overload ends in
 * ViewDataBinding using R.layout.item_cargo_detail. The shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.detail.CargoItemViewModel;

public abstract class ItemCargoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView dims;

  @NonNull
  public final TextView dimsValue;

  @NonNull
  public final View divider10;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final TextView restrictions;

  @NonNull
  public final TextView titleCargo;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightValue;

  @Bindable
  protected CargoItemViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is passed to the parent
   * unchanged.
   */
  protected ItemCargoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countValue, TextView dims, TextView dimsValue, View divider10,
      TextView packageType, TextView restrictions, TextView titleCargo, TextView weight,
      TextView weightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countValue = countValue;
    this.dims = dims;
    this.dimsValue = dimsValue;
    this.divider10 = divider10;
    this.packageType = packageType;
    this.restrictions = restrictions;
    this.titleCargo = titleCargo;
    this.weight = weight;
    this.weightValue = weightValue;
  }

  public abstract void setViewModel(@Nullable CargoItemViewModel viewModel);

  @Nullable
  public CargoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemCargoDetailBinding>inflateInternal(inflater, R.layout.item_cargo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemCargoDetailBinding>inflateInternal(inflater, R.layout.item_cargo_detail, null, false, component);
  }

  public static ItemCargoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCargoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against item_cargo_detail and casts the result to this
    // type.
    return (ItemCargoDetailBinding)bind(component, view, R.layout.item_cargo_detail);
  }
}
