/*
 * Holds typed references to the three column TextViews of the item_three_column layout and the
 * ThreeColumnViewModel bound to them. The static inflate overloads create the binding through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Both yield a subclass that fills the fields through the protected constructor and
 * implements setViewModel.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.detail.ThreeColumnViewModel;

public abstract class ItemThreeColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstColumn;

  @NonNull
  public final TextView secondColumn;

  @NonNull
  public final TextView thirdColumn;

  /**
   * Null until a subclass stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ThreeColumnViewModel mViewModel;

  /**
   * Subclasses pass the columns in first, second, third order; each field is assigned once and
   * never replaced.
   */
  protected ItemThreeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstColumn, TextView secondColumn, TextView thirdColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
    this.thirdColumn = thirdColumn;
  }

  public abstract void setViewModel(@Nullable ThreeColumnViewModel viewModel);

  @Nullable
  public ThreeColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use the default component from DataBindingUtil, and the
    // deprecated ones accept an explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreeColumnBinding>inflateInternal(inflater, R.layout.item_three_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout parameters are dropped until the caller
    // adds the view to a parent.
    return ViewDataBinding.<ItemThreeColumnBinding>inflateInternal(inflater, R.layout.item_three_column, null, false, component);
  }

  @NonNull
  public static ItemThreeColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for item_three_column.
    return (ItemThreeColumnBinding)bind(component, view, R.layout.item_three_column);
  }
}
