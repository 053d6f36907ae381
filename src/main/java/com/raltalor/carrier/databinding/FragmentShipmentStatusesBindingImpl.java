/*
 * Binds the shipment status multiselect screen by pushing the view model's items LiveData value,
 * with the lifecycle owner, into the RecyclerView rv through
 * RecyclerViewBindingKt.setRecyclerViewItems. Setters and change callbacks only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and redoes the read. Two local field slots are observed, 0 for the view
 * model and 1 for its items LiveData, so a new items value marks the binding dirty and schedules
 * another pass.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.statuses.ShipmentStatusMultiselectViewModel;
import com.raltalor.common.app.recycleradapter.RecyclerItem;
import com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt;

import java.util.List;

public class FragmentShipmentStatusesBindingImpl extends FragmentShipmentStatusesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array; slots 0 and 1 are not listed, yet the
        // constructor still reads them as the root LinearLayout and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.applyButton, 3);
        sViewsWithIds.put(R.id.searchContainer, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.clear, 6);
        sViewsWithIds.put(R.id.helperText, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLinearLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentShipmentStatusesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indices 0 to 7, which is enough for helperText in the highest
        // slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentStatusesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, slot 0 for the view model and slot 1 for
        // its items, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (Toolbar) bindings[2]
            );
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the list binding runs even before any variable is set; with no
        // view model it receives null items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because executeBindings tests the
                // mask 0xf, which includes it.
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
        // 3 and 9 are the only accepted ids, the same ids the matching setters pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (3 == variableId) {
            setLifecycle((LifecycleOwner) variable);
        }
        else if (9 == variableId) {
            setViewModel((ShipmentStatusMultiselectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycle(@Nullable LifecycleOwner Lifecycle) {
        // Example: setting viewModel and then lifecycle before a pass runs leaves flags 0x1 | 0x4
        // = 0x5, and both are handled in one pass.
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShipmentStatusMultiselectViewModel ViewModel) {
        // Moves the slot 0 observation from the previous view model to this one before it is
        // stored.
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
                return onChangeViewModel((ShipmentStatusMultiselectViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((LiveData<List<RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShipmentStatusMultiselectViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, dirties the binding; other property ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<RecyclerItem>> ViewModelItems, int fieldId) {
        // A new LiveData value sets 0x2, so the next pass rereads getValue().
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner lifecycle = mLifecycle;
        ShipmentStatusMultiselectViewModel viewModel = mViewModel;
        List<RecyclerItem> viewModelItemsValue = null;

        // 0xf covers all four flags, so any change, even lifecycle alone (0x4), rereads the items
        // and rebinds the list.
        if ((dirtyFlags & 0xfL) != 0) {
                LiveData<List<RecyclerItem>> viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Runs even when viewModelItems is null, which clears slot 1; a non-null LiveData
                // is observed there so its updates reach onChangeViewModelItems.
                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The value is null when there is no view model, no items LiveData or no value yet,
            // and is passed on as null.
            RecyclerViewBindingKt.setRecyclerViewItems(this.rv, viewModelItemsValue, lifecycle);
        }
    }
}


// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): viewModel.items
//   flag 2 (0x4L): lifecycle
//   flag 3 (0x8L): null
// flag mapping end
