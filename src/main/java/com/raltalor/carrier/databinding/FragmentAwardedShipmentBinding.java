/*
 * Declares the typed view fields and view-model slot for the fragment_awarded_shipment layout,
 * plus static factories that inflate that layout or attach to an existing view tree and return the
 * concrete binding. Subclasses pass in every view through the constructor and implement
 * setViewModel. The overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.awarded.AwardedShipmentViewModel;
import com.raltalor.common.ui.view.DashesView;

public abstract class FragmentAwardedShipmentBinding extends ViewDataBinding {
  /**
   * Each public final view field is assigned once in the constructor from the view the subclass
   * looked up, and is annotated non-null, so callers can use them directly after inflate or bind.
   */
  @NonNull
  public final TextView additional;

  @NonNull
  public final ImageView additionalDotIcon;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DashesView dashesView;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryCompany;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final MaterialButton goToDetails;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView milesTitle;

  @NonNull
  public final TextView pickAddress;

  @NonNull
  public final TextView pickCompany;

  @NonNull
  public final ImageView pinFrom;

  @NonNull
  public final ImageView pinTo;

  @NonNull
  public final ConstraintLayout points;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView toTitle;

  @Bindable
  protected AwardedShipmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass tracks; the
   * remaining arguments are the views, in the order the subclass casts them from its bindings
   * array.
   */
  protected FragmentAwardedShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additional, ImageView additionalDotIcon, MaterialButton close,
      TextView companyName, ConstraintLayout constraintLayout, DashesView dashesView,
      TextView deliveryAddress, TextView deliveryCompany, View divider12, View divider13,
      View divider14, View divider15, TextView fromTitle, MaterialButton goToDetails,
      AppCompatImageView image, TextView miles, TextView milesTitle, TextView pickAddress,
      TextView pickCompany, ImageView pinFrom, ImageView pinTo, ConstraintLayout points,
      TextView price, TextView priceTitle, ProgressBar progressBar, ConstraintLayout root,
      TextView toTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additional = additional;
    this.additionalDotIcon = additionalDotIcon;
    this.close = close;
    this.companyName = companyName;
    this.constraintLayout = constraintLayout;
    this.dashesView = dashesView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryCompany = deliveryCompany;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.fromTitle = fromTitle;
    this.goToDetails = goToDetails;
    this.image = image;
    this.miles = miles;
    this.milesTitle = milesTitle;
    this.pickAddress = pickAddress;
    this.pickCompany = pickCompany;
    this.pinFrom = pinFrom;
    this.pinTo = pinTo;
    this.points = points;
    this.price = price;
    this.priceTitle = priceTitle;
    this.progressBar = progressBar;
    this.root = root;
    this.toTitle = toTitle;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind; the parameter accepts null.
   */
  public abstract void setViewModel(@Nullable AwardedShipmentViewModel viewModel);

  @Nullable
  public AwardedShipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAwardedShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardedShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAwardedShipmentBinding>inflateInternal(inflater, R.layout.fragment_awarded_shipment, null, false, component);
  }

  @NonNull
  public static FragmentAwardedShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardedShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent used for binding adapters, or null; when attachToRoot
    // is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentAwardedShipmentBinding>inflateInternal(inflater, R.layout.fragment_awarded_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwardedShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardedShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_awarded_shipment; the cast assumes the view
    // came from that layout.
    return (FragmentAwardedShipmentBinding)bind(component, view, R.layout.fragment_awarded_shipment);
  }
}
