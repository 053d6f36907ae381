/*
 * Binds a ShipmentsViewModel to a list screen made of a swipe-refresh root, a no-results container
 * with a text view, and a RecyclerView. setViewModel and the LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then re-reads only the view-model values whose bits are set. Three observer slots
 * feed onFieldChange: 0 for the active list LiveData, 1 for the no-result text LiveData, and 2 for
 * the view model itself.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltalor.carrier.R;

public class FragmentActiveListBindingImpl extends FragmentActiveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only main_content is found by its id, at index 4 of the bindings array; the other four
        // views are found by layout tags and fill indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 4);
    }

    // Dirty bits: 0x1 viewModel.active, 0x2 viewModel.noResultActive(context), 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public FragmentActiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a five-slot array of views, indexed the
        // way the private constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observer slots used by updateRegistration and
        // updateLiveDataRegistration; bindings[0] is the refresh root and bindings[4] is the
        // main_content frame.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.noResultTV.setTag(null);
        this.noResultsContainer.setTag(null);
        this.refresh.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Marks the first pass, so executeBindings runs every setter once, including the
        // RecyclerView animation call that only the initial bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the single
                // initial-bind bit, which every mask in executeBindings includes.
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
        // 9 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // leaves the variable unset and returns false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel ViewModel) {
        // Observes the view model in slot 2, so its own change notifications come back through
        // onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both the 0xd and 0xe masks, so a new view model re-reads both
            // the list and the no-result text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot to the handler that sets the matching dirty bit; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel>>>) object, fieldId);
            case 1 :
                return onChangeViewModelNoResultActiveContext((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel>>> ViewModelActive, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultActiveContext(LiveData<String> ViewModelNoResultActiveContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a change that arrives during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel>> viewModelActiveGe = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel>>> viewModelActive = null;
        java.lang.String viewModelNoResultActiveContextGetValue = null;
        boolean viewModelActiveGeEmpty = false;
        com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoResultActiveContext = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: a list change, a new view model or the first pass; a text-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.getActive();
                }
                // Re-points slot 0 at whatever LiveData the view model now returns, so later value
                // changes arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelActive);


                if (viewModelActive != null) {
                    // read viewModel.active.getValue()
                    viewModelActiveGe = viewModelActive.getValue();
                }


                // The empty flag stays false when the LiveData or its value is null, so only a
                // present but empty list passes true to setIsVisible.
                if (viewModelActiveGe != null) {
                    // read viewModel.active.getValue().isEmpty()
                    viewModelActiveGeEmpty = viewModelActiveGe.isEmpty();
                }
            }
            // 0xe is 0x2|0x4|0x8; a list-only change (0x1) leaves the text untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noResultActive(context)
                    viewModelNoResultActiveContext = viewModel.noResultActive(getRoot().getContext());
                }
                updateLiveDataRegistration(1, viewModelNoResultActiveContext);


                if (viewModelNoResultActiveContext != null) {
                    // read viewModel.noResultActive(context).getValue()
                    viewModelNoResultActiveContextGetValue = viewModelNoResultActiveContext.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultTV, viewModelNoResultActiveContextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.noResultsContainer, viewModelActiveGeEmpty);
            // The list, possibly null, goes to the RecyclerView with a null lifecycle owner.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.rv, viewModelActiveGe, (androidx.lifecycle.LifecycleOwner)null);
        }
        // Only the initial-bind bit reaches this, so the call repeats only after another
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.disableAnimation(this.rv, true);
        }
    }
}
