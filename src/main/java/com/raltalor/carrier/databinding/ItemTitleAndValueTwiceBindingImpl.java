/*
 * Binds a TitleAndValueTwiceViewModel to a row of two title/value pairs inside a ConstraintLayout.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, follows viewModel.model.first and .second
 * with null checks, and pushes the results into four TextViews. No model fields are observed, so
 * changes inside the model appear only after setViewModel or invalidateAll runs again.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel;

public class ItemTitleAndValueTwiceBindingImpl extends ItemTitleAndValueTwiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * divider1 has an id but no binding expression, so it is mapped here by id to slot 5; the
     * other views are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 5);
    }

    public ItemTitleAndValueTwiceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array indexed by slot number, with slot 5 coming from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTitleAndValueTwiceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Array slots go to the base constructor by position. The 0 means no observable local
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(android.view.View) bindings[5]
        ,(android.widget.TextView) bindings[1]
        ,(android.widget.TextView) bindings[3]
        ,(android.widget.TextView) bindings[2]
        ,(android.widget.TextView) bindings[4]
        );
        // The tags that guided mapBindings are cleared before the first bind.
        this.container.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which changes nothing because
                // executeBindings reacts to either bit through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that no rebind has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false. A value for id 9 that is not a TitleAndValueTwiceViewModel
        // throws ClassCastException.
        if (9 == variableId) {
            setViewModel((TitleAndValueTwiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TitleAndValueTwiceViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass started by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setViewModel call made during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int value1 = 0;
        java.lang.Integer title2 = null;
        java.lang.CharSequence value1Value = null;
        java.lang.CharSequence value2Value = null;
        java.lang.Integer title2Title = null;
        java.lang.Integer value1Title = null;
        com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel.Model viewModelModel = null;
        com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel viewModel = mViewModel;
        com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel.Model.Item viewModelModelFirst = null;
        com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel.Model.Item viewModelModelSecond = null;

        // Each lookup is guarded: a null view model, model, first or second leaves its locals at
        // null or 0, so the views are cleared instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.first
                    viewModelModelFirst = viewModelModel.getFirst();
                    // read viewModel.model.second
                    viewModelModelSecond = viewModelModel.getSecond();
                }


                // first feeds title1 and the view named value1; second feeds title2 and value2.
                if (viewModelModelFirst != null) {
                    // read viewModel.model.first.value
                    value2Value = viewModelModelFirst.getValue();
                    // read viewModel.model.first.title
                    value1Title = viewModelModelFirst.getTitle();
                }


                if (viewModelModelSecond != null) {
                    // read viewModel.model.second.title
                    title2Title = viewModelModelSecond.getTitle();
                    // read viewModel.model.second.value
                    value1Value = viewModelModelSecond.getValue();
                }



                // safeUnbox turns a null title into 0. For example, if first.title is null, value1
                // becomes 0 and title1's text is set to null; a nonzero value goes to setText(int)
                // as a string resource id.
                value1 = androidx.databinding.ViewDataBinding.safeUnbox(value1Title);

                title2 = title2Title;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (value1 != 0) {
                this.title1.setText(value1);
            } else {
                this.title1.setText(null);
            }
            // title2 receives second.title through two adapters in turn, both given the same
            // nullable Integer.
            com.raltalor.carrier.app.BindingAdapterUtils.setStringResOrGone(this.title2, title2);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.title2, title2);
            TextViewBindingAdapter.setText(this.value1, value2Value);
            // Only value2 goes through setStringOrGone; value1 uses TextViewBindingAdapter, which
            // accepts null text.
            com.raltalor.carrier.app.BindingAdapterUtils.setStringOrGone(this.value2, value1Value);
        }
    }
    /**
     * Pending-change mask: 0x1 means the view model was replaced, 0x2 means a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
