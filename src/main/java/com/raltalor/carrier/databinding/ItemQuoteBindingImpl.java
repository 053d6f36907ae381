/*
 * Fills the quote card from two inputs: a QuotedItemViewModel for the text, dates, visibilities
 * and transition name, and an ExpirationLiveData timer that drives the countdown in expireIn. Each
 * input has its own dirty bit (0x1 for the timer, 0x2 for the view model), and invalidateAll sets
 * 0x4. executeBindings tests these bits against masks, so a timer tick rewrites only the countdown
 * while a new view model rewrites every text field. The timer is observed in local field slot 0,
 * so its changes come back through onFieldChange and onChangeTimer, which set bit 0x1. Clicks on
 * the card go through mCallback15 to the view model's onItemClick.
 */
package com.raltalor.carrier.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.generated.callback.OnClickListener;
import com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel;
import com.raltalor.common.ui.view.DashesView;

public class ItemQuoteBindingImpl extends ItemQuoteBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at array indexes 14 to 23,
        // after the bound views at 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 14);
        sViewsWithIds.put(R.id.divider12, 15);
        sViewsWithIds.put(R.id.points, 16);
        sViewsWithIds.put(R.id.pinFrom, 17);
        sViewsWithIds.put(R.id.pickDateContainer, 18);
        sViewsWithIds.put(R.id.dashesView, 19);
        sViewsWithIds.put(R.id.pinTo, 20);
        sViewsWithIds.put(R.id.divider13, 21);
        sViewsWithIds.put(R.id.priceTitle, 22);
        sViewsWithIds.put(R.id.divider15, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;

    public ItemQuoteBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 24 is the 14 bound views plus the 10 id-only views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemQuoteBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 reserves the slot that setTimer registers as field 0. Array
        // indexes do not follow the argument order: additional comes from slot 8 and title from
        // slot 2.
        super(bindingComponent,
                root,
                1,
                TextView.class.cast(bindings[8]),
                ImageView.class.cast(bindings[7]),
                ImageView.class.cast(bindings[14]),
                TextView.class.cast(bindings[1]),
                DashesView.class.cast(bindings[19]),
                TextView.class.cast(bindings[9]),
                TextView.class.cast(bindings[10]),
                View.class.cast(bindings[15]),
                View.class.cast(bindings[21]),
                View.class.cast(bindings[23]),
                TextView.class.cast(bindings[3]),
                TextView.class.cast(bindings[12]),
                TextView.class.cast(bindings[11]),
                TextView.class.cast(bindings[4]),
                TextView.class.cast(bindings[5]),
                FlexboxLayout.class.cast(bindings[18]),
                ImageView.class.cast(bindings[17]),
                ImageView.class.cast(bindings[20]),
                androidx.constraintlayout.widget.ConstraintLayout.class.cast(bindings[16]),
                TextView.class.cast(bindings[13]),
                TextView.class.cast(bindings[22]),
                TextView.class.cast(bindings[6]),
                TextView.class.cast(bindings[2])
        );
        this.additional.setTag(null);
        this.additionalDotIcon.setTag(null);
        this.customerRef.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryDate.setTag(null);
        this.expireIn.setTag(null);
        // The root CardView has no public field; it is kept here because the transition name and
        // the click listener are set on it.
        this.mboundView0 = androidx.cardview.widget.CardView.class.cast(bindings[0]);
        this.mboundView0.setTag(null);
        this.miles.setTag(null);
        this.milesTitle.setTag(null);
        this.pickAddress.setTag(null);
        this.pickDate.setTag(null);
        this.price.setTag(null);
        this.readyNow.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but 0x4 lies inside both the 0x7 and 0x6 masks, so a full
            // invalidate rereads the timer and the view model and also attaches the click
            // listener.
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
        // Id 8 routes to setTimer and id 9 to setViewModel; any other id returns false, and a
        // wrongly typed value fails its cast.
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

    @Override
    public void setTimer(@Nullable com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData Timer) {
        // Moves the slot 0 observation to the new timer; with null, the previous timer is no
        // longer observed.
        updateLiveDataRegistration(0, Timer);
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel ViewModel) {
        // Unlike the timer, the view model is not observed, so changes inside it show up only
        // after setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimer((com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimer(com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData Timer, int fieldId) {
        // Field id 0 is the one that sets 0x1 and returns true, which lets the base class schedule
        // a rebind; every other id returns false.
        switch (fieldId) {
            // any property of the timer changed
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change arriving mid-pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long timerValue = null;
        long viewModelTimeLeftUnboxed = 0;
        java.lang.String viewModelAdditionalStop = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelPickUp = null;
        int viewModelReadyNowVisibility = 0;
        Spanned viewModelPickUpDate = null;
        java.lang.String viewModelDistance = null;
        com.raltalor.common.app.recycleradapter.expirable.ExpirationLiveData timer = mTimer;
        java.lang.String viewModelRequestRef = null;
        java.lang.String viewModelDistanceTitle = null;
        java.lang.String viewModelDeliveryAddress = null;
        java.lang.String viewModelOrgName = null;
        QuotedItemViewModel viewModel = mViewModel;
        com.raltalor.carrier.domain.model.rfq.Quotes.Item viewModelItem = null;
        int viewModelAdditionalStopsVisibility = 0;
        Spanned viewModelDeliveryDate = null;
        long viewModelItemId = 0;
        java.lang.String mboundView0TransitionName = null;

        // The countdown depends on both the timer value and the view model's time left, so it is
        // recomputed whenever any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {



                // safeUnbox turns a null time left, or a missing view model, into 0.
                if (timer != null) {
                    // read timer.getValue()
                    timerValue = timer.getValue();
                }
                // read safeUnbox(viewModel.getTimeLeft())
                viewModelTimeLeftUnboxed = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getTimeLeft() : null);
            // Under 0x6 only: a timer-only tick (0x1) skips these reads, and the writes at the 0x6
            // check below are skipped too, so their null defaults never reach the views.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the strings stay null, the visibilities stay 0
                    // (View.VISIBLE), and the item id falls back to 0L. The transition name is
                    // formatted with that id, e.g. item 42 gives the string formatted with 42, so
                    // each card gets its own name.
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                        // read viewModel.getPickUpDate()
                        viewModelPickUpDate = viewModel.getPickUpDate();
                        // read viewModel.requestRef(root.getContext())
                        viewModelRequestRef = viewModel.requestRef(getRoot().getContext());
                        // read viewModel.additionalStop(root.getContext())
                        viewModelAdditionalStop = viewModel.additionalStop(getRoot().getContext());
                        // read viewModel.getPrice()
                        viewModelPrice = viewModel.getPrice();
                        // read viewModel.pickUpAddress(root.getContext())
                        viewModelPickUp = viewModel.pickUpAddress(getRoot().getContext());
                        // read viewModel.getReadyNowVisibility()
                        viewModelReadyNowVisibility = viewModel.getReadyNowVisibility();
                        // read viewModel.getDeliveryDate()
                        viewModelDeliveryDate = viewModel.getDeliveryDate();
                        // read viewModel.distance()
                        viewModelDistance = viewModel.distance();
                        // read viewModel.distanceTitle(root.getContext())
                        viewModelDistanceTitle = viewModel.distanceTitle(getRoot().getContext());
                        // read viewModel.deliveryAddress(root.getContext())
                        viewModelDeliveryAddress = viewModel.deliveryAddress(getRoot().getContext());
                        // read viewModel.orgName()
                        viewModelOrgName = viewModel.orgName();
                        // read viewModel.additionalStopsVisibility
                        viewModelAdditionalStopsVisibility = viewModel.getAdditionalStopsVisibility();
                    }


                    // read viewModel.item != null ? viewModel.item.id : 0L
                    viewModelItemId = ((viewModelItem) != (null) ? viewModelItem.getId() : 0L);


                // read @string/quoted_load_offer_card_transition_name
                mboundView0TransitionName = mboundView0.getResources().getString(R.string.quoted_load_offer_card_transition_name, viewModelItemId);
            }
        }
        // Every text field and visibility comes from the same view model read, so they are always
        // written together.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, viewModelAdditionalStop);
            // The same visibility value drives both the additional-stop text and its dot icon.
            this.additional.setVisibility(viewModelAdditionalStopsVisibility);
            this.additionalDotIcon.setVisibility(viewModelAdditionalStopsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerRef, viewModelRequestRef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, viewModelDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDate, viewModelDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miles, viewModelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesTitle, viewModelDistanceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickAddress, viewModelPickUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDate, viewModelPickUpDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
            this.readyNow.setVisibility(viewModelReadyNowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelOrgName);
            // setTransitionName exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(mboundView0TransitionName);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null timer passes a null value alongside the unboxed time left.
            com.raltalor.carrier.app.BindingAdapterUtils.updateTimerTime(this.expireIn, viewModelTimeLeftUnboxed, timerValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate; later changes to the timer or the view model
            // keep the same listener.
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        QuotedItemViewModel viewModel = mViewModel;



        // A click with no view model does nothing; otherwise the clicked card view is passed to
        // onItemClick.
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
