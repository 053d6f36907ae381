/*
 * Binds the team-selection screen to a TeamsViewModel and a LifecycleOwner: it observes the model
 * and its items LiveData and hands the current list, with the owner, to the RecyclerView. The
 * setters and the onFieldChange callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the flags, re-reads items and updates the list. The
 * full-invalidate bit 0x8, set at construction, also sets up toolbar navigation.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentServiceTeamsSelectBindingImpl extends FragmentServiceTeamsSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyButton, 3);
        sViewsWithIds.put(R.id.searchContainer, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.clear, 6);
        sViewsWithIds.put(R.id.helperText, 7);
    }
    /**
     * Root LinearLayout from slot 0; kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServiceTeamsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentServiceTeamsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed sources: the model at local field 0 and its items LiveData at 1; the
        // lifecycle owner is stored but never registered for changes.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it lies inside the 0xf mask, so the first pass both loads
                // the list and sets up the toolbar.
                mDirtyFlags = 0x8L;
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
        // 3 and 9 match the ids that setLifecycle and setViewModel pass to notifyPropertyChanged;
        // other ids return false.
        if (3 == variableId) {
            setLifecycle((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.common.teams.TeamsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycle(@Nullable androidx.lifecycle.LifecycleOwner Lifecycle) {
        // Without an updateRegistration, changes inside the owner never dirty the binding; only a
        // new call to this setter sets 0x4.
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.teams.TeamsViewModel ViewModel) {
        // Moves field 0 to the new model first, so the old one's notifications stop dirtying this
        // binding.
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
                return onChangeViewModel((com.raltalor.carrier.ui.main.common.teams.TeamsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.common.teams.TeamsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> ViewModelItems, int fieldId) {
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
            // Clearing under the lock keeps a change made during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lifecycle = mLifecycle;
        java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem> viewModelItemsGetValue = null;
        com.raltalor.carrier.ui.main.common.teams.TeamsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> viewModelItems = null;

        // 0xf spans all four bits, so any change, a new lifecycle owner included, re-reads items;
        // with a null model the items registration is cleared and a null list is passed on.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setRecyclerViewItems(this.rv, viewModelItemsGetValue, lifecycle);
        }
        // Only on a full invalidate, so set-up runs after construction or invalidateAll and not on
        // each items change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): lifecycle
        flag 3 (0x8L): null
    flag mapping end*/
}
