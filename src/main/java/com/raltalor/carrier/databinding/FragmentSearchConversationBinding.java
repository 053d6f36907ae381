/*
 * Exposes the views of the search-conversation screen as final fields and holds the
 * ConversationsViewModel they are bound to. Callers get an instance from an inflate overload,
 * which builds the view tree from R.layout.fragment_search_conversation, or from bind on an
 * existing tree. Either way, the concrete subclass fills every field through the protected
 * constructor. The model is kept in mViewModel, and its setter is left to the subclass so that
 * observation and rebinding can be arranged around the assignment.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel;

public abstract class FragmentSearchConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final RecyclerView dialogList;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Written only by the subclass's setViewModel; getViewModel reads it back without starting any
   * binding work.
   */
  @Bindable
  protected ConversationsViewModel mViewModel;

  /**
   * Each view is stored exactly as passed; _localFieldCount tells the base class how many observed
   * sources the subclass tracks.
   */
  protected FragmentSearchConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, MaterialCardView cardView, ImageView clearText, RecyclerView dialogList,
      TextView emptyDescription, NestedScrollView nestedScrollView, EditText search,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardView = cardView;
    this.clearText = clearText;
    this.dialogList = dialogList;
    this.emptyDescription = emptyDescription;
    this.nestedScrollView = nestedScrollView;
    this.search = search;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can hook observation and rebinding around storing the model.
   */
  public abstract void setViewModel(@Nullable ConversationsViewModel viewModel);

  @Nullable
  public ConversationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; a null root yields a detached tree whatever attachToRoot
   * says.
   */
  @NonNull
  public static FragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchConversationBinding>inflateInternal(inflater, R.layout.fragment_search_conversation, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: no container layout parameters apply and the tree is never attached.
   */
  @NonNull
  public static FragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchConversationBinding>inflateInternal(inflater, R.layout.fragment_search_conversation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search_conversation, using the default component.
   */
  public static FragmentSearchConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchConversationBinding)bind(component, view, R.layout.fragment_search_conversation);
  }
}
