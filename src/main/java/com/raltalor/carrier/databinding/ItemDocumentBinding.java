/*
 * Declares the binding type for the document item layout: it exposes the name text and the preview
 * image and holds the bindable DocumentItemViewModel. Its static helpers either inflate
 * R.layout.item_document or attach to an existing view through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * the concrete subclass supplies setViewModel.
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

public abstract class ItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView preview;

  /**
   * Null until setViewModel runs; the subclass writes it and getViewModel returns it as it is.
   */
  @Bindable
  protected com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel mViewModel;

  /**
   * The subclass passes in the views it has already cast out of the mapped binding array.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.ImageView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.preview = preview;
  }

  public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel viewModel);

  @Nullable
  public com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_document with the given component and returns the
    // binding created for that layout.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean that the row is not attached to anything; the caller must add
    // it.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // R.layout.item_document.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
