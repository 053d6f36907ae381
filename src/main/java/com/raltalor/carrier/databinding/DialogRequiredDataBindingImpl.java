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
  /**
   * Null because this layout pulls in no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to its slot in the views found at bind time. Only slots 3 to 7 are filled
    // here.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.details, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.editButton, 6);
    sViewsWithIds.put(R.id.cancel, 7);
  }

  // views
  @NonNull
  private final ConstraintLayoutHolder unused = null;
}
