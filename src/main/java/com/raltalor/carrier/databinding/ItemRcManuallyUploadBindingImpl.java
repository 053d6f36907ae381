/*
 * Binds one manually-uploaded list item: a clickable ConstraintLayout root whose margin comes from
 * an UploadManuallyItemViewModel. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. Each
 * set bit schedules executeBindings, which applies the margin and attaches the click listener only
 * on a full invalidation. Clicks come back through _internalCallbackOnClick to whichever view
 * model is current at click time.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.generated.callback.OnClickListener;

public class ItemRcManuallyUploadBindingImpl extends ItemRcManuallyUploadBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because there are no id-only views, so mapBindings locates only the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemRcManuallyUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a single slot; index 0 is the root view, which the private constructor reads
        // back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRcManuallyUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        // The listener built just above carries source id 1, which returns as sourceId in
        // _internalCallbackOnClick. The flags start at -1L (every bit set), and invalidateAll
        // narrows them to the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 forces every branch of executeBindings, so any
                // pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame share one pass.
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
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.rc.UploadManuallyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.rc.UploadManuallyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone re-applies the margin but leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so changes inside the view model show only after setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock. A change made during this pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0.0f when the view model is null, so clearing it resets the root margin to zero.
        float viewModelMargin = 0.0f;
        com.raltalor.carrier.ui.main.shipment.rc.UploadManuallyItemViewModel viewModel = mViewModel;

        // True after either bit. For example, setViewModel on a bound item leaves flags at 0x1, so
        // the margin branches run and the 0x2 listener branch is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.margin
                    viewModelMargin = viewModel.getMargin();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is set only on a full invalidation.
            this.rootView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setLayoutMargin(this.rootView, viewModelMargin);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltalor.carrier.ui.main.shipment.rc.UploadManuallyItemViewModel viewModel = mViewModel;

        // Reads mViewModel when the click happens, not when binding ran. With no view model set,
        // the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
