/*
 * Binds the assign-shipment screen's views to an AssignShipmentViewModel using dirty bits.
 * setViewModel and observed changes set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits and updates only the views they cover. Bit 0x1 marks a change in the view
 * model's assignProgress LiveData, 0x2 a new or changed view model, and 0x4 a full invalidation.
 * The progress flag sets the visibility of an overlay view and the progress bar, iviaRef gives the
 * toolbar subtitle, and keyboard hiding, the click listener and inset padding are set up only on a
 * full invalidation.
 */
package com.raltalor.carrier.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentAssignShipmentBindingImpl extends FragmentAssignShipmentBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the array built by mapBindings, so
        // bindings[5] is card_view and is cast to MaterialCardView below; slots 0 to 4 hold the
        // root and the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.phoneNumber, 6);
        sViewsWithIds.put(R.id.divider7, 7);
        sViewsWithIds.put(R.id.assignButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    // variables
    private boolean mOldBooleanTrue;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentAssignShipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Allocates 9 slots, indexes 0 to 8, and hands the filled array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAssignShipmentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the assignProgress LiveData and
        // slot 1 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.raltalor.carrier.app.view.PhoneInputView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // mapBindings located these views by tag; the tag is reset to null once the view is held
        // in a field.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with just 0x4 and requests the first
        // bind; 0x4 passes the 0x7, 0x6 and 0x4 checks, so every block in executeBindings runs
        // once.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.assign.AssignShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.assign.AssignShipmentViewModel ViewModel) {
        // Moves the local field 1 observation to the new view model, then bit 0x2 makes the next
        // bind reread assignProgress and the subtitle.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssignProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.assign.AssignShipmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssignProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAssignProgress, int fieldId) {
        // Only fieldId 0 sets a dirty bit and returns true; any other property id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.assign.AssignShipmentViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelAssignProgressGetValue = null;
        com.raltalor.carrier.ui.main.shipment.assign.AssignShipmentViewModel viewModel = mViewModel;
        boolean assignProgressVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAssignProgress = null;
        java.lang.String viewModelIviaRefGetRootContext = null;

        // Worked case: after only a LiveData change, dirtyFlags is 0x1, so this block and the
        // visibility block run, while 0x1 & 0x6 and 0x1 & 0x4 are 0, leaving the subtitle and the
        // one-time setup alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.assignProgress
                    viewModelAssignProgress = viewModel.getAssignProgress();
                }
                // Called even when the view model or its LiveData is null, so slot 0 follows the
                // current view model's assignProgress, null included.
                updateLiveDataRegistration(0, viewModelAssignProgress);


                if (viewModelAssignProgress != null) {
                    // read viewModel.assignProgress.getValue()
                    ViewModelAssignProgressGetValue = viewModelAssignProgress.getValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iviaRef(getRoot().getContext())
                    viewModelIviaRefGetRootContext = viewModel.iviaRef(getRoot().getContext());
                }
            }
                // read safeUnbox(viewModel.assignProgress.getValue())
                assignProgressVisible = ViewDataBinding.safeUnbox(ViewModelAssignProgressGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                com.raltalor.carrier.app.BindingAdapterUtils.onClickHideKeyboard(this.mboundView1, true);
            this.mboundView3.setOnClickListener(mCallback17);
            // mOldBooleanTrue is passed as the previous value of that argument: false on the first
            // full bind and true on later ones, because it is set only at the end of this method.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue
            , false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView3, assignProgressVisible);
                com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.progressBar, assignProgressVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setSubtitle(viewModelIviaRefGetRootContext);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                mOldBooleanTrue = true;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
