/*
 * Fills a RateConfirmationModel.Generated card from a GeneratedItemViewModel. The model's rcFrom
 * text goes into a text view, the item's docMetaId goes into the card's transition name, and taps
 * on the card reach the model's onItemClick. setViewModel sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes both bits under the lock, recomputes the values on either bit, and
 * attaches the click listener only when bit 0x2 is set.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;
import com.raltalor.carrier.generated.callback.OnClickListener;

public class ItemRcGeneratedBindingImpl extends ItemRcGeneratedBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the upload container, at slot 3, is found by id without a binding expression. Slots 0
     * to 2 are the bound root, card and text view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uploadContainer, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemRcGeneratedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, with no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRcGeneratedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Bound views have their tags cleared once they are held in fields.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll because the first pass attaches it to the card.
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. The 0x3 checks still match 0x2, so a full
                // pass follows.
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
        // Only id 9 is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.rc.GeneratedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then writes null text and formats the transition name with a
     * null docMetaId.
     */
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.rc.GeneratedItemViewModel ViewModel) {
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
        // Copying and clearing happen together under the lock, so bits set during this pass start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel.Generated viewModelGetItem = null;
        com.raltalor.carrier.ui.main.shipment.rc.GeneratedItemViewModel viewModel = mViewModel;
        // Holds the docMetaId first, then is overwritten with the formatted transition name.
        java.lang.String viewModelItemGetDocMetaIdCardViewResourcesGetStringImageViewItemTransitionNameJavaLangObject = null;
        java.lang.String viewModelRcFromGetContext = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, the item and rcFrom text both stay null.
                if (viewModel != null) {
                    // read com.raltalor.carrier.ui.main.shipment.rc.GeneratedItemViewModel.item
                    viewModelGetItem = viewModel.getItem();
                    // read viewModel.rcFrom(getRoot().getContext())
                    viewModelRcFromGetContext = viewModel.rcFrom(getRoot().getContext());
                }


                // With no item, null is still passed as the format argument. A docMetaId of "abc"
                // would give the resource string formatted with "abc".
                if (viewModelGetItem != null) {
                    // read com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel.Generated.getDocMetaId()
                    viewModelItemGetDocMetaIdCardViewResourcesGetStringImageViewItemTransitionNameJavaLangObject = viewModelGetItem.getDocMetaId();
                }
                // transition name built from the item's docMetaId
                viewModelItemGetDocMetaIdCardViewResourcesGetStringImageViewItemTransitionNameJavaLangObject = cardView.getResources().getString(R.string.image_view_item_transition_name, viewModelItemGetDocMetaIdCardViewResourcesGetStringImageViewItemTransitionNameJavaLangObject);
        }
        // The listener is attached only on passes that include bit 0x2, so a new model alone does
        // not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTransitionName is only available from API 21.
            if (getBuildSdkInt() >= 21) {
                this.cardView.setTransitionName(viewModelItemGetDocMetaIdCardViewResourcesGetStringImageViewItemTransitionNameJavaLangObject);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRcFromGetContext);
        }
    }
    /**
     * A tap while no model is set is dropped. The id is not checked because the card's listener is
     * the only one.
     */
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackId, android.view.View __internalCallbackArg0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.raltalor.carrier.ui.main.shipment.rc.GeneratedItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(__internalCallbackArg0);
        }
    }
    /**
     * The all-ones start value is replaced with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
