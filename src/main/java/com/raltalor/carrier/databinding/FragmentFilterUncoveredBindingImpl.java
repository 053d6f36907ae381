/*
 * Keeps the uncovered-shipment filter screen in step with an UncoveredFilterViewModel and the
 * filter LiveData it exposes through its properties object. Each change source sets a bit in
 * mDirtyFlags and then requests a rebind: setViewModel and view model notices set 0x2, a LiveData
 * emission sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the lock and walks from the view model through properties and the LiveData to its current value.
 * It then sends the pick-up and delivery dates, the shared date chips and the location visibility
 * to the views whose bits call for them. If any link in that chain is missing, the values after it
 * stay null.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;

public class FragmentFilterUncoveredBindingImpl extends FragmentFilterUncoveredBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id go in this map, and they fill slots 5 to 12. Slots 0 to 4 hold
        // the views with bound values, and the 13 passed to mapBindings is one above the highest
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.clearFilters, 7);
        sViewsWithIds.put(R.id.serviceTeam, 8);
        sViewsWithIds.put(R.id.pickUpLayout, 9);
        sViewsWithIds.put(R.id.deliveryLayout, 10);
        sViewsWithIds.put(R.id.showContainer, 11);
        sViewsWithIds.put(R.id.show, 12);
    }
    /**
     * Old value of the constant true handed to the insets adapter. It is false during the first
     * full pass and true from then on, so every later full pass passes true as the old value.
     */
    private boolean mOldBooleanTrue;

    public FragmentFilterUncoveredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFilterUncoveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the filter LiveData and 1 for the view model. The casts follow
        // the parent's parameter order, and the toolbar here is found by id at slot 6 and gets no
        // bound value.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.raltalor.carrier.app.view.filter.DateTimeFilterView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.raltalor.carrier.app.view.filter.DateTimeFilterView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Sets the tags on the five bound views to null after mapping; setRootTag then links this
        // binding to the root view.
        this.deliveryDates.setTag(null);
        this.location.setTag(null);
        this.locationTitle.setTag(null);
        this.nestedScrollView.setTag(null);
        this.pickUpDates.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and requests the first rebind, which runs
        // every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and the 0x7 masks, so setting it alone re-reads and
                // re-applies everything.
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
        // Only id 9 is handled; any other id leaves the state untouched and returns false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.uncovered.filter.UncoveredFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.uncovered.filter.UncoveredFilterViewModel ViewModel) {
        // Moves the slot 1 observation to the new view model. Flag 0x2 then makes the next pass
        // re-read the location visibility, the date chips and the filter chain.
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
        // Slot 0 changes come from the filter LiveData and slot 1 changes from the view model; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPropertiesUncoveredFilterLiveData((androidx.lifecycle.LiveData<com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.uncovered.filter.UncoveredFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPropertiesUncoveredFilterLiveData(androidx.lifecycle.LiveData<com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel> ViewModelPropertiesUncoveredFilterLiveData, int fieldId) {
        // A LiveData emission arrives with field id 0 and marks only 0x1, so the next pass
        // refreshes just the two date views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.uncovered.filter.UncoveredFilterViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of the whole view model and is treated like setting a new one.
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
        // Taking and zeroing the flags together means a change raised while the views update sets
        // new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.shipment.uncovered.filter.UncoveredFilterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel> viewModelPropertiesUncoveredFilterLiveData = null;
        com.raltalor.carrier.app.Properties viewModelProperties = null;
        com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel viewModelPropertiesUncoveredFilterLiveDataValue = null;
        boolean viewModelLocationVisible = false;
        com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange[] viewModelDateChips = null;
        com.raltalor.carrier.app.view.filter.DateTimeFilterView.Data viewModelPropertiesUncoveredFilterLiveDataValuePickUpDate = null;
        com.raltalor.carrier.app.view.filter.DateTimeFilterView.Data viewModelPropertiesUncoveredFilterLiveDataValueDeliveryDate = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // On a pass with only 0x1 these stay false and null, but the calls that use them
                // are skipped as well, so the views keep their earlier chips and visibility.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.locationVisible()
                    viewModelLocationVisible = viewModel.locationVisible();
                    // read viewModel.dateChips
                    viewModelDateChips = viewModel.getDateChips();
                }

                // The filter chain is read for any flag. For example, dirtyFlags 0x1 reads
                // properties, the LiveData, its value and both dates, and then only the two
                // setData calls run.
                if (viewModel != null) {
                    // read viewModel.properties
                    viewModelProperties = viewModel.getProperties();
                }

                if (viewModelProperties != null) {
                    // read viewModel.properties.UncoveredFilterLiveData
                    viewModelPropertiesUncoveredFilterLiveData = viewModelProperties.getUncoveredFilterLiveData();
                }
                // Registered again on each pass so that a different LiveData from properties
                // replaces the one observed before; it is null when the view model or its
                // properties is missing.
                updateLiveDataRegistration(0, viewModelPropertiesUncoveredFilterLiveData);


                if (viewModelPropertiesUncoveredFilterLiveData != null) {
                    // read viewModel.properties.UncoveredFilterLiveData.getValue()
                    viewModelPropertiesUncoveredFilterLiveDataValue = viewModelPropertiesUncoveredFilterLiveData.getValue();
                }


                // If the LiveData holds no value yet, both dates stay null and each date view
                // receives null through setData.
                if (viewModelPropertiesUncoveredFilterLiveDataValue != null) {
                    // read viewModel.properties.UncoveredFilterLiveData.getValue().pickUpDate
                    viewModelPropertiesUncoveredFilterLiveDataValuePickUpDate = viewModelPropertiesUncoveredFilterLiveDataValue.getPickUpDate();
                    // read viewModel.properties.UncoveredFilterLiveData.getValue().deliveryDate
                    viewModelPropertiesUncoveredFilterLiveDataValueDeliveryDate = viewModelPropertiesUncoveredFilterLiveDataValue.getDeliveryDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // One date chips array feeds both the delivery view and the pick-up view.
                com.raltalor.carrier.app.BindingAdapterUtils.chipsArray(this.deliveryDates, viewModelDateChips);
                com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.location, viewModelLocationVisible);
                com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.locationTitle, viewModelLocationVisible);
                com.raltalor.carrier.app.BindingAdapterUtils.chipsArray(this.pickUpDates, viewModelDateChips);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                com.raltalor.carrier.app.BindingAdapterUtils.setData(this.deliveryDates, viewModelPropertiesUncoveredFilterLiveDataValueDeliveryDate);
                com.raltalor.carrier.app.BindingAdapterUtils.setData(this.pickUpDates, viewModelPropertiesUncoveredFilterLiveDataValuePickUpDate);
        }
        // Only passes that carry 0x4, which only invalidateAll sets, apply the insets padding.
        if ((dirtyFlags & 0x4L) != 0) {

                com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, false, true, false, false);
        }
        // Set after the adapter call so that the first full pass has already handed over false as
        // the old value.
        if ((dirtyFlags & 0x4L) != 0) {
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.properties.UncoveredFilterLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
