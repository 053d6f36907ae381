/*
 * Binds the cancel-shipment screen's views to a CancelShipmentViewModel and keeps them current.
 * The constructor pulls the views out of the inflated layout into fields. After that, each trigger
 * ORs a bit into mDirtyFlags and requests a rebind: setting the view model, a whole-object change
 * on it, or a new value in its progress LiveData. executeBindings takes and clears those bits
 * under the instance lock and updates only the views whose masks match. The reasons list and
 * toolbar subtitle follow the model, the overlay and progress bar follow the progress value, and a
 * one-time pass installs listeners and inset padding.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.generated.callback.OnClickListener;

public class FragmentCancelShipmentBindingImpl extends FragmentCancelShipmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.reasonLayout, 8);
        sViewsWithIds.put(R.id.commentLayout, 9);
        sViewsWithIds.put(R.id.comments, 10);
        sViewsWithIds.put(R.id.divider7, 11);
        sViewsWithIds.put(R.id.cancelButton, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCancelShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCancelShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the progress LiveData and 1 for the
        // view model, the same IDs handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.reason.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the first-pass bit 0x4 and schedules the first
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x4 falls inside every mask
                // executeBindings tests, so the next pass refreshes all views.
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
        // 9 is the viewModel variable id; any other id returns false so the caller knows the value
        // was not taken.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.cancel.CancelShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.cancel.CancelShipmentViewModel ViewModel) {
        // Observes the new model under local field 1, replacing any earlier registration on that
        // field, so its changes come back through onFieldChange case 1.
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
                return onChangeViewModelProgressEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.cancel.CancelShipmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressEvent, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false, sets no flag and so
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.cancel.CancelShipmentViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) dirties the model; notifications for a single
        // property are ignored here.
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
            // Copying then clearing under the lock means a change arriving during this pass sets
            // fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIviaRefViewModelContextGetRoot = null;
        boolean viewModelProgressEventBooleanValueUnboxed = false;
        com.raltalor.carrier.ui.main.shipment.cancel.CancelShipmentViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelReasons = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressEvent = null;
        java.lang.Boolean viewModelProgressEventBooleanValue = null;

        // 0x6 is model (0x2) or first pass (0x4). Reasons and subtitle depend only on the model
        // reference, so a progress change alone (flags 0x1, and 0x1 & 0x6 is 0) skips them.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.iviaRef(getRoot().getContext())
                viewModelIviaRefViewModelContextGetRoot = ((viewModel) != null) ? viewModel.iviaRef(getRoot().getContext()) : null;
                // read viewModel.reasons(getRoot().getContext())
                viewModelReasons = ((viewModel) != null) ? viewModel.reasons(getRoot().getContext()) : null;
        }
        // 0x7 adds the progress bit. Re-registering field 0 each time follows the model's current
        // LiveData; with a null model it registers null. safeUnbox then turns a null model or null
        // value into false, which hides both progress views.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.getProgressEvent()
                viewModelProgressEvent = ((viewModel) != null) ? viewModel.getProgressEvent() : null;
                updateLiveDataRegistration(0, viewModelProgressEvent);


                // read viewModel.getProgressEvent().getValue()
                viewModelProgressEventBooleanValue = ((viewModelProgressEvent) != null) ? viewModelProgressEvent.getValue() : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressEvent().getValue())
                viewModelProgressEventBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressEventBooleanValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so these setup calls run on the first pass and
            // after later invalidations, never on a model or progress change alone.
            com.raltalor.carrier.app.BindingAdapterUtils.onClickHideKeyboard(this.mboundView1, true);
            this.mboundView4.setOnClickListener(mCallback2);
            // The third argument is mOldBooleanTrue, which is false on the first call and true
            // afterwards because it is set only at the end of this pass.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView,
                    false,
                    mOldBooleanTrue,
                    false,
                    false,
                    false,
                    true,
                    false,
                    false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The overlay at slot 4 and the progress bar are shown and hidden together from the
            // same unboxed value.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView4, viewModelProgressEventBooleanValueUnboxed);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.progressBar, viewModelProgressEventBooleanValueUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model yields a null reasons list here and a null toolbar subtitle below.
            com.raltalor.carrier.app.BindingAdapterUtils.setAdapterWithArray(this.reason, viewModelReasons);
            this.toolbar.setSubtitle(viewModelIviaRefViewModelContextGetRoot);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Recorded after applySystemWindowInsetsPadding so that call always sees the value
            // from the previous pass.
            mOldBooleanTrue = true;
        }
    }

    // Clicks on the progress overlay are consumed without any action.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    // previous value passed to applySystemWindowInsetsPadding
    private boolean mOldBooleanTrue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressEvent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
