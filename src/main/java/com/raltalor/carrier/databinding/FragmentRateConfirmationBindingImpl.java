/*
 * Binds the rate confirmation screen to a RateConfirmationViewModel by observing the view model
 * and five of its LiveData values, each in its own slot. A change in slot n sets bit 1<<n in
 * mDirtyFlags. Slot 5 is the view model itself, so its changes and setViewModel both set 0x20,
 * while invalidateAll sets 0x40. executeBindings takes and clears the bits and re-reads a LiveData
 * only when its own bit, the view-model bit or the full bit is set. It then feeds the two lists,
 * the empty notice, the manual-upload title, the details container and the progress bar, and on a
 * full pass the scroll view's insets padding.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.BR;
import com.raltalor.carrier.R;

public class FragmentRateConfirmationBindingImpl extends FragmentRateConfirmationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by resource id rather than by tag and fill slots 8 to 11.
        // executeBindings never touches them, and the constructor leaves their tags alone.
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.generatedTitle, 11);
    }

    /**
     * False until the first full bind completes, true afterwards.
     */
    private boolean mOldBooleanTrue;

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container whose visibility follows the details value. It is held here because the base class
     * has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentRateConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 7 are found by tag and 8 to 11 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRateConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots, ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears tags only on the views that were located by tag.
        this.generatedRV.setTag(null);
        this.manuallyRV.setTag(null);
        this.manuallyUploadTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nestedScrollView.setTag(null);
        this.notGenerated.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit refreshes all
                // views.
                mDirtyFlags = 0x40L;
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
        // Only id 9 is recognised here; any other id returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.rc.RateConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.rc.RateConfirmationViewModel ViewModel) {
        // Slot 5 observes the view model itself, and its change events set the same 0x20 bit as
        // this setter.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the first argument of an updateLiveDataRegistration call in
        // executeBindings, or of updateRegistration for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel>) object, fieldId);
            case 1 :
                return onChangeViewModelManually((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelGenerated((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelManuallyTitleContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.rc.RateConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel> ViewModelDetails, int fieldId) {
        // Only BR._all notifications mark the details dirty; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManually(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> ViewModelManually, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenerated(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> ViewModelGenerated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManuallyTitleContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelManuallyTitleContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.rc.RateConfirmationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.shipment.rc.RateConfirmationViewModel viewModel = mViewModel;
        java.lang.String viewModelManuallyTitleContextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressEvent = null;
        java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem> viewModelManuallyValue = null;
        boolean viewModelGeneratedValueIsEmpty = false;
        boolean viewModelProgressEventSafeUnbox = false;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> viewModelGenerated = null;
        androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel> viewModelDetails = null;
        com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel viewModelDetailsValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelManuallyTitleContext = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> viewModelManually = null;
        java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem> viewModelGeneratedValue = null;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the full bit (0x40), the view-model bit (0x20) or the details bit (0x1). The
            // blocks below follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.details
                        viewModelDetails = viewModel.getDetails();
                    }
                    // Slot 0 now observes the LiveData fetched here. With a null view model the
                    // value stays null.
                    updateLiveDataRegistration(0, viewModelDetails);


                    if (viewModelDetails != null) {
                        // read ViewModel.details.getValue()
                        viewModelDetailsValue = viewModelDetails.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.manually
                        viewModelManually = viewModel.getManually();
                    }
                    updateLiveDataRegistration(1, viewModelManually);


                    if (viewModelManually != null) {
                        // read ViewModel.manually.getValue()
                        viewModelManuallyValue = viewModelManually.getValue();
                    }
            }
            // A null generated list counts as not empty, so notGenerated receives false. Only an
            // actual empty list makes it true.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.generated
                        viewModelGenerated = viewModel.getGenerated();
                    }
                    updateLiveDataRegistration(2, viewModelGenerated);


                    if (viewModelGenerated != null) {
                        // read ViewModel.generated.getValue()
                        viewModelGeneratedValue = viewModelGenerated.getValue();
                    }

                    // read ViewModel.generated.getValue().isEmpty()
                    viewModelGeneratedValueIsEmpty = viewModelGeneratedValue != null ? viewModelGeneratedValue.isEmpty() : false;
            }
            // manuallyTitle is called with the root view's context on each pass this mask selects,
            // and the LiveData it returns takes slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.manuallyTitle(context)
                        viewModelManuallyTitleContext = viewModel.manuallyTitle(getRoot().getContext());
                    }
                    updateLiveDataRegistration(3, viewModelManuallyTitleContext);


                    if (viewModelManuallyTitleContext != null) {
                        // read ViewModel.manuallyTitle(context).getValue()
                        viewModelManuallyTitleContextValue = viewModelManuallyTitleContext.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.progressEvent
                        viewModelProgressEvent = viewModel.getProgressEvent();
                    }
                    updateLiveDataRegistration(4, viewModelProgressEvent);


                    // safeUnbox turns a null Boolean into false. A missing LiveData leaves the
                    // default false as well, so the progress bar is passed false in both cases.
                    if (viewModelProgressEvent != null) {
                        // read ViewModel.progressEvent.getValue()
                        viewModelProgressEventSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressEvent.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both lists are bound with a null lifecycle owner.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setRecyclerViewItems(this.generatedRV, viewModelGeneratedValue, (androidx.lifecycle.LifecycleOwner) null);
            // Example: an empty generated list passes true; a list with one item, or a null list,
            // passes false.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.notGenerated, viewModelGeneratedValueIsEmpty);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setRecyclerViewItems(this.manuallyRV, viewModelManuallyValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manuallyUploadTitle, viewModelManuallyTitleContextValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The details value is null when the view model, its details LiveData or that
            // LiveData's value is null.
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.mboundView2, viewModelDetailsValue);
        }
        // Insets padding is applied only on a full invalidation; mOldBooleanTrue is still false on
        // the first such pass.
        if ((dirtyFlags & 0x40L) != 0) {

                com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, false, true, false, false
                    );
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.progressBar, viewModelProgressEventSafeUnbox);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set after the adapter call so that the call saw the previous value.
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
