/*
 * Binds one action row: it reads the view model's item for its icon, color and title string id and
 * sets them on the icon and the title. It also names the container's transition by formatting
 * action_transition_name with that title id. Clicks on the container go through mCallback11 to
 * _internalCallbackOnClick, which forwards them to the current view model's onItemClick. Nothing
 * is observed, so only setViewModel or invalidateAll lead to a rebind; bit 0x1 marks a new view
 * model and bit 0x2 a full invalidate.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class ItemActionBindingImpl extends ItemActionBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views and no includes, so all three mapped views are bound.
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the ConstraintLayout root, the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so changes inside the view model never reach onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sets the click listener once and, because it falls inside mask 0x3, also
                // refreshes the item values.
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
        // Id 9 is the only variable; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel ViewModel) {
        // The view model is stored without updateRegistration, so later changes to its item show
        // only after another setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no slot is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel viewModel = mViewModel;
        int viewModelItemIcon = 0;
        com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel.Action viewModelItem = null;
        java.lang.String viewModelItemTitleBoundViewStringActionTransitionNameViewModelItemTitle = null;
        int viewModelItemColor = 0;
        int viewModelItemTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // With no view model, or when the view model returns a null item, the icon, color and
            // title stay 0.
            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.getItem();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelItem != null) {
                    // read viewModel.item.icon
                    viewModelItemIcon = viewModelItem.getIcon();
                    // read viewModel.item.color
                    viewModelItemColor = viewModelItem.getColor();
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                }
            }
                // read @string/action_transition_name
                viewModelItemTitleBoundViewStringActionTransitionNameViewModelItemTitle = container.getResources().getString(R.string.action_transition_name, viewModelItemTitle);
        }
        // The listener is set only on a full invalidate; it reads mViewModel at click time, so
        // replacing the view model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTransitionName exists from API level 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.container.setTransitionName(viewModelItemTitleBoundViewStringActionTransitionNameViewModelItemTitle);
            }
            com.raltalor.carrier.app.BindingAdapterUtils.showImageResOrGone(this.icon, viewModelItemIcon);
            // The int overload resolves the title as a string resource id.
            this.title.setText(viewModelItemTitle);
            com.raltalor.carrier.app.BindingAdapterUtils.setColor(this.title, viewModelItemColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
