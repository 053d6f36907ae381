/*
 * Exposes the chat dialog screen's views (toolbar, quote details panel, message list, message
 * input, empty view, progress bar and the ConstraintLayout root) together with four bindable
 * variables: a details listener, empty-view data, a mutable flag and a DialogViewModel. Getters
 * return the protected fields directly. The setters are abstract so that the subclass can record
 * which variable changed and schedule a rebind. Static inflate and bind methods produce the
 * binding for R.layout.fragment_dialog, using the default binding component unless one is passed.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.app.view.EmptyView;
import com.raltalor.carrier.ui.main.chat.dialog.DialogViewModel;
import com.raltalor.carrier.ui.main.chat.dialog.QuoteDetailsInDialogView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public abstract class FragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MessageInput messageInput3;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QuoteDetailsInDialogView quoteDetails;

  /**
   * The layout's top-level ConstraintLayout, the same view the subclass finds at binding slot 0.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four variables below are written only by the subclass setters, which also mark them dirty
   * for the next bind pass.
   */
  @Bindable
  protected QuoteDetailsInDialogView.Listener mDetailsListener;

  @Bindable
  protected EmptyView.Data mEmptyData;

  @Bindable
  protected boolean mMutable;

  /**
   * The subclass observes this view model and the LiveData it exposes, so changes to either
   * trigger a rebind.
   */
  @Bindable
  protected DialogViewModel mViewModel;

  protected FragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, MessageInput messageInput3, MessagesList messagesList,
      ProgressBar progressBar, QuoteDetailsInDialogView quoteDetails, ConstraintLayout root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.messageInput3 = messageInput3;
    this.messagesList = messagesList;
    this.progressBar = progressBar;
    this.quoteDetails = quoteDetails;
    this.root = root;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the listener and request a rebind; the next pass attaches it to the
   * quote details panel.
   */
  public abstract void setDetailsListener(@Nullable QuoteDetailsInDialogView.Listener detailsListener);

  @Nullable
  public QuoteDetailsInDialogView.Listener getDetailsListener() {
    return mDetailsListener;
  }

  public abstract void setEmptyData(@Nullable EmptyView.Data emptyData);

  @Nullable
  public EmptyView.Data getEmptyData() {
    return mEmptyData;
  }

  /**
   * Read during binding together with the conversation list size; this flag alone does not decide
   * the input's visibility.
   */
  public abstract void setMutable(boolean mutable);

  public boolean getMutable() {
    return mMutable;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, null, false, component);
  }

  public static FragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentDialogBinding)bind(component, view, R.layout.fragment_dialog);
  }
}
