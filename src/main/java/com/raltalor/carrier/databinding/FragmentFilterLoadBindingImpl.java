/*
 * Binds the load filter screen's views to a FilterLoadViewModel through a dirty-bit mask. Bit 0x1
 * marks a new or changed model, and bit 0x2 marks invalidation, which the constructor requests
 * once. Setters and the model's change callback set a bit and request a rebind. executeBindings
 * swaps the mask to zero under the lock and then runs the selected blocks. On either bit it shows
 * or hides destinationLayout from destinationVisible(), using false when no model is set. Only on
 * invalidation does it apply inset padding to the scroll view and up navigation to the toolbar.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;

public class FragmentFilterLoadBindingImpl extends FragmentFilterLoadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to bindings-array slots for the 17 views found by id (slots 3 to 19);
     * slots 0 to 2 are the root scroll view, the toolbar and destinationLayout, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.clearFilters, 4);
        sViewsWithIds.put(R.id.locationTitle, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.originLayout, 7);
        sViewsWithIds.put(R.id.vehicleTypeTitle, 8);
        sViewsWithIds.put(R.id.chipGroup, 9);
        sViewsWithIds.put(R.id.cargoVan, 10);
        sViewsWithIds.put(R.id.sprinterVan, 11);
        sViewsWithIds.put(R.id.smallStraight, 12);
        sViewsWithIds.put(R.id.largeStraight, 13);
        sViewsWithIds.put(R.id.dryVan, 14);
        sViewsWithIds.put(R.id.reffer, 15);
        sViewsWithIds.put(R.id.flatbed, 16);
        sViewsWithIds.put(R.id.gooseneck, 17);
        sViewsWithIds.put(R.id.showContainer, 18);
        sViewsWithIds.put(R.id.show, 19);
    }
    // value passed to the insets adapter on the previous binding pass
    private boolean mOldBooleanTrue;

    public FragmentFilterLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 to 19, covering the highest slot 19 used for show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFilterLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at slot 0. Each cast must match that slot's
        // view class in fragment_filter_load.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The three views not listed by id have their tags cleared after mapping.
        this.destinationLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Seeds the first pass with the invalidation bit so insets and toolbar setup run even with
        // no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing it; a pending 0x1 is not lost, because the
                // 0x3 test still re-reads the model on a 0x2-only pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 maps to the view model; other ids return false and change nothing.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadViewModel ViewModel) {
        // Moves the slot-0 listener to the new model, or drops it when null, before storing the
        // reference, so a replaced model no longer dirties this binding.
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
                return onChangeViewModel((com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the model bit; other field ids return false, so no rebind is
        // scheduled.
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
        // The mask is read and zeroed in one locked step, so a bit set during this pass triggers
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDestinationVisibleGetValue = false;
        com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadViewModel viewModel = mViewModel;

        // Example: after setViewModel the mask is 0x1, so 0x1 & 0x3 selects this block while 0x1 &
        // 0x2 skips the insets block.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.destinationVisible()
                    viewModelDestinationVisibleGetValue = viewModel.destinationVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.destinationLayout, viewModelDestinationVisibleGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The previous-pass flag is false only on the first invalidation pass and true
            // afterwards, beside a constant true.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, this.mOldBooleanTrue, false, false, false, true, false, false);
            com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Set after the call so later invalidation passes report true as the previous
                    // value.
                    mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
