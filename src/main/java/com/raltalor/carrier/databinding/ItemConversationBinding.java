/*
 * Declares the view fields and the view-model slot for the conversation-list item layout, along
 * with static factories that inflate or bind R.layout.item_conversation. A concrete subclass
 * passes in the located views through the protected constructor and implements setViewModel, and
 * getViewModel returns the value it stored. The shorter inflate and bind overloads delegate to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel;
import com.stfalcon.chatkit.utils.ShapeImageView;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogAvatar;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView dialogDate;

  @NonNull
  public final TextView dialogLastMessage;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogUnreadBubble;

  @NonNull
  public final TextView fromTo;

  @NonNull
  public final ShapeImageView lastMessageImage;

  @Bindable
  protected ConversationItemViewModel mViewModel;

  /**
   * The subclass finds each view and passes it in this parameter order. _localFieldCount goes to
   * the parent unchanged.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogAvatar, ConstraintLayout dialogContainer, TextView dialogDate,
      TextView dialogLastMessage, TextView dialogName, TextView dialogUnreadBubble, TextView fromTo,
      ShapeImageView lastMessageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAvatar = dialogAvatar;
    this.dialogContainer = dialogContainer;
    this.dialogDate = dialogDate;
    this.dialogLastMessage = dialogLastMessage;
    this.dialogName = dialogName;
    this.dialogUnreadBubble = dialogUnreadBubble;
    this.fromTo = fromTo;
    this.lastMessageImage = lastMessageImage;
  }

  public abstract void setViewModel(@Nullable ConversationItemViewModel viewModel);

  @Nullable
  public ConversationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against item_conversation and casts the result to this
    // type.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
