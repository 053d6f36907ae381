/*
 * Declares the binding for the item_quote_history layout: final references to its views, including
 * the archive date and status views, and one bindable QuotedItemViewModel with no timer variable.
 * The inflate overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call inflateInternal with R.layout.item_quote_history. bind works
 * the same way for a view that is already inflated. setViewModel is abstract, so the subclass
 * decides how a new model schedules a rebind.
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
import com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel;
import com.raltalor.common.ui.view.DashesView;

public abstract class ItemQuoteHistoryBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once by the constructor, in the order the subclass
   * passes them.
   */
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
  public final TextView deliveryDate;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final TextView pickAddress;

  @NonNull
  public final TextView pickDate;

  @NonNull
  public final ImageView pinFrom;

  @NonNull
  public final ImageView pinTo;

  @NonNull
  public final ConstraintLayout points;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns the last value set,
   * possibly null.
   */
  @Bindable
  protected QuotedItemViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size the observable
   * slots; the view arguments are stored without checks.
   */
  protected ItemQuoteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additional, ImageView additionalDotIcon, TextView archivedDate,
      TextView archivedDateTitle, ImageView chevron, TextView customerRef, DashesView dashesView,
      TextView deliveryAddress, TextView deliveryDate, View divider12, View divider13,
      TextView pickAddress, TextView pickDate, ImageView pinFrom, ImageView pinTo,
      ConstraintLayout points, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additional = additional;
    this.additionalDotIcon = additionalDotIcon;
    this.archivedDate = archivedDate;
    this.archivedDateTitle = archivedDateTitle;
    this.chevron = chevron;
    this.customerRef = customerRef;
    this.dashesView = dashesView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryDate = deliveryDate;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.pickAddress = pickAddress;
    this.pickDate = pickDate;
    this.pinFrom = pinFrom;
    this.pinTo = pinTo;
    this.points = points;
    this.status = status;
    this.title = title;
  }

  @Nullable
  public QuotedItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QuotedItemViewModel viewModel);

  @NonNull
  public static ItemQuoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemQuoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuoteHistoryBinding>inflateInternal(inflater, R.layout.item_quote_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false, so the view is returned detached and its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemQuoteHistoryBinding>inflateInternal(inflater, R.layout.item_quote_history, null, false, component);
  }

  /**
   * Binds a view already inflated from item_quote_history rather than inflating a new one.
   */
  public static ItemQuoteHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemQuoteHistoryBinding, so the view must come from
    // item_quote_history.
    return (ItemQuoteHistoryBinding)bind(component, view, R.layout.item_quote_history);
  }
}
