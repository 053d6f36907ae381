/*
 * Binds an ArchiveShipmentItemViewModel to the archived-shipment card: executeBindings reads the
 * formatted texts, the additional-stops visibility and the item from the model and writes them
 * into the views, and it also sets a transition name and a click listener on the root card.
 * Changes are tracked in mDirtyFlags, where bit 0x1 marks a new view model and bit 0x2 marks a
 * full invalidation. setViewModel and invalidateAll set a bit and request a rebind, and
 * executeBindings later consumes and clears the bits. Clicks on the card reach
 * _internalCallbackOnClick, which forwards them to whatever model is current at click time.
 */
package com.raltalor.carrier.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.generated.callback.OnClickListener;

public class ItemShipmentArchiveBindingImpl extends ItemShipmentArchiveBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves views from this layout alone.
        sIncludes = null;
        // Views that carry no binding expression but are still exposed as fields, keyed by id and
        // mapped to their slot in the bindings array; they occupy slots 12 to 19, after the twelve
        // bound views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 12);
        sViewsWithIds.put(R.id.divider12, 13);
        sViewsWithIds.put(R.id.points, 14);
        sViewsWithIds.put(R.id.pinFrom, 15);
        sViewsWithIds.put(R.id.dashesView, 16);
        sViewsWithIds.put(R.id.pinTo, 17);
        sViewsWithIds.put(R.id.divider13, 18);
        sViewsWithIds.put(R.id.archivedDateTitle, 19);
    }
    /**
     * Root CardView from slot 0, kept private because only executeBindings touches it, for its
     * transition name and click listener.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The single click listener for the root card, created once in the constructor and reused by
     * every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemShipmentArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each view index from 0 to 19 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemShipmentArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot the view was mapped to: chevron, for example, is
        // slot 12 in sViewsWithIds and is read from bindings[12] here, and a mismatch would put
        // the wrong view in a field or fail the cast. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.raltalor.common.ui.view.DashesView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the twelve bound views in slots 0 to 11, which mapBindings used to
        // locate them; the id-only views in slots 12 to 19 are found by id and left untouched.
        this.additional.setTag(null);
        this.additionalDotIcon.setTag(null);
        this.archivedDate.setTag(null);
        this.customerRef.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryCompanyName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pickUpAddress.setTag(null);
        this.pickUpCompanyName.setTag(null);
        this.status.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // The click listener is built just before this call, so the first executeBindings,
        // scheduled here with flag 0x2, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because 0x2 alone already makes
                // executeBindings redo every step, including attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setViewModel or invalidateAll until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: viewModel variable id
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel) variable);
        }
        else {
            // Any other id is not declared by this layout; returning false tells the caller the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass rebinds texts and visibility but does not
            // re-attach the click listener, which reads the model at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any observers of this binding that its viewModel property changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind; changes
        // inside the model reach the views only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setViewModel arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null, so such a pass clears every text
        // and sets visibility 0, which is View.VISIBLE.
        java.lang.String viewModelAdditionalStopCharSequence = null;
        java.lang.String viewModelArchivedData = null;
        java.lang.String viewModelIviaRefGetRootContext = null;
        java.lang.String viewModelCustomerNameGetRootContext = null;
        java.lang.String viewModelDeliveryCompanyGetRootContext = null;
        java.lang.String viewModelPickUpAddressGetRootContext = null;
        java.lang.String viewModelDeliveryAddressGetRootContext = null;
        java.lang.String viewModelPickUpCompanyGetRootContext = null;
        com.raltalor.carrier.domain.model.shipment.item.ArchiveItemsModel.ArchiveItem viewModelItem = null;
        Spannable viewModelUnitOrCarrierGetRootContext = null;
        int viewModelAdditionalStopsVisibility = 0;
        long itemId = 0;
        java.lang.String androidStringShipmentArchiveCardTransitionName = null;
        android.content.res.Resources androidStringShipmentArchiveCardTransitionNameMboundView0Resources = null;

        // Read once into a local so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel viewModel = mViewModel;

        // True for either a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each formatter receives the root view's Context, so the texts are built against
                // that view's resources.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModelUnitOrCarrierGetRootContext
                    viewModelUnitOrCarrierGetRootContext = viewModel.unitOrCarrier(getRoot().getContext());
                    // read viewModelIviaRefGetRootContext
                    viewModelIviaRefGetRootContext = viewModel.iviaRef(getRoot().getContext());
                    // read viewModelCustomerNameGetRootContext
                    viewModelCustomerNameGetRootContext = viewModel.customerName(getRoot().getContext());
                    // read viewModelAdditionalStopCharSequence
                    viewModelAdditionalStopCharSequence = viewModel.additionalStop(getRoot().getContext());
                    // read viewModelArchivedData
                    viewModelArchivedData = viewModel.archivedData();
                    // read viewModelDeliveryCompanyGetRootContext
                    viewModelDeliveryCompanyGetRootContext = viewModel.deliveryCompany(getRoot().getContext());
                    // read viewModelPickUpAddressGetRootContext
                    viewModelPickUpAddressGetRootContext = viewModel.pickUpAddress(getRoot().getContext());
                    // read viewModelDeliveryAddressGetRootContext
                    viewModelDeliveryAddressGetRootContext = viewModel.deliveryAddress(getRoot().getContext());
                    // read viewModelPickUpCompanyGetRootContext
                    viewModelPickUpCompanyGetRootContext = viewModel.pickUpCompany(getRoot().getContext());
                    // read viewModel.additionalStopsVisibility
                    viewModelAdditionalStopsVisibility = viewModel.getAdditionalStopsVisibility();
                }


                // read viewModelItem.getId()
                itemId = (viewModelItem != null) ? viewModelItem.getId() : 0;

                // read @string/shipment_archive_card_transition_name
                androidStringShipmentArchiveCardTransitionNameMboundView0Resources = mboundView0.getResources();
                // The transition name is the string resource formatted with the item id: an item
                // with id 42 gives the format applied to 42, while a null model or a null item
                // falls back to 0, so all such cards share one name.
                androidStringShipmentArchiveCardTransitionName = androidStringShipmentArchiveCardTransitionNameMboundView0Resources.getString(R.string.shipment_archive_card_transition_name, itemId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // additional and additionalDotIcon receive the same visibility value, so the dot and
            // the text always appear and disappear together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, viewModelAdditionalStopCharSequence);
            this.additional.setVisibility(viewModelAdditionalStopsVisibility);
            this.additionalDotIcon.setVisibility(viewModelAdditionalStopsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archivedDate, viewModelArchivedData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerRef, viewModelIviaRefGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, viewModelDeliveryAddressGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCompanyName, viewModelDeliveryCompanyGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpAddress, viewModelPickUpAddressGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpCompanyName, viewModelPickUpCompanyGetRootContext);
            // archiveStatus receives the whole item, or null, rather than a preformatted string.
            com.raltalor.carrier.app.BindingAdapterUtils.archiveStatus(this.status, viewModelItem);
            com.raltalor.carrier.app.BindingAdapterUtils.setStringOrGone(this.subTitle, viewModelUnitOrCarrierGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCustomerNameGetRootContext);
            // View.setTransitionName exists only from API 21, so older devices skip it and the
            // card gets no transition name.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(androidStringShipmentArchiveCardTransitionName);
            }
        }
        // Only a full invalidation attaches the listener; setViewModel leaves the one from the
        // first pass in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so clicks go to the latest model passed to setViewModel;
        // sourceId is not checked because this binding creates only one callback, with id 1.
        com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is dropped.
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
