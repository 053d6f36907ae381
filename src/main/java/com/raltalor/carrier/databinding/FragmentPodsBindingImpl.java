/*
 * Binds the pods layout: the toolbar subtitle and up navigation, plus the RecyclerView items taken
 * from a LiveData list in the view model. mDirtyFlags packs four bits: 0x1 for a pods value
 * change, 0x2 for a new lifecycle, 0x4 for a new view model and 0x8 for a full invalidation.
 * Setters raise their bit and request a rebind, and onFieldChange raises 0x1 when the registered
 * LiveData changes. executeBindings swaps the flags out. On 0x4 or 0x8 it re-reads the LiveData
 * and subtitle, on 0x8 alone it wires navigation, and on any bit it refreshes the list.
 */
package com.raltalor.carrier.databinding;

import com.raltalor.carrier.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentPodsBindingImpl extends FragmentPodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views need id entries. The toolbar (slot 1) and list (slot 2) are found by
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // values
    @Nullable
    private androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.details.pods.PodItemViewModel>>> mViewModelPods;
    /**
     * All bits start set, until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentPodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root and 1 to 5 are the views passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot that the pods LiveData occupies.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // 3 and 9 are the ids the two setters report through notifyPropertyChanged. Unknown ids
        // return false.
        if (3 == variableId) {
            setLifecycle((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.details.pods.PodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLifecycle(@Nullable androidx.lifecycle.LifecycleOwner Lifecycle) {
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            // Bit 0x2 falls only within mask 0xf, so a new owner re-sets the items without
            // re-reading the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.pods.PodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the pods LiveData and the subtitle again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Its index doubles as the bit, so 1L << 0 gives 0x1.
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
        androidx.lifecycle.LifecycleOwner lifecycle = mLifecycle;
        com.raltalor.carrier.ui.main.shipment.details.pods.PodsViewModel viewModel = mViewModel;
        // 0xc is 0x4 | 0x8, so this block runs after a new view model or a full invalidation, not
        // after a data change (0x1) alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.pods once per view model: each read makes a new LiveData
            mViewModelPods = viewModel != null ? viewModel.getPods() : null;
            // Moves the slot 0 observer to the new LiveData and drops the previous one; passing
            // null just unregisters.
            updateLiveDataRegistration(0, mViewModelPods);
            this.toolbar.setSubtitle(viewModel != null ? viewModel.subtitle(getRoot().getContext()) : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Up navigation is wired once, on the full pass.
            com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
        // 0xf matches any bit. For example, a LiveData change alone (0x1) skips both blocks above
        // and only re-reads getValue from the cached mViewModelPods.
        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model or no value yet, null is passed as the items.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.rv, mViewModelPods != null ? mViewModelPods.getValue() : null, lifecycle);
        }
    }
}
