/*
 * Binds one uncovered-shipment card to an UncoveredShipmentItemViewModel. The constructor resolves
 * the card's child views into the fields of ItemUncoveredShipmentBinding. setViewModel stores the
 * model and marks it dirty, and executeBindings later copies the model's texts, visibilities, team
 * list, clock icon and a per-item transition name onto those views. A click on the card comes back
 * through _internalCallbackOnClick and goes to the view model's onItemClick. mDirtyFlags, guarded
 * by synchronized(this), is the state shared by the setters and executeBindings: bit 0x1 means the
 * view model changed, and bit 0x2 means a full rebind was asked for.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

/**
 * Implementing OnClickListener.Listener lets the single listener object built in the constructor
 * forward clicks, tagged with a source id, back into this binding.
 */
public class ItemUncoveredShipmentBindingImpl extends ItemUncoveredShipmentBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds pairs each id-only view with its slot in the bindings array; none of these
     * views is ever written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 27 are found by id, while slots 1 to 18 are the views executeBindings writes
        // to and slot 0 is the root card, all found by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 19);
        sViewsWithIds.put(R.id.divider12, 20);
        sViewsWithIds.put(R.id.points, 21);
        sViewsWithIds.put(R.id.pinFrom, 22);
        sViewsWithIds.put(R.id.dashesView, 23);
        sViewsWithIds.put(R.id.pinTo, 24);
        sViewsWithIds.put(R.id.divider13, 25);
        sViewsWithIds.put(R.id.milesTitle, 26);
        sViewsWithIds.put(R.id.divider15, 27);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;

    /**
     * mapBindings fills an array of 28 slots, indices 0 to 27, and the private constructor then
     * casts each slot to its view type.
     */
    public ItemUncoveredShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed fields, because no observable object is watched here; that
     * is why onFieldChange always returns false.
     */
    private ItemUncoveredShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.raltalor.common.ui.view.DashesView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.raltalor.carrier.ui.main.shipment.view.TeamView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag on each bound view removes the binding markers mapBindings read; the
        // id-only views at slots 19 to 27 are left as found.
        this.additional.setTag(null);
        this.additionalDotIcon.setTag(null);
        this.chipGroup.setTag(null);
        this.customerCancelled.setTag(null);
        this.customerRef.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryCompanyName.setTag(null);
        this.deliveryDate.setTag(null);
        // The root CardView has no field in the base class, so it is kept here; it receives the
        // transition name and the click listener.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.miles.setTag(null);
        this.pickAddress.setTag(null);
        this.pickDate.setTag(null);
        this.pickUpCompanyName.setTag(null);
        this.posted.setTag(null);
        this.price.setTag(null);
        this.quote.setTag(null);
        this.teamView.setTag(null);
        this.timeIcon.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        // Must run last: it replaces the all-ones initial value of mDirtyFlags with 0x2 and
        // schedules the first executeBindings, which is also the pass that attaches mCallback21.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops a pending 0x1. Nothing is lost, because the
     * view-model reads in executeBindings are gated on 0x3, so a 0x2 pass rereads the model
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until executeBindings takes and clears the flags.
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
     * Only variable id 9 belongs to this layout, and it is routed to setViewModel with a cast. Any
     * other id returns false so the caller knows the value was not applied. A value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a model, even null, sets bit 0x1, and requestRebind schedules a pass instead of
     * binding at once. With a null model that pass writes null texts, false visibility flags and
     * visibility 0 (View.VISIBLE) to the additional-stop views.
     */
    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears mDirtyFlags under the lock, so a setter called during this pass sets fresh
     * bits and causes another pass instead of being lost. Trace: after construction the flags are
     * 0x2, so 0x2 & 0x3 binds every view and 0x2 & 0x2 attaches the click listener. A later
     * setViewModel leaves 0x1, which rebinds the views, but 0x1 & 0x2 is 0, so the listener is
     * left as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: null texts and lists,
        // false flags, 0 for visibility and 0 for item id.
        java.lang.String viewModelAdditionalStopContext = null;
        com.raltalor.carrier.domain.model.shipment.item.UncoveredItemsModel.UncoveredItem viewModelItem = null;
        java.lang.String viewModelPieceAndWeight = null;
        java.lang.Integer viewModelGetIconClockPickUp = null;
        java.util.List<java.lang.String> viewModelTeams = null;
        java.lang.String viewModelDeliveryAddress = null;
        java.lang.String viewModelCompanyNameContext = null;
        android.text.Spanned viewModelDeliveryDate = null;
        java.lang.String viewModelPickUpCompanyNameContext = null;
        com.raltalor.carrier.domain.model.enums.ShipmentCategory viewModelShipmentCategory = null;
        com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDeliveryCompanyNameContext = null;
        long itemId = 0;
        android.text.Spanned viewModelPickUpDate = null;
        java.lang.String stringTransitionNameShipmentCardTransitionNameItemGetId = null;
        java.lang.String viewModelIviaRefContext = null;
        boolean showQuote = false;
        java.lang.String viewModelPrice = null;
        boolean customerCancelled = false;
        boolean showPosted = false;
        java.lang.String viewModelPickUpAddress = null;
        boolean showChipGroup = false;
        int additionalStopVisibility = 0;

        // Either bit leads to the view-model reads: 0x1 after setViewModel and 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // Several reads take the root view's Context because the model builds those
                // strings from resources.
                if (viewModel != null) {
                    // read viewModel.pickUpDate
                    viewModelPickUpDate = viewModel.getPickUpDate();
                    // read viewModel.pickUpCompanyName(getRoot().getContext())
                    viewModelPickUpCompanyNameContext = viewModel.pickUpCompanyName(getRoot().getContext());
                    // read viewModel.deliveryCompanyName(getRoot().getContext())
                    viewModelDeliveryCompanyNameContext = viewModel.deliveryCompanyName(getRoot().getContext());
                    // read viewModel.additionalStop(getRoot().getContext())
                    viewModelAdditionalStopContext = viewModel.additionalStop(getRoot().getContext());
                    // read viewModel.getShowPostedChip()
                    showPosted = viewModel.getShowPostedChip();
                    // read viewModel.pickUpAddress(getRoot().getContext())
                    viewModelPickUpAddress = viewModel.pickUpAddress(getRoot().getContext());
                    // read viewModel.getShowChipGroup()
                    showChipGroup = viewModel.getShowChipGroup();
                    // read viewModel.getDeliveryDate()
                    viewModelDeliveryDate = viewModel.getDeliveryDate();
                    // read viewModel.getTeams()
                    viewModelTeams = viewModel.getTeams();
                    // read viewModel.getCustomerCancel()
                    customerCancelled = viewModel.getCustomerCancel();
                    // read viewModel.getItem()
                    viewModelItem = viewModel.getItem();
                    // read viewModel.iviaRef(getRoot().getContext())
                    viewModelIviaRefContext = viewModel.iviaRef(getRoot().getContext());
                    // read viewModel.getIconClockPickUp()
                    viewModelGetIconClockPickUp = viewModel.getIconClockPickUp();
                    // read viewModel.showRevenue()
                    viewModelPrice = viewModel.showRevenue();
                    // read viewModel.getShipmentCategory()
                    viewModelShipmentCategory = viewModel.getShipmentCategory();
                    // read viewModel.piecesAndWeight(getRoot().getContext())
                    viewModelPieceAndWeight = viewModel.piecesAndWeight(getRoot().getContext());
                    // read viewModel.companyName(getRoot().getContext())
                    viewModelCompanyNameContext = viewModel.companyName(getRoot().getContext());
                    // read viewModel.deliveryAddress(getRoot().getContext())
                    viewModelDeliveryAddress = viewModel.deliveryAddress(getRoot().getContext());
                    // read viewModel.getAdditionalStopsVisibility()
                    additionalStopVisibility = viewModel.getAdditionalStopsVisibility();
                }


                // A null model or null item leaves itemId at 0, so the transition name is still
                // built, formatted with 0. The quote flag is an enum identity check, so a null
                // category gives false. For item id 42, shipment_card_transition_name is formatted
                // with 42, which gives each card a name tied to its item.
                if (viewModelItem != null) {
                    // read viewModel.item.getId()
                    itemId = viewModelItem.getId();
                }


                // read viewModel.shipmentCategory == ShipmentCategory.QUOTE
                showQuote = (viewModelShipmentCategory) == (com.raltalor.carrier.domain.model.enums.ShipmentCategory.QUOTE);

                // read @string/shipment_card_transition_name((long) viewModel.item.getId())
                stringTransitionNameShipmentCardTransitionNameItemGetId = mboundView0.getResources().getString(R.string.shipment_card_transition_name, itemId);
        }
        // Uses the same 0x3 test as the reads above, so every bound view is written from the
        // values just read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, viewModelAdditionalStopContext);
            // One int from getAdditionalStopsVisibility drives both the additional-stop text and
            // its dot icon, so they show and hide together.
            this.additional.setVisibility(additionalStopVisibility);
            this.additionalDotIcon.setVisibility(additionalStopVisibility);
            // The chip group, the cancelled chip, the posted chip and the quote label take
            // booleans through BindingAdapterUtils.setIsVisible instead of a raw visibility int.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.chipGroup, showChipGroup);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.customerCancelled, customerCancelled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerRef, viewModelIviaRefContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, viewModelDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCompanyName, viewModelDeliveryCompanyNameContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDate, viewModelDeliveryDate);
            // The view named miles receives the pieces-and-weight text from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miles, viewModelPieceAndWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickAddress, viewModelPickUpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDate, viewModelPickUpDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpCompanyName, viewModelPickUpCompanyNameContext);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.posted, showPosted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.quote, showQuote);
            // The team list and clock icon resource go through BindingAdapterUtils helpers; with a
            // null model, both receive null.
            com.raltalor.carrier.app.BindingAdapterUtils.setData(this.teamView, viewModelTeams);
            com.raltalor.carrier.app.BindingAdapterUtils.showImageResOrGone(this.timeIcon, viewModelGetIconClockPickUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCompanyNameContext);
            // View.setTransitionName exists only from API 21, so older builds skip the call even
            // though the string was computed above.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(stringTransitionNameShipmentCardTransitionNameItemGetId);
            }
        }
        // Only the 0x2 bit from invalidateAll attaches the listener. The listener object is fixed
        // in the constructor, so model changes never need to touch it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel viewModel = mViewModel;



        // mViewModel is copied into a local before the null check, so the check and the call use
        // the same object even if setViewModel runs meanwhile. A click with no model set is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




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
