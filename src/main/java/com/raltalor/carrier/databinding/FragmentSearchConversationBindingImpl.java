/*
 * Binds the search-conversation screen to a ConversationsViewModel: it observes the model, its
 * search text LiveData and its searchConversations LiveData. Their values are pushed into the
 * clear button, the result list, the empty-state text and the scroll container. Each source sets
 * its own bit in mDirtyFlags through setViewModel or onFieldChange, and requestRebind schedules
 * executeBindings. That method snapshots and clears the flags under the lock and refreshes only
 * the views whose mask meets the snapshot. Bit 0x8 is the full-invalidate bit, set at construction
 * and included in every mask, so the first pass fills every view.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentSearchConversationBindingImpl extends FragmentSearchConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.search, 7);
    }

    /**
     * mapBindings walks the root into an 8-slot array that the private constructor casts to each
     * field's view type.
     */
    public FragmentSearchConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed sources, local fields 0 to 2: searchConversations, search and the view model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags of the four views in slots 0 to 3, the ones not listed in sViewsWithIds.
        this.clearText.setTag(null);
        this.dialogList.setTag(null);
        this.emptyDescription.setTag(null);
        this.nestedScrollView.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-invalidate bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet both 0xe and 0xd contain it, so one call refreshes all
                // views.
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
        // 9 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false, meaning the variable is not part of this layout.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel ViewModel) {
        // Moves observation of local field 2 to the new model before storing it, so notifications
        // from the old model no longer dirty this binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; true
        // asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchConversations((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel>>>) object, fieldId);
            case 1 :
                return onChangeViewModelSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchConversations(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel>>> ViewModelSearchConversations, int fieldId) {
        // Only fieldId 0 marks flag 0x1; any other id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel ViewModel, int fieldId) {
        // A notification from the model itself sets 0x4, which lies in both 0xe and 0xd, so both
        // LiveData reads are redone.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a change arriving during this pass set fresh bits and
            // trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel>> viewModelSearchConversationsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel>>> viewModelSearchConversations = null;
        boolean isVisibleIsEmptyViewModelSearchBoolean = false;
        java.lang.String viewModelSearchGetValue = null;
        boolean viewModelSearchGetValueNotNull = false;
        com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel viewModel = mViewModel;
        boolean viewModelSearchConversationsGetValueIsEmpty = false;

        // 0xe covers search (0x2), the model (0x4) and full invalidate (0x8). Example: a new
        // search value sets only 0x2, so 0x2 & 0xe is nonzero and 0x2 & 0xd is zero, and only the
        // clear button and the scroll call run.
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.search
                viewModelSearch = null;
                if (viewModel != null) {
                    // read viewModel.search
                    viewModelSearch = viewModel.getSearch();
                }
                // Registering on every pass follows a swapped model to its new LiveData; with a
                // null model, field 1 is left with no source.
                updateLiveDataRegistration(1, viewModelSearch);
                // read viewModel.search.getValue()
                viewModelSearchGetValue = null;
                if (viewModelSearch != null) {
                    // read viewModel.search.getValue()
                    viewModelSearchGetValue = viewModelSearch.getValue();
                }
                // scroll the list whenever a search text is present
                viewModelSearchGetValueNotNull = viewModelSearchGetValue != null;
                // read viewModel.search.getValue().isEmpty()
                isVisibleIsEmptyViewModelSearchBoolean = false;
                // Traced: "abc" gives isEmpty false, negated to true, so clearText shows; "" gives
                // true, negated to false, so it hides; null skips this read, so the negation also
                // yields true.
                if (viewModelSearchGetValue != null) {
                    // read viewModel.search.getValue().isEmpty()
                    isVisibleIsEmptyViewModelSearchBoolean = viewModelSearchGetValue.isEmpty();
                }
            // read !viewModel.search.getValue().isEmpty()
            isVisibleIsEmptyViewModelSearchBoolean = !isVisibleIsEmptyViewModelSearchBoolean;
        }
        // 0xd covers searchConversations (0x1), the model and full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.searchConversations
                viewModelSearchConversations = null;
                if (viewModel != null) {
                    // read viewModel.searchConversations
                    viewModelSearchConversations = viewModel.getSearchConversations();
                }
                updateLiveDataRegistration(0, viewModelSearchConversations);
                // read viewModel.searchConversations.getValue()
                viewModelSearchConversationsGetValue = null;
                if (viewModelSearchConversations != null) {
                    // read viewModel.searchConversations.getValue()
                    viewModelSearchConversationsGetValue = viewModelSearchConversations.getValue();
                }
                // read viewModel.searchConversations.getValue().isEmpty()
                viewModelSearchConversationsGetValueIsEmpty = false;
                // A null list keeps the flag false, so emptyDescription stays hidden; only a
                // non-null empty list shows it.
                if (viewModelSearchConversationsGetValue != null) {
                    // read viewModel.searchConversations.getValue().isEmpty()
                    viewModelSearchConversationsGetValueIsEmpty = viewModelSearchConversationsGetValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.clearText, isVisibleIsEmptyViewModelSearchBoolean);
            // The second argument is true for any non-null search text, the empty string included.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.scrollRecyclerView(this.dialogList, viewModelSearchGetValueNotNull, 0, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list adapter gets no lifecycle owner from this layout.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.dialogList, viewModelSearchConversationsGetValue, (androidx.lifecycle.LifecycleOwner) null);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.emptyDescription, viewModelSearchConversationsGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate; mOldBooleanTrue is read before the block below sets
            // it, which is how the first call sees false.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            mOldBooleanTrue = true;
        }
    }
    // previous value passed to applySystemWindowInsetsPadding: false on the first bind, true afterwards
    private boolean mOldBooleanTrue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchConversations
        flag 1 (0x2L): viewModel.search
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
