/*
 * Keeps the history-list layout in step with a QuotedHistoryViewModel by recording changes as bits
 * in mDirtyFlags and applying them in executeBindings. setViewModel and the LiveData observers set
 * bits (0x4 for the model, 0x1 for the no-result text, 0x2 for the history list), and each path
 * ends by scheduling a rebind. executeBindings reads and clears the bits under the lock and
 * re-reads only the values whose bits are set. It re-registers each LiveData it reads, so later
 * changes set their bits again, and then pushes the values to noResultTV, noResultsContainer and
 * rv. Bit 0x8, set by invalidateAll, runs every branch, including the inset padding on rv.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentQuoteHistoryListBindingImpl extends FragmentQuoteHistoryListBinding {

    /**
     * sIncludes is null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are left for the views found by
     * tag (root, noResultsContainer, noResultTV, rv), and slots 4 to 11 for the views found by id,
     * 12 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.searchContainer, 6);
        sViewsWithIds.put(R.id.searchInput, 7);
        sViewsWithIds.put(R.id.clearInput, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.filter, 11);
    }
    // variables
    private boolean mOldBooleanTrue;

    /**
     * Public entry point: mapBindings walks root and fills a 12-element array, slot 0 for the root
     * and the rest using sViewsWithIds and the tagged views, then hands it to the private
     * constructor.
     */
    public FragmentQuoteHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the observer slot count, matching slots 0 (no-result LiveData), 1 (history
        // LiveData) and 2 (the model). Each bindings index is cast to its view type and passed in
        // field order, for example index 11 to filter and index 0 to mainContent.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags that mapBindings used to find these four views, so they hold no binding
        // data.
        this.mainContent.setTag(null);
        this.noResultTV.setTag(null);
        this.noResultsContainer.setTag(null);
        this.rv.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass, so the views get initial values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, yet every branch in executeBindings still runs: 0x8 & 0xd and
                // 0x8 & 0xe are both nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set; the lock matches the one used by the
        // writers of mDirtyFlags.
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
        // 9: id of the "viewModel" variable
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.loadboard.history.QuotedHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.history.QuotedHistoryViewModel ViewModel) {
        // Moves slot 2 to the new model: observing of the old model stops and the new one is
        // observed, so onFieldChange case 2 fires for the current model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 9 is the same viewModel id that setVariable checks, so listeners on this
        // binding learn the variable changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResultHistoryContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHistory((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.loadboard.history.QuotedHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoResultHistoryContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoResultHistoryContext, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 leads only to the noResultTV text branch (0xd), and the list branch
                    // (0xe) stays skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>> ViewModelHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the 0xe branch, which re-reads the list and redoes the
                    // visibility and list contents, but leaves the no-result text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.loadboard.history.QuotedHistoryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to the whole model sets 0x4, which lies in both 0xd and 0xe, so
                    // both the text and the list are re-read.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and zeroes them inside the lock, so a change arriving during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoResultHistoryContextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoResultHistoryContext = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>> viewModelHistoryGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>> viewModelHistory = null;
        int viewModelHistoryGetValueIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelHistoryGetValueIsEmpty = false;
        com.raltalor.carrier.ui.main.loadboard.history.QuotedHistoryViewModel viewModel = mViewModel;
        boolean booleanTrue = mOldBooleanTrue;

        // 0xf covers bits 0 to 3, the inputs; skipping when none is set avoids any reads from the
        // model.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is bits 0x1, 0x4 and 0x8: the no-result LiveData changed, the model changed, or
            // a full pass was requested.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultHistory(getRoot().getContext())
                        viewModelNoResultHistoryContext = viewModel.noResultHistory(getRoot().getContext());
                    }
                    // Registers the LiveData just read in slot 0, replacing the one watched
                    // before; a null model registers null, so nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewModelNoResultHistoryContext);


                    if (viewModelNoResultHistoryContext != null) {
                        // read viewModel.noResultHistory(getRoot().getContext()).getValue()
                        viewModelNoResultHistoryContextGetValue = viewModelNoResultHistoryContext.getValue();
                    }
            }
            // 0xe is bits 0x2, 0x4 and 0x8: the history list changed, the model changed, or a full
            // pass was requested.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.history
                        viewModelHistory = viewModel.getHistory();
                    }
                    // Slot 1 now watches the current history LiveData, so the next emission comes
                    // back through onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelHistory);


                    if (viewModelHistory != null) {
                        // read viewModel.history.getValue()
                        viewModelHistoryGetValue = viewModelHistory.getValue();
                    }


                    // A null list or a null model leaves isEmpty false, so the container is
                    // hidden. An empty list makes it VISIBLE, and a list of 3 items makes it GONE.
                    if (viewModelHistoryGetValue != null) {
                        // read viewModel.history.getValue().isEmpty()
                        viewModelHistoryGetValueIsEmpty = viewModelHistoryGetValue.isEmpty();
                    }
                // These local bits 0x10 and 0x20 only record which side of the visibility choice
                // was taken in this pass's copy of the flags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHistoryGetValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.history.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelHistoryGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelHistoryGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is the current value of the no-result LiveData, or null if there is no
            // model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultTV, viewModelNoResultHistoryContextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility and list contents both come from the same history value read above, so
            // they always change together.
            this.noResultsContainer.setVisibility(viewModelHistoryGetValueIsEmptyViewVISIBLEViewGONE);
            // The item list is passed with a null LifecycleOwner; a null list comes from a missing
            // model or a LiveData with no value.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.rv, viewModelHistoryGetValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        // Only bit 0x8 reaches here, so the inset padding is applied on the first pass and after
        // invalidateAll, not on model or list changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // booleanTrue comes from mOldBooleanTrue, which is false on the first pass and true
            // afterwards, so its slots carry the value from the previous call while the literal
            // true slots carry the current one.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.rv, false, booleanTrue, false, booleanTrue, false, true, false, true);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Stored after the call, so the next full pass passes true as the previous value.
                this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noResultHistory(getRoot().getContext())
        flag 1 (0x2L): viewModel.history
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.history.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.history.getValue().isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
