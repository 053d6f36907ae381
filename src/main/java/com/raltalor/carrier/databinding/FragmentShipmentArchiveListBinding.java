/*
 * Exposes the sixteen views of the shipment-archive list screen as final fields and holds the
 * ArchiveShipmentViewModel they are bound to. Instances come from an inflate overload, which
 * builds the tree from R.layout.fragment_shipment_archive_list, or from bind on an existing tree.
 * In both cases, the concrete subclass supplies every view to the protected constructor.
 * mViewModel is bindable and is assigned only through the abstract setViewModel, so the subclass
 * controls observation and rebinding; getViewModel returns the field without binding work.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel;

public abstract class FragmentShipmentArchiveListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView clearInput;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dates;

  @NonNull
  public final FloatingActionButton filter;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noResultTV;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextView times;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass setter assigns it, so getViewModel can return null before then.
   */
  @Bindable
  protected ArchiveShipmentViewModel mViewModel;

  /**
   * Every argument is stored unchanged under the field of the same name; _localFieldCount goes to
   * the base class as the number of observed sources.
   */
  protected FragmentShipmentArchiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatImageView clearInput,
      CollapsingToolbarLayout collapsingToolbar, TextView dates, FloatingActionButton filter,
      CoordinatorLayout mainContent, NestedScrollView nestedScrollView, TextView noResultTV,
      LinearLayout noResultsContainer, ProgressBar progressBar, SwipeRefreshLayout refresh,
      RecyclerView rv, FrameLayout searchContainer, TextInputEditText searchInput, TextView times,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clearInput = clearInput;
    this.collapsingToolbar = collapsingToolbar;
    this.dates = dates;
    this.filter = filter;
    this.mainContent = mainContent;
    this.nestedScrollView = nestedScrollView;
    this.noResultTV = noResultTV;
    this.noResultsContainer = noResultsContainer;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rv = rv;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.times = times;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can register observation of the model before scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable ArchiveShipmentViewModel viewModel);

  @Nullable
  public ArchiveShipmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with a null root the tree stays detached regardless of
   * attachToRoot.
   */
  @NonNull
  public static FragmentShipmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads end here, passing this layout's id to inflateInternal.
    return ViewDataBinding.<FragmentShipmentArchiveListBinding>inflateInternal(inflater, R.layout.fragment_shipment_archive_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static FragmentShipmentArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is never attached.
    return ViewDataBinding.<FragmentShipmentArchiveListBinding>inflateInternal(inflater, R.layout.fragment_shipment_archive_list, null, false, component);
  }

  /**
   * The view must come from fragment_shipment_archive_list; the default component is used.
   */
  public static FragmentShipmentArchiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentArchiveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base binder and casts its result to this type.
    return (FragmentShipmentArchiveListBinding)bind(component, view, R.layout.fragment_shipment_archive_list);
  }
}
