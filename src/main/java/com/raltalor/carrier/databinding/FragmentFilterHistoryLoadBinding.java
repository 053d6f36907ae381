/*
 * Abstract binding for the fragment_filter_history_load layout. It holds final references to the
 * status and vehicle-type chip groups, the date and location fields and the action buttons, plus a
 * @Bindable FilterHistoryLoadViewModel variable. A concrete subclass sets the views once in this
 * constructor, implements setViewModel and applies model data to the views. The static inflate and
 * bind overloads fill in DataBindingUtil's default component and let ViewDataBinding create that
 * subclass from the layout id.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.raltalor.carrier.ui.main.loadboard.history.filter.FilterHistoryLoadViewModel;

/**
 * Holds views and the current model only; change tracking and view updates belong to the subclass.
 */
public abstract class FragmentFilterHistoryLoadBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Chip cargoVan;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialButton clearFilters;

  /**
   * declined, lost and won are status chips; the vehicle-type chips such as cargoVan or reffer sit
   * under vehicleTypeTitle.
   */
  @NonNull
  public final Chip declined;

  @NonNull
  public final TextInputLayout deliveryLayout;

  @NonNull
  public final Chip dryVan;

  @NonNull
  public final Chip flatbed;

  @NonNull
  public final Chip gooseneck;

  @NonNull
  public final Chip largeStraight;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final Chip lost;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout pickUpLayout;

  @NonNull
  public final Chip reffer;

  @NonNull
  public final MaterialButton show;

  @NonNull
  public final Chip smallStraight;

  @NonNull
  public final Chip sprinterVan;

  @NonNull
  public final ChipGroup statusChipGroup;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so callers cannot rely on any subclass API through this field.
   */
  @NonNull
  public final View transitionView;

  @NonNull
  public final TextView vehicleTypeTitle;

  @NonNull
  public final Chip won;

  /**
   * Written only by the subclass's setViewModel and null until a model is set; getViewModel
   * returns it as-is.
   */
  @Bindable
  protected FilterHistoryLoadViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order; the subclass must pass each view already resolved
   * and cast to the declared type, or the constructor call fails.
   */
  protected FragmentFilterHistoryLoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, Chip cargoVan, ChipGroup chipGroup,
      MaterialButton clearFilters, Chip declined, TextInputLayout deliveryLayout, Chip dryVan,
      Chip flatbed, Chip gooseneck, Chip largeStraight, LinearLayout location,
      TextView locationTitle, Chip lost, NestedScrollView nestedScrollView,
      TextInputLayout pickUpLayout, Chip reffer, MaterialButton show, Chip smallStraight,
      Chip sprinterVan, ChipGroup statusChipGroup, TextView statusTitle, Toolbar toolbar,
      View transitionView, TextView vehicleTypeTitle, Chip won) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cargoVan = cargoVan;
    this.chipGroup = chipGroup;
    this.clearFilters = clearFilters;
    this.declined = declined;
    this.deliveryLayout = deliveryLayout;
    this.dryVan = dryVan;
    this.flatbed = flatbed;
    this.gooseneck = gooseneck;
    this.largeStraight = largeStraight;
    this.location = location;
    this.locationTitle = locationTitle;
    this.lost = lost;
    this.nestedScrollView = nestedScrollView;
    this.pickUpLayout = pickUpLayout;
    this.reffer = reffer;
    this.show = show;
    this.smallStraight = smallStraight;
    this.sprinterVan = sprinterVan;
    this.statusChipGroup = statusChipGroup;
    this.statusTitle = statusTitle;
    this.toolbar = toolbar;
    this.transitionView = transitionView;
    this.vehicleTypeTitle = vehicleTypeTitle;
    this.won = won;
  }

  /**
   * Implementations are expected to store the model, register it and request a rebind so the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable FilterHistoryLoadViewModel viewModel);

  @Nullable
  public FilterHistoryLoadViewModel getViewModel() {
    // No copy is made; callers get the same instance that was last set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterHistoryLoadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none is configured; the component parameter accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFilterHistoryLoadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_history_load, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterHistoryLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the root element are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFilterHistoryLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller must add its root view to a hierarchy.
    return ViewDataBinding.<FragmentFilterHistoryLoadBinding>inflateInternal(inflater, R.layout.fragment_filter_history_load, null, false, component);
  }

  public static FragmentFilterHistoryLoadBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFilterHistoryLoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_filter_history_load layout for the returned binding to
    // be of this type.
    return (FragmentFilterHistoryLoadBinding)bind(component, view, R.layout.fragment_filter_history_load);
  }
}
