/*
 * Declares the binding for the item_active_shipment layout: one final field per view, plus a
 * bindable ActiveShipmentItemViewModel. The views include text views, pin and chevron images, a
 * DashesView, a TeamView, three dividers, a ChipGroup and several Chip views. A concrete subclass
 * maps the views, passes them to the constructor and implements setViewModel. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.item_active_shipment, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel;
import com.raltalor.carrier.ui.main.shipment.view.TeamView;
import com.raltalor.common.ui.view.DashesView;

public abstract class ItemActiveShipmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by getViewModel; it may be null.
   */
  @Bindable
  protected ActiveShipmentItemViewModel mViewModel;

  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView additional;

  @NonNull
  public final ImageView additionalDotIcon;

  @NonNull
  public final Chip carrierCancelled;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip currentStatus;

  @NonNull
  public final Chip customerCancelled;

  @NonNull
  public final TextView customerRef;

  /**
   * DashesView here and TeamView below are the program's own view classes, received from the
   * subclass like the rest.
   */
  @NonNull
  public final DashesView dashesView;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryCompanyName;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider15;

  @NonNull
  public final Chip driverCancelled;

  @NonNull
  public final Chip freightMismatches;

  @NonNull
  public final Chip late;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView milesTitle;

  @NonNull
  public final TextView pickAddress;

  @NonNull
  public final TextView pickUpCompanyName;

  @NonNull
  public final ImageView pinFrom;

  @NonNull
  public final ImageView pinTo;

  @NonNull
  public final ConstraintLayout points;

  @NonNull
  public final TeamView teamView;

  @NonNull
  public final TextView title;

  /**
   * Parameters run in alphabetical order of the view ids. Several neighbours share a type
   * (TextView, Chip, ImageView, View), so a swapped argument still compiles but binds the wrong
   * view; the subclass must pass the views in exactly this order.
   */
  protected ItemActiveShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additional, ImageView additionalDotIcon, Chip carrierCancelled, ImageView chevron,
      ChipGroup chipGroup, Chip currentStatus, Chip customerCancelled, TextView customerRef,
      DashesView dashesView, TextView deliveryAddress, TextView deliveryCompanyName, View divider12,
      View divider13, View divider15, Chip driverCancelled, Chip freightMismatches, Chip late,
      TextView miles, TextView milesTitle, TextView pickAddress, TextView pickUpCompanyName,
      ImageView pinFrom, ImageView pinTo, ConstraintLayout points, TeamView teamView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additional = additional;
    this.additionalDotIcon = additionalDotIcon;
    this.carrierCancelled = carrierCancelled;
    this.chevron = chevron;
    this.chipGroup = chipGroup;
    this.currentStatus = currentStatus;
    this.customerCancelled = customerCancelled;
    this.customerRef = customerRef;
    this.dashesView = dashesView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryCompanyName = deliveryCompanyName;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider15 = divider15;
    this.driverCancelled = driverCancelled;
    this.freightMismatches = freightMismatches;
    this.late = late;
    this.miles = miles;
    this.milesTitle = milesTitle;
    this.pickAddress = pickAddress;
    this.pickUpCompanyName = pickUpCompanyName;
    this.pinFrom = pinFrom;
    this.pinTo = pinTo;
    this.points = points;
    this.teamView = teamView;
    this.title = title;
  }

  /**
   * The only abstract member; the subclass decides how setting a view model updates the views.
   */
  public abstract void setViewModel(@Nullable ActiveShipmentItemViewModel viewModel);

  @Nullable
  public ActiveShipmentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the view to root, while false lets root
   * only supply layout parameters.
   */
  @NonNull
  public static ItemActiveShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemActiveShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the item_active_shipment layout id.
    return ViewDataBinding.<ItemActiveShipmentBinding>inflateInternal(inflater, R.layout.item_active_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemActiveShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ItemActiveShipmentBinding>inflateInternal(inflater, R.layout.item_active_shipment, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_active_shipment, using the default component.
   */
  public static ItemActiveShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemActiveShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ItemActiveShipmentBinding)bind(component, view, R.layout.item_active_shipment);
  }
}
