/*
 * Holds typed references to the seven views of the fragment_destination_place layout: a toolbar,
 * an apply button, a search field with its container and clear icon, helper text and a
 * RecyclerView. The static inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id. The bind methods instead wrap a view tree that was already inflated from it.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.raltalor.carrier.R;

public abstract class FragmentDestinationPlaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextInputEditText searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in alphabetical field order and stores them as final fields. A subclass must
   * keep that order, because swapping two arguments of the same type would still type-check.
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentDestinationPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, AppCompatImageView clear, TextView helperText, RecyclerView rv,
      FrameLayout searchContainer, TextInputEditText searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.clear = clear;
    this.helperText = helperText;
    this.rv = rv;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; with a null root nothing is
   * attached.
   */
  @NonNull
  public static FragmentDestinationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDestinationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDestinationPlaceBinding>inflateInternal(inflater, R.layout.fragment_destination_place, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDestinationPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDestinationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDestinationPlaceBinding>inflateInternal(inflater, R.layout.fragment_destination_place, null, false, component);
  }

  public static FragmentDestinationPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDestinationPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, hence the cast.
    return (FragmentDestinationPlaceBinding)bind(component, view, R.layout.fragment_destination_place);
  }
}
