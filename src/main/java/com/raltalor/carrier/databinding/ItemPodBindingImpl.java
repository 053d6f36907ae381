/*
 * Binds a delivery point block made of a title and a list. On a new model (bit 0x2) or
 * invalidateAll (0x4), executeBindings asks the model for a LiveData list, caches it, registers it
 * as local field 0 and sets the title. When that LiveData emits, onFieldChange sets bit 0x1. The
 * second step runs for any of the three bits and pushes the list's current value into the
 * RecyclerView. As with any LiveData in a binding, emissions are observed only while the binding
 * has a lifecycle owner set.
 */
package com.raltalor.carrier.databinding;

import com.raltalor.carrier.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemPodBindingImpl extends ItemPodBinding {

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
    // values
    @Nullable
    private androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> mViewModelDetailsList;
    private long mDirtyFlags = -1L;

    public ItemPodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the details LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and the 0x7 masks, so the LiveData, the title and the
                // list are all refreshed.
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
            setViewModel((com.raltalor.carrier.ui.main.shipment.details.pods.PodItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.pods.PodItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 because bit 0x1 belongs to the LiveData field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists, so a LiveData emission sets bit 0x1, and returning true schedules a
        // rebind.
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
        com.raltalor.carrier.ui.main.shipment.details.pods.PodItemViewModel viewModel = mViewModel;
        // The mask leaves out 0x1, so an emission alone does not fetch a new LiveData or reset the
        // title. For example, flags 0x1 give 0x1 & 0x6 = 0, so this block is skipped, but 0x1 &
        // 0x7 is nonzero, so the list still updates.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.detailsList(context) once per view model: each call makes a new LiveData
            mViewModelDetailsList = viewModel != null ? viewModel.detailsList(getRoot().getContext()) : null;
            // The new registration replaces the observer on the previous LiveData; registering
            // null drops it.
            updateLiveDataRegistration(0, mViewModelDetailsList);
            // With a null model the title is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModel != null ? viewModel.deliveryPointTitle(getRoot().getContext()) : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // getValue() can still be null before the first emission, in which case null items are
            // handed to the RecyclerView.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setRecyclerViewItems(this.rv, mViewModelDetailsList != null ? mViewModelDetailsList.getValue() : null, (androidx.lifecycle.LifecycleOwner) null);
        }
    }
}
