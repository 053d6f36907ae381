/*
 * Binds a ShipmentsViewModel to a list screen: a text view shows a no-result message, a container
 * is shown or hidden by whether the list is empty, and a recycler view receives typed items.
 * Setting the view model, or a change in either observed LiveData, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * what the set bits need, and pushes the values into the views. Observers are registered again on
 * each pass, so a new view model moves observation to its own LiveData objects.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;

public class FragmentUncoveredListBindingImpl extends FragmentUncoveredListBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id; this map tells mapBindings
     * which array slot to put each one in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // main_content goes to slot 4, the last of the five slots requested below.
        sViewsWithIds.put(R.id.main_content, 4);
    }

    public FragmentUncoveredListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, 0 to 4; the private constructor casts each slot to the view type it
        // expects, so slot numbers here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUncoveredListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, used below as 0 for the no-result message, 1 for the item list
        // and 2 for the view model itself.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that were used to locate these views; mainContent was found by id and is
        // left alone.
        this.noResultTV.setTag(null);
        this.noResultsContainer.setTag(null);
        this.refresh.setTag(null);
        this.rv.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first pass can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the initial-binding bit alone; it is enough
                // because 0x8 falls inside every mask executeBindings tests (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel ViewModel) {
        // Observes the new view model in slot 2 and drops any observer on the previous one; a null
        // argument just removes it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that the viewModel variable changed, separately
        // from the rebind scheduled next.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true marks this binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResultUncoveredContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUncovered((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel>>>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoResultUncoveredContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoResultUncovered, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other field id returns false
        // and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUncovered(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel>>> ViewModelUncovered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) counts; a change to a single property is
        // ignored, because nothing here reads properties of the view model directly.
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
        // The bits are copied and cleared in one locked step, so a change that comes in during the
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel viewModel = mViewModel;
        java.lang.String viewModelNoResultUncoveredContextAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoResultUncovered = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel>>> viewModelUncovered = null;
        boolean viewModelUncoveredAndroidxLifecycleLiveDataGetValueIsEmpty = false;
        int viewModelUncoveredAndroidxLifecycleLiveDataGetValueIsEmptyViewVISIBLEViewGONE = 0;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel>> viewModelUncoveredAndroidxLifecycleLiveDataGetValueJavaUtilList = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: the message LiveData changed, the view model was
                // replaced, or this is the first pass.
                if ((dirtyFlags & 0xdL) != 0) {

                        // noResultUncovered is called again on each such pass and whatever
                        // LiveData it returns becomes the observed one; with no view model it
                        // stays null and the text is set to null.
                        if (viewModel != null) {
                            // read getRoot().getContext()
                            android.content.Context getRootContext = getRoot().getContext();
                            // read viewModel.noResultUncovered(getRoot().getContext())
                            viewModelNoResultUncovered = viewModel.noResultUncovered(getRootContext);
                        }
                        // Registering null drops the slot-0 observer.
                        updateLiveDataRegistration(0, viewModelNoResultUncovered);


                        if (viewModelNoResultUncovered != null) {
                            // read viewModel.noResultUncovered(getRoot().getContext()).getValue()
                            viewModelNoResultUncoveredContextAndroidxLifecycleLiveDataGetValue = viewModelNoResultUncovered.getValue();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8: the list changed, the view model was replaced, or this
                // is the first pass.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uncovered
                            viewModelUncovered = viewModel.getUncovered();
                        }
                        updateLiveDataRegistration(1, viewModelUncovered);


                        if (viewModelUncovered != null) {
                            // read viewModel.uncovered.getValue()
                            viewModelUncoveredAndroidxLifecycleLiveDataGetValueJavaUtilList = viewModelUncovered.getValue();
                        }
                        // A null list leaves isEmpty false, so the container is hidden: a null
                        // list gives GONE, an empty list gives VISIBLE, and a one-item list gives
                        // GONE.
                        if(viewModelUncoveredAndroidxLifecycleLiveDataGetValueJavaUtilList != null) {
                            // read viewModel.uncovered.getValue().isEmpty
                            viewModelUncoveredAndroidxLifecycleLiveDataGetValueIsEmpty = viewModelUncoveredAndroidxLifecycleLiveDataGetValueJavaUtilList.isEmpty();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelUncoveredAndroidxLifecycleLiveDataGetValueIsEmpty) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // read viewModel.uncovered.getValue().isEmpty ? View.VISIBLE : View.GONE
                        viewModelUncoveredAndroidxLifecycleLiveDataGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelUncoveredAndroidxLifecycleLiveDataGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The text is written only when one of its inputs changed; otherwise the local stays null
        // and is not applied.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultTV, viewModelNoResultUncoveredContextAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.noResultsContainer.setVisibility(viewModelUncoveredAndroidxLifecycleLiveDataGetValueIsEmptyViewVISIBLEViewGONE);
            // The list may be null here when there is no view model or no value yet, and no
            // lifecycle owner is passed.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.rv, viewModelUncoveredAndroidxLifecycleLiveDataGetValueJavaUtilList, (androidx.lifecycle.LifecycleOwner)(null));
        }
        // Only a pass that includes the initial-binding bit calls disableAnimation on the list.
        if ((dirtyFlags & 0x8L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.disableAnimation(this.rv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noResultUncovered(getRoot().getContext())
        flag 1 (0x2L): viewModel.uncovered
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.uncovered.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.uncovered.getValue().isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
