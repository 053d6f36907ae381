/*
 * Binds an UnloadedInfoViewModel to the unloaded-info screen: the signed text, progress-bar
 * visibility from the progressEvent LiveData, and recycler items from the files LiveData. On the
 * first pass it also sets inset padding on the scroll view and up-navigation on the toolbar.
 * Changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * under the lock and updates only the views whose inputs are marked. mOldBooleanTrue carries one
 * value from one pass into later ones.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.carrier.R;

public class FragmentUnloadedInfoBindingImpl extends FragmentUnloadedInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have an id but no binding expression, so they are found by id and
        // placed in slots 6 to 8.
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.signedContainer, 7);
        sViewsWithIds.put(R.id.signedTitle, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentUnloadedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUnloadedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for progressEvent, 1 for files and 2 for the view model.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.detailsRv.setTag(null);
        // The root coordinator sits in slot 0 and is held only here, because the base class has no
        // field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.signed.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests, so one pass after this
                // rereads and rewrites everything.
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
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.shipment.details.pod.UnloadedInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.pod.UnloadedInfoViewModel ViewModel) {
        // Moves the slot-2 observer to the new view model; null just removes it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that the viewModel variable changed, separately
        // from the rebind scheduled next.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; a true result marks this binding for rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFiles((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.details.pod.UnloadedInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiles(androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> ViewModelFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.shipment.details.pod.UnloadedInfoViewModel ViewModel, int fieldId) {
        // Only a whole-object change with field id 0 marks the view model dirty, which in turn is
        // the only way a new signed value reaches the screen.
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
        // Copying and clearing the bits together means a change that arrives mid-pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProgressEventAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressEventAndroidxLifecycleLiveDataJavaLangBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressEventAndroidxLifecycleLiveDataGetValue = false;
        com.raltalor.carrier.ui.main.shipment.details.pod.UnloadedInfoViewModel viewModel = mViewModel;
        java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem> viewModelFilesAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> viewModelFilesAndroidxLifecycleLiveDataJavaUtilListComIviaCommonAppRecyclerAdapterRecyclerItem = null;
        java.lang.String viewModelSigned = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xc is 0x4 | 0x8: signed is a plain getter that is not observed, so it is reread
                // only when the view model is replaced, reports a whole-object change, or on the
                // first pass.
                if ((dirtyFlags & 0xcL) != 0) {
                        if(viewModel != null) {
                            // read viewModel.signed
                            viewModelSigned = viewModel.getSigned();
                        }
                }
                // 0xd is 0x1 | 0x4 | 0x8; safeUnbox turns a null value into false, so a missing
                // view model, LiveData or value hides the progress bar.
                if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModel != null) {
                            // read viewModel.progressEvent
                            viewModelProgressEventAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getProgressEvent();
                        }
                        // Registering null drops the slot-0 observer.
                        updateLiveDataRegistration(0, viewModelProgressEventAndroidxLifecycleLiveDataJavaLangBoolean);


                        if (viewModelProgressEventAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                            // read viewModel.progressEvent.getValue()
                            viewModelProgressEventAndroidxLifecycleLiveDataGetValue = viewModelProgressEventAndroidxLifecycleLiveDataJavaLangBoolean.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressEvent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressEventAndroidxLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressEventAndroidxLifecycleLiveDataGetValue);
                }
                // 0xe is 0x2 | 0x4 | 0x8; files() is called again on each such pass and its result
                // becomes the observed LiveData.
                if ((dirtyFlags & 0xeL) != 0) {
                        if(viewModel != null) {
                            // read viewModel.files
                            viewModelFilesAndroidxLifecycleLiveDataJavaUtilListComIviaCommonAppRecyclerAdapterRecyclerItem = viewModel.files();
                        }
                        updateLiveDataRegistration(1, viewModelFilesAndroidxLifecycleLiveDataJavaUtilListComIviaCommonAppRecyclerAdapterRecyclerItem);


                        if (viewModelFilesAndroidxLifecycleLiveDataJavaUtilListComIviaCommonAppRecyclerAdapterRecyclerItem != null) {
                            // read viewModel.files.getValue()
                            viewModelFilesAndroidxLifecycleLiveDataGetValue = viewModelFilesAndroidxLifecycleLiveDataJavaUtilListComIviaCommonAppRecyclerAdapterRecyclerItem.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no view model or no value, and no lifecycle owner is
            // passed.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setRecyclerViewItems(this.detailsRv, viewModelFilesAndroidxLifecycleLiveDataGetValue, (androidx.lifecycle.LifecycleOwner)(null));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mOldBooleanTrue goes in the third position: false on the first pass (the field's
            // default) and true on any later pass that includes 0x8.
            com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, false, true, false, false);
            com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressEventAndroidxLifecycleLiveDataGetValue);
        }
        // The signed text is written only when it was reread above; otherwise the local is null
        // and is not applied.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signed, viewModelSigned);
        }
        // This must run after the inset call so the first pass sees false and later passes see
        // true.
        if ((dirtyFlags & 0x8L) != 0) {
            mOldBooleanTrue = true;
        }
    }
    // value passed to applySystemWindowInsetsPadding on the previous binding pass
    private boolean mOldBooleanTrue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressEvent
        flag 1 (0x2L): viewModel.files
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
