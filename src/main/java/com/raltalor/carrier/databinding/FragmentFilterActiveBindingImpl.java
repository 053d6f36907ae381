/*
 * Drives the active-shipment filter screen from an ActiveFilterViewModel. Three dirty bits drive
 * each pass: 0x1 for the view model's uncovered-filter LiveData, 0x2 for the view model itself,
 * and 0x4 for a full invalidation. setViewModel and the change callbacks set these bits.
 * executeBindings then reads the view model, re-registers the LiveData and updates only the views
 * whose inputs are dirty. A separate boolean records whether the insets padding adapter has run
 * before.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentFilterActiveBindingImpl extends FragmentFilterActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are absent because those views are bound to expressions and are tracked
        // without ids; the array size passed below is 19 (slots 0 to 18).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.clearFilters, 7);
        sViewsWithIds.put(R.id.shipmentStatus, 8);
        sViewsWithIds.put(R.id.assignedToGroup, 9);
        sViewsWithIds.put(R.id.phoneNumberChip, 10);
        sViewsWithIds.put(R.id.unitChip, 11);
        sViewsWithIds.put(R.id.carrierChip, 12);
        sViewsWithIds.put(R.id.manualUpdatesChip, 13);
        sViewsWithIds.put(R.id.serviceTeam, 14);
        sViewsWithIds.put(R.id.pickUpLayout, 15);
        sViewsWithIds.put(R.id.deliveryLayout, 16);
        sViewsWithIds.put(R.id.showContainer, 17);
        sViewsWithIds.put(R.id.show, 18);
    }
    // value passed as the previous state to the insets padding adapter
    private boolean mOldBooleanTrue;

    public FragmentFilterActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 19 slots, including views reached without ids, before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFilterActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the LiveData and slot 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.raltalor.carrier.app.view.filter.DateTimeFilterView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.raltalor.carrier.app.view.filter.DateTimeFilterView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[11]
            );
        // Views bound to expressions have their placeholder tags cleared, so later lookups do not
        // mistake them for unbound views.
        this.deliveryDates.setTag(null);
        this.location.setTag(null);
        this.locationTitle.setTag(null);
        this.nestedScrollView.setTag(null);
        this.pickUpDates.setTag(null);
        setRootTag(root);
        // Forces a first pass with flag 0x4 set, so the insets padding is applied once even
        // without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full pass recomputes everything anyway, and this
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 after setViewModel until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's leaves the value unused and returns false.
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.active.filter.ActiveFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.active.filter.ActiveFilterViewModel ViewModel) {
        // Registers the new model as observed field 1; passing null drops the earlier
        // registration, so an old model stops triggering rebinds.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks both the date data and the location visibility as needing recomputation, since
            // both checks in executeBindings match 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know that its viewModel property changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the LiveData registered in
        // executeBindings, 1 for the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPropertiesUncoveredFilterLiveData((androidx.lifecycle.LiveData<com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.active.filter.ActiveFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPropertiesUncoveredFilterLiveData(androidx.lifecycle.LiveData<com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel> ViewModelPropertiesUncoveredFilterLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0; it sets only 0x1, so the next pass refreshes
        // the dates but skips the visibility update (0x1 & 0x6 is 0).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.active.filter.ActiveFilterViewModel ViewModel, int fieldId) {
        // Only a change notified for all properties (fieldId 0) marks the model dirty; a change to
        // a single named property returns false and triggers no rebind.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLocationVisible = false;
        com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel viewModelPropertiesUncoveredFilterGetValue = null;
        com.raltalor.carrier.ui.main.shipment.active.filter.ActiveFilterViewModel viewModel = mViewModel;
        com.raltalor.carrier.app.Properties viewModelProperties = null;
        androidx.lifecycle.LiveData<com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel> viewModelPropertiesUncoveredFilterLiveData = null;
        com.raltalor.carrier.app.view.filter.DateTimeFilterView.Data viewModelPropertiesUncoveredFilterGetValueDeliveryDate = null;
        com.raltalor.carrier.app.view.filter.DateTimeFilterView.Data viewModelPropertiesUncoveredFilterGetValuePickUpDate = null;

        // 0x7 matches any of the three bits; every path below starts from the view model, so with
        // a null model every value stays null or false.
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility depends only on the model, so a change to the LiveData alone (0x1) does
            // not call locationVisible again.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.locationVisible()
                    if (viewModel != null) {
                        viewModelLocationVisible = viewModel.locationVisible();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.properties
                    viewModelProperties = viewModel.getProperties();
                }


                if (viewModelProperties != null) {
                    // read viewModel.properties.uncoveredFilterLiveData
                    viewModelPropertiesUncoveredFilterLiveData = viewModelProperties.getUncoveredFilterLiveData();
                }
                // Runs on every dirty pass, so a new properties object or LiveData replaces the
                // old registration in slot 0; null unregisters it.
                updateLiveDataRegistration(0, viewModelPropertiesUncoveredFilterLiveData);


                if (viewModelPropertiesUncoveredFilterLiveData != null) {
                    // read viewModel.properties.uncoveredFilterLiveData.getValue()
                    viewModelPropertiesUncoveredFilterGetValue = viewModelPropertiesUncoveredFilterLiveData.getValue();
                }


                // An empty LiveData value leaves both dates null, and the adapters below then
                // receive null.
                if (viewModelPropertiesUncoveredFilterGetValue != null) {
                    // read viewModel.properties.uncoveredFilterLiveData.getValue().deliveryDate
                    viewModelPropertiesUncoveredFilterGetValueDeliveryDate = viewModelPropertiesUncoveredFilterGetValue.getDeliveryDate();
                    // read viewModel.properties.uncoveredFilterLiveData.getValue().pickUpDate
                    viewModelPropertiesUncoveredFilterGetValuePickUpDate = viewModelPropertiesUncoveredFilterGetValue.getPickUpDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both date views are refreshed on any dirty bit, because they depend on the model,
            // the LiveData and a full invalidation.
            com.raltalor.carrier.app.BindingAdapterUtils.setData(this.deliveryDates, viewModelPropertiesUncoveredFilterGetValueDeliveryDate);
            com.raltalor.carrier.app.BindingAdapterUtils.setData(this.pickUpDates, viewModelPropertiesUncoveredFilterGetValuePickUpDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Shown or hidden together, so the title never appears without its section.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.location, viewModelLocationVisible);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.locationTitle, viewModelLocationVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (0x4). The field passed in third position is false
            // the first time and true afterwards, so the adapter can tell a repeat call from the
            // first one.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, this.mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set after the adapter call, so the first call saw false.
            this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.properties.uncoveredFilterLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
