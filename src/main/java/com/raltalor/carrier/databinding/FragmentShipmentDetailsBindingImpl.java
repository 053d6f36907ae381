/*
 * Connects the shipment details layout to a ShipmentDetailsViewModel through the androidx data
 * binding runtime. The constructor maps the inflated view tree into a 33-slot array, hands the
 * views to the superclass fields and marks everything dirty. setViewModel and the LiveData
 * observers set bits in mDirtyFlags under the object lock. executeBindings later takes and clears
 * those bits and re-reads only the sources whose own bit, the view model bit or the full-rebind
 * bit is set. It then re-registers observers on the LiveData it read and pushes the values into
 * the views. Bits 0 to 7 each follow one LiveData, bit 8 follows the view model itself and bit 9
 * means a full rebind.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentShipmentDetailsBindingImpl extends FragmentShipmentDetailsBinding  {

    /**
     * Null because the layout binds no included layouts; mapBindings receives it as is and fills
     * no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by resource id and mapped to
        // their slot in the bindings array. Slots 17 to 32 are filled this way, while slots 0 to
        // 16 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.detailsTab, 18);
        sViewsWithIds.put(R.id.mapTab, 19);
        sViewsWithIds.put(R.id.refresh, 20);
        sViewsWithIds.put(R.id.generalInfoContainer, 21);
        sViewsWithIds.put(R.id.routeDetailContainer, 22);
        sViewsWithIds.put(R.id.routeDetail, 23);
        sViewsWithIds.put(R.id.iconCustomerPlace, 24);
        sViewsWithIds.put(R.id.center, 25);
        sViewsWithIds.put(R.id.iconRoute, 26);
        sViewsWithIds.put(R.id.legsTitle, 27);
        sViewsWithIds.put(R.id.shipmentDetailContainer, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.mapContainer, 30);
        sViewsWithIds.put(R.id.cardScrim, 31);
        sViewsWithIds.put(R.id.actionCardView, 32);
    }

    public FragmentShipmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the bindings array length, one slot for each index from 0 to 32 used below.
        // mapBindings walks the root's tree and fills the array before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable fields, matching registration slots 0 to 8 used by
        // updateRegistration and updateLiveDataRegistration. The casts are positional, so each
        // slot must line up with the matching superclass parameter. Reordering either side
        // silently swaps views or throws ClassCastException.
        super(bindingComponent, root, 9
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.view.View) bindings[31]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.view.View) bindings[25]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.raltalor.common.ui.view.HeaderCollapsedView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.raltalor.common.ui.view.HeaderCollapsedView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.raltalor.common.ui.view.HeaderCollapsedView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slots 0 to 16, seventeen views, are the ones with binding expressions that mapBindings
        // located through their layout tags. Clearing each tag once the view is captured leaves no
        // binding tag behind on those views.
        this.actionList.setTag(null);
        this.actions.setTag(null);
        this.cancelled.setTag(null);
        this.carrierCancelled.setTag(null);
        this.chipGroup.setTag(null);
        this.completed.setTag(null);
        this.constraintLayout.setTag(null);
        this.customerCancelled.setTag(null);
        this.driverCancelled.setTag(null);
        this.generalInfo.setTag(null);
        this.legs.setTag(null);
        this.loadedMiles.setTag(null);
        this.loadedMilesTitle.setTag(null);
        this.routeDetails.setTag(null);
        this.scroll.setTag(null);
        this.shipmentDetails.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Forces the first full bind: it replaces the all-ones initial value of mDirtyFlags with
        // bit 9 and requests a rebind.
        invalidateAll();
    }

    /**
     * Assigns bit 9 rather than OR-ing it in. Every mask tested in executeBindings includes 0x200,
     * so that single bit makes every block run, including the toolbar navigateUp block that only
     * bit 9 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads the dirty bits under the same lock the setters use. There are no child bindings to
     * ask, so a zero flag word means nothing is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id leaves state untouched and returns false, so the caller can tell the variable
     * does not belong to this layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.details.ShipmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in local slot 8 before storing it, so its change notifications
     * reach onFieldChange case 8 and replace any earlier registration in that slot. Bit 8 is in
     * every executeBindings mask, so a new view model re-reads all eight LiveData sources.
     */
    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.ShipmentDetailsViewModel ViewModel) {
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sends a change on registration slot localFieldId to the handler that owns that slot. The
     * slot numbers match the first argument of the updateRegistration and
     * updateLiveDataRegistration calls. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionButtonIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGeneralInfoContext((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel>>>) object, fieldId);
            case 2 :
                return onChangeViewModelActions((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel>>>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailsLiveData((androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIviaRefContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRouteAndCargoDetailsContext((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel>>>) object, fieldId);
            case 7 :
                return onChangeViewModelShipmentDetailsContext((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.details.ShipmentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, a change of the whole value, and ORs its own
     * bit into mDirtyFlags. Returning true lets the base class schedule executeBindings. Example:
     * a new actionButtonIcon value sets 0x1, which matches only the 0x301 mask, so only the
     * actions image is rebound.
     */
    private boolean onChangeViewModelActionButtonIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelActionButtonIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeneralInfoContext(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel>>> ViewModelGeneralInfoContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActions(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel>>> ViewModelActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsLiveData(androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel> ViewModelDetailsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIviaRefContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelIviaRefContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteAndCargoDetailsContext(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel>>> ViewModelRouteAndCargoDetailsContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipmentDetailsContext(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>> ViewModelShipmentDetailsContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every block in executeBindings also tests bit 8, so a whole-object change of the view model
     * re-reads every source, just as setViewModel does.
     */
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.details.ShipmentDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any bits that observers set while
        // this method runs for the next pass. Without it those bits would be lost or handled
        // twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. If viewModel is null or a LiveData holds no value,
        // these defaults are what reach the views.
        java.lang.Integer viewModelActionButtonIconGetValue = null;
        // The view model is read once into a local, so one pass never mixes two view models. A
        // setViewModel call made during the pass is picked up through bit 8 on the next pass.
        com.raltalor.carrier.ui.main.shipment.details.ShipmentDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel>>> viewModelGeneralInfoContext = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActionButtonIcon = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel>> viewModelActionsGetValue = null;
        java.lang.String viewModelIviaRefContextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleContext = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel>>> viewModelRouteAndCargoDetailsContext = null;
        boolean viewModelDetailsVendorCancelled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIviaRefContext = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel>>> viewModelActions = null;
        java.lang.String viewModelTitleContextGetValue = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>> viewModelShipmentDetailsContextGetValue = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel>> viewModelGeneralInfoContextGetValue = null;
        boolean viewModelDetailsCustomerCancelled = false;
        boolean viewModelDetailsDriverCancelled = false;
        androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel> viewModelDetailsLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>> viewModelShipmentDetailsContext = null;
        java.lang.String viewModelDetailsGetTotalLegs = null;
        java.lang.String viewModelDetailsDistance = null;
        com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel viewModelDetailsGetValue = null;
        boolean viewModelDetailsGetValueNotNull = false;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel>> viewModelRouteAndCargoDetailsContextGetValue = null;
        boolean viewModelDetailsIsCancelled = false;
        boolean viewModelDetailsIsCompleted = false;
        java.lang.String viewModelDetailsDistanceTitle = null;
        boolean viewModelDetailsShowChipGroup = false;

        // 0x3ff covers bits 0 to 9, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the block's own bit 0x1 plus the view model bit 0x100 plus the
            // full-rebind bit 0x200. Each later block follows the same pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonIcon
                        viewModelActionButtonIcon = viewModel.getActionButtonIcon();
                    }
                    // Runs even when the LiveData is null. It moves the slot 0 observer to the
                    // current LiveData or drops it, so a replaced view model stops driving this
                    // binding.
                    updateLiveDataRegistration(0, viewModelActionButtonIcon);


                    if (viewModelActionButtonIcon != null) {
                        // read viewModel.actionButtonIcon.getValue()
                        viewModelActionButtonIconGetValue = viewModelActionButtonIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.generalInfo()
                        viewModelGeneralInfoContext = viewModel.generalInfo(getRoot().getContext());
                    }
                    updateLiveDataRegistration(1, viewModelGeneralInfoContext);


                    if (viewModelGeneralInfoContext != null) {
                        // read viewModel.generalInfo().getValue()
                        viewModelGeneralInfoContextGetValue = viewModelGeneralInfoContext.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actions
                        viewModelActions = viewModel.getActions();
                    }
                    updateLiveDataRegistration(2, viewModelActions);


                    if (viewModelActions != null) {
                        // read viewModel.actions.getValue()
                        viewModelActionsGetValue = viewModelActions.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsLiveData
                        viewModelDetailsLiveData = viewModel.getDetailsLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelDetailsLiveData);


                    if (viewModelDetailsLiveData != null) {
                        // read viewModel.detailsLiveData.getValue()
                        viewModelDetailsGetValue = viewModelDetailsLiveData.getValue();
                    }


                    // All details fields come from one snapshot of the LiveData value. When that
                    // value is null, every flag stays false and the three strings stay null, so
                    // the status chips and the chip group all receive false.
                    if (viewModelDetailsGetValue != null) {
                        // read viewModel.detailsLiveData.getValue().getTotalLegs()
                        viewModelDetailsGetTotalLegs = viewModelDetailsGetValue.getTotalLegs();
                        // read viewModel.detailsLiveData.getValue().getVendorCancel()
                        viewModelDetailsVendorCancelled = viewModelDetailsGetValue.getVendorCancel();
                        // read viewModel.detailsLiveData.getValue().getShowChipGroup()
                        viewModelDetailsShowChipGroup = viewModelDetailsGetValue.getShowChipGroup();
                        // read viewModel.detailsLiveData.getValue().getCustomerCancel()
                        viewModelDetailsCustomerCancelled = viewModelDetailsGetValue.getCustomerCancel();
                        // read viewModel.detailsLiveData.getValue().distanceTitle(getRoot().getContext())
                        viewModelDetailsDistanceTitle = viewModelDetailsGetValue.distanceTitle(getRoot().getContext());
                        // read viewModel.detailsLiveData.getValue().getDriverCancel()
                        viewModelDetailsDriverCancelled = viewModelDetailsGetValue.getDriverCancel();
                        // read viewModel.detailsLiveData.getValue().isCompleted()
                        viewModelDetailsIsCompleted = viewModelDetailsGetValue.isCompleted();
                        // read viewModel.detailsLiveData.getValue().distance(getRoot().getContext())
                        viewModelDetailsDistance = viewModelDetailsGetValue.distance(getRoot().getContext());
                        // read viewModel.detailsLiveData.getValue().isCancelled()
                        viewModelDetailsIsCancelled = viewModelDetailsGetValue.isCancelled();
                    }


                    // read viewModel.detailsLiveData.getValue() != null
                    viewModelDetailsGetValueNotNull = viewModelDetailsGetValue != null;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title()
                        viewModelTitleContext = viewModel.title(getRoot().getContext());
                    }
                    updateLiveDataRegistration(4, viewModelTitleContext);


                    if (viewModelTitleContext != null) {
                        // read viewModel.title().getValue()
                        viewModelTitleContextGetValue = viewModelTitleContext.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iviaRef()
                        viewModelIviaRefContext = viewModel.iviaRef(getRoot().getContext());
                    }
                    updateLiveDataRegistration(5, viewModelIviaRefContext);


                    if (viewModelIviaRefContext != null) {
                        // read viewModel.iviaRef().getValue()
                        viewModelIviaRefContextGetValue = viewModelIviaRefContext.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routeAndCargoDetails()
                        viewModelRouteAndCargoDetailsContext = viewModel.routeAndCargoDetails(getRoot().getContext());
                    }
                    updateLiveDataRegistration(6, viewModelRouteAndCargoDetailsContext);


                    if (viewModelRouteAndCargoDetailsContext != null) {
                        // read viewModel.routeAndCargoDetails().getValue()
                        viewModelRouteAndCargoDetailsContextGetValue = viewModelRouteAndCargoDetailsContext.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shipmentDetails()
                        viewModelShipmentDetailsContext = viewModel.shipmentDetails(getRoot().getContext());
                    }
                    updateLiveDataRegistration(7, viewModelShipmentDetailsContext);


                    if (viewModelShipmentDetailsContext != null) {
                        // read viewModel.shipmentDetails().getValue()
                        viewModelShipmentDetailsContextGetValue = viewModelShipmentDetailsContext.getValue();
                    }
            }
        }
        // Apply phase: each view is updated only when its source bit, bit 8 or bit 9 is set, using
        // the values read above.
        if ((dirtyFlags & 0x304L) != 0) {

            // The four lists receive the plain list value, which is null when the view model or
            // its LiveData value is null. No LifecycleOwner is passed to
            // setTypedRecyclerViewItems.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.actionList, viewModelActionsGetValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives the boxed Integer, which stays null when the view model or its LiveData
            // value is null.
            com.raltalor.carrier.app.BindingAdapterUtils.setImageResIfNonNull(this.actions, viewModelActionButtonIconGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The actions button is driven by two bits: its image by bit 0 and its visibility by
            // bit 3. Visibility is passed as true only when the details value is non-null.
            // Example: if the details LiveData changes to null, bit 3 gives show(actions, false)
            // and goneIfNull(scroll, null), and the image setter is not called.
            com.raltalor.carrier.app.BindingAdapterUtils.show(this.actions, viewModelDetailsGetValueNotNull);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.cancelled, viewModelDetailsIsCancelled);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.carrierCancelled, viewModelDetailsVendorCancelled);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.chipGroup, viewModelDetailsShowChipGroup);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.completed, viewModelDetailsIsCompleted);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.customerCancelled, viewModelDetailsCustomerCancelled);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.driverCancelled, viewModelDetailsDriverCancelled);
            // legs, loadedMiles and loadedMilesTitle get null text when there is no details value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legs, viewModelDetailsGetTotalLegs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadedMiles, viewModelDetailsDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadedMilesTitle, viewModelDetailsDistanceTitle);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.scroll, viewModelDetailsGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.generalInfo, viewModelGeneralInfoContextGetValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.routeDetails, viewModelRouteAndCargoDetailsContextGetValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.shipmentDetails, viewModelShipmentDetailsContextGetValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        // In this class bit 9 is set only by invalidateAll. So navigateUp with a constant true
        // runs on the first bind and after later full invalidations, not on data changes.
        if ((dirtyFlags & 0x200L) != 0) {
                com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // The subtitle follows iviaRef (bit 5) and the title follows title (bit 4). Each
                // is set on its own, so a change to one leaves the other as it was.
                this.toolbar.setSubtitle(viewModelIviaRefContextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                this.toolbar.setTitle(viewModelTitleContextGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before any bind runs. Every method reads and writes it under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionButtonIcon
        flag 1 (0x2L): viewModel.generalInfo()
        flag 2 (0x4L): viewModel.actions
        flag 3 (0x8L): viewModel.detailsLiveData
        flag 4 (0x10L): viewModel.title()
        flag 5 (0x20L): viewModel.iviaRef()
        flag 6 (0x40L): viewModel.routeAndCargoDetails()
        flag 7 (0x80L): viewModel.shipmentDetails()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
