/*
 * Gives typed access to the delete icon, image, name field and name layout of the
 * item_pod_document layout, and holds the PodDocUploadViewModel bound to them. The static inflate
 * and bind methods pass the item_pod_document layout id to ViewDataBinding.inflateInternal or
 * bind, which return the concrete binding. Storing into mViewModel is left to the subclass through
 * setViewModel.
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

public abstract class ItemPodDocumentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView delete;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText name;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout nameLayout;

  /**
   * Set only through setViewModel and read by getViewModel, which returns null until a view model
   * is set.
   */
  @Bindable
  protected com.raltalor.carrier.ui.main.shipment.details.pods.PodDocUploadViewModel mViewModel;

  /**
   * The subclass locates the four views before calling this constructor, and they stay fixed for
   * the binding's life.
   */
  protected ItemPodDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView delete, android.widget.ImageView image, com.google.android.material.textfield.TextInputEditText name, com.google.android.material.textfield.TextInputLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
    this.name = name;
    this.nameLayout = nameLayout;
  }

  public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.pods.PodDocUploadViewModel viewModel);

  @Nullable
  public com.raltalor.carrier.ui.main.shipment.details.pods.PodDocUploadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the caller adds the returned view.
   */
  @NonNull
  public static ItemPodDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodDocumentBinding>inflateInternal(inflater, R.layout.item_pod_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ItemPodDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPodDocumentBinding>inflateInternal(inflater, R.layout.item_pod_document, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_pod_document, using the default binding component.
   */
  @NonNull
  public static ItemPodDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPodDocumentBinding)bind(component, view, R.layout.item_pod_document);
  }
}
