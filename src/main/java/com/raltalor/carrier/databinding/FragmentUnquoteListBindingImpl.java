/*
 * Binds a fragment layout to a LoadBoardViewModel, a lifecycle owner and an expirable-item
 * listener; the layout holds a swipe-refresh list of unquoted loads and an empty-state message.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind, while changes
 * on observed LiveData reach onFieldChange and set their own bits. executeBindings takes and
 * clears the mask under the lock, re-reads only the sources whose bits are set and re-points the
 * LiveData observers. It then pushes the message text, the empty-state visibility and the list
 * items to the views. The full-invalidate bit also runs a one-time RecyclerView setup.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentUnquoteListBindingImpl extends FragmentUnquoteListBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; main_content is placed at index 4 of the
     * bindings array, which the constructor casts to the FrameLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 4);
    }
    // variables
    private boolean mOldBooleanTrue;

    /**
     * Five slots are mapped: indices 0 to 3 hold the bound views and index 4 holds the id-only
     * main_content view.
     */
    public FragmentUnquoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUnquoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed slots, matching the cases in onFieldChange: 0 for
        // the no-result message LiveData, 1 for the unquoted list LiveData and 2 for the view
        // model itself. The casts pair index 0 with the SwipeRefreshLayout root and index 3 with
        // the RecyclerView.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings read to place each view in the array.
        this.noResultTV.setTag(null);
        this.noResultsContainer.setTag(null);
        this.refresh.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask executeBindings tests (0x3f, 0x25, 0x3e, 0x26 and
                // 0x20), so a full invalidate recomputes all values and also runs the RecyclerView
                // setup that nothing else triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycle(@Nullable androidx.lifecycle.LifecycleOwner Lifecycle) {
        // Bit 0x8 sits only in the 0x3e mask, so a new lifecycle re-sends the list to the
        // RecyclerView adapter without touching the message text or the visibility.
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingRecyclerAdapter.OnExpirableListener Listener) {
        // Likewise, bit 0x10 only re-runs the list items call with the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel ViewModel) {
        // Registers the view model in observed slot 2, so its whole-object change notifications
        // come back through onFieldChange as bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0x25, 0x3e and 0x26 masks, so a new view model refreshes the text,
            // the list and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration or
        // updateLiveDataRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResultUnquotedContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnquoted((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoResultUnquotedContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoResultUnquotedContext, int fieldId) {
        // Only a whole-object change (BR._all) marks the message dirty; a true result tells the
        // base class a rebind is needed, while false leaves the views as they are.
        if (fieldId == com.raltalor.carrier.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnquoted(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>> ViewModelUnquoted, int fieldId) {
        if (fieldId == com.raltalor.carrier.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification naming a single property of the view model is ignored, because fieldId must
     * be BR._all to set bit 0x4.
     */
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel ViewModel, int fieldId) {
        if (fieldId == com.raltalor.carrier.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means a change that lands while the views are
        // being set adds fresh bits and causes another pass, instead of being cleared along with
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lifecycle = mLifecycle;
        com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingRecyclerAdapter.OnExpirableListener listener = mListener;
        boolean viewModelUnquotedGetValueIsEmpty = false;
        int viewModelUnquotedGetValueIsEmptyViewVISIBLEViewGONE = 0;
        com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel viewModel = mViewModel;
        java.util.List<com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>> viewModelUnquotedGetValue = null;
        java.lang.String viewModelNoResultUnquotedContextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoResultUnquotedContext = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem<com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel>>> viewModelUnquoted = null;

        // 0x3f covers bits 0 to 5, so this block runs when any input changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is bits 0, 2 and 5: the message LiveData fired, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x25L) != 0) {

                // With no view model the LiveData stays null, so the registration below drops the
                // previous observer and the text is set to null.
                if (viewModel != null) {
                    // read viewModel.noResultUnquoted(getRoot().getContext())
                    viewModelNoResultUnquotedContext = viewModel.noResultUnquoted(getRoot().getContext());
                }
                // Re-points slot 0 at the LiveData just read, so its next value sets bit 0x1
                // again.
                updateLiveDataRegistration(0, viewModelNoResultUnquotedContext);


                if (viewModelNoResultUnquotedContext != null) {
                    // read viewModel.noResultUnquoted(getRoot().getContext()).getValue()
                    viewModelNoResultUnquotedContextGetValue = viewModelNoResultUnquotedContext.getValue();
                }
            }
            // 0x3e is bits 1 to 5; lifecycle and listener are included because the adapter call
            // below needs the current list alongside them.
            if ((dirtyFlags & 0x3eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.unquoted
                    viewModelUnquoted = viewModel.getUnquoted();
                }
                // Keeps slot 1 observing the list LiveData that the view model now holds.
                updateLiveDataRegistration(1, viewModelUnquoted);


                if (viewModelUnquoted != null) {
                    // read viewModel.unquoted.getValue()
                    viewModelUnquotedGetValue = viewModelUnquoted.getValue();
                }

                // 0x26 is bits 1, 2 and 5: only a new list, a new view model or a full invalidate
                // can change whether the list is empty.
                if ((dirtyFlags & 0x26L) != 0) {

                    // A null list leaves isEmpty false. Traced: a null list gives GONE, an empty
                    // list gives VISIBLE, and a list of three items gives GONE.
                    if (viewModelUnquotedGetValue != null) {
                        // read viewModel.unquoted.getValue().isEmpty()
                        viewModelUnquotedGetValueIsEmpty = viewModelUnquotedGetValue.isEmpty();
                    }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewModelUnquotedGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }

                    // the no-results container is shown only for an empty list
                    viewModelUnquotedGetValueIsEmptyViewVISIBLEViewGONE = viewModelUnquotedGetValueIsEmpty ? View.VISIBLE : View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultTV, viewModelNoResultUnquotedContextGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.noResultsContainer.setVisibility(viewModelUnquotedGetValueIsEmptyViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidate: it turns off the RecyclerView's animations and applies
        // window-inset padding once.
        if ((dirtyFlags & 0x20L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.disableAnimation(this.rv, true);
            // mOldBooleanTrue is handed over as the previous value of the flags now bound to true,
            // so it reads false on the first full bind and true on later ones.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.rv, false, mOldBooleanTrue, false, mOldBooleanTrue, false, true, false, true);
        }
        // The list is re-sent for a new list, view model, lifecycle or listener, or a full
        // invalidate; with no view model a null list is passed.
        if ((dirtyFlags & 0x3eL) != 0) {

            com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingAdaptersKt.setExpirableRecyclerViewItems(this.rv, viewModelUnquotedGetValue, lifecycle, true, listener);
        }
        // Records that the constant true values have been applied, so the next full bind passes
        // them to the insets call as the old values.
        if ((dirtyFlags & 0x20L) != 0) {
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noResultUnquoted(getRoot().getContext())
        flag 1 (0x2L): viewModel.unquoted
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): lifecycle
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.unquoted.getValue().isEmpty() is false
        flag 7 (0x80L): viewModel.unquoted.getValue().isEmpty() is true
    flag mapping end*/
}
