/*
 * Declares the cargo-details screen's binding type: final fields for the layout's views, filled
 * once by the constructor, a bindable view model, and static factories. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and pass through to
 * the deprecated overloads. Those hand R.layout.fragment_cargo_details to ViewDataBinding;
 * setViewModel is left to a subclass.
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
import com.google.android.material.button.MaterialButton;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.details.bol.CargoDetailsViewModel;

public abstract class FragmentCargoDetailsBinding extends ViewDataBinding {
  /**
   * Written by a subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected CargoDetailsViewModel mViewModel;


  public final AppBarLayout appbar;

  public final RecyclerView detailsRv;

  public final RecyclerView docsRV;

  public final TextView manuallyUploadTitle;

  public final NestedScrollView nestedScrollView;

  public final ProgressBar progressBar;

  public final MaterialButton releaseUnit;

  public final ConstraintLayout titleContainer;

  public final Toolbar toolbar;

  /**
   * _localFieldCount, the number of observed sources, goes straight to ViewDataBinding. Each view
   * argument is stored into the field of the same name, so callers must pass them in exactly this
   * order.
   */
  protected FragmentCargoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView detailsRv, RecyclerView docsRV,
      TextView manuallyUploadTitle, NestedScrollView nestedScrollView, ProgressBar progressBar,
      MaterialButton releaseUnit, ConstraintLayout titleContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.detailsRv = detailsRv;
    this.docsRV = docsRV;
    this.manuallyUploadTitle = manuallyUploadTitle;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.releaseUnit = releaseUnit;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CargoDetailsViewModel viewModel);

  @Nullable
  public CargoDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCargoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCargoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCargoDetailsBinding>inflateInternal(inflater, R.layout.fragment_cargo_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCargoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCargoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCargoDetailsBinding>inflateInternal(inflater, R.layout.fragment_cargo_details, null, false, component);
  }

  @NonNull
  public static FragmentCargoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCargoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_cargo_details view; the cast expects that layout's
    // binding to be of this type.
    return (FragmentCargoDetailsBinding)bind(component, view, R.layout.fragment_cargo_details);
  }
}
