/*
 * Declares the binding type for a multiselect row: it exposes the check image and the name text
 * and holds the bindable MultiselectItemViewModel. Its static inflate and bind helpers create or
 * attach a binding for R.layout.item_multiselect. Overloads without a component use
 * DataBindingUtil's default component, and the concrete subclass implements setViewModel.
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

public abstract class ItemMultiselectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView check;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Null until setViewModel is called; getViewModel returns the stored reference.
   */
  @Bindable
  protected com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel mViewModel;

  /**
   * The subclass passes in check and name after casting them from the mapped slots.
   */
  protected ItemMultiselectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView check, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel viewModel);

  @Nullable
  public com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiselectBinding>inflateInternal(inflater, R.layout.item_multiselect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is not attached; the caller must add it to a parent.
    return ViewDataBinding.<ItemMultiselectBinding>inflateInternal(inflater, R.layout.item_multiselect, null, false, component);
  }

  @NonNull
  public static ItemMultiselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_multiselect.
    return (ItemMultiselectBinding)bind(component, view, R.layout.item_multiselect);
  }
}
