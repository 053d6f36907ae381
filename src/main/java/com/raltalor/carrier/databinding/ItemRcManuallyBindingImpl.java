/*
 * Binds one RateConfirmationModel.Manual item. The card gets a transition name from the item's
 * docMetaId, and one image view gets a protected preview for that docMetaId with the model's
 * corner radius. Two click listeners send taps on the card and on a second image view to
 * onItemClick and onItemRemove. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings recomputes values on either bit but attaches both listeners only on bit 0x2.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;
import com.raltalor.carrier.generated.callback.OnClickListener;

public class ItemRcManuallyBindingImpl extends ItemRcManuallyBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all three slots hold bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemRcManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card at 0 and two image views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRcManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 let _internalCallbackOnClick tell a card tap from a tap on the second image.
        // Both listeners must exist before invalidateAll triggers the first pass.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still satisfies every 0x3 check, so values are
                // refilled and both listeners reattached.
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
            setViewModel((com.raltalor.carrier.ui.main.shipment.rc.ManuallyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. The next pass then hands the image loader a null docMetaId and a
     * corner radius of 0.
     */
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.rc.ManuallyItemViewModel ViewModel) {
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
        // Copying and clearing under the lock keeps a concurrent setViewModel from being lost; its
        // bit schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel.Manual viewModelGetItem = null;
        java.lang.String viewModelItemGetDocMetaIdCardViewResourcesGetStringImageViewItemTransitionNameJavaLangObject = null;
        com.raltalor.carrier.ui.main.shipment.rc.ManuallyItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemDocMetaId = null;
        // Stays 0 when no model is set.
        int viewModelGetCornerRadius = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read com.raltalor.carrier.ui.main.shipment.rc.ManuallyItemViewModel.item
                    viewModelGetItem = viewModel.getItem();
                    // read com.raltalor.carrier.ui.main.shipment.rc.ManuallyItemViewModel.cornerRadius
                    viewModelGetCornerRadius = viewModel.getCornerRadius();
                }


                // docMetaId gets its own variable because both the transition name and the preview
                // loader use it. It stays null when the model or the item is missing.
                if (viewModelGetItem != null) {
                    // read com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel.Manual.getDocMetaId()
                    viewModelItemDocMetaId = viewModelGetItem.getDocMetaId();
                }
                // transition name built from the item's docMetaId
                viewModelItemGetDocMetaIdCardViewResourcesGetStringImageViewItemTransitionNameJavaLangObject = mboundView0.getResources().getString(R.string.image_view_item_transition_name, viewModelItemDocMetaId);
        }
        // Both listeners are attached only on passes carrying bit 0x2, never on a model change
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTransitionName is only available from API 21.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(viewModelItemGetDocMetaIdCardViewResourcesGetStringImageViewItemTransitionNameJavaLangObject);
            }
            // The preview reuses the docMetaId from this pass, and the two trailing Integer
            // arguments are null in this call.
            com.raltalor.carrier.ui.main.chat.list.ConversationImageLoader.protectedPreviewImage(this.mboundView1, viewModelItemDocMetaId, viewModelGetCornerRadius, (java.lang.Integer)(null), (java.lang.Integer)(null));
        }
    }
    /**
     * Id 1 comes from the card's listener and id 2 from the second image's; any other id does
     * nothing. In both cases a tap while no model is set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackId, android.view.View __internalCallbackArg0) {
        // localize variables for thread safety
        switch(__internalCallbackId) {
            case 1: {
                com.raltalor.carrier.ui.main.shipment.rc.ManuallyItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(__internalCallbackArg0);
                }
                break;
            }
            case 2: {
                com.raltalor.carrier.ui.main.shipment.rc.ManuallyItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemRemove(__internalCallbackArg0);
                }
                break;
            }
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
