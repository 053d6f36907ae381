/*
 * Base binding for the fragment_conversation_list layout. It exposes the layout's views as
 * non-null final fields and holds a ConversationsViewModel, which subclasses set through
 * setViewModel. Static inflate and bind methods create or attach a binding using either a given
 * binding component or the default one.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel;

/**
 * Declares the view fields and the bindable view model; the update logic lives in the subclass.
 */
public abstract class FragmentConversationListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton allFilter;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView dialogList;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final MaterialRadioButton hiringFilter;

  @NonNull
  public final MaterialRadioButton loadOfferFilter;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialRadioButton shipmentsFilter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked bindable so that notifyPropertyChanged on its id reaches listeners; only the subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected ConversationsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding to size its table of observed sources.
   * Each view argument must already be the view found in the inflated layout.
   */
  protected FragmentConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton allFilter, AppBarLayout appbar,
      CollapsingToolbarLayout collapsingToolbar, RecyclerView dialogList,
      ConstraintLayout emptyContent, TextView emptyDescription, ImageView emptyImage,
      TextView emptyTitle, RadioGroup filterRadioGroup, MaterialRadioButton hiringFilter,
      MaterialRadioButton loadOfferFilter, CoordinatorLayout mainContent, ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, MaterialRadioButton shipmentsFilter, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFilter = allFilter;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.dialogList = dialogList;
    this.emptyContent = emptyContent;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.filterRadioGroup = filterRadioGroup;
    this.hiringFilter = hiringFilter;
    this.loadOfferFilter = loadOfferFilter;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.shipmentsFilter = shipmentsFilter;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ConversationsViewModel viewModel);

  @Nullable
  public ConversationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component-taking overload with the default component set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_conversation_list into root, attaching it only when
   * attachToRoot is true, and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_conversation_list layout.
   */
  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is looked up by this layout's resource id, and the result is cast to this class.
    return (FragmentConversationListBinding) bind(component, view, R.layout.fragment_conversation_list);
  }
}
