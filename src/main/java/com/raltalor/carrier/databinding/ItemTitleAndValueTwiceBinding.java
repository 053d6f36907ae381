/*
 * Holds typed references to the views of the item_title_and_value_twice layout, two title and
 * value pairs with a divider inside a ConstraintLayout container, together with the
 * TitleAndValueTwiceViewModel they show. The static inflate overloads create the binding through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that was already
 * inflated from it. Subclasses pass the views to the protected constructor and implement
 * setViewModel. getViewModel returns whatever is in mViewModel, which is null until a subclass
 * stores a model there.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel;

public abstract class ItemTitleAndValueTwiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @Bindable
  protected TitleAndValueTwiceViewModel mViewModel;

  /**
   * Subclasses must pass the arguments in this order; each view is stored once and never replaced.
   */
  protected ItemTitleAndValueTwiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider1, TextView title1,
      TextView title2, TextView value1, TextView value2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider1 = divider1;
    this.title1 = title1;
    this.title2 = title2;
    this.value1 = value1;
    this.value2 = value2;
  }

  public abstract void setViewModel(@Nullable TitleAndValueTwiceViewModel viewModel);

  @Nullable
  public TitleAndValueTwiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTitleAndValueTwiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleAndValueTwiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleAndValueTwiceBinding>inflateInternal(inflater, R.layout.item_title_and_value_twice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleAndValueTwiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleAndValueTwiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not applied until the caller adds the view to a parent.
    return ViewDataBinding.<ItemTitleAndValueTwiceBinding>inflateInternal(inflater, R.layout.item_title_and_value_twice, null, false, component);
  }

  @NonNull
  public static ItemTitleAndValueTwiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleAndValueTwiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_title_and_value_twice and that the library
    // returns the binding registered for that layout.
    return (ItemTitleAndValueTwiceBinding)bind(component, view, R.layout.item_title_and_value_twice);
  }
}
