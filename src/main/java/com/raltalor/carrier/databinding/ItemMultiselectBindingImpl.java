/*
 * Shows a selectable row whose check mark follows an ObservableBoolean. executeBindings reads the
 * model's isChecked and the item's name, registers the ObservableBoolean as local field 0, shows
 * the check only while it is true, and sets the name. When the observable changes, onFieldChange
 * sets bit 0x1 and the binding reruns; setViewModel uses bit 0x2 and invalidateAll uses 0x4.
 * Clicks on the root go through callback id 1 to the model's changeState.
 */
package com.raltalor.carrier.databinding;

import com.raltalor.carrier.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemMultiselectBindingImpl extends ItemMultiselectBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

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

    public ItemMultiselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the name and 2 the check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the isChecked observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.check.setTag(null);
        setRootTag(root);
        mCallback1 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        this.mboundView0.setOnClickListener(mCallback1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest of the three bits and is inside the 0x7 mask.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is 0x2 here because 0x1 belongs to the observed isChecked field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so 1L << 0 sets bit 0x1; returning true makes the library
        // schedule a rebind.
        if (localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        java.lang.String name = null;
        // Any of the three bits triggers the pass: observable change 0x1, new model 0x2 or
        // invalidate 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            // Unlike the other rows, a null model still runs the block and resets the row: the
            // check becomes invisible and the name gets null. getItem() must be non-null when a
            // model is set.
            if (viewModel != null) {
                // read viewModel.isChecked
                viewModelIsChecked = viewModel.isChecked();
                // read viewModel.item.name
                name = viewModel.getItem().getName();
            }
            // Registering the new observable, or null, replaces the listener on the previous one,
            // so a discarded model's isChecked no longer triggers rebinds here.
            updateRegistration(0, viewModelIsChecked);
            // INVISIBLE rather than GONE keeps the check's space in the layout while it is hidden.
            this.check.setVisibility(viewModelIsChecked != null && viewModelIsChecked.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks with no model set are ignored.
        com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.changeState(callbackArg_0);
        }
    }
}
