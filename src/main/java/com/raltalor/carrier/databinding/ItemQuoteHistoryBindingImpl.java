/*
 * Fills one quote history card from a QuotedItemViewModel and sends taps on the card to that
 * model. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * replaces the flags with 0x2. executeBindings later takes the flags under the lock, reads every
 * displayed value from the model and writes them to the views, attaching the click listener only
 * on passes where bit 0x2 is set. The setter, the rebind pass and the click callback all share
 * mViewModel and mDirtyFlags.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;
import com.raltalor.carrier.generated.callback.OnClickListener;

public class ItemQuoteHistoryBindingImpl extends ItemQuoteHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives eight views that have no binding expression slots 11 to 18 of the 19-slot array built
     * by mapBindings. Slots 0 to 10 hold the bound views, which the constructor picks out by
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 11);
        sViewsWithIds.put(R.id.divider12, 12);
        sViewsWithIds.put(R.id.points, 13);
        sViewsWithIds.put(R.id.pinFrom, 14);
        sViewsWithIds.put(R.id.dashesView, 15);
        sViewsWithIds.put(R.id.pinTo, 16);
        sViewsWithIds.put(R.id.divider13, 17);
        sViewsWithIds.put(R.id.archivedDateTitle, 18);
    }
    /**
     * The root card from slot 0; it receives both the click listener and the transition name.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created with this binding as its listener and id 1, so taps end up in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemQuoteHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 19 views under root, one per slot from 0 to 18, and hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemQuoteHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.raltalor.common.ui.view.DashesView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its tag cleared once it is held in a field.
        this.additional.setTag(null);
        this.additionalDotIcon.setTag(null);
        this.archivedDate.setTag(null);
        this.customerRef.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryDate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pickAddress.setTag(null);
        this.pickDate.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first pass attaches it to the
        // card.
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the card is filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending 0x1 bit. Every 0x3 check in
        // executeBindings still matches 0x2, so values are rebound and the listener is attached
        // again.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set by setViewModel on another thread
        // is seen.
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
        // Only variable id 9 is handled, by casting to the model type. A value of another type
        // fails the cast, and any other id returns false so the caller knows nothing was set.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then blanks the texts and formats the transition name with
     * id 0.
     */
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel ViewModel) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setViewModel arriving during
        // this pass re-marks 0x1 and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestRefGetContext = null;
        android.text.Spanned viewModelGetPickUpDate = null;
        // The model is read once, so every value in this pass comes from the same instance even if
        // setViewModel runs meanwhile.
        com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAdditionalStopGetContext = null;
        java.lang.String viewModelPickUpAddressGetContext = null;
        // Stays 0 with no model. 0 is View.VISIBLE, so with a null model the additional stop text
        // (set to null) and its dot icon are both shown.
        int viewModelAdditionalStopsVisibility = 0;
        java.lang.String viewModelDeliveryAddressGetContext = null;
        java.lang.String viewModelGetArchivedData = null;
        java.lang.String viewModelItemGetIdGetResourcesGetStringLoadOfferCardTransitionNameLong = null;
        java.lang.String viewModelOrgName = null;
        android.text.Spanned viewModelGetDeliveryDate = null;
        com.raltalor.carrier.domain.model.rfq.Quotes.Item viewModelItem = null;
        long viewModelItemGetIdLong = 0;

        // Either bit triggers a fresh read. Without an item the id falls back to 0, so the
        // transition name is formatted with 0; an item with id 42 gives the resource string
        // formatted with 42.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel.item
                    viewModelItem = viewModel.getItem();
                    // read com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel.pickUpDate
                    viewModelGetPickUpDate = viewModel.getPickUpDate();


                    // read viewModel.requestRef(getRoot().getContext())
                    viewModelRequestRefGetContext = viewModel.requestRef(getRoot().getContext());
                    // read viewModel.additionalStop(getRoot().getContext())
                    viewModelAdditionalStopGetContext = viewModel.additionalStop(getRoot().getContext());
                    // read viewModel.pickUpAddress(getRoot().getContext())
                    viewModelPickUpAddressGetContext = viewModel.pickUpAddress(getRoot().getContext());
                    // read com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel.additionalStopsVisibility
                    viewModelAdditionalStopsVisibility = viewModel.getAdditionalStopsVisibility();
                    // read com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel.deliveryDate
                    viewModelGetDeliveryDate = viewModel.getDeliveryDate();
                    // read com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel.archivedData
                    viewModelGetArchivedData = viewModel.getArchivedData();
                    // read viewModel.deliveryAddress(getRoot().getContext())
                    viewModelDeliveryAddressGetContext = viewModel.deliveryAddress(getRoot().getContext());
                    // read viewModel.orgName()
                    viewModelOrgName = viewModel.orgName();
                }


                // read com.raltalor.carrier.domain.model.rfq.Quotes.Item.getId(), 0 without an item
                viewModelItemGetIdLong = viewModelItem != null ? viewModelItem.getId() : 0L;
                // transition name built from the item id
                viewModelItemGetIdGetResourcesGetStringLoadOfferCardTransitionNameLong = mboundView0.getResources().getString(R.string.load_offer_card_transition_name, viewModelItemGetIdLong);
        }
        // Views are written only after all values are read. A null model writes null to every text
        // view and passes a null item to historyQuoteStatus.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, viewModelAdditionalStopGetContext);
            this.additional.setVisibility(viewModelAdditionalStopsVisibility);
            this.additionalDotIcon.setVisibility(viewModelAdditionalStopsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archivedDate, viewModelGetArchivedData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerRef, viewModelRequestRefGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, viewModelDeliveryAddressGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDate, viewModelGetDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickAddress, viewModelPickUpAddressGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDate, viewModelGetPickUpDate);
            com.raltalor.carrier.app.BindingAdapterUtils.historyQuoteStatus(this.status, viewModelItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelOrgName);
            // setTransitionName is only available from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(viewModelItemGetIdGetResourcesGetStringLoadOfferCardTransitionNameLong);
            }
        }
        // Only passes that follow invalidateAll carry bit 0x2, so setting a new model alone never
        // reattaches the listener. That is enough because the listener looks up the model at tap
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    /**
     * The callback id is not checked because the card's listener is the only source. A tap while
     * no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackId, android.view.View __internalCallbackArg0) {
        // localize variables for thread safety
        com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(__internalCallbackArg0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
