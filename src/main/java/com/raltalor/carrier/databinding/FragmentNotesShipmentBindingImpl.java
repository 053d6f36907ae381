/*
 * Binds a NotesShipmentViewModel to a notes screen. Its notes list fills a RecyclerView and
 * decides whether an EmptyView shows. Its progress LiveData drives a ProgressBar, and its iviaRef
 * result and empty data go to the toolbar subtitle and the EmptyView. Change notices from the view
 * model and its two LiveData set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * That pass reads the bits and refreshes only the views tied to what changed. Bit 0x8 stands for a
 * full rebind and also gates one-time setup of the keyboard-hiding click and the inset padding.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentNotesShipmentBindingImpl extends FragmentNotesShipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id instead of by tag, and each number is the
        // view's slot in the bindings array, so the card and the message input land at 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.messageInput3, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.raltalor.carrier.app.view.EmptyView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    // OldValue variables
    private boolean mOldBooleanTrue;
    // End OldValue variables
    // Dirty flag
    private  long mDirtyFlags = -1;

    /**
     * Collects the layout's views into an eight-slot array (indices 0 to 7); these indices must
     * agree with sViewsWithIds and with the casts in the private constructor.
     */
    public FragmentNotesShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotesShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 (notes), 1 (progressEvent)
        // and 2 (view model) in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Each tag used during view lookup is cleared once the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.raltalor.carrier.app.view.EmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, because 0x8 falls inside every
                // mask tested in executeBindings, so this one bit makes every block run, including
                // the one-time setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the field starts at -1, so this is true even
            // before the constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id leaves the binding untouched and returns
        // false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.notes.NotesShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.notes.NotesShipmentViewModel ViewModel) {
        // Moves local field 2 to the new view model so its own change notices reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xc and 0xe, so a new view model refreshes the list,
            // subtitle, empty data and progress bar, but not the 0x8 one-time setup.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the numbers given to updateRegistration and
        // updateLiveDataRegistration; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.notes.NoteItemViewModel>>>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.notes.NotesShipmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.notes.NoteItemViewModel>>> ViewModelNotes, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.notes.NotesShipmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        // Copies the flags and clears them under the lock, so a change that lands during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIviaRefGetContextViewModel = null;
        boolean progressEventSafeUnboxViewModelProgressEventGetValue = false;
        boolean viewModelNotesValueIsEmpty = false;
        com.raltalor.carrier.ui.main.shipment.notes.NotesShipmentViewModel viewModel = mViewModel;
        com.raltalor.carrier.app.view.EmptyView.Data viewModelGetEmptyData = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.notes.NoteItemViewModel>>> viewModelNotes = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressEvent = null;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.shipment.notes.NoteItemViewModel>> viewModelNotesValue = null;
        java.lang.Boolean progressEventSafeUnboxViewModelProgressEventGetValue1 = null;
        java.lang.Boolean viewModelProgressEventGetValue = null;
        android.content.Context contextViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines notes (0x1), view model (0x4) and full rebind (0x8). Example: when
            // only the notes LiveData emits, dirtyFlags is 0x1, and 0x1 & 0xd is nonzero, so the
            // list is re-read. Because 0x1 & 0xc and 0x1 & 0xe are zero, the subtitle and the
            // progress bar are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                // Re-points local field 0 at whichever notes LiveData the view model returns now;
                // with no view model the argument is null.
                updateLiveDataRegistration(0, viewModelNotes);


                if (viewModelNotes != null) {
                    // read viewModel.notes.value
                    viewModelNotesValue = viewModelNotes.getValue();
                }


                // A null list leaves isEmpty false, so the empty view is given false while no
                // value exists yet.
                if (viewModelNotesValue != null) {
                    // read viewModel.notes.value.isEmpty()
                    viewModelNotesValueIsEmpty = viewModelNotesValue.isEmpty();
                }
            }
            // Mask 0xc holds no LiveData bit, because iviaRef and getEmptyData are plain calls;
            // they are read again only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    contextViewModel = getRoot().getContext();
                    // read viewModel.iviaRef(context)
                    viewModelIviaRefGetContextViewModel = viewModel.iviaRef(contextViewModel);
                    // read viewModel.getEmptyData()
                    viewModelGetEmptyData = viewModel.getEmptyData();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressEvent
                    viewModelProgressEvent = viewModel.getProgressEvent();
                }
                updateLiveDataRegistration(1, viewModelProgressEvent);


                if (viewModelProgressEvent != null) {
                    // read viewModel.progressEvent.value
                    viewModelProgressEventGetValue = viewModelProgressEvent.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing progress value sends
                // false to the progress bar.
                progressEventSafeUnboxViewModelProgressEventGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressEventGetValue);

                progressEventSafeUnboxViewModelProgressEventGetValue = progressEventSafeUnboxViewModelProgressEventGetValue1;
            }
        }
        // One-time setup that runs only on a full rebind (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.onClickHideKeyboard(this.mboundView1, true);
            // mOldBooleanTrue is passed as the previous value, so the adapter sees false on the
            // first pass and true on later full rebinds.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, this.mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setImageEmpty(this.mboundView3, viewModelGetEmptyData);
            this.toolbar.setSubtitle(viewModelIviaRefGetContextViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView3, viewModelNotesValueIsEmpty);
            // The list goes to the RecyclerView with a null lifecycle owner, and a null list is
            // handed over unchanged.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.mboundView4, viewModelNotesValue, (androidx.lifecycle.LifecycleOwner) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.progressBar, progressEventSafeUnboxViewModelProgressEventGetValue);
        }
        // Set after the adapter call above so that call still received the old value.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mOldBooleanTrue = true;
        }
    }
}
