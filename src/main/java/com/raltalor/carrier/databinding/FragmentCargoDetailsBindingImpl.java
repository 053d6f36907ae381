/*
 * Binds the cargo-details views to a CargoDetailsViewModel, watching the model plus three LiveData
 * it returns for progress, files and products. Each observed source has a dirty bit (progress 0x1,
 * files 0x2, model 0x4, products 0x8), and 0x10 marks the first pass. A change ORs its bit and
 * requests a rebind; executeBindings copies and clears the bits under the lock and refreshes only
 * the views whose masks match. The files list fills the documents list and decides whether it and
 * its title are hidden, the products list fills the details list, and showReleaseButton toggles a
 * FrameLayout.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentCargoDetailsBindingImpl extends FragmentCargoDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 8 to 10 hold views with IDs but no expressions; slots 0 to 7 are the bound views whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.appbar, 8);
    sViewsWithIds.put(R.id.titleContainer, 9);
    sViewsWithIds.put(R.id.releaseUnit, 10);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView6;

  public FragmentCargoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array, slots 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentCargoDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed local fields, one per onFieldChange case, where field id i owns dirty bit 1 <<
    // i.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.ProgressBar) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.detailsRv.setTag(null);
    this.docsRV.setTag(null);
    this.manuallyUploadTitle.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.FrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.nestedScrollView.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies inside every mask executeBindings tests (0x1f, 0x15, 0x16, 0x1c, 0x14, 0x10), so
      // the first pass fills every view.
      mDirtyFlags = 0x10L;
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
    // 9 is the viewModel variable id; other ids return false so the caller knows the value was not
    // taken.
    if (9 == variableId) {
      setViewModel((com.raltalor.carrier.ui.main.shipment.details.bol.CargoDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.raltalor.carrier.ui.main.shipment.details.bol.CargoDetailsViewModel ViewModel) {
    // The model is observed under field 2, whose dirty bit is 0x4.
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
    // Field ids are 0 progress, 1 files, 2 model, 3 products; an unknown id returns false and
    // marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelFilesContext((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>>) object, fieldId);
      case 2 :
        return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.details.bol.CargoDetailsViewModel) object, fieldId);
      case 3 :
        return onChangeViewModelProductsContext((androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgressEvent(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressEvent, int fieldId) {
    // Only field id 0, the id a LiveData change reports, sets the bit; a false return schedules no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFilesContext(
      androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> ViewModelFilesContext,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(
      com.raltalor.carrier.ui.main.shipment.details.bol.CargoDetailsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductsContext(
      androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> ViewModelProductsContext,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps changes that arrive during this pass as fresh bits for the
      // next one.
      mDirtyFlags = 0;
    }
    java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem> viewModelProductsContextGetValue = null;
    java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem> viewModelFilesContextGetValue = null;
    boolean viewModelShowReleaseButton = false;
    androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> viewModelFilesContext = null;
    androidx.lifecycle.LiveData<java.util.List<com.raltalor.common.app.recycleradapter.RecyclerItem>> viewModelProductsContext = null;
    boolean viewModelProgressEventBooleanValueUnboxed = false;
    com.raltalor.carrier.ui.main.shipment.details.bol.CargoDetailsViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelProgressEventBooleanValue = null;
    boolean viewModelFilesContextGetValueEmpty = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressEvent = null;

    // 0x1f is any bit; when none is set, no getter on the model is called.
    if ((dirtyFlags & 0x1fL) != 0) {





      // 0x15 is progress, model or first pass. For example, a files update sets only 0x2: 0x2 &
      // 0x15 is 0, so progress is not reread, while 0x2 & 0x16 is 2 and the files block runs.
      if ((dirtyFlags & 0x15L) != 0) {

        // read viewModel.progressEvent
        viewModelProgressEvent = ((viewModel) != null) ? viewModel.getProgressEvent() : null;
        updateLiveDataRegistration(0, viewModelProgressEvent);


        // read viewModel.progressEvent.getValue()
        viewModelProgressEventBooleanValue = ((viewModelProgressEvent) != null) ? viewModelProgressEvent.getValue() : null;

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressEvent.getValue())
        viewModelProgressEventBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressEventBooleanValue);
      }
      if ((dirtyFlags & 0x16L) != 0) {

        // read viewModel.filesContext
        viewModelFilesContext = ((viewModel) != null) ? viewModel.files(getRoot().getContext()) : null;
        // files(context) is called again on each such pass, and whatever LiveData it returns
        // replaces the one observed on field 1.
        updateLiveDataRegistration(1, viewModelFilesContext);


        // read viewModel.filesContext.getValue()
        viewModelFilesContextGetValue = ((viewModelFilesContext) != null) ? viewModelFilesContext.getValue() : null;


        // read viewModel.filesContext.getValue().isEmpty(); a missing list counts as not empty
        viewModelFilesContextGetValueEmpty = ((viewModelFilesContextGetValue) != null) ? viewModelFilesContextGetValue.isEmpty() : false;
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        // read viewModel.productsContext
        viewModelProductsContext = ((viewModel) != null) ? viewModel.products(getRoot().getContext()) : null;
        // Products are handled the same way on field 3, and their value feeds only detailsRv.
        updateLiveDataRegistration(3, viewModelProductsContext);


        // read viewModel.productsContext.getValue()
        viewModelProductsContextGetValue = ((viewModelProductsContext) != null) ? viewModelProductsContext.getValue() : null;
      }
      // showReleaseButton is a plain call, not observed. It is reread only when the model is set
      // or notified as a whole, or on the first pass; a null model gives false.
      if ((dirtyFlags & 0x14L) != 0) {

        // read viewModel.showReleaseButton()
        viewModelShowReleaseButton = ((viewModel) != null) ? viewModel.showReleaseButton() : false;
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setRecyclerViewItems(this.detailsRv, viewModelProductsContextGetValue, null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // Both views get the same flag, so the documents list and its title are hidden or shown
      // together: an empty list passes true, a null list false.
      com.raltalor.common.utils.material.BindingAdapterKt
          .bindGoneIf(this.docsRV, viewModelFilesContextGetValueEmpty);
      com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setRecyclerViewItems(this.docsRV, viewModelFilesContextGetValue, null);
      com.raltalor.common.utils.material.BindingAdapterKt
          .bindGoneIf(this.manuallyUploadTitle, viewModelFilesContextGetValueEmpty);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // The FrameLayout at slot 6 follows showReleaseButton.
      com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView6, viewModelShowReleaseButton);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The third argument is mOldBooleanTrue, false on the first call and true on later ones,
      // since it is set only at the end of this pass.
      com.raltalor.common.utils.material.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView,
          false,
          mOldBooleanTrue,
          false,
          false,
          false,
          true,
          false,
          false);
      // Runs only on passes that carry the first-pass bit.
      com.raltalor.carrier.app.BindingAdapterUtils.navigateUp(this.toolbar, true);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // A null model or null progress value unboxes to false.
      com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.progressBar, viewModelProgressEventBooleanValueUnboxed);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Set after the inset call so that call sees the previous pass's value.
      mOldBooleanTrue = true;
    }
  }
  // previous value passed to applySystemWindowInsetsPadding
  private boolean mOldBooleanTrue;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progressEvent
      flag 1 (0x2L): viewModel.filesContext
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): viewModel.productsContext
      flag 4 (0x10L): null
  flag mapping end*/
}
