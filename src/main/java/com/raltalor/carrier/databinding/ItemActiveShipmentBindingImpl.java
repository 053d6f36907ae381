/*
 * Binds one active-shipment card to an ActiveShipmentItemViewModel and sends taps on the card back
 * to that view model. The values bound are texts, visibility values, cancellation flags, the team
 * list and the item id. The constructor maps the layout's 27 views and schedules a full bind, and
 * setViewModel stores the new view model and schedules a rebind. Both paths only set bits in
 * mDirtyFlags. executeBindings later copies and clears those bits under the object lock and uses
 * them to decide which groups of views to update. The click listener is attached on a full
 * invalidation and reads the current view model when the card is tapped.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that a single OnClickListener instance can forward the
 * card's clicks to _internalCallbackOnClick.
 */
public class ItemActiveShipmentBindingImpl extends ItemActiveShipmentBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have only an id and no bound value go to slots 18 to 26 of the bindings array.
     * Slots 0 to 17 hold the root card and the views that receive values, as the constructor's
     * casts show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 18);
        sViewsWithIds.put(R.id.chipGroup, 19);
        sViewsWithIds.put(R.id.divider12, 20);
        sViewsWithIds.put(R.id.points, 21);
        sViewsWithIds.put(R.id.pinFrom, 22);
        sViewsWithIds.put(R.id.dashesView, 23);
        sViewsWithIds.put(R.id.pinTo, 24);
        sViewsWithIds.put(R.id.divider13, 25);
        sViewsWithIds.put(R.id.divider15, 26);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback18;

    public ItemActiveShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 27-slot array, indices 0 to 26, which the
        // private constructor unpacks. The count must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemActiveShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. It then
        // hands each slot to the parent in the parent constructor's parameter order, so a
        // reordered cast would put a view in the wrong field or fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.raltalor.common.ui.view.DashesView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.raltalor.carrier.ui.main.shipment.view.TeamView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each bound view once mapping is done, which leaves the tag free for
        // other uses.
        this.additional.setTag(null);
        this.additionalDotIcon.setTag(null);
        this.carrierCancelled.setTag(null);
        this.currentStatus.setTag(null);
        this.customerCancelled.setTag(null);
        this.customerRef.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryCompanyName.setTag(null);
        this.driverCancelled.setTag(null);
        this.freightMismatches.setTag(null);
        this.late.setTag(null);
        // The root card in slot 0 is kept in a private field because the parent has no field for
        // it. It receives the transition name and the click listener.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.miles.setTag(null);
        this.milesTitle.setTag(null);
        this.pickAddress.setTag(null);
        this.pickUpCompanyName.setTag(null);
        this.teamView.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // The listener is created before the first bind is scheduled, so the pass that sees bit
        // 0x2 has a listener to attach. Source id 1 is the only id this class creates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces the all-ones start value. 0x2 alone
                // still passes both the 0x3 test and the 0x2 test in executeBindings, so every
                // view and the listener are bound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the all-ones start value that
            // exists before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 9. For any other id nothing is stored and false is returned,
        // which tells the caller the variable does not belong to this layout.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel ViewModel) {
        // Bit 0x1 makes the next executeBindings refresh every view that depends on the view
        // model. It does not re-attach the click listener, which reads mViewModel at tap time
        // anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, then asks for executeBindings
        // to run.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as needing no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setViewModel or invalidateAll
            // that arrives during this pass therefore sets new bits and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdditionalStopJavaLangObjectAndroidContentContextViewModel = null;
        int viewModelAdditionalStopsVisibility = 0;
        boolean viewModelLate = false;
        boolean viewModelFreightMismatches = false;
        java.lang.String viewModelDeliveryCompanyNameJavaLangObjectAndroidContentContextViewModel = null;
        java.lang.String viewModelCompanyNameJavaLangObjectAndroidContentContextViewModel = null;
        java.lang.String viewModelDeliveryAddressJavaLangObjectAndroidContentContextViewModel = null;
        java.lang.String viewModelPickUpAddressJavaLangObjectAndroidContentContextViewModel = null;
        java.lang.String viewModelCurrentStatusJavaLangObjectAndroidContentContextViewModel = null;
        com.raltalor.carrier.domain.model.shipment.item.ActiveItemsModel.ActiveItem viewModelItem = null;
        boolean viewModelItemDriverCancel = false;
        boolean viewModelItemCustomerCancel = false;
        boolean viewModelItemVendorCancel = false;
        java.util.List<java.lang.String> viewModelItemTeams = null;
        java.lang.String viewModelPickUpCompanyNameJavaLangObjectAndroidContentContextViewModel = null;
        java.lang.String viewModelIviaRefJavaLangObjectAndroidContentContextViewModel = null;
        java.lang.String viewModelAssignToTitleJavaLangObjectAndroidContentContextViewModel = null;
        java.lang.String viewModelAssignTo = null;
        // Reads mViewModel once into a local, so every value in this pass comes from the same view
        // model even if another one is set meanwhile.
        com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel viewModel = mViewModel;
        java.lang.String stringShipmentCardTransitionName = null;
        long viewModelItemId = 0;

        // Either bit 0x1 (new view model) or bit 0x2 (full invalidation) starts the reads. With a
        // null view model every local keeps its default: null texts, false flags, visibility 0, a
        // null item and id 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.additionalStop(getRoot().getContext())
                    viewModelAdditionalStopJavaLangObjectAndroidContentContextViewModel = viewModel.additionalStop(getRoot().getContext());
                    // read viewModel.assignTo()
                    viewModelAssignTo = viewModel.assignTo();
                    // read viewModel.currentStatus(getRoot().getContext())
                    viewModelCurrentStatusJavaLangObjectAndroidContentContextViewModel = viewModel.currentStatus(getRoot().getContext());
                    // read viewModel.companyName(getRoot().getContext())
                    viewModelCompanyNameJavaLangObjectAndroidContentContextViewModel = viewModel.companyName(getRoot().getContext());
                    // read viewModel.deliveryAddress(getRoot().getContext())
                    viewModelDeliveryAddressJavaLangObjectAndroidContentContextViewModel = viewModel.deliveryAddress(getRoot().getContext());
                    // read viewModel.assignToTitle(getRoot().getContext())
                    viewModelAssignToTitleJavaLangObjectAndroidContentContextViewModel = viewModel.assignToTitle(getRoot().getContext());
                    // read viewModel.deliveryCompanyName(getRoot().getContext())
                    viewModelDeliveryCompanyNameJavaLangObjectAndroidContentContextViewModel = viewModel.deliveryCompanyName(getRoot().getContext());
                    // read viewModel.iviaRef(getRoot().getContext())
                    viewModelIviaRefJavaLangObjectAndroidContentContextViewModel = viewModel.iviaRef(getRoot().getContext());
                    // read viewModel.pickUpAddress(getRoot().getContext())
                    viewModelPickUpAddressJavaLangObjectAndroidContentContextViewModel = viewModel.pickUpAddress(getRoot().getContext());
                    // read viewModel.pickUpCompanyName(getRoot().getContext())
                    viewModelPickUpCompanyNameJavaLangObjectAndroidContentContextViewModel = viewModel.pickUpCompanyName(getRoot().getContext());
                    // read viewModel.additionalStopsVisibility
                    viewModelAdditionalStopsVisibility = viewModel.getAdditionalStopsVisibility();
                    // read viewModel.late
                    viewModelLate = viewModel.getLate();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.freightMismatches
                    viewModelFreightMismatches = viewModel.getFreightMismatches();
                }


                // Item fields are read only when the view model returned an item. Without one, the
                // three cancel flags stay false, teams stays null and the id stays 0.
                if (viewModelItem != null) {
                    // read viewModel.item.id
                    viewModelItemId = viewModelItem.getId();
                    // read viewModel.item.driverCancel
                    viewModelItemDriverCancel = viewModelItem.getDriverCancel();
                    // read viewModel.item.customerCancel
                    viewModelItemCustomerCancel = viewModelItem.getCustomerCancel();
                    // read viewModel.item.vendorCancel
                    viewModelItemVendorCancel = viewModelItem.getVendorCancel();
                    // read viewModel.item.teams
                    viewModelItemTeams = viewModelItem.getTeams();
                }


                // read @string/shipment_card_transition_name
                stringShipmentCardTransitionName = mboundView0.getResources().getString(R.string.shipment_card_transition_name, viewModelItemId);
        }
        // Writes the values read above using the same 0x3 test, so views change only when the
        // reads ran. For example, item id 42 becomes getString(shipment_card_transition_name,
        // 42L), which is used as the card's transition name. With no item, 0L is used.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, viewModelAdditionalStopJavaLangObjectAndroidContentContextViewModel);
            // One visibility value drives both the additional-stop text and its dot icon, so the
            // two appear and disappear together.
            this.additional.setVisibility(viewModelAdditionalStopsVisibility);
            this.additionalDotIcon.setVisibility(viewModelAdditionalStopsVisibility);
            // The carrier-cancelled view follows the item's vendorCancel flag. The customer and
            // driver views below follow their own flags.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.carrierCancelled, viewModelItemVendorCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStatus, viewModelCurrentStatusJavaLangObjectAndroidContentContextViewModel);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.customerCancelled, viewModelItemCustomerCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerRef, viewModelIviaRefJavaLangObjectAndroidContentContextViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, viewModelDeliveryAddressJavaLangObjectAndroidContentContextViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCompanyName, viewModelDeliveryCompanyNameJavaLangObjectAndroidContentContextViewModel);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.driverCancelled, viewModelItemDriverCancel);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.freightMismatches, viewModelFreightMismatches);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.late, viewModelLate);
            // The views named miles and milesTitle receive the assign-to value and its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miles, viewModelAssignTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesTitle, viewModelAssignToTitleJavaLangObjectAndroidContentContextViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickAddress, viewModelPickUpAddressJavaLangObjectAndroidContentContextViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpCompanyName, viewModelPickUpCompanyNameJavaLangObjectAndroidContentContextViewModel);
            // The team view receives the item's team list, which is null when there is no item.
            com.raltalor.carrier.app.BindingAdapterUtils.setData(this.teamView, viewModelItemTeams);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCompanyNameJavaLangObjectAndroidContentContextViewModel);
            // setTransitionName exists only from API 21, so on older builds the card gets no
            // transition name.
            if (getBuildSdkInt() >= 21) {

                this.mboundView0.setTransitionName(stringShipmentCardTransitionName);
            }
        }
        // Only a full invalidation (bit 0x2) attaches the listener. setViewModel sets only bit
        // 0x1, so the same listener instance stays in place when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel viewModel = mViewModel;



        // sourceId is not checked because this class creates only one callback, with id 1. A tap
        // that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the tapped view, which is the root card since that is the only view given
            // this listener.
            viewModel.onItemClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
