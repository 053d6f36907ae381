/*
 * Holds typed references to the views of the item_shipment_archive layout and the
 * ArchiveShipmentItemViewModel they display, and offers static inflate and bind entry points. The
 * inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and bind goes
 * through ViewDataBinding.bind, so callers always receive an instance of a concrete subclass that
 * fills the view fields through the protected constructor and implements setViewModel. The view
 * fields are final and set once at construction. Only mViewModel changes afterwards: the subclass
 * writes it, and getViewModel reads it back.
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

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel;
import com.raltalor.common.ui.view.DashesView;

public abstract class ItemShipmentArchiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView additional;

  @NonNull
  public final ImageView additionalDotIcon;

  @NonNull
  public final TextView archivedDate;

  @NonNull
  public final TextView archivedDateTitle;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView customerRef;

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
  public final TextView pickUpAddress;

  @NonNull
  public final TextView pickUpCompanyName;

  @NonNull
  public final ImageView pinFrom;

  @NonNull
  public final ImageView pinTo;

  @NonNull
  public final ConstraintLayout points;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected ArchiveShipmentItemViewModel mViewModel;

  /**
   * Takes the views in a fixed order that the subclass must follow when it casts them out of its
   * mapped view array; _localFieldCount is the number of observable fields the subclass tracks and
   * goes straight to ViewDataBinding.
   */
  protected ItemShipmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additional, ImageView additionalDotIcon, TextView archivedDate,
      TextView archivedDateTitle, ImageView chevron, TextView customerRef,
      DashesView dashesView, TextView deliveryAddress, TextView deliveryCompanyName,
      View divider12, View divider13, TextView pickUpAddress, TextView pickUpCompanyName,
      ImageView pinFrom, ImageView pinTo, ConstraintLayout points, TextView status,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additional = additional;
    this.additionalDotIcon = additionalDotIcon;
    this.archivedDate = archivedDate;
    this.archivedDateTitle = archivedDateTitle;
    this.chevron = chevron;
    this.customerRef = customerRef;
    this.dashesView = dashesView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryCompanyName = deliveryCompanyName;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.pickUpAddress = pickUpAddress;
    this.pickUpCompanyName = pickUpCompanyName;
    this.pinFrom = pinFrom;
    this.pinTo = pinTo;
    this.points = points;
    this.status = status;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ArchiveShipmentItemViewModel viewModel);

  @Nullable
  public ArchiveShipmentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShipmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil, which is null
    // unless one was installed; the deprecated overloads let a caller pass a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShipmentArchiveBinding>inflateInternal(inflater, R.layout.item_shipment_archive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached, and LayoutInflater then ignores the layout
    // parameters declared on the root element until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShipmentArchiveBinding>inflateInternal(inflater, R.layout.item_shipment_archive, null, false, component);
  }

  @NonNull
  public static ItemShipmentArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_shipment_archive; the cast relies on the library
    // returning the binding class registered for that layout id.
    return (ItemShipmentArchiveBinding)bind(component, view, R.layout.item_shipment_archive);
  }
}
