/*
 * Declares the binding type for a shipment note row: it exposes the note, sender and time text
 * views and holds the bindable NoteItemViewModel. Its static inflate and bind helpers create or
 * attach a binding for R.layout.item_note, with the component-less overloads passing
 * DataBindingUtil's default component. The concrete subclass implements setViewModel.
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

public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView note;

  @NonNull
  public final android.widget.TextView sender;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.raltalor.carrier.ui.main.shipment.notes.NoteItemViewModel mViewModel;

  /**
   * The views arrive in the order note, sender, time, already cast by the subclass.
   */
  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView note, android.widget.TextView sender, android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.sender = sender;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.notes.NoteItemViewModel viewModel);

  @Nullable
  public com.raltalor.carrier.ui.main.shipment.notes.NoteItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent; the caller must add the view.
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, component);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_note.
    return (ItemNoteBinding)bind(component, view, R.layout.item_note);
  }
}
