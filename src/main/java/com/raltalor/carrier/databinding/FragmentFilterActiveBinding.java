/*
 * Abstract binding for the fragment_filter_active layout, which holds final references to its
 * filter controls plus one view-model variable. The view model sits in mViewModel, marked
 * @Bindable so a change can be announced to observers. The setter is abstract: the concrete
 * subclass stores the model, watches it and pushes its data into the views during a binding pass.
 * The static inflate and bind overloads fill in DataBindingUtil's default component and let
 * ViewDataBinding build that subclass for the layout id.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.app.view.filter.DateTimeFilterView;
import com.raltalor.carrier.ui.main.shipment.active.filter.ActiveFilterViewModel;

/**
 * Subclasses must implement setViewModel and the rebinding logic; this class only holds the views
 * and the current model.
 */
public abstract class FragmentFilterActiveBinding extends ViewDataBinding {

  @NonNull
  public final ChipGroup assignedToGroup;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Chip carrierChip;

  @NonNull
  public final MaterialButton clearFilters;

  /**
   * Custom filter view; its data is filled from the view model rather than set by this class.
   */
  @NonNull
  public final DateTimeFilterView deliveryDates;

  @NonNull
  public final TextInputLayout deliveryLayout;

  /**
   * Its visibility, like that of locationTitle, is driven by the view model in the concrete
   * binding.
   */
  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final Chip manualUpdatesChip;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Chip phoneNumberChip;

  @NonNull
  public final DateTimeFilterView pickUpDates;

  @NonNull
  public final TextInputLayout pickUpLayout;

  @NonNull
  public final TextInputLayout serviceTeam;

  @NonNull
  public final TextInputLayout shipmentStatus;

  @NonNull
  public final MaterialButton show;

  @NonNull
  public final FrameLayout showContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Chip unitChip;

  /**
   * Written only by the subclass's setViewModel; it may be null until a model is set.
   */
  @Bindable
  protected ActiveFilterViewModel mViewModel;

  /**
   * Views arrive in alphabetical parameter order; the subclass resolves each one from its slot
   * before calling this constructor, and _localFieldCount tells ViewDataBinding how many
   * observables it may register.
   */
  protected FragmentFilterActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup assignedToGroup, MaterialCardView cardView, Chip carrierChip,
      MaterialButton clearFilters, DateTimeFilterView deliveryDates,
      TextInputLayout deliveryLayout, LinearLayout location, TextView locationTitle,
      Chip manualUpdatesChip, NestedScrollView nestedScrollView, Chip phoneNumberChip,
      DateTimeFilterView pickUpDates, TextInputLayout pickUpLayout, TextInputLayout serviceTeam,
      TextInputLayout shipmentStatus, MaterialButton show, FrameLayout showContainer,
      Toolbar toolbar, Chip unitChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedToGroup = assignedToGroup;
    this.cardView = cardView;
    this.carrierChip = carrierChip;
    this.clearFilters = clearFilters;
    this.deliveryDates = deliveryDates;
    this.deliveryLayout = deliveryLayout;
    this.location = location;
    this.locationTitle = locationTitle;
    this.manualUpdatesChip = manualUpdatesChip;
    this.nestedScrollView = nestedScrollView;
    this.phoneNumberChip = phoneNumberChip;
    this.pickUpDates = pickUpDates;
    this.pickUpLayout = pickUpLayout;
    this.serviceTeam = serviceTeam;
    this.shipmentStatus = shipmentStatus;
    this.show = show;
    this.showContainer = showContainer;
    this.toolbar = toolbar;
    this.unitChip = unitChip;
  }

  /**
   * Implementations are expected to store the model, register it for change events and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ActiveFilterViewModel viewModel);

  @Nullable
  public ActiveFilterViewModel getViewModel() {
    // Returns whatever was last set, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFilterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_filter_active into root and returns the binding registered for that
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFilterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentFilterActiveBinding>inflateInternal(inflater, R.layout.fragment_filter_active, null, false, component);
  }

  public static FragmentFilterActiveBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFilterActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_filter_active layout for the cast to hold.
    return (FragmentFilterActiveBinding)bind(component, view, R.layout.fragment_filter_active);
  }
}
