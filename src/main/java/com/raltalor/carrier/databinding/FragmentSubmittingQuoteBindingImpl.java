/*
 * Connects the quote-submission layout to its SubmittingQuoteViewModel through a long of dirty
 * flags: bit 0x1 marks a view-model change and bit 0x2 marks a full rebind. The constructor maps
 * the inflated view tree into an array and passes the views to the base class, then invalidates
 * everything. setViewModel and view-model change notifications set bit 0x1 and request a rebind.
 * executeBindings reads and clears the flags under the lock and applies only what those bits call
 * for. Bit 0x2 installs the keyboard-hiding and navigate-up handlers, and either bit reloads the
 * vehicle list into the auto-complete field.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentSubmittingQuoteBindingImpl extends FragmentSubmittingQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-bearing views take indexes 5 through 29; indexes 0 to 4 are left for the root,
        // toolbar, scroll view, inner LinearLayout and auto-complete field, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expireIn, 5);
        sViewsWithIds.put(R.id.quotePrice, 6);
        sViewsWithIds.put(R.id.milesOut, 7);
        sViewsWithIds.put(R.id.milesOutInput, 8);
        sViewsWithIds.put(R.id.timeToPickUp, 9);
        sViewsWithIds.put(R.id.timeToPickUpInput, 10);
        sViewsWithIds.put(R.id.timeToPickUpLabel, 11);
        sViewsWithIds.put(R.id.comments, 12);
        sViewsWithIds.put(R.id.commentsInput, 13);
        sViewsWithIds.put(R.id.vehicleDetailsButton, 14);
        sViewsWithIds.put(R.id.vehicleDetailsContainer, 15);
        sViewsWithIds.put(R.id.vehicleType, 16);
        sViewsWithIds.put(R.id.dimensionsTitle, 17);
        sViewsWithIds.put(R.id.length, 18);
        sViewsWithIds.put(R.id.lengthInput, 19);
        sViewsWithIds.put(R.id.width, 20);
        sViewsWithIds.put(R.id.widthInput, 21);
        sViewsWithIds.put(R.id.height, 22);
        sViewsWithIds.put(R.id.heightInput, 23);
        sViewsWithIds.put(R.id.dockHigh, 24);
        sViewsWithIds.put(R.id.liftGate, 25);
        sViewsWithIds.put(R.id.buttons, 26);
        sViewsWithIds.put(R.id.errorTV, 27);
        sViewsWithIds.put(R.id.submit, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentSubmittingQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, covering indexes 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSubmittingQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ProgressBar) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has found these views, leaving the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scroll.setTag(null);
        this.toolbar.setTag(null);
        this.vehicleTypeAutoComplete.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass installs the click and navigation handlers and also
        // loads the vehicle list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask in executeBindings,
                // so a full rebind reloads the vehicle list too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setViewModel and before executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.loadboard.submit.SubmittingQuoteViewModel) variable);
        }
        else {
            // Any id other than 9 is reported as unhandled so the caller knows this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.submit.SubmittingQuoteViewModel ViewModel) {
        // Registering the object in slot 0 routes its change notifications through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9, the view model, has changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.loadboard.submit.SubmittingQuoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.loadboard.submit.SubmittingQuoteViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; notifications for any other field id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a change made during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelVehicles = null;
        com.raltalor.carrier.ui.main.loadboard.submit.SubmittingQuoteViewModel viewModel = mViewModel;

        // Either bit triggers the reload: after setViewModel alone the flags are 0x1, so the list
        // is refreshed but the handlers are not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the list stays null and null is what reaches
                // setAdapterWithArray.
                if (viewModel != null) {
                    // read viewModel.vehicles(getRoot().getContext())
                    viewModelVehicles = viewModel.vehicles(getRoot().getContext());
                }
        }
        // Bit 0x2 is set only by invalidateAll, so these handlers are applied at construction and
        // on any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.onClickHideKeyboard(this.mboundView3, true);
            com.raltalor.carrier.app.BindingAdapterUtils.onClickHideKeyboard(this.scroll, true);
            com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setAdapterWithArray(this.vehicleTypeAutoComplete, viewModelVehicles);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
