/*
 * Binds a quote-detail screen's views to a details view model. It maps the inflated views into an
 * array, observes the view model plus thirteen LiveData sources taken from it, and pushes their
 * values into text, visibility and list adapters. Each observed source owns one bit in the shared
 * mDirtyFlags mask: a change callback sets that bit and schedules a rebind, and executeBindings
 * later snapshots the mask, recomputes only the values whose bits are set, and writes them to the
 * views. Bit 0x4000 (full invalidation) is in every test mask, and bit 0x2000 (view model
 * replaced) is in all of them except the window-inset one, so the constructor must end with
 * invalidateAll for the first pass to fill every view.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

/**
 * Holds the views the superclass does not expose, the dirty mask and one flag for the inset
 * adapter. Every write to mDirtyFlags after construction happens inside synchronized(this), so a
 * change callback on one thread and executeBindings on another cannot lose each other's bits.
 */
public class FragmentQuoteDetailsBindingImpl extends FragmentQuoteDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. Each id maps to a slot in the bindings
     * array, here slots 27 to 44, which sit above the 0–26 range used by the views that do have
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must stay in step with the constructor's casts. For example,
        // card_view is put at 27, and the constructor reads bindings[27] as a MaterialCardView.
        // Likewise center is put at 38 and is read back as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.expireIn, 29);
        sViewsWithIds.put(R.id.mainData, 30);
        sViewsWithIds.put(R.id.iconRequirementsDrivers, 31);
        sViewsWithIds.put(R.id.chipGroupRequirementsDrivers, 32);
        sViewsWithIds.put(R.id.iconRequirementsVehicle, 33);
        sViewsWithIds.put(R.id.chipGroupRequirementsVehicle, 34);
        sViewsWithIds.put(R.id.routeDetailContainer, 35);
        sViewsWithIds.put(R.id.routeDetail, 36);
        sViewsWithIds.put(R.id.iconCustomerPlace, 37);
        sViewsWithIds.put(R.id.center, 38);
        sViewsWithIds.put(R.id.iconRoute, 39);
        sViewsWithIds.put(R.id.legsTitle, 40);
        sViewsWithIds.put(R.id.shipmentDetailContainer, 41);
        sViewsWithIds.put(R.id.progressBar, 42);
        sViewsWithIds.put(R.id.decline, 43);
        sViewsWithIds.put(R.id.submit, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each mboundViewN field holds bindings[N]. These views receive values in executeBindings but
     * have no public field. Chips 6 to 13 show requirement flags, 14 shows vehicle types, 25
     * depends on the quote response, and 1 receives inset padding.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView10;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView11;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView12;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView6;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView7;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView8;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView9;
    /**
     * Stays false until the first full-invalidation pass has called the inset adapter, and is true
     * after that. It is passed to the adapter where the new value is the constant true, so the
     * first call sees false in that position and later full passes see true.
     */
    private boolean mOldBooleanTrue;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree and fills a 45-slot array, one slot for each index from 0
     * to 44. It uses sViewsWithIds to place the views that have only an id.
     */
    public FragmentQuoteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local observable slots, ids 0 to 13, that onFieldChange
        // dispatches. The casts must match the real view types in the layout or construction fails
        // with a ClassCastException, and the argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 14
            , (android.widget.FrameLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.view.View) bindings[38]
            , (com.google.android.material.chip.ChipGroup) bindings[32]
            , (com.google.android.material.chip.ChipGroup) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.raltalor.common.ui.view.HeaderCollapsedView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.raltalor.common.ui.view.HeaderCollapsedView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.raltalor.common.ui.view.HeaderCollapsedView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            );
        // Each bound view's tag is reset to null once the view has been taken out of the array.
        this.buttons.setTag(null);
        this.comments.setTag(null);
        this.commentsTitle.setTag(null);
        this.customerRef.setTag(null);
        this.goToChat.setTag(null);
        this.legs.setTag(null);
        this.loadedMiles.setTag(null);
        this.loadedMilesTitle.setTag(null);
        // The private views can only be assigned after super returns, because they are fields of
        // this class and not of the superclass.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.chip.Chip) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.chip.Chip) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.chip.Chip) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.chip.Chip) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView6 = (com.google.android.material.chip.Chip) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.chip.Chip) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.chip.Chip) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.chip.Chip) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedScrollView.setTag(null);
        this.quoteDetail.setTag(null);
        this.quoteDetailContainer.setTag(null);
        this.routeDetails.setTag(null);
        this.scroll.setTag(null);
        this.shipmentDetails.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first executeBindings with only bit 0x4000 set. That bit passes every test
        // mask, so the first pass computes every view.
        invalidateAll();
    }

    /**
     * Assigning the mask rather than OR-ing into it drops any other pending bits. That loses
     * nothing, because 0x4000 alone already satisfies every block's test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock. requestRebind schedules executeBindings to run later rather
        // than running it now.
        requestRebind();
    }

    /**
     * Bindings count as pending when any dirty bit is set. The check reads the mask under the same
     * lock that every writer uses.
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
     * Returns false for any id other than 9, which tells the caller that this layout has no such
     * variable. A value of the wrong type passed for id 9 throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.loadboard.details.RfqDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.details.RfqDetailsViewModel ViewModel) {
        // Slot 13 observes the view model object itself and replaces whatever was observed there
        // before. Passing null clears the slot, and in the next pass every LiveData-derived value
        // falls back to null or false.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 forces every LiveData block in executeBindings to fetch its LiveData
            // again from the new instance and to re-register that slot.
            mDirtyFlags |= 0x2000L;
        }
        // Tells anyone observing this binding that variable 9 changed, before the rebind is
        // requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Routes a change from local slot N to the handler that sets bit 1<<N. For example, slot 5
     * (route and cargo list) sets 0x20 and slot 13 sets 0x2000. The case numbers must match the
     * slot numbers passed to updateLiveDataRegistration and updateRegistration. An unknown slot
     * returns false, so no rebind is scheduled for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDimensionsContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsCitizen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisibleNotes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailsLiveData((androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails>) object, fieldId);
            case 4 :
                return onChangeViewModelNoFelonies((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRouteAndCargoDetailsContext((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel>>>) object, fieldId);
            case 6 :
                return onChangeViewModelQuoteDetailsContext((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVisibleDimensions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVehicleTypesContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHazardous((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNoSpecialReq((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTsa((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShipmentDetailsContext((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>>) object, fieldId);
            case 13 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.loadboard.details.RfqDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here down reacts only to fieldId 0, the whole-object change that LiveData
     * observers report. It sets its single bit under the lock and returns true, and the true
     * result makes the base class schedule a rebind. Any other fieldId returns false and leaves
     * the mask unchanged.
     */
    private boolean onChangeViewModelDimensionsContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelDimensionsContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsCitizen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUsCitizen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleNotes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsLiveData(androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails> ViewModelDetailsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoFelonies(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoFelonies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteAndCargoDetailsContext(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel>>> ViewModelRouteAndCargoDetailsContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuoteDetailsContext(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>> ViewModelQuoteDetailsContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleDimensions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleDimensions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleTypesContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelVehicleTypesContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHazardous(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHazardous, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoSpecialReq(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoSpecialReq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTsa(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTsa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipmentDetailsContext(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>> ViewModelShipmentDetailsContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the view model sets 0x2000. Property changes it
     * reports with a nonzero field id are ignored here, and its LiveData values reach the views
     * through slots 0 to 12 instead.
     */
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.loadboard.details.RfqDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the mask under the lock means a change that arrives during
        // this pass sets a fresh bit and triggers another pass, instead of being wiped by a clear
        // at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: strings stay null and booleans stay false.
        java.lang.String viewModelDimensionsContextGetValue = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>> viewModelQuoteDetailsContextGetValue = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel>> viewModelRouteAndCargoDetailsContextGetValue = null;
        boolean viewModelDetailsLiveDataGetValueDockHigh = false;
        com.raltalor.carrier.ui.main.loadboard.details.RfqDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailsLiveDataGetValueTotalLegs = null;
        boolean viewModelQuoteDetailsContextGetValueNotEmpty = false;
        java.lang.String viewModelVehicleTypesContextGetValue = null;
        boolean viewModelUsCitizenGetValue = false;
        java.lang.String viewModelDetailsLiveDataGetValueLoadedMiles = null;
        java.lang.String viewModelDetailsLiveDataGetValueLoadedMilesTitle = null;
        boolean viewModelIsVisibleNotesGetValue = false;
        boolean viewModelDetailsLiveDataGetValueLiftGate = false;
        java.lang.String viewModelDetailsLiveDataGetValueNotes = null;
        java.lang.String viewModelDetailsLiveDataGetValueRefNumber = null;
        java.lang.String viewModelDetailsLiveDataGetValueStatus = null;
        boolean viewModelDetailsLiveDataGetValueNotNull = false;
        boolean viewModelNoFeloniesGetValue = false;
        java.lang.String viewModelDetailsLiveDataGetValueCustomerCompany = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>> viewModelShipmentDetailsContextGetValue = null;
        int viewModelDetailsLiveDataGetValueRfqResultStatusViewVISIBLEViewGONE = 0;
        boolean viewModelDetailsLiveDataGetValueQuoteResponseConversationIdNotNull = false;
        boolean viewModelHazardousGetValue = false;
        boolean viewModelNoSpecialReqGetValue = false;
        boolean viewModelIsVisibleDimensionsGetValue = false;
        boolean viewModelDetailsLiveDataGetValueQuoteResponseNull = false;
        boolean viewModelTsaGetValue = false;

        // 0x7fff covers bits 0 to 14. If none of them is set, the computation is skipped, and the
        // assignment blocks below test the same bits, so no view is written.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block tests 0x6000 plus its own bit. For example, 0x6001 is 0x4000 | 0x2000 |
            // 0x1, so this block reruns for a full invalidation, for a new view model, or for a
            // change in the dimensions LiveData alone.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDimensionsContext = null;
                if (viewModel != null) {
                    viewModelDimensionsContext = viewModel.dimensions(getRoot().getContext());
                }
                // Registration happens even when the LiveData is null. Passing null drops the
                // observer on slot 0, so a view model that has been set to null no longer triggers
                // rebinds through this slot.
                updateLiveDataRegistration(0, viewModelDimensionsContext);
                // getValue can still return null when the LiveData has no value yet. In that case
                // the chip is given null text.
                if (viewModelDimensionsContext != null) {
                    // read viewModel.dimensions(context).getValue()
                    viewModelDimensionsContextGetValue = viewModelDimensionsContext.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUsCitizen = null;
                if (viewModel != null) {
                    viewModelUsCitizen = viewModel.usCitizen();
                }
                // safeUnbox turns a null Boolean, from a missing LiveData or from no value yet,
                // into false. setIsVisible therefore receives false until a true value arrives.
                updateLiveDataRegistration(1, viewModelUsCitizen);
                    // read viewModel.usCitizen().getValue()
                    viewModelUsCitizenGetValue = ViewDataBinding.safeUnbox(viewModelUsCitizen != null ? viewModelUsCitizen.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisibleNotes = null;
                if (viewModel != null) {
                    viewModelIsVisibleNotes = viewModel.isVisibleNotes();
                }
                updateLiveDataRegistration(2, viewModelIsVisibleNotes);
                    // read viewModel.isVisibleNotes().getValue()
                    viewModelIsVisibleNotesGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleNotes != null ? viewModelIsVisibleNotes.getValue() : null);
            }
            // A single details LiveData feeds most of the text views. Every field read from its
            // value is recomputed together, so any change in details rewrites every view in the
            // 0x6008 assignment block.
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails> viewModelDetailsLiveData = null;
                com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails viewModelDetailsLiveDataGetValue = null;
                com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails.QuoteResponse viewModelDetailsLiveDataGetValueQuoteResponse = null;
                com.raltalor.carrier.domain.model.enums.HistoryStatus viewModelDetailsLiveDataGetValueRfqResultStatus = null;
                java.lang.String viewModelDetailsLiveDataGetValueQuoteResponseConversationId = null;

                if (viewModel != null) {
                    // read viewModel.getDetailsLiveData()
                    viewModelDetailsLiveData = viewModel.getDetailsLiveData();
                }
                // Slot 3 is registered before the value is read, so a later post to this LiveData
                // sets bit 0x8 through onChangeViewModelDetailsLiveData.
                updateLiveDataRegistration(3, viewModelDetailsLiveData);
                if (viewModelDetailsLiveData != null) {
                    viewModelDetailsLiveDataGetValue = viewModelDetailsLiveData.getValue();
                }
                    // When the value is null, every field below keeps its default. Traced through
                    // the code, a null value gives NotNull false, QuoteResponseNull true, a
                    // conversation-id flag of false and a status visibility of GONE.
                    if(viewModelDetailsLiveDataGetValue != null) {
                        viewModelDetailsLiveDataGetValueCustomerCompany = viewModelDetailsLiveDataGetValue.customerCompany(getRoot().getContext());
                        viewModelDetailsLiveDataGetValueQuoteResponse = viewModelDetailsLiveDataGetValue.getQuoteResponse();
                        viewModelDetailsLiveDataGetValueDockHigh = viewModelDetailsLiveDataGetValue.getDockHigh();
                        viewModelDetailsLiveDataGetValueTotalLegs = viewModelDetailsLiveDataGetValue.getTotalLegs();
                        viewModelDetailsLiveDataGetValueStatus = viewModelDetailsLiveDataGetValue.historyStatus(getRoot().getContext());
                        viewModelDetailsLiveDataGetValueLiftGate = viewModelDetailsLiveDataGetValue.getLiftGate();
                        viewModelDetailsLiveDataGetValueRfqResultStatus = viewModelDetailsLiveDataGetValue.getRfqResultStatus();
                        viewModelDetailsLiveDataGetValueLoadedMilesTitle = viewModelDetailsLiveDataGetValue.loadedMilesTitle(getRoot().getContext());
                        viewModelDetailsLiveDataGetValueRefNumber = viewModelDetailsLiveDataGetValue.refNumber(getRoot().getContext());
                        viewModelDetailsLiveDataGetValueNotes = viewModelDetailsLiveDataGetValue.notes(getRoot().getContext());
                        viewModelDetailsLiveDataGetValueLoadedMiles = viewModelDetailsLiveDataGetValue.loadedMiles(getRoot().getContext());
                    }
                    // read viewModel.detailsLiveData.getValue() != null
                    viewModelDetailsLiveDataGetValueNotNull = viewModelDetailsLiveDataGetValue != null;
                    // The conversation id is read only when a quote response exists. With no
                    // response, the id stays null, so the go-to-chat flag computed below is false.
                    if (viewModelDetailsLiveDataGetValueQuoteResponse != null) {
                        viewModelDetailsLiveDataGetValueQuoteResponseConversationId = viewModelDetailsLiveDataGetValueQuoteResponse.getConversationId();
                    }
                    // read viewModel.detailsLiveData.getValue().quoteResponse == null
                    viewModelDetailsLiveDataGetValueQuoteResponseNull = viewModelDetailsLiveDataGetValueQuoteResponse == null;
                if ((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelDetailsLiveDataGetValueRfqResultStatus != null) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    // This flag is true only when both a quote response and its conversation id
                    // are non-null.
                    viewModelDetailsLiveDataGetValueQuoteResponseConversationIdNotNull = viewModelDetailsLiveDataGetValueQuoteResponseConversationId != null;
                    // read viewModel.detailsLiveData.getValue().getRfqResultStatus() != null ? View.VISIBLE : View.GONE
                        viewModelDetailsLiveDataGetValueRfqResultStatusViewVISIBLEViewGONE = ((viewModelDetailsLiveDataGetValueRfqResultStatus != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The remaining Boolean blocks follow the same pattern as usCitizen: fetch the
            // LiveData, register it in its slot, then safely unbox its value.
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoFelonies = null;
                if (viewModel != null) {
                    viewModelNoFelonies = viewModel.noFelonies();
                }
                updateLiveDataRegistration(4, viewModelNoFelonies);
                    // read viewModel.noFelonies().getValue()
                    viewModelNoFeloniesGetValue = ViewDataBinding.safeUnbox(viewModelNoFelonies != null ? viewModelNoFelonies.getValue() : null);
            }
            // The list is passed to the recycler helper as it is, including null when the LiveData
            // or its value is missing.
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel>>> viewModelRouteAndCargoDetailsContext = null;
                if (viewModel != null) {
                    viewModelRouteAndCargoDetailsContext = viewModel.routeAndCargoDetails(getRoot().getContext());
                }
                updateLiveDataRegistration(5, viewModelRouteAndCargoDetailsContext);
                if (viewModelRouteAndCargoDetailsContext != null) {
                    viewModelRouteAndCargoDetailsContextGetValue = viewModelRouteAndCargoDetailsContext.getValue();
                }
            }
            // Besides feeding the quoteDetail list, this value decides whether
            // quoteDetailContainer is shown, based on the emptiness flag computed below.
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>> viewModelQuoteDetailsContext = null;
                if (viewModel != null) {
                    viewModelQuoteDetailsContext = viewModel.quoteDetails(getRoot().getContext());
                }
                updateLiveDataRegistration(6, viewModelQuoteDetailsContext);
                if (viewModelQuoteDetailsContext != null) {
                    viewModelQuoteDetailsContextGetValue = viewModelQuoteDetailsContext.getValue();
                }
                        // a missing list counts as not empty
                        viewModelQuoteDetailsContextGetValueNotEmpty = !(viewModelQuoteDetailsContextGetValue != null ? viewModelQuoteDetailsContextGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisibleDimensions = null;
                if (viewModel != null) {
                    viewModelIsVisibleDimensions = viewModel.isVisibleDimensions();
                }
                updateLiveDataRegistration(7, viewModelIsVisibleDimensions);
                    // read viewModel.isVisibleDimensions().getValue()
                    viewModelIsVisibleDimensionsGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleDimensions != null ? viewModelIsVisibleDimensions.getValue() : null);
            }
            // The vehicle types string is built from the root's context each time this block runs,
            // and the LiveData returned for that call is the one registered in slot 8.
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelVehicleTypesContext = null;
                if (viewModel != null) {
                    viewModelVehicleTypesContext = viewModel.vehicleTypes(getRoot().getContext());
                }
                updateLiveDataRegistration(8, viewModelVehicleTypesContext);
                if (viewModelVehicleTypesContext != null) {
                    viewModelVehicleTypesContextGetValue = viewModelVehicleTypesContext.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHazardous = null;
                if (viewModel != null) {
                    viewModelHazardous = viewModel.hazardous();
                }
                updateLiveDataRegistration(9, viewModelHazardous);
                    // read viewModel.hazardous().getValue()
                    viewModelHazardousGetValue = ViewDataBinding.safeUnbox(viewModelHazardous != null ? viewModelHazardous.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoSpecialReq = null;
                if (viewModel != null) {
                    viewModelNoSpecialReq = viewModel.noSpecialReq();
                }
                updateLiveDataRegistration(10, viewModelNoSpecialReq);
                    // read viewModel.noSpecialReq().getValue()
                    viewModelNoSpecialReqGetValue = ViewDataBinding.safeUnbox(viewModelNoSpecialReq != null ? viewModelNoSpecialReq.getValue() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTsa = null;
                if (viewModel != null) {
                    viewModelTsa = viewModel.tsa();
                }
                updateLiveDataRegistration(11, viewModelTsa);
                    // read viewModel.tsa().getValue()
                    viewModelTsaGetValue = ViewDataBinding.safeUnbox(viewModelTsa != null ? viewModelTsa.getValue() : null);
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000, the shipment-details bit together with the two
            // bits shared by every block.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel>>> viewModelShipmentDetailsContext = null;
                if (viewModel != null) {
                    viewModelShipmentDetailsContext = viewModel.shipmentDetails(getRoot().getContext());
                }
                updateLiveDataRegistration(12, viewModelShipmentDetailsContext);
                if (viewModelShipmentDetailsContext != null) {
                    viewModelShipmentDetailsContextGetValue = viewModelShipmentDetailsContext.getValue();
                }
            }
        }
        // Views are written only after every value has been computed. Each write is guarded by the
        // same mask as the value it uses, so a view changes only when one of its source bits was
        // set.
        if ((dirtyFlags & 0x7000L) != 0) {

            // The lists are handed to the typed recycler helper with no lifecycle owner.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.shipmentDetails, viewModelShipmentDetailsContextGetValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Chips 6 to 10 each follow one Boolean LiveData: noSpecialReq, hazardous, usCitizen,
            // noFelonies and tsa, in that order.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView6, viewModelNoSpecialReqGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView7, viewModelHazardousGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView8, viewModelUsCitizenGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView9, viewModelNoFeloniesGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView10, viewModelTsaGetValue);
        }
        // mboundView11 takes its text from the dimensions LiveData (bit 0x1) and its visibility
        // from isVisibleDimensions (bit 0x80). A change in one of them updates only that property.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDimensionsContextGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView11, viewModelIsVisibleDimensionsGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelVehicleTypesContextGetValue);
        }
        // Inset padding is applied only on a full invalidation (bit 0x4000), not on view-model or
        // LiveData changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            // In each call, mOldBooleanTrue sits four positions before the constant true: the
            // fourth and eighth flags here, and the second and sixth on nestedScrollView below.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.mboundView1, false, false, false, mOldBooleanTrue, false, false, false, true);
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.routeDetails, viewModelRouteAndCargoDetailsContextGetValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        // quoteDetailContainer's visibility follows the emptiness flag, which treats a null list
        // as not empty.
        if ((dirtyFlags & 0x6040L) != 0) {

            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.quoteDetail, viewModelQuoteDetailsContextGetValue, (androidx.lifecycle.LifecycleOwner) null);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.quoteDetailContainer, viewModelQuoteDetailsContextGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // buttons and scroll share the NotNull flag, so both are shown only once a details
            // value exists.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.buttons, viewModelDetailsLiveDataGetValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, viewModelDetailsLiveDataGetValueNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerRef, viewModelDetailsLiveDataGetValueRefNumber);
            // goToChat is shown only when the quote response carries a conversation id, while
            // mboundView25 is shown only while there is no quote response at all.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.goToChat, viewModelDetailsLiveDataGetValueQuoteResponseConversationIdNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legs, viewModelDetailsLiveDataGetValueTotalLegs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadedMiles, viewModelDetailsLiveDataGetValueLoadedMiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadedMilesTitle, viewModelDetailsLiveDataGetValueLoadedMilesTitle);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView12, viewModelDetailsLiveDataGetValueDockHigh);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView13, viewModelDetailsLiveDataGetValueLiftGate);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView25, viewModelDetailsLiveDataGetValueQuoteResponseNull);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.scroll, viewModelDetailsLiveDataGetValueNotNull);
            // The text is set before the visibility. status is GONE whenever rfqResultStatus is
            // null, whatever text historyStatus produced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelDetailsLiveDataGetValueStatus);
            this.status.setVisibility(viewModelDetailsLiveDataGetValueRfqResultStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDetailsLiveDataGetValueCustomerCompany);
        }
        // comments gets its text from the details value but its visibility from isVisibleNotes,
        // and commentsTitle shares that same visibility.
        if ((dirtyFlags & 0x6004L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.comments, viewModelIsVisibleNotesGetValue);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.commentsTitle, viewModelIsVisibleNotesGetValue);
        }
        // This runs after the inset adapter calls, so the first pass passed false and any later
        // full invalidation passes true.
        if ((dirtyFlags & 0x4000L) != 0) {
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
        }
    }
}
