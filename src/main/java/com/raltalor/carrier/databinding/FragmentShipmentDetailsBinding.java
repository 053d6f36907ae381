/*
 * Declares the view references and the view-model slot for the shipment details layout, plus
 * static entry points that create a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_shipment_details. Each bind overload ends
 * in ViewDataBinding.bind with that same layout id. The forms that are not deprecated pass
 * DataBindingUtil's default component, so callers normally need not supply one. The constructor
 * only stores the views it receives; copying values from the ShipmentDetailsViewModel into them
 * belongs to a subclass that implements setViewModel.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.details.ShipmentDetailsViewModel;
import com.raltalor.common.ui.view.HeaderCollapsedView;

/**
 * Abstract because setViewModel and the binding logic come from a subclass, while callers reach
 * the views through the public final fields.
 */
public abstract class FragmentShipmentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView actionCardView;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final FloatingActionButton actions;

  @NonNull
  public final Chip cancelled;

  @Nullable
  public final View cardScrim;

  @Nullable
  public final Chip carrierCancelled;

  @NonNull
  public final View center;

  @Nullable
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip completed;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Chip customerCancelled;

  @NonNull
  public final TabItem detailsTab;

  @NonNull
  public final Chip driverCancelled;

  @NonNull
  public final RecyclerView generalInfo;

  @NonNull
  public final HeaderCollapsedView generalInfoContainer;

  @NonNull
  public final AppCompatImageView iconCustomerPlace;

  @NonNull
  public final AppCompatImageView iconRoute;

  @NonNull
  public final TextView legs;

  @NonNull
  public final TextView legsTitle;

  @NonNull
  public final TextView loadedMiles;

  @NonNull
  public final TextView loadedMilesTitle;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TabItem mapTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout routeDetail;

  @NonNull
  public final HeaderCollapsedView routeDetailContainer;

  @NonNull
  public final RecyclerView routeDetails;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final HeaderCollapsedView shipmentDetailContainer;

  @NonNull
  public final RecyclerView shipmentDetails;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ShipmentDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass as the number of observation slots, and each view
   * argument is stored unchanged in the final field of the same name.
   */
  protected FragmentShipmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView actionCardView, RecyclerView actionList,
      FloatingActionButton actions, Chip cancelled, View cardScrim, Chip carrierCancelled,
      View center, ChipGroup chipGroup, Chip completed, ConstraintLayout constraintLayout,
      Chip customerCancelled, TabItem detailsTab, Chip driverCancelled, RecyclerView generalInfo,
      HeaderCollapsedView generalInfoContainer, AppCompatImageView iconCustomerPlace,
      AppCompatImageView iconRoute, TextView legs, TextView legsTitle, TextView loadedMiles,
      TextView loadedMilesTitle, FrameLayout mapContainer, TabItem mapTab, ProgressBar progressBar,
      SwipeRefreshLayout refresh, ConstraintLayout routeDetail,
      HeaderCollapsedView routeDetailContainer, RecyclerView routeDetails, NestedScrollView scroll,
      HeaderCollapsedView shipmentDetailContainer, RecyclerView shipmentDetails,
      TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCardView = actionCardView;
    this.actionList = actionList;
    this.actions = actions;
    this.cancelled = cancelled;
    this.cardScrim = cardScrim;
    this.carrierCancelled = carrierCancelled;
    this.center = center;
    this.chipGroup = chipGroup;
    this.completed = completed;
    this.constraintLayout = constraintLayout;
    this.customerCancelled = customerCancelled;
    this.detailsTab = detailsTab;
    this.driverCancelled = driverCancelled;
    this.generalInfo = generalInfo;
    this.generalInfoContainer = generalInfoContainer;
    this.iconCustomerPlace = iconCustomerPlace;
    this.iconRoute = iconRoute;
    this.legs = legs;
    this.legsTitle = legsTitle;
    this.loadedMiles = loadedMiles;
    this.loadedMilesTitle = loadedMilesTitle;
    this.mapContainer = mapContainer;
    this.mapTab = mapTab;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.routeDetail = routeDetail;
    this.routeDetailContainer = routeDetailContainer;
    this.routeDetails = routeDetails;
    this.scroll = scroll;
    this.shipmentDetailContainer = shipmentDetailContainer;
    this.shipmentDetails = shipmentDetails;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ShipmentDetailsViewModel viewModel);

  @Nullable
  public ShipmentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false always yields a detached view; the component may be
    // null.
    return ViewDataBinding.<FragmentShipmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_shipment_details, null, false, component);
  }

  @NonNull
  public static FragmentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent while still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated view and, when attachToRoot is true,
    // also becomes its parent.
    return ViewDataBinding.<FragmentShipmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_shipment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShipmentDetailsBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shipment_details, whose layout id is
    // passed so the matching binding is produced.
    return (FragmentShipmentDetailsBinding)bind(component, view, R.layout.fragment_shipment_details);
  }
}
