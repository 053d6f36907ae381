/*
 * Binds the history-load filter screen's views to a FilterHistoryLoadViewModel using a dirty-bit
 * mask. Bit 0x1 marks a new or changed model, and bit 0x2 marks invalidation, which the
 * constructor requests once. Setters and the model's change callback set a bit and request a
 * rebind. executeBindings then takes and clears the mask under the object's lock and runs only the
 * blocks its bits select: location visibility on either bit, and scroll-view insets and toolbar up
 * navigation only on invalidation.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;

public class FragmentFilterHistoryLoadBindingImpl extends FragmentFilterHistoryLoadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to bindings-array slots for the 21 views found by id (slots 4 to 24);
     * slots 0 to 3 are the root scroll view, the toolbar, locationTitle and location, whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.clearFilters, 5);
        sViewsWithIds.put(R.id.statusTitle, 6);
        sViewsWithIds.put(R.id.statusChipGroup, 7);
        sViewsWithIds.put(R.id.won, 8);
        sViewsWithIds.put(R.id.lost, 9);
        sViewsWithIds.put(R.id.declined, 10);
        sViewsWithIds.put(R.id.pickUpLayout, 11);
        sViewsWithIds.put(R.id.deliveryLayout, 12);
        sViewsWithIds.put(R.id.vehicleTypeTitle, 13);
        sViewsWithIds.put(R.id.chipGroup, 14);
        sViewsWithIds.put(R.id.cargoVan, 15);
        sViewsWithIds.put(R.id.sprinterVan, 16);
        sViewsWithIds.put(R.id.smallStraight, 17);
        sViewsWithIds.put(R.id.largeStraight, 18);
        sViewsWithIds.put(R.id.dryVan, 19);
        sViewsWithIds.put(R.id.reffer, 20);
        sViewsWithIds.put(R.id.flatbed, 21);
        sViewsWithIds.put(R.id.gooseneck, 22);
        sViewsWithIds.put(R.id.show, 23);
        sViewsWithIds.put(R.id.transitionView, 24);
    }
    // value passed to the insets adapter on the previous binding pass
    private boolean mOldBooleanTrue;

    public FragmentFilterHistoryLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, slots 0 to 24, matching the highest slot 24 used
        // for transitionView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFilterHistoryLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is ever
        // registered. Each cast must match the view class at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[8]
            );
        // The four views not listed by id have their tags cleared after mapping.
        this.location.setTag(null);
        this.locationTitle.setTag(null);
        this.nestedScrollView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Seeds the first pass with the invalidation bit so insets and toolbar setup run even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, but nothing is lost: the 0x3
                // test in executeBindings still re-reads the model on a 0x2-only pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask, from either bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id changes nothing and returns false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.loadboard.history.filter.FilterHistoryLoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.history.filter.FilterHistoryLoadViewModel ViewModel) {
        // Moves the slot-0 change listener to the new model, or drops it when null, so a replaced
        // model no longer marks this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.loadboard.history.filter.FilterHistoryLoadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.loadboard.history.filter.FilterHistoryLoadViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the model bit and returns true; any other field id returns false
        // and leaves the views untouched.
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
        // Reading and zeroing the mask in one locked step means a bit set during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, location and locationTitle are bound with false.
        boolean viewModelLocationVisibleGetValue = false;
        com.raltalor.carrier.ui.main.loadboard.history.filter.FilterHistoryLoadViewModel viewModel = mViewModel;

        // Example: after setViewModel the mask is 0x1, so 0x1 & 0x3 = 1 runs this block, while 0x1
        // & 0x2 = 0 skips the insets block.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationVisible()
                    viewModelLocationVisibleGetValue = viewModel.locationVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.location, viewModelLocationVisibleGetValue);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.locationTitle, viewModelLocationVisibleGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The previous-pass flag sits beside a constant true: it is false on the first
            // invalidation pass and true on later ones.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, this.mOldBooleanTrue, false, false, false, true, false, false);
            com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Set after the adapter call so later invalidation passes pass true as the
                    // previous value.
                    mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
