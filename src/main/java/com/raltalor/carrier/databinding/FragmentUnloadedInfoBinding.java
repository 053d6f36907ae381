/*
 * Abstract binding for the fragment_unloaded_info layout: it holds final references to eight views
 * and the bindable UnloadedInfoViewModel, and offers static factories that inflate or bind that
 * layout. FragmentUnloadedInfoBindingImpl extends it, supplies the views from its bindings array
 * and implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.details.pod.UnloadedInfoViewModel;

public abstract class FragmentUnloadedInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signed;

  @NonNull
  public final ConstraintLayout signedContainer;

  @NonNull
  public final TextView signedTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter; the getter below just returns it.
   */
  @Bindable
  protected UnloadedInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already cast, in this parameter order.
   */
  protected FragmentUnloadedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView detailsRv, NestedScrollView nestedScrollView,
      ProgressBar progressBar, TextView signed, ConstraintLayout signedContainer,
      TextView signedTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.detailsRv = detailsRv;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.signed = signed;
    this.signedContainer = signedContainer;
    this.signedTitle = signedTitle;
    this.toolbar = toolbar;
  }

  /**
   * The subclass both stores the value and observes it for changes.
   */
  public abstract void setViewModel(@Nullable UnloadedInfoViewModel viewModel);

  @Nullable
  public UnloadedInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnloadedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnloadedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unloaded_info, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentUnloadedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnloadedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unloaded_info, null, false, component);
  }

  public static FragmentUnloadedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnloadedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (FragmentUnloadedInfoBinding)bind(component, view, R.layout.fragment_unloaded_info);
  }
}
