/*
 * Declares the binding type for a delivery point block: it exposes a title text and a RecyclerView
 * and holds the bindable PodItemViewModel. Its static helpers inflate or bind R.layout.item_pod,
 * and the overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass implements setViewModel and fills the list.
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

public abstract class ItemPodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.raltalor.carrier.ui.main.shipment.details.pods.PodItemViewModel mViewModel;

  /**
   * The subclass passes in rv and title after casting them from the mapped slots.
   */
  protected ItemPodBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.pods.PodItemViewModel viewModel);

  @Nullable
  public com.raltalor.carrier.ui.main.shipment.details.pods.PodItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodBinding>inflateInternal(inflater, R.layout.item_pod, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation; the caller must add the view to a parent.
    return ViewDataBinding.<ItemPodBinding>inflateInternal(inflater, R.layout.item_pod, null, false, component);
  }

  @NonNull
  public static ItemPodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_pod.
    return (ItemPodBinding)bind(component, view, R.layout.item_pod);
  }
}
