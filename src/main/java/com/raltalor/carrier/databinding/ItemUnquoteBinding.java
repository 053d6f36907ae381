/*
 * Declares the view fields and the two bindable variables, a timer and a QuotedItemViewModel, for
 * the item_unquote layout. It also offers static inflate and bind factories that return a binding
 * for that layout. Subclasses supply setTimer and setViewModel. The getters return whatever the
 * subclass last stored in mTimer and mViewModel, or null before any set. Each factory uses either
 * DataBindingUtil's default component or one passed in explicitly.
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

import com.google.android.flexbox.FlexboxLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel;
import com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData;
import com.raltalor.common.ui.view.DashesView;

/**
 * Every view field is final and assigned once in the constructor; it covers both bound views and
 * views that are only found by id.
 */
public abstract class ItemUnquoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView additional;

  @NonNull
  public final ImageView additionalDotIcon;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView customerRef;

  @NonNull
  public final DashesView dashesView;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final TextView expireIn;

  @NonNull
  public final TextView pickAddress;

  @NonNull
  public final TextView pickDate;

  @NonNull
  public final FlexboxLayout pickDateContainer;

  @NonNull
  public final ImageView pinFrom;

  @NonNull
  public final ImageView pinTo;

  @NonNull
  public final ConstraintLayout points;

  @NonNull
  public final TextView readyNow;

  @NonNull
  public final TextView requestedVehicle;

  @NonNull
  public final TextView requestedVehicleTitle;

  @NonNull
  public final TextView title;

  /**
   * mTimer is an ExpirationLiveData; the subclass registers it for observation when it is set, so
   * changes to it can trigger a rebind.
   */
  @Bindable
  protected ExpirationLiveData mTimer;

  @Bindable
  protected QuotedItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemUnquoteBindingImpl passes 1, for the timer.
   */
  protected ItemUnquoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additional, ImageView additionalDotIcon, ImageView chevron, TextView customerRef,
      DashesView dashesView, TextView deliveryAddress, TextView deliveryDate, View divider12,
      View divider13, TextView expireIn, TextView pickAddress, TextView pickDate,
      FlexboxLayout pickDateContainer, ImageView pinFrom, ImageView pinTo,
      ConstraintLayout points, TextView readyNow, TextView requestedVehicle,
      TextView requestedVehicleTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additional = additional;
    this.additionalDotIcon = additionalDotIcon;
    this.chevron = chevron;
    this.customerRef = customerRef;
    this.dashesView = dashesView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryDate = deliveryDate;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.expireIn = expireIn;
    this.pickAddress = pickAddress;
    this.pickDate = pickDate;
    this.pickDateContainer = pickDateContainer;
    this.pinFrom = pinFrom;
    this.pinTo = pinTo;
    this.points = points;
    this.readyNow = readyNow;
    this.requestedVehicle = requestedVehicle;
    this.requestedVehicleTitle = requestedVehicleTitle;
    this.title = title;
  }

  public abstract void setTimer(@Nullable ExpirationLiveData timer);

  @Nullable
  public ExpirationLiveData getTimer() {
    return mTimer;
  }

  public abstract void setViewModel(@Nullable QuotedItemViewModel viewModel);

  @Nullable
  public QuotedItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot has LayoutInflater's meaning and adds the
   * inflated view to root when true.
   */
  @NonNull
  public static ItemUnquoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_unquote with the given component and returns the
   * binding attached to the new view.
   */
  @NonNull
  @Deprecated
  public static ItemUnquoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnquoteBinding>inflateInternal(inflater, R.layout.item_unquote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static ItemUnquoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnquoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnquoteBinding>inflateInternal(inflater, R.layout.item_unquote, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from item_unquote instead of inflating a new one.
   */
  @NonNull
  public static ItemUnquoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnquoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnquoteBinding)bind(component, view, R.layout.item_unquote);
  }
}
