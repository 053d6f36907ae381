/*
 * Fills a document row. mapBindings finds the root LinearLayout, the preview image and the name
 * text. setViewModel stores a DocumentItemViewModel and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings loads the preview through ConversationImageLoader using the item's file id, the
 * model's corner radius and ic_document, then sets the file name. Clicks on the root layout travel
 * through callback id 1 to the model's onItemClick.
 */
package com.raltalor.carrier.databinding;

import com.raltalor.carrier.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemDocumentBindingImpl extends ItemDocumentBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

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
    private long mDirtyFlags = -1L;

    public ItemDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the preview and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes name before preview, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preview.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        mCallback1 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        // The listener sits on the whole row, so a tap anywhere on it counts.
        this.mboundView0.setOnClickListener(mCallback1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so this forces a full pass.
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
        // Only variable id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; together with 0x2 it forms the 0x3 mask checked during
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observables, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel viewModel = mViewModel;
        // A null model leaves the preview and name as they were.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.item.fileId
            com.raltalor.carrier.ui.main.chat.list.ConversationImageLoader.protectedPreviewImage(this.preview, viewModel.getItem().getFileId(), viewModel.getCornerRadius(), R.drawable.ic_document, R.drawable.ic_document);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModel.getFileName());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks that arrive while no model is set are ignored.
        com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onItemClick(callbackArg_0);
        }
    }
}
