/*
 * Exposes the views of the team-selection screen as final fields and holds two bindable values, a
 * LifecycleOwner and a TeamsViewModel. An inflate overload builds the tree from
 * R.layout.fragment_service_teams_select, or bind wraps an existing tree. In either case, the
 * concrete subclass assigns every field through the protected constructor. Both setters are
 * abstract, so the subclass decides how assignment, observation and rebinding are ordered; the
 * getters only return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.teams.TeamsViewModel;

public abstract class FragmentServiceTeamsSelectBinding extends ViewDataBinding {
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
   * Read by the subclass on each binding pass and handed to the list adapter together with the
   * items.
   */
  @Bindable
  protected LifecycleOwner mLifecycle;

  @Bindable
  protected TeamsViewModel mViewModel;

  /**
   * Stores each view as given; the subclass passes its observed-source count as _localFieldCount.
   */
  protected FragmentServiceTeamsSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyButton, AppCompatImageView clear, TextView helperText,
      RecyclerView rv, FrameLayout searchContainer, TextInputEditText searchView, Toolbar toolbar) {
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
   * Abstract so the subclass decides whether a new owner is observed and when a rebind is
   * requested.
   */
  public abstract void setLifecycle(@Nullable LifecycleOwner lifecycle);

  @Nullable
  public LifecycleOwner getLifecycle() {
    return mLifecycle;
  }

  public abstract void setViewModel(@Nullable TeamsViewModel viewModel);

  @Nullable
  public TeamsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; a null root gives a detached tree whatever attachToRoot
   * says.
   */
  @NonNull
  public static FragmentServiceTeamsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceTeamsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceTeamsSelectBinding>inflateInternal(inflater, R.layout.fragment_service_teams_select, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: no container layout parameters apply and nothing is attached.
   */
  @NonNull
  public static FragmentServiceTeamsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceTeamsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceTeamsSelectBinding>inflateInternal(inflater, R.layout.fragment_service_teams_select, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_service_teams_select and uses the default component.
   */
  public static FragmentServiceTeamsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base binder's result to this type.
   */
  @Deprecated
  public static FragmentServiceTeamsSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentServiceTeamsSelectBinding)bind(component, view, R.layout.fragment_service_teams_select);
  }
}
