/*
 * Binds a PodDocUploadViewModel to one document row: it shows the file's preview and name, writes
 * name edits back into the item, and passes taps on the image and delete icon to the view model.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings then copies
 * the item's state into the views.
 */
package com.raltalor.carrier.databinding;

import com.raltalor.carrier.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemPodDocumentBindingImpl extends ItemPodDocumentBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.item.fileName
            com.raltalor.carrier.ui.main.shipment.details.pods.PodDocUploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getItem().setFileName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name));
            }
        }
    };
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPodDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPodDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.nameLayout.setTag(null);
        this.name.setTag(null);
        this.delete.setTag(null);
        setRootTag(root);
        mCallback1 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 2);
        this.image.setOnClickListener(mCallback1);
        this.delete.setOnClickListener(mCallback2);
        // Connects the inverse listener to the name field's text changes.
        // nameandroidTextAttrChanged is already assigned here because Java runs field initializers
        // before the constructor body.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameandroidTextAttrChanged);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 9 is accepted. It is the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.details.pods.PodDocUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.pods.PodDocUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 without clearing other bits, so a pending full invalidation still
            // binds.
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
        // Copies and clears the flags under the lock. A setViewModel that arrives during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.shipment.details.pods.PodDocUploadViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits. After the constructor's invalidateAll (0x2) or a later
        // setViewModel (0x1), every view is rebound from the view model. With no view model set,
        // the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            boolean mutable = viewModel.getMutable();
            com.raltalor.carrier.ui.main.chat.list.ConversationImageLoader.protectedPreviewImage(this.image, viewModel.getItem().getFileId(), null, R.drawable.ic_document, R.drawable.ic_document);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModel.getItem().getFileName());
            com.raltalor.carrier.app.BindingAdapterUtils.bindTextChange(this.nameLayout, viewModel.getRule());
            // When mutable is false, the name field is locked and the delete icon is removed from
            // the layout with GONE. When it is true, both are enabled and shown.
            this.name.setEnabled(mutable);
            this.delete.setVisibility(mutable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click listeners end here. sourceId is ignored and the clicked view is passed on, so
        // onItemClick can tell the image from the delete icon only by that view.
        com.raltalor.carrier.ui.main.shipment.details.pods.PodDocUploadViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onItemClick(callbackArg_0);
        }
    }
}
