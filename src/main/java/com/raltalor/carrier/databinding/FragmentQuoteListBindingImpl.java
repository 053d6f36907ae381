/*
 * Binds the quote list screen's four views to a LoadBoardViewModel, a lifecycle owner and an
 * expirable-item listener, and updates only the views whose inputs changed. Setters and observer
 * callbacks record what changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * later takes and clears those bits, re-reads the view model's LiveData, and pushes the no-result
 * text, the empty-state visibility and the list items to their views. Bits 0x1, 0x2 and 0x4 belong
 * to the three observed slots, and 0x8 and 0x10 to the lifecycle and listener variables. Bit 0x20
 * marks a full invalidation, which also runs one-time RecyclerView setup.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.raltalor.carrier.BR;

public class FragmentQuoteListBindingImpl extends FragmentQuoteListBinding  {

    /**
     * With no included layouts and no id-mapped views, every bound view is located through its
     * binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Previous value handed to the insets-padding adapter: false until the first full bind
     * finishes, true after it.
     */
    private boolean mOldBooleanTrue;

    public FragmentQuoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: bindings[0] is the root SwipeRefreshLayout, then the results container, the
        // no-result text and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The views are already held in fields, so the tags used to find them are cleared.
        this.noResultTV.setTag(null);
        this.noResultsContainer.setTag(null);
        this.refresh.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 already selects every branch of
                // executeBindings and older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter before the next frame
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setLifecycle((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (4 == variableId) {
            setListener((com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingRecyclerAdapter.OnExpirableListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false, so a caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the owner and marks bit 0x8. Only the list call uses that bit, so only the items are
     * pushed again with the new owner.
     */
    public void setLifecycle(@Nullable androidx.lifecycle.LifecycleOwner Lifecycle) {
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 likewise reruns only the list call, which receives the listener.
     */
    public void setListener(@Nullable com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingRecyclerAdapter.OnExpirableListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel ViewModel) {
        // Moves the slot-1 observer to the new view model, so that its change events reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns every read that derives from the view model: the text, the visibility
            // and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the id given to updateRegistration or updateLiveDataRegistration.
        // Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResultQuotedContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelQuoted((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoResultQuotedContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoResultQuotedContext, int fieldId) {
        // Only whole-object notifications (BR._all) mark the text dirty. Other property ids return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuoted(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>> ViewModelQuoted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshots and clears the flags under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lifecycle = mLifecycle;
        com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingRecyclerAdapter.OnExpirableListener listener = mListener;
        com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoResultQuotedContext = null;
        java.util.List<com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>> viewModelQuotedValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>> viewModelQuoted = null;
        int viewModelQuotedValueIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelQuotedValueIsEmpty = false;
        java.lang.String viewModelNoResultQuotedContextValue = null;

        // 0x3f covers all six meaningful bits. When none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 means a full invalidation, a new view model, or a change from the no-result
            // LiveData.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noResultQuoted(context)
                        viewModelNoResultQuotedContext = viewModel.noResultQuoted(getRoot().getContext());
                    }
                    // Observes whatever LiveData this pass fetched in slot 0. With a null view
                    // model the value stays null, so setText later receives null.
                    updateLiveDataRegistration(0, viewModelNoResultQuotedContext);


                    if (viewModelNoResultQuotedContext != null) {
                        // read viewModel.noResultQuoted(context).getValue()
                        viewModelNoResultQuotedContextValue = viewModelNoResultQuotedContext.getValue();
                    }
            }
            // 0x3e is every bit except the no-result text's, because the list call also takes the
            // lifecycle (0x8) and the listener (0x10).
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.quoted
                        viewModelQuoted = viewModel.getQuoted();
                    }
                    updateLiveDataRegistration(2, viewModelQuoted);


                    if (viewModelQuoted != null) {
                        // read ViewModel.quoted.getValue()
                        viewModelQuotedValue = viewModelQuoted.getValue();
                    }

                // 0x26 narrows this to a full invalidation, a new view model or a quoted-list
                // change. A null list counts as not empty: null gives GONE, an empty list gives
                // VISIBLE, and a non-empty list gives GONE.
                if ((dirtyFlags & 0x26L) != 0) {
                        // read ViewModel.quoted.getValue().isEmpty()
                        viewModelQuotedValueIsEmpty = viewModelQuotedValue != null ? viewModelQuotedValue.isEmpty() : false;
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewModelQuotedValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                        // read ViewModel.quoted.getValue().isEmpty() ? View.VISIBLE : View.GONE
                        viewModelQuotedValueIsEmptyViewVISIBLEViewGONE = ((viewModelQuotedValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The text is recomputed only under the same 0x23 mask that fetched it, so a stale
            // local is never pushed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultTV, viewModelNoResultQuotedContextValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Example: quoted holds an empty list, so isEmpty is true and the container becomes
            // VISIBLE; with two items it is GONE.
            this.noResultsContainer.setVisibility(viewModelQuotedValueIsEmptyViewVISIBLEViewGONE);
        }
        // One-time RecyclerView setup runs only on a full invalidation, not on ordinary data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.disableAnimation(this.rv, true);

                // mOldBooleanTrue is read before it is updated below, so the first full bind
                // passes false in those positions and later full binds pass true.
                com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.rv, false, mOldBooleanTrue, false, mOldBooleanTrue, false, true, false, true
                    );
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // Pushes the current list together with the lifecycle owner and the listener whenever
            // anything but the no-result text changed.
            com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingAdaptersKt.setExpirableRecyclerViewItems(this.rv, viewModelQuotedValue, lifecycle, true, listener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Updated after the adapter calls so that they see the previous value.
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
