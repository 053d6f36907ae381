/*
 * Binds a ConversationsViewModel to the conversation list layout, where only the dialogList
 * RecyclerView and the mainContent root carry expressions. Three dirty bits track the
 * conversations LiveData (0x1), the view model (0x2) and full invalidation (0x4). Setting the
 * model or a LiveData change sets a bit and requests a rebind. executeBindings then fetches the
 * conversations list and hands it to the RecyclerView.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 15 are views found only by id. Slots 0, the root, and 1, the list, are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.filterRadioGroup, 4);
        sViewsWithIds.put(R.id.all_filter, 5);
        sViewsWithIds.put(R.id.load_offer_filter, 6);
        sViewsWithIds.put(R.id.shipments_filter, 7);
        sViewsWithIds.put(R.id.hiring_filter, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.emptyContent, 10);
        sViewsWithIds.put(R.id.emptyImage, 11);
        sViewsWithIds.put(R.id.emptyTitle, 12);
        sViewsWithIds.put(R.id.emptyDescription, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    // this field marks if there are some changes from the last binding invalidation.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 16-slot array (indices 0 to 15) from the root before the private
     * constructor casts each slot.
     */
    public FragmentConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local field ids 0 and 1 in onFieldChange: the conversations LiveData and
        // the view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Only these two views were found through tags, so only their tags are cleared.
        this.dialogList.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is flag 2, which has no source but lies inside the 0x7 mask, so the next pass reads and
     * applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 9 is the one setViewModel announces. Any other id returns false, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the model as local field 1 and sets 0x2. The next pass then fetches the
     * conversations LiveData from the new model, or hands the list null when the model is null.
     */
    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Slot 0 is the conversations LiveData registered in executeBindings, and slot 1 is the view
     * model; any other slot changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConversations((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel>>>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks the list dirty.
     */
    private boolean onChangeViewModelConversations(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel>>> ViewModelConversations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change arriving mid-pass sets new bits and
     * triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel>>> viewModelConversations = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.chat.list.ConversationItemViewModel>> viewModelConversationsGetValue = null;
        com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel viewModel = mViewModel;

        // 0x7 covers all three flags. Any dirty bit therefore re-fetches the conversations
        // LiveData and re-registers it in slot 0, replacing any earlier one.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getConversations()
                    viewModelConversations = viewModel.getConversations();
                }
                updateLiveDataRegistration(0, viewModelConversations);


                if (viewModelConversations != null) {
                    // read viewModel.getConversations().getValue()
                    viewModelConversationsGetValue = viewModelConversations.getValue();
                }
        }
        // Uses the same 0x7 mask, so the list is handed the current value on every pass, including
        // null when the model or its LiveData is null.
        if ((dirtyFlags & 0x7L) != 0) {

            // The lifecycle owner argument is passed as null.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.dialogList, viewModelConversationsGetValue, (androidx.lifecycle.LifecycleOwner) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.conversations
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
