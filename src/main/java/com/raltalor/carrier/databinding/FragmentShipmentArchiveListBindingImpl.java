/*
 * Binds the shipment archive list screen's views to an ArchiveShipmentViewModel. The constructor
 * maps the inflated view tree into a 17-slot array, hands most views to the superclass and keeps
 * the image view at slot 4 itself, then calls invalidateAll to schedule the first pass.
 * setViewModel and the LiveData callbacks routed through onFieldChange only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose bits are set. Five observation slots, 0 to 4, each
 * tie one watched object to one dirty bit.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

/**
 * Concrete binding for the archive list layout; the view fields it fills and mViewModel are
 * inherited from FragmentShipmentArchiveListBinding.
 */
public class FragmentShipmentArchiveListBindingImpl extends FragmentShipmentArchiveListBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 to 16 of the bindings array;
        // slots 0 to 6 hold the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.searchContainer, 9);
        sViewsWithIds.put(R.id.searchInput, 10);
        sViewsWithIds.put(R.id.clearInput, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.noResultsContainer, 14);
        sViewsWithIds.put(R.id.filter, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    /**
     * Image view at slot 4 whose visibility follows the archive list; the superclass has no field
     * for it, so this class keeps it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public FragmentShipmentArchiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one entry for each index 0 to 16 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentArchiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observation slots, matching cases 0 to 4 in onFieldChange; each cast
        // picks a view by its slot index.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the binding tags on the bound views once they are stored in fields.
        this.dates.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.noResultTV.setTag(null);
        this.rv.setTag(null);
        this.times.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x20 alone is enough: every view mask in
                // executeBindings includes it, since 0x29, 0x2a, 0x2c and 0x38 all contain 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x20 from invalidateAll, means executeBindings still has work
        // to do.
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
        // 9 is the only variable id this binding accepts; any other id changes nothing and returns
        // false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel ViewModel) {
        // Slot 3 watches the view model itself, so its property changes reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view mask, so a new view model causes the dates, archive,
            // no-result text and times to be read again from fresh LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        // Reports property id 9 as changed, then schedules the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRageDates((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelArchive((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel>>>) object, fieldId);
            case 2 :
                return onChangeViewModelNoResultContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelRageTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRageDates(androidx.lifecycle.LiveData<java.lang.String> ViewModelRageDates, int fieldId) {
        // Field id 0 means the whole observed object changed, which is how a LiveData value update
        // arrives; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchive(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel>>> ViewModelArchive, int fieldId) {
        // Bit 0x2 drives both the empty-state visibility and the list contents.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoResultContext, int fieldId) {
        // Bit 0x4 only affects the text of noResultTV.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel ViewModel, int fieldId) {
        // Uses the same bit as setViewModel, so any property change on the view model reads all
        // four LiveData objects again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRageTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelRageTime, int fieldId) {
        // Bit 0x10 only affects the times text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a change that arrives during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelRageDatesGetValue = null;
        int boundView4VISIBLEBoundView4GONE = 0;
        java.lang.String ViewModelNoResultContextGetValue = null;
        java.lang.String ViewModelRageTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelRageDates = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNoResultContext = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel>> ViewModelArchiveGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentItemViewModel>>> ViewModelArchive = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelRageTime = null;
        // Read once into a local, so the whole pass works with one view model.
        com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel ViewModel = mViewModel;
        // Stays false when the view model, the LiveData or its value is null, which later makes
        // the empty-state views GONE.
        boolean ViewModelArchiveGetValueIsEmptyViewModelArchiveGetValueIsEmpty = false;

        // 0x3f covers bits 0x1 to 0x20; the view model is read only when at least one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 = 0x20 | 0x8 | 0x1, so dates is read again after invalidateAll, a new view
            // model or a rageDates change.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rageDates
                        ViewModelRageDates = ViewModel.getRageDates();
                    }
                    // Moves the slot 0 observer onto the current LiveData, which matters when the
                    // view model returns a different instance; with no view model the slot is
                    // given null.
                    updateLiveDataRegistration(0, ViewModelRageDates);

                if (ViewModelRageDates != null) {
                    // read ViewModel.rageDates.getValue()
                    ViewModelRageDatesGetValue = ViewModelRageDates.getValue();
                }
            }
            // 0x2a = 0x20 | 0x8 | 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.archive
                        ViewModelArchive = ViewModel.getArchive();
                    }
                    updateLiveDataRegistration(1, ViewModelArchive);

                if (ViewModelArchive != null) {
                    // read ViewModel.archive.getValue()
                    ViewModelArchiveGetValue = ViewModelArchive.getValue();
                }


                // For example, an empty list gives true, which makes mboundView4 and noResultTV
                // VISIBLE, while a non-empty list or a null list makes them GONE.
                if (ViewModelArchiveGetValue != null) {
                    // read ViewModel.archive.getValue().isEmpty()
                    ViewModelArchiveGetValueIsEmptyViewModelArchiveGetValueIsEmpty = ViewModelArchiveGetValue.isEmpty();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(ViewModelArchiveGetValueIsEmptyViewModelArchiveGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.archive.getValue().isEmpty() ? VISIBLE : GONE
                    boundView4VISIBLEBoundView4GONE = ViewModelArchiveGetValueIsEmptyViewModelArchiveGetValueIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x2c = 0x20 | 0x8 | 0x4. noResult is called again with the root's Context on each
            // matching pass, and slot 2 moves to whichever LiveData it returns.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.noResultContext
                        ViewModelNoResultContext = ViewModel.noResult(getRoot().getContext());
                    }
                    updateLiveDataRegistration(2, ViewModelNoResultContext);

                if (ViewModelNoResultContext != null) {
                    // read ViewModel.noResultContext.getValue()
                    ViewModelNoResultContextGetValue = ViewModelNoResultContext.getValue();
                }
            }
            // 0x38 = 0x20 | 0x10 | 0x8; this feeds the times text through slot 4.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rageTime
                        ViewModelRageTime = ViewModel.getRageTime();
                    }
                    updateLiveDataRegistration(4, ViewModelRageTime);

                if (ViewModelRageTime != null) {
                    // read ViewModel.rageTime.getValue()
                    ViewModelRageTimeGetValue = ViewModelRageTime.getValue();
                }
            }
        }
        // Only views whose inputs were recomputed above are written, and a null value is passed to
        // setText as it is.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, ViewModelRageDatesGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both views take one visibility value, so the icon and the no-result text show and
            // hide together.
            this.mboundView4.setVisibility(boundView4VISIBLEBoundView4GONE);
            this.noResultTV.setVisibility(boundView4VISIBLEBoundView4GONE);
            // The list goes to the recycler helper even when it is null; the third argument is
            // always null here.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.rv, ViewModelArchiveGetValue, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultTV, ViewModelNoResultContextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.times, ViewModelRageTimeGetValue);
        }
        // Only the 0x20 bit from invalidateAll reaches this branch, so toolbar up-navigation is
        // set up on a full invalidation and not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x20 before
     * any pass runs; every read and write in the methods above happens while holding this object's
     * lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rageDates
        flag 1 (0x2L): viewModel.archive
        flag 2 (0x4L): viewModel.noResultContext
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.rageTime
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.archive.getValue().isEmpty() ? VISIBLE : GONE
        flag 7 (0x80L): viewModel.archive.getValue().isEmpty() ? VISIBLE : GONE
    flag mapping end*/
}
