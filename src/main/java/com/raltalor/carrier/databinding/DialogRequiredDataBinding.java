/*
 * Exposes the views of the dialog_required_data layout as final fields and holds the
 * RequiredViewModel that the layout binds to. Callers get an instance through the static inflate
 * or bind factories, which pass this layout's id to ViewDataBinding and return the concrete
 * subclass. The view fields are filled once by the constructor, while storing the view model and
 * rebinding are left to the subclass's setViewModel. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.details.required.RequiredViewModel;

public abstract class DialogRequiredDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView details;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView iviaRef;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, so getViewModel
   * can return null.
   */
  @Bindable
  protected RequiredViewModel mViewModel;

  protected DialogRequiredDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, TextView details, View divider, MaterialButton editButton,
      TextView iviaRef, RecyclerView rv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.details = details;
    this.divider = divider;
    this.editButton = editButton;
    this.iviaRef = iviaRef;
    this.rv = rv;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RequiredViewModel viewModel);

  @Nullable
  public RequiredViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRequiredDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequiredDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequiredDataBinding>inflateInternal(inflater, R.layout.dialog_required_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequiredDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequiredDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned without being
    // attached anywhere.
    return ViewDataBinding.<DialogRequiredDataBinding>inflateInternal(inflater, R.layout.dialog_required_data, null, false, component);
  }

  public static DialogRequiredDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequiredDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given this layout's id, and its result is cast to this type.
    return (DialogRequiredDataBinding)bind(component, view, R.layout.dialog_required_data);
  }
}
