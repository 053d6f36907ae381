/*
 * Binds one conversation row to a ConversationItemViewModel. setViewModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags under the lock; if either bit is set and a model is present, it pushes the
 * avatar, header, name, last message, preview image, time and unread count into the eight views.
 * Clicks on the container reach _internalCallbackOnClick through a callback object with id 1, and
 * that method forwards them to the current model's onItemClick.
 */
package com.raltalor.carrier.databinding;

import com.raltalor.carrier.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so that the OnClickListener built in the constructor can route
 * clicks back into _internalCallbackOnClick.
 */
public class ItemConversationBindingImpl extends ItemConversationBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: the layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2 and a binding pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count of the array that mapBindings fills, one slot per bound view,
        // indices 0 to 7; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observable local fields, which is why onFieldChange always
        // returns false. The slots are not in field order: avatar 1, container 0, date 4, last
        // message 3, name 2, unread bubble 5, header 6, preview image 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.stfalcon.chatkit.utils.ShapeImageView) bindings[7]
            );
        // Each mapped view's tag is reset to null; setRootTag then records this binding on the
        // root view, where a later bind on the same root can find it.
        this.dialogAvatar.setTag(null);
        this.dialogContainer.setTag(null);
        this.dialogDate.setTag(null);
        this.dialogLastMessage.setTag(null);
        this.dialogName.setTag(null);
        this.dialogUnreadBubble.setTag(null);
        this.fromTo.setTag(null);
        this.lastMessageImage.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll queues the first pass; sourceId 1 comes
        // back unchanged in _internalCallbackOnClick.
        mCallback1 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        this.dialogContainer.setOnClickListener(mCallback1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 alone passes the 0x3 test in executeBindings, so
                // any pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and it matches the id given to notifyPropertyChanged in
        // setViewModel. Any other id returns false and leaves the binding untouched. A value of
        // the wrong type throws ClassCastException.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a setter running during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel viewModel = mViewModel;
        // A null model skips every view, so the row keeps whatever it last showed. For example,
        // setViewModel(null) gives flags 0x1, 0x1 & 0x3 is nonzero, but the null check stops the
        // update.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Several model methods need a Context to build their text, so the root view's Context
            // is read once for all of them.
            android.content.Context context = getRoot().getContext();
            com.raltalor.carrier.app.BindingAdapterUtils.setImageResIfNonNull(this.dialogAvatar, viewModel.getIcon());
            com.raltalor.carrier.app.BindingAdapterUtils.setStringOrGone(this.fromTo, viewModel.getConversationHeader(context));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogName, viewModel.conversationName(context));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogLastMessage, viewModel.message(context));
            com.raltalor.carrier.ui.main.chat.list.ConversationImageLoader.protectedPreviewImageShowOrGone(this.lastMessageImage, viewModel.previewImage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogDate, viewModel.getTime());
            com.raltalor.carrier.app.BindingAdapterUtils.setStringOrGone(this.dialogUnreadBubble, viewModel.getUnread());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local variable; with no model set, the click is dropped.
        com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onItemClick(callbackArg_0);
        }
    }
}
