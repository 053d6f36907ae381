/*
 * Declares the binding for the item_quote layout: final references to its views plus two bindable
 * variables, an ExpirationLiveData timer and a QuotedItemViewModel. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with R.layout.item_quote, and the
 * data binding library supplies the concrete instance. The setters are abstract, so the subclass
 * decides how a new value schedules a rebind, while the getters return the last value stored in
 * mTimer or mViewModel.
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

public abstract class ItemQuoteBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once by the constructor, from the argument the
   * subclass passes in that position.
   */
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
  public final View divider15;

  @NonNull
  public final TextView expireIn;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView milesTitle;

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
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView readyNow;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setTimer; getTimer returns it unchanged, possibly null.
   */
  @Bindable
  protected ExpirationLiveData mTimer;

  @Bindable
  protected QuotedItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * ItemQuoteBindingImpl passes 1 for the timer.
   */
  protected ItemQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additional, ImageView additionalDotIcon, ImageView chevron, TextView customerRef,
      DashesView dashesView, TextView deliveryAddress, TextView deliveryDate, View divider12,
      View divider13, View divider15, TextView expireIn, TextView miles, TextView milesTitle,
      TextView pickAddress, TextView pickDate, FlexboxLayout pickDateContainer, ImageView pinFrom,
      ImageView pinTo, ConstraintLayout points, TextView price, TextView priceTitle,
      TextView readyNow, TextView title) {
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
    this.divider15 = divider15;
    this.expireIn = expireIn;
    this.miles = miles;
    this.milesTitle = milesTitle;
    this.pickAddress = pickAddress;
    this.pickDate = pickDate;
    this.pickDateContainer = pickDateContainer;
    this.pinFrom = pinFrom;
    this.pinTo = pinTo;
    this.points = points;
    this.price = price;
    this.priceTitle = priceTitle;
    this.readyNow = readyNow;
    this.title = title;
  }

  @Nullable
  public ExpirationLiveData getTimer() {
    return mTimer;
  }

  public abstract void setTimer(@Nullable ExpirationLiveData timer);

  @Nullable
  public QuotedItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QuotedItemViewModel viewModel);

  /**
   * With attachToRoot true the inflated card is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated forms call it
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null, false), so the card is returned detached and its root layout
   * parameters are not resolved against a parent.
   */
  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, null, false, component);
  }

  /**
   * Binds a view already inflated from item_quote instead of inflating a new one.
   */
  public static ItemQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemQuoteBinding, so the view must come from item_quote.
    return (ItemQuoteBinding)bind(component, view, R.layout.item_quote);
  }
}
