/*
 * Base binding for a layout with a card, a chat message input, a scroll view, a progress bar and a
 * toolbar, plus a bindable view-model slot. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete subclass for R.layout.fragment_notes_shipment. The
 * overloads without a component pass DataBindingUtil's default one. The views are fixed in the
 * constructor, while the view model is written by the subclass's setViewModel and read back by
 * getViewModel.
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

public abstract class FragmentNotesShipmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final com.stfalcon.chatkit.messages.MessageInput messageInput3;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected com.raltalor.carrier.ui.main.shipment.notes.NotesShipmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the five views are
   * final, so they are set once here.
   */
  protected FragmentNotesShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, com.stfalcon.chatkit.messages.MessageInput messageInput3, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.messageInput3 = messageInput3;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.notes.NotesShipmentViewModel viewModel);

  @Nullable
  public com.raltalor.carrier.ui.main.shipment.notes.NotesShipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotesShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotesShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and, as with LayoutInflater, attaches the
    // result only when attachToRoot is true.
    return ViewDataBinding.<FragmentNotesShipmentBinding>inflateInternal(inflater, R.layout.fragment_notes_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotesShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params from a container are not applied and nothing is attached.
    return ViewDataBinding.<FragmentNotesShipmentBinding>inflateInternal(inflater, R.layout.fragment_notes_shipment, null, false, component);
  }

  @NonNull
  public static FragmentNotesShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotesShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from this layout, and the layout id is what picks this
    // binding's subclass.
    return (FragmentNotesShipmentBinding)bind(component, view, R.layout.fragment_notes_shipment);
  }
}
