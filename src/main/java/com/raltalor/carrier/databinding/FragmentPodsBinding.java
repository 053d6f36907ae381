/*
 * Exposes the pods layout's views and two bindable slots, a lifecycle owner and a view model, with
 * static factories tied to R.layout.fragment_pods. Each inflate or bind call ends in
 * ViewDataBinding.inflateInternal or bind, using the default or a given component. The concrete
 * subclass hands its located views to the protected constructor. Both slots are written by the
 * subclass setters, which schedule a rebind; the getters only read them.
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

public abstract class FragmentPodsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until set. The subclass passes it with the pods list to the RecyclerView binding.
   */
  @Bindable
  protected androidx.lifecycle.LifecycleOwner mLifecycle;

  /**
   * Source of the pods list and the toolbar subtitle; null until set.
   */
  @Bindable
  protected com.raltalor.carrier.ui.main.shipment.details.pods.PodsViewModel mViewModel;

  /**
   * Each view is assigned once here and never replaced.
   */
  protected FragmentPodsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rv, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  /**
   * Sets only the layout variable named lifecycle. ViewDataBinding.setLifecycleOwner is a separate
   * method.
   */
  public abstract void setLifecycle(@Nullable androidx.lifecycle.LifecycleOwner lifecycle);

  @Nullable
  public androidx.lifecycle.LifecycleOwner getLifecycle() {
    return mLifecycle;
  }

  public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.pods.PodsViewModel viewModel);

  @Nullable
  public com.raltalor.carrier.ui.main.shipment.details.pods.PodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static FragmentPodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pods through the base helper using the given component.
    return ViewDataBinding.<FragmentPodsBinding>inflateInternal(inflater, R.layout.fragment_pods, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view gets no layout params from one.
   */
  @NonNull
  public static FragmentPodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodsBinding>inflateInternal(inflater, R.layout.fragment_pods, null, false, component);
  }

  @NonNull
  public static FragmentPodsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_pods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from this layout.
    return (FragmentPodsBinding)bind(component, view, R.layout.fragment_pods);
  }
}
