/*
 * Abstract binding for the item_required layout, holding one bindable string. Callers get an
 * instance from the inflate or bind factories. These pass R.layout.item_required to the
 * ViewDataBinding helpers, and ItemRequiredBindingImpl implements setString to refresh the view.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public abstract class ItemRequiredBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mString;

  protected ItemRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Get the string
   */
  public String getString() {
    // Returns the last value given to setString, or null until one is set.
    return mString;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setString(@Nullable String string);

  @NonNull
  public static ItemRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRequiredBinding>inflateInternal(inflater, R.layout.item_required, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemRequiredBinding>inflateInternal(inflater, R.layout.item_required, null, false, component);
  }

  @NonNull
  public static ItemRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id selects this binding class for
    // the cast.
    return (ItemRequiredBinding)bind(component, view, R.layout.item_required);
  }
}
