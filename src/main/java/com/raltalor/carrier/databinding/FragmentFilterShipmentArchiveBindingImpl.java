/*
 * Keeps the archive-shipment filter screen's views in step with an ArchiveShipmentViewModel and
 * its filter LiveData. Each change records a bit in mDirtyFlags and asks for a rebind:
 * setViewModel and the view model's own change notices set 0x2, the filter LiveData sets 0x1, and
 * invalidateAll sets 0x4. executeBindings later takes and clears those bits under the lock. It
 * then pushes only the values whose bits are set into the date filter view, the two location
 * views, the scroll view padding and the toolbar. Until a view model is set, the chips, dates and
 * location visibility reach the views as null or false.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;

public class FragmentFilterShipmentArchiveBindingImpl extends FragmentFilterShipmentArchiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. The ids here fill slots 5 to 16, and
        // slots 0 to 4 are the views with bound values, so the 17 passed to mapBindings is one
        // above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.clearFilters, 6);
        sViewsWithIds.put(R.id.nested_scroll_content, 7);
        sViewsWithIds.put(R.id.shipmentCategory, 8);
        sViewsWithIds.put(R.id.shipmentStatus, 9);
        sViewsWithIds.put(R.id.shipmentChip, 10);
        sViewsWithIds.put(R.id.quoteChip, 11);
        sViewsWithIds.put(R.id.serviceTeam, 12);
        sViewsWithIds.put(R.id.pickUpLayout, 13);
        sViewsWithIds.put(R.id.deliveryLayout, 14);
        sViewsWithIds.put(R.id.showContainer, 15);
        sViewsWithIds.put(R.id.show, 16);
    }
    /**
     * Old value of the constant true passed to applySystemWindowInsetsPadding. It is false during
     * the first pass that carries flag 0x4 and is set to true afterwards, so every later full pass
     * passes true as the old value.
     */
    private boolean mOldBooleanTrue;

    public FragmentFilterShipmentArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFilterShipmentArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the filter LiveData and slot 1 for the
        // view model. The casts must follow the parent constructor's parameter order, so
        // bindings[0], the root, goes into nestedScrollView, while nested_scroll_content sits at
        // slot 7.
        super(bindingComponent, root, 2
            , (com.raltalor.carrier.app.view.filter.DateTimeFilterView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Sets the tags on the bound views to null once mapping has found them; setRootTag then
        // links this binding to the root view.
        this.archiveDates.setTag(null);
        this.location.setTag(null);
        this.locationTitle.setTag(null);
        this.nestedScrollView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and requests the first rebind, so that pass
        // runs every branch, including the one-time padding and toolbar setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because 0x4 lies inside both the 0x6 and the 0x7
                // masks and so triggers every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting; executeBindings clears all of them at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled. For any other id nothing is stored, and the false result
        // tells the caller that this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel ViewModel) {
        // Moves the slot 1 observation to the new view model so that its change notices reach
        // onChangeViewModel; flag 0x2 then makes the next pass re-read the chips, the location
        // visibility and the filter.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot: slot 0 is the filter LiveData and slot 1 is the view model. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilter((androidx.lifecycle.LiveData<com.raltalor.carrier.ui.main.shipment.archive.filter.ArchiveFilterModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilter(androidx.lifecycle.LiveData<com.raltalor.carrier.ui.main.shipment.archive.filter.ArchiveFilterModel> ViewModelFilter, int fieldId) {
        // An emission arrives with field id 0 and marks only 0x1, so the next pass pushes only the
        // dates again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole view model and marks 0x2, the same bit
        // setViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel viewModel = mViewModel;
        com.raltalor.carrier.ui.main.shipment.archive.filter.ArchiveFilterModel viewModelFilterValue = null;
        androidx.lifecycle.LiveData<com.raltalor.carrier.ui.main.shipment.archive.filter.ArchiveFilterModel> viewModelFilter = null;
        boolean viewModelLocationVisible = false;
        com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange[] viewModelArchiveDateChips = null;
        com.raltalor.carrier.app.view.filter.DateTimeFilterView.Data viewModelFilterValueDates = null;

        // Any flag reads the filter chain. For example, a filter emission leaves dirtyFlags at
        // 0x1: the filter and its dates are read and setData runs, while the 0x6 reads and the
        // chips and visibility calls are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                }
                // Re-registers slot 0 on every pass that reads the filter, so a different LiveData
                // from a new view model is observed in place of the old one. With no view model,
                // the slot receives null.
                updateLiveDataRegistration(0, viewModelFilter);


                if (viewModelFilter != null) {
                    // read viewModel.filter.getValue()
                    viewModelFilterValue = viewModelFilter.getValue();
                }


                // read viewModel.filter.getValue().getDates()
                viewModelFilterValueDates = (viewModelFilterValue) != null ? viewModelFilterValue.getDates() : null;

                // Chips and location visibility come from the view model itself, so they are read
                // only for 0x2 or 0x4; with no view model they stay null and false.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.archiveDateChips
                    viewModelArchiveDateChips = viewModel.getArchiveDateChips();
                    // read viewModel.locationVisible()
                    viewModelLocationVisible = viewModel.locationVisible();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.raltalor.carrier.app.BindingAdapterUtils.chipsArray(this.archiveDates, viewModelArchiveDateChips);
                com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.location, viewModelLocationVisible);
                com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.locationTitle, viewModelLocationVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                com.raltalor.carrier.app.BindingAdapterUtils.setData(this.archiveDates, viewModelFilterValueDates);
        }
        // Only invalidateAll sets 0x4, so the padding and the toolbar navigateUp are applied on
        // full passes and never on view model or filter changes alone.
        if ((dirtyFlags & 0x4L) != 0) {

                com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, false, true, false, false);
                com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
        // Flipped after the adapter call so that the first full pass has already passed false as
        // the old value.
        if ((dirtyFlags & 0x4L) != 0) {
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
