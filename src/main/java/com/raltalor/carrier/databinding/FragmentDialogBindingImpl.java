/*
 * Binds DialogViewModel state and three plain variables onto the chat dialog views. Setters and
 * LiveData callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock and re-reads only the sources whose bits are set. It
 * also re-subscribes to the view model's conversationList, conversation and isEmptyMessages
 * LiveData, and pushes the values into views through BindingAdapterUtils. Bit 0x80 stands for full
 * invalidation and is part of every mask tested, so the first pass after construction updates
 * every view.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltalor.carrier.R;
import com.raltalor.carrier.app.BindingAdapterUtils;
import com.raltalor.carrier.app.view.EmptyView;
import com.raltalor.carrier.ui.main.chat.dialog.DialogViewModel;
import com.raltalor.carrier.ui.main.chat.dialog.QuoteDetailsInDialogView;
import com.raltalor.chat.domain.model.ConversationModel;
import com.raltalor.chat.domain.model.MetadataModel;

import java.util.List;

public class FragmentDialogBindingImpl extends FragmentDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the message list and progress bar are found by id; slots 0 to 4 are found through the
    // layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.messagesList, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  public FragmentDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are four observed slots: 0 conversationList, 1 conversation, 2 isEmptyMessages and 3
    // the view model itself. onFieldChange routes by the same numbers.
    super(bindingComponent, root, 4
        , (com.raltalor.carrier.app.view.EmptyView) bindings[3]
        , (com.stfalcon.chatkit.messages.MessageInput) bindings[4]
        , (com.stfalcon.chatkit.messages.MessagesList) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (com.raltalor.carrier.ui.main.chat.dialog.QuoteDetailsInDialogView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Drops the tags by which these views were located.
    this.emptyView.setTag(null);
    this.messageInput3.setTag(null);
    this.quoteDetails.setTag(null);
    this.root.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
    // changes nothing and returns false.
    if (1 == variableId) {
      setDetailsListener((com.raltalor.carrier.ui.main.chat.dialog.QuoteDetailsInDialogView.Listener) variable);
    }
    else if (6 == variableId) {
      // The (boolean) cast unboxes, so a null value for this id throws NullPointerException.
      setMutable((boolean) variable);
    }
    else if (2 == variableId) {
      setEmptyData((com.raltalor.carrier.app.view.EmptyView.Data) variable);
    }
    else if (9 == variableId) {
      setViewModel((com.raltalor.carrier.ui.main.chat.dialog.DialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetailsListener(@Nullable QuoteDetailsInDialogView.Listener DetailsListener) {
    this.mDetailsListener = DetailsListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setMutable(boolean Mutable) {
    this.mMutable = Mutable;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setEmptyData(@Nullable EmptyView.Data EmptyData) {
    this.mEmptyData = EmptyData;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(@Nullable DialogViewModel ViewModel) {
    // Moves observation slot 3 from the old view model to the new one before storing it. After
    // that, changes on the old view model no longer mark this binding dirty.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routed by registration slot; the return value tells the base class whether a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConversationList((androidx.lifecycle.MutableLiveData<java.util.List<com.raltalor.chat.domain.model.ConversationModel>>) object, fieldId);
      case 1 :
        return onChangeViewModelConversation((androidx.lifecycle.MutableLiveData<com.raltalor.chat.domain.model.ConversationModel>) object, fieldId);
      case 2 :
        return onChangeViewModelIsEmptyMessages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModel((com.raltalor.carrier.ui.main.chat.dialog.DialogViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConversationList(androidx.lifecycle.MutableLiveData<java.util.List<com.raltalor.chat.domain.model.ConversationModel>> ViewModelConversationList, int fieldId) {
    // Only fieldId 0 marks the bit; any other property id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConversation(androidx.lifecycle.MutableLiveData<com.raltalor.chat.domain.model.ConversationModel> ViewModelConversation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmptyMessages(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyMessages, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.raltalor.carrier.ui.main.chat.dialog.DialogViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Uses the same 0x8 bit as setViewModel, so every read that depends on the view model
          // reruns.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so a change arriving during this pass sets fresh bits
    // for a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuoteDetailsInDialogView.Listener detailsListener = mDetailsListener;
    boolean mutable = mMutable;
    EmptyView.Data emptyData = mEmptyData;
    DialogViewModel viewModel = mViewModel;
    MutableLiveData<List<ConversationModel>> viewModelConversationList = null;
    List<ConversationModel> viewModelConversationListGetValue = null;
    boolean hasConversations = false;
    MutableLiveData<ConversationModel> viewModelConversation = null;
    ConversationModel viewModelConversationGetValue = null;
    MetadataModel viewModelConversationGetMetadata = null;
    MetadataModel.Data viewModelConversationGetMetadataData = null;
    boolean hasSender = false;
    LiveData<Boolean> viewModelIsEmptyMessages = null;
    boolean viewModelIsEmptyMessagesGetValue = false;

    // Mask 0xaf is 0x80, 0x20, 0x8, 0x4, 0x2 and 0x1. A change to only the details listener (0x10)
    // or the empty data (0x40) skips every view model read.
    if ((dirtyFlags & 0xafL) != 0) {

        // 0xa9 covers invalidation, mutable, view model or conversationList. Mutable is included
        // because the input's visibility combines it with the list size.
        if ((dirtyFlags & 0xa9L) != 0) {

                // read viewModel.conversationList
                if (viewModel != null) {
                    viewModelConversationList = viewModel.getConversationList();
                }
                // Re-registers slot 0 on each such pass, so a replaced LiveData is observed
                // instead of the old one; with no view model, null is registered.
                updateLiveDataRegistration(0, viewModelConversationList);

                // read viewModel.conversationList.getValue()
                if (viewModelConversationList != null) {
                    viewModelConversationListGetValue = viewModelConversationList.getValue();
                }

                // read viewModel.conversationList.getValue().size() != 0
                hasConversations = (viewModelConversationListGetValue != null ? viewModelConversationListGetValue.size() : 0) != 0;
                // Records the branch taken in bit 0x200 or 0x100, both outside every mask tested
                // below.
                if (hasConversations) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // 0x8a covers invalidation, view model or conversation.
        if ((dirtyFlags & 0x8aL) != 0) {

                // read viewModel.conversation
                if (viewModel != null) {
                    viewModelConversation = viewModel.getConversation();
                }
                updateLiveDataRegistration(1, viewModelConversation);

                // read viewModel.conversation.getValue()
                if (viewModelConversation != null) {
                    viewModelConversationGetValue = viewModelConversation.getValue();
                }

                // read viewModel.conversation.getValue().getMetadata()
                if (viewModelConversationGetValue != null) {
                    viewModelConversationGetMetadata = viewModelConversationGetValue.getMetadata();
                }

                // read viewModel.conversation.getValue().getMetadata().getData()
                if (viewModelConversationGetMetadata != null) {
                    viewModelConversationGetMetadataData = viewModelConversationGetMetadata.getData();
                }

                // read viewModel.conversation.getValue().getMetadata().getData().getFrom() != null
                if (viewModelConversationGetMetadataData != null) {
                    hasSender = viewModelConversationGetMetadataData.getFrom() != null;
                }
        }
        if ((dirtyFlags & 0x8cL) != 0) {

                // read viewModel.isEmptyMessages
                if (viewModel != null) {
                    viewModelIsEmptyMessages = viewModel.isEmptyMessages();
                }
                updateLiveDataRegistration(2, viewModelIsEmptyMessages);

                // read viewModel.isEmptyMessages.getValue()
                viewModelIsEmptyMessagesGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyMessages != null ? viewModelIsEmptyMessages.getValue() : null);
        }
    }
    // Example: if only mutable changed, dirtyFlags is 0x20 and this mask is 0x20, so the input's
    // visibility is recomputed from the freshly read list.
    long conversationListDirtyFlags = dirtyFlags & 0xa9L;
    // the message input is shown only for a mutable dialog that has conversations
    if (conversationListDirtyFlags == 0 || !hasConversations) {
        mutable = false;
    }
    // 0xc0 covers empty data or invalidation.
    if ((dirtyFlags & 0xc0L) != 0) {

        BindingAdapterUtils.setImageEmpty(this.emptyView, emptyData);
    }
    if ((dirtyFlags & 0x8cL) != 0) {

        // A null or false isEmptyMessages hides the empty view.
        BindingAdapterUtils.setIsVisible(this.emptyView, viewModelIsEmptyMessagesGetValue);
    }
    if (conversationListDirtyFlags != 0) {

        // Example: mutable true with three conversations shows the input, while mutable true with
        // a null list hides it.
        BindingAdapterUtils.setIsVisible(this.messageInput3, mutable);
    }
    if ((dirtyFlags & 0x8aL) != 0) {

        // The conversation is handed over even when null, and the panel's visibility then follows
        // hasSender.
        BindingAdapterUtils.setConversation(this.quoteDetails, viewModelConversationGetValue);
        BindingAdapterUtils.setIsVisible(this.quoteDetails, hasSender);
    }
    if ((dirtyFlags & 0x90L) != 0) {

        // 0x90: the listener, possibly null, is reattached only when it or the invalidation bit
        // changed.
        BindingAdapterUtils.detailsClick(this.quoteDetails, detailsListener);
    }
    // 0x89: the toolbar title is set from the conversation list when invalidation, the view model
    // or the list changes.
    if ((dirtyFlags & 0x89L) != 0) {

        BindingAdapterUtils.setConversationTitle(this.toolbar, viewModelConversationListGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
