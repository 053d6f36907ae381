/*
 * Abstract binding for the fragment_unquote_list layout: it holds five view references and three
 * bindable variables, namely a lifecycle owner, an expiry listener and a LoadBoardViewModel.
 * Static factories inflate or bind the layout through ViewDataBinding using the layout id. Each
 * setter is abstract and left to a subclass; each getter just returns the field that setter is
 * meant to write.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel;
import com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingRecyclerAdapter;

public abstract class FragmentUnquoteListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView noResultTV;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Bindable fields, so a subclass setter can notify listeners that the value changed.
   */
  @Bindable
  protected LifecycleOwner mLifecycle;

  @Bindable
  protected ExpirableDataBindingRecyclerAdapter.OnExpirableListener mListener;

  @Bindable
  protected LoadBoardViewModel mViewModel;

  /**
   * The views arrive already cast, in this parameter order; _localFieldCount sizes the subclass's
   * observable slots.
   */
  protected FragmentUnquoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContent, TextView noResultTV, LinearLayout noResultsContainer,
      SwipeRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.noResultTV = noResultTV;
    this.noResultsContainer = noResultsContainer;
    this.refresh = refresh;
    this.rv = rv;
  }

  /**
   * Implemented by a subclass, which also stores the value in mLifecycle.
   */
  public abstract void setLifecycle(@Nullable LifecycleOwner lifecycle);

  @Nullable
  public LifecycleOwner getLifecycle() {
    return mLifecycle;
  }

  /**
   * The listener type is nested in ExpirableDataBindingRecyclerAdapter; a subclass stores it in
   * mListener.
   */
  public abstract void setListener(@Nullable ExpirableDataBindingRecyclerAdapter.OnExpirableListener listener);

  @Nullable
  public ExpirableDataBindingRecyclerAdapter.OnExpirableListener getListener() {
    return mListener;
  }

  /**
   * A subclass stores the value in mViewModel and handles any observation.
   */
  public abstract void setViewModel(@Nullable LoadBoardViewModel viewModel);

  @Nullable
  public LoadBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnquoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnquoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unquote_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnquoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnquoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unquote_list, null, false, component);
  }

  public static FragmentUnquoteListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnquoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (FragmentUnquoteListBinding)bind(component, view, R.layout.fragment_unquote_list);
  }
}
