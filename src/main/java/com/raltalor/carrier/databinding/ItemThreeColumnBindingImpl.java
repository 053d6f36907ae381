/*
 * Binds a ThreeColumnViewModel to a row of three TextViews inside a ConstraintLayout root.
 * executeBindings copies the three texts into the columns, sets the root's background color and
 * its top and bottom padding, and passes the second and third texts to goneIfNull. The binding has
 * no click handling and no id-only views, so the bindings array holds just the root and the three
 * columns. mDirtyFlags uses 0x1 for a new view model and 0x2 for a full invalidation, and either
 * one makes the next executeBindings redo every view.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThreeColumnBindingImpl extends ItemThreeColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is exposed by id alone, so only the tagged views in slots 0 to 3
        // are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThreeColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root in slot 0 and the columns in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThreeColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's lookup tag once mapBindings has found it.
        this.firstColumn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondColumn.setTag(null);
        this.thirdColumn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to make the next pass rebind everything.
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
        // 9: viewModel variable id
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.common.detail.ThreeColumnViewModel) variable);
        }
        else {
            // Ids other than the viewModel one return false, so callers know this layout ignored
            // the value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.detail.ThreeColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The next pass redoes texts, background and padding from the new model, or resets
            // them to defaults when the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model reach the views only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setViewModel from
            // being lost; it simply schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: empty texts, zero padding, and color 0,
        // which is fully transparent in ARGB.
        float viewModelBottomPadding = 0f;
        java.lang.CharSequence viewModelSecond = null;
        int viewModelBackgroundColor = 0;
        java.lang.CharSequence viewModelFirst = null;
        com.raltalor.carrier.ui.main.common.detail.ThreeColumnViewModel viewModel = mViewModel;
        float viewModelTopPadding = 0f;
        java.lang.CharSequence viewModelThird = null;

        // True for either a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bottomPadding
                    viewModelBottomPadding = viewModel.getBottomPadding();
                    // read viewModel.topPadding
                    viewModelTopPadding = viewModel.getTopPadding();
                    // read viewModel.second
                    viewModelSecond = viewModel.getSecond();
                    // read viewModel.backgroundColor(getRoot().getContext())
                    viewModelBackgroundColor = viewModel.backgroundColor(getRoot().getContext());
                    // read viewModel.first
                    viewModelFirst = viewModel.getFirst();
                    // read viewModel.third
                    viewModelThird = viewModel.getThird();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstColumn, viewModelFirst);
            // The int color is turned into a ColorDrawable, so a null model leaves a transparent
            // background rather than the previous row's color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelTopPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelBottomPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondColumn, viewModelSecond);
            // setText runs first, and goneIfNull then receives the same value, so the column's
            // text and its goneIfNull call come from one read of the model.
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.secondColumn, viewModelSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdColumn, viewModelThird);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.thirdColumn, viewModelThird);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
