/*
 * Abstract binding for the item_route_detail layout. It exposes each view with an id as a public
 * final field, plus a bindable RouteAndCargoItemViewModel. The constructor receives every view
 * already resolved by ItemRouteDetailBindingImpl, which picks them out of the array mapBindings
 * returns. All the static factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_route_detail. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel;
import com.raltalor.common.ui.view.DashesView;

public abstract class ItemRouteDetailBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RouteAndCargoItemViewModel mViewModel;
  /**
   * Shows the arrived date; executeBindings gives it and arrivedTitle the same value for
   * goneIfNull, and the other date and title pairs below work the same way.
   */
  @NonNull
  public final android.widget.TextView arrived;
  @NonNull
  public final android.widget.TextView arrivedTitle;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cargoContainer;
  /**
   * Filled with the view model's cargoDetails list and shown according to notDelivery.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final androidx.recyclerview.widget.RecyclerView cargoDetails;
  /**
   * Visibility follows the view model's visibleDashes flag.
   */
  @NonNull
  public final com.raltalor.common.ui.view.DashesView dashesView;
  @NonNull
  public final android.widget.TextView delivered;
  @NonNull
  public final android.widget.TextView deliveredTitle;
  /**
   * Visibility follows visibleExpander; its expanded state comes from isExpanded combined with
   * notDelivery.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final MaterialButton expander;
  /**
   * Clicks are forwarded to the view model's detailsClick handler.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final MaterialButton fullDetails;
  @NonNull
  public final android.widget.ImageView imageRoute;
  @NonNull
  public final android.widget.TextView loaded;
  @NonNull
  public final android.widget.TextView loadedTitle;
  /**
   * Visibility follows the view model's problematic flag.
   */
  @NonNull
  public final com.google.android.material.chip.Chip problematic;
  /**
   * Visibility follows showReadyNow.
   */
  @NonNull
  public final android.widget.TextView readyNow;
  @NonNull
  public final android.widget.TextView scheduled;
  @NonNull
  public final android.widget.TextView scheduledTitle;
  @NonNull
  public final android.widget.TextView subTitle;
  /**
   * Found by id only; no value is bound to it.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout subtitleContainer;
  @NonNull
  public final android.widget.TextView title;
  /**
   * Shows the text from the view model's pointType for the root view's Context.
   */
  @NonNull
  public final android.widget.TextView typePoint;
  /**
   * Clicks are forwarded to the view model's uploadInfoClick handler, and visibility follows
   * visibleUploadInfo.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final MaterialButton uploadInfo;

  /**
   * Views arrive in the same order as the fields. ItemRouteDetailBindingImpl passes
   * _localFieldCount as 0 because it tracks no observables.
   */
  protected ItemRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrived, TextView arrivedTitle, ConstraintLayout cargoContainer,
      RecyclerView cargoDetails, DashesView dashesView, TextView delivered, TextView deliveredTitle,
      MaterialButton expander, MaterialButton fullDetails, ImageView imageRoute, TextView loaded,
      TextView loadedTitle, Chip problematic, TextView readyNow, TextView scheduled,
      TextView scheduledTitle, TextView subTitle, FlexboxLayout subtitleContainer, TextView title,
      TextView typePoint, MaterialButton uploadInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrived = arrived;
    this.arrivedTitle = arrivedTitle;
    this.cargoContainer = cargoContainer;
    this.cargoDetails = cargoDetails;
    this.dashesView = dashesView;
    this.delivered = delivered;
    this.deliveredTitle = deliveredTitle;
    this.expander = expander;
    this.fullDetails = fullDetails;
    this.imageRoute = imageRoute;
    this.loaded = loaded;
    this.loadedTitle = loadedTitle;
    this.problematic = problematic;
    this.readyNow = readyNow;
    this.scheduled = scheduled;
    this.scheduledTitle = scheduledTitle;
    this.subTitle = subTitle;
    this.subtitleContainer = subtitleContainer;
    this.title = title;
    this.typePoint = typePoint;
    this.uploadInfo = uploadInfo;
  }

  /**
   * Get the viewModel
   */
  public RouteAndCargoItemViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RouteAndCargoItemViewModel viewModel);

  @NonNull
  public static ItemRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_route_detail and returns its binding. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemRouteDetailBinding>inflateInternal(inflater, R.layout.item_route_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params are not resolved against any container.
    return ViewDataBinding.<ItemRouteDetailBinding>inflateInternal(inflater, R.layout.item_route_detail, null, false, component);
  }

  @NonNull
  public static ItemRouteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_route_detail; the layout id selects this binding
    // class for the cast.
    return (ItemRouteDetailBinding)bind(component, view, R.layout.item_route_detail);
  }
}
