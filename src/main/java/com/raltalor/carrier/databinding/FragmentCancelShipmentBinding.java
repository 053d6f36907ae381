/*
 * Declares the typed view fields and CancelShipmentViewModel slot for the fragment_cancel_shipment
 * layout, with factories that inflate the layout or bind an existing view and return the concrete
 * subclass. A subclass passes the eleven views into the constructor in parameter order and
 * implements setViewModel.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.cancel.CancelShipmentViewModel;

public abstract class FragmentCancelShipmentBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once by the constructor, so a binding never points at a
   * different view after creation.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final TextInputEditText comments;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider7;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialAutoCompleteTextView reason;

  @NonNull
  public final TextInputLayout reasonLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CancelShipmentViewModel mViewModel;

  /**
   * Arguments of the same type, such as commentLayout and reasonLayout, are told apart only by
   * position, so callers must keep this parameter order.
   */
  protected FragmentCancelShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, MaterialCardView cardView,
      TextInputLayout commentLayout, TextInputEditText comments, TextView description, View divider7,
      NestedScrollView nestedScrollView, ProgressBar progressBar,
      MaterialAutoCompleteTextView reason, TextInputLayout reasonLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.commentLayout = commentLayout;
    this.comments = comments;
    this.description = description;
    this.divider7 = divider7;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CancelShipmentViewModel viewModel);

  @Nullable
  public CancelShipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return ViewDataBinding.<FragmentCancelShipmentBinding>inflateInternal(inflater, R.layout.fragment_cancel_shipment, null, false, component);
  }

  @NonNull
  public static FragmentCancelShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with a caller-chosen parent; LayoutInflater takes the layout params from root even
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentCancelShipmentBinding>inflateInternal(inflater, R.layout.fragment_cancel_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must have been inflated from fragment_cancel_shipment
    // for the cast to succeed.
    return (FragmentCancelShipmentBinding)bind(component, view, R.layout.fragment_cancel_shipment);
  }
}
