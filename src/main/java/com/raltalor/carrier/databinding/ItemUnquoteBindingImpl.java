/*
 * Binds one quoted-load card to a QuotedItemViewModel and an ExpirationLiveData countdown.
 * setViewModel and setTimer mark dirty bits. executeBindings then copies the model's texts and
 * visibilities onto the views and feeds the timer value and the model's time left to the expireIn
 * label. The timer is registered as observed field 0, so a change it reports goes through
 * onFieldChange, sets the timer bit and schedules a pass that updates only the countdown.
 * mDirtyFlags, guarded by synchronized(this), holds 0x1 for the timer, 0x2 for the model and 0x4
 * for a full rebind.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class ItemUnquoteBindingImpl extends ItemUnquoteBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 20 are found by id and never written by executeBindings; slots 1 to 11 are
        // the bound views and slot 0 is the root card.
        sViewsWithIds.put(R.id.chevron, 12);
        sViewsWithIds.put(R.id.divider12, 13);
        sViewsWithIds.put(R.id.points, 14);
        sViewsWithIds.put(R.id.pinFrom, 15);
        sViewsWithIds.put(R.id.pickDateContainer, 16);
        sViewsWithIds.put(R.id.dashesView, 17);
        sViewsWithIds.put(R.id.pinTo, 18);
        sViewsWithIds.put(R.id.divider13, 19);
        sViewsWithIds.put(R.id.requestedVehicleTitle, 20);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings fills an array of 21 slots, indices 0 to 20, which the private constructor casts
     * to view types.
     */
    public ItemUnquoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemUnquoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field: the timer, which setTimer registers under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.raltalor.common.ui.view.DashesView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding markers on the bound views after mapping; the id-only views keep
        // their tags.
        this.additional.setTag(null);
        this.additionalDotIcon.setTag(null);
        this.customerRef.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryDate.setTag(null);
        this.expireIn.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pickAddress.setTag(null);
        this.pickDate.setTag(null);
        this.readyNow.setTag(null);
        this.requestedVehicle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass, which binds everything and attaches mCallback10.
        invalidateAll();
    }

    /**
     * Assigning 0x4 drops any pending 0x1 or 0x2 bits without loss, because every mask tested in
     * executeBindings (0x7, 0x6, 0x4) includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 8 is routed to setTimer and id 9 to setViewModel, each with a cast; any other id returns
     * false so the caller knows nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setTimer((com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateLiveDataRegistration puts the new timer in observed slot 0, replacing the previous
     * one, or clears the slot for null. Changes from an old timer then stop marking this binding
     * dirty.
     */
    @Override
    public void setTimer(@Nullable com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData Timer) {
        updateLiveDataRegistration(0, Timer);
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets 0x2. The model itself is not observed, so changes inside it appear only after another
     * setViewModel or invalidateAll.
     */
    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only local field 0, the timer, is watched; a true result tells the base class that a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimer((com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets the timer bit 0x1 and returns true, while any
     * other id leaves the flags alone and returns false.
     */
    private boolean onChangeTimer(com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData Timer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Trace: a timer change leaves the flags at 0x1. 0x1 & 0x7 rereads the timer value and the
     * model's time left and updates expireIn, while 0x1 & 0x6 is 0, so the other views and the
     * transition name are left alone. A setViewModel (0x2) passes both the 0x6 and the 0x7 tests,
     * so the countdown is recomputed for the new model too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdditionalStopContext = null;
        java.lang.String stringTransitionNameLoadOfferCardTransitionNameItemGetId = null;
        com.raltalor.carrier.domain.model.rfq.Quotes.Item viewModelItem = null;
        android.text.Spanned viewModelPickUpDate = null;
        // mTimer and mViewModel are each read once into locals, so the whole pass works from one
        // timer and one model.
        com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData timer = mTimer;
        java.lang.String viewModelVehiclesContext = null;
        java.lang.String viewModelPickUpAddress = null;
        java.lang.Long timerValue = null;
        java.lang.String viewModelRequestRefContext = null;
        java.lang.Long viewModelTimeLeft = null;
        long timeLeft = 0;
        com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel viewModel = mViewModel;
        android.text.Spanned viewModelDeliveryDate = null;
        java.lang.String viewModelDeliveryAddress = null;
        int viewModelReadyNowVisibility = 0;
        java.lang.String viewModelOrgName = null;
        long itemId = 0;
        int additionalStopVisibility = 0;

        // The countdown inputs are read when any bit is set, because they depend on both the timer
        // and the model.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read timer.getValue()
                    timerValue = timer != null ? timer.getValue() : null;


            if (viewModel != null) {
                // read viewModel.timeLeft
                viewModelTimeLeft = viewModel.getTimeLeft();
            }
            // safeUnbox turns a null time left, from a missing model or a null getTimeLeft, into 0
            // instead of throwing.
            timeLeft = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeLeft);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                        // read viewModel.pickUpDate
                        viewModelPickUpDate = viewModel.getPickUpDate();
                        // read viewModel.requestRef(getRoot().getContext())
                        viewModelRequestRefContext = viewModel.requestRef(getRoot().getContext());
                        // read viewModel.additionalStop(getRoot().getContext())
                        viewModelAdditionalStopContext = viewModel.additionalStop(getRoot().getContext());
                        // read viewModel.pickUpAddress(getRoot().getContext())
                        viewModelPickUpAddress = viewModel.pickUpAddress(getRoot().getContext());
                        // read viewModel.getReadyNowVisibility()
                        viewModelReadyNowVisibility = viewModel.getReadyNowVisibility();
                        // read viewModel.getDeliveryDate()
                        viewModelDeliveryDate = viewModel.getDeliveryDate();
                        // read viewModel.vehicles(getRoot().getContext())
                        viewModelVehiclesContext = viewModel.vehicles(getRoot().getContext());
                        // read viewModel.deliveryAddress(getRoot().getContext())
                        viewModelDeliveryAddress = viewModel.deliveryAddress(getRoot().getContext());
                        // read viewModel.orgName()
                        viewModelOrgName = viewModel.orgName();
                        // read viewModel.getAdditionalStopsVisibility()
                        additionalStopVisibility = viewModel.getAdditionalStopsVisibility();
                    }


                    // A null model or item leaves itemId at 0, and the transition name is still
                    // formatted with it. For item id 7, load_offer_card_transition_name is
                    // formatted with 7.
                    if (viewModelItem != null) {
                        // read viewModel.item.getId()
                        itemId = viewModelItem.getId();
                    }


                    // read @string/load_offer_card_transition_name((long) viewModel.item.getId())
                    stringTransitionNameLoadOfferCardTransitionNameItemGetId = mboundView0.getResources().getString(R.string.load_offer_card_transition_name, itemId);
        }
        // Uses the same 0x6 test as the reads, so these views change only after the model was set
        // or everything was invalidated, never on a timer change alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, viewModelAdditionalStopContext);
            // One visibility int drives both the additional-stop text and its dot icon, so they
            // show and hide together.
            this.additional.setVisibility(additionalStopVisibility);
            this.additionalDotIcon.setVisibility(additionalStopVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerRef, viewModelRequestRefContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, viewModelDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDate, viewModelDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickAddress, viewModelPickUpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDate, viewModelPickUpDate);
            this.readyNow.setVisibility(viewModelReadyNowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestedVehicle, viewModelVehiclesContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelOrgName);
            // View.setTransitionName exists only from API 21, so older builds skip it.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(stringTransitionNameLoadOfferCardTransitionNameItemGetId);
            }
        }
        // updateTimerTime gets the model's time left and the latest timer value; when neither the
        // timer nor the model is set, it gets 0 and null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.updateTimerTime(this.expireIn, timeLeft, timerValue);
        }
        // Only the 0x4 bit from invalidateAll attaches the click listener, whose object is fixed
        // in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel viewModel = mViewModel;



        // mViewModel is copied into a local before the null check, so the check and onItemClick
        // use the same object; a click with no model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
