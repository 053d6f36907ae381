/*
 * Concrete binding for the dialog layout. The constructor maps the layout's views into an array,
 * hands them to the parent and marks everything dirty. Setting the view model sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under a lock and, if any is
 * set, writes the view model's reference text into iviaRef and its requirements list into rv.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.BR;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.details.required.RequiredViewModel;

public class DialogRequiredDataBindingImpl extends DialogRequiredDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression; each number is the view's slot in the bindings
   * array, so title lands at index 3, matching the cast passed to the parent constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.details, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.editButton, 6);
    sViewsWithIds.put(R.id.cancel, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bit 0x1 marks a changed view model and 0x2 a full invalidate; starting at -1 sets every bit
   * until invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogRequiredDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 8 slots: 0 to 2 hold the root, iviaRef and rv, and 3 to 7 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogRequiredDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iviaRef.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so iviaRef and rv show the view model's values, or null if
    // none is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 9 is viewModel's id in BR; any other id returns false to report it was not handled.
    if (9 == variableId) {
      setViewModel((com.raltalor.carrier.ui.main.shipment.details.required.RequiredViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.details.required.RequiredViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding learn that viewModel changed before the rebind is requested.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered 0 local fields, so nothing inside the view model is observed and
    // this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock means a setViewModel during this pass sets
      // fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.raltalor.carrier.ui.main.shipment.details.required.RequiredViewModel viewModel = mViewModel;
    // 0x3 covers both bits, so a new view model and invalidateAll both refresh both views; with a
    // null view model each view is given null.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel.iviaRefNumber(context)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iviaRef, viewModel != null ? viewModel.iviaRefNumber(getRoot().getContext()) : null);
      // read viewModel.listOfRequirements
      com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setRecyclerViewItems(this.rv, viewModel != null ? viewModel.getListOfRequirements() : null, (androidx.lifecycle.LifecycleOwner) null);
    }
  }
}
