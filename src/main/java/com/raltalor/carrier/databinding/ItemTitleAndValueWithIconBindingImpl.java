/*
 * Implements ItemTitleAndValueWithIconBinding by copying a TitleAndValueViewModel's model into six
 * views. These cover divider visibility, an optional icon, an optional subtitle, the title, and a
 * value whose color, links, underline and selectability come from the model. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits under the lock and applies every property in one pass. Nothing inside the
 * model is observed, so its updates appear only after setViewModel or invalidateAll runs again.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel;

public class ItemTitleAndValueWithIconBindingImpl extends ItemTitleAndValueWithIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view, including the divider, carries a binding expression and is located
     * by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemTitleAndValueWithIconBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root container, and the other slots go to the base constructor
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTitleAndValueWithIconBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots map to fields as 1 icon, 2 title, 3 subTitle, 4 value, 5 divider; the 0 means no
        // local fields are observed.
        super(bindingComponent, root, 0
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(android.view.View) bindings[5]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
        ,(android.widget.TextView) bindings[3]
        ,(android.widget.TextView) bindings[2]
        ,(android.widget.TextView) bindings[4]
        );
        // Removes the tags that guided mapBindings before the first bind.
        this.container.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones initial value, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Losing a pending 0x1 here is harmless, because executeBindings checks both bits
                // through the 0x3 mask.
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
        // Id 9 matches the id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (9 == variableId) {
            setViewModel((TitleAndValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TitleAndValueViewModel ViewModel) {
        // The model is assigned before the bit is flagged, so the pass triggered by requestRebind
        // reads it. Passing null clears every view on that pass.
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
        // Reading and zeroing the flags together means a change that arrives during binding
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowDivider = false;
        android.text.Spanned modelSubTitle = null;
        boolean viewModelModelValueIsSelectable = false;
        int modelLinkify = 0;
        java.lang.Integer modelIcon = null;
        java.lang.Integer modelColor = null;
        int modelTitle = 0;
        android.text.Spanned modelValue = null;
        boolean viewModelModelNoUnderline = false;
        boolean modelHasSubTitle = false;
        com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel viewModel = mViewModel;
        com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel.Model viewModelModel = null;

        // With a null view model or model, every local keeps its default: false for flags, 0 for
        // ints, and null for text and boxed values.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.showDivider
                    modelShowDivider = viewModelModel.getShowDivider();
                    // read viewModel.model.subTitle
                    modelSubTitle = viewModelModel.getSubTitle();
                    // read viewModel.model.valueIsSelectable
                    viewModelModelValueIsSelectable = viewModelModel.getValueIsSelectable();
                    // read viewModel.model.linkify
                    modelLinkify = viewModelModel.getLinkify();
                    // read viewModel.model.icon
                    modelIcon = viewModelModel.getIcon();
                    // read viewModel.model.color
                    modelColor = viewModelModel.getColor();
                    // read viewModel.model.title
                    modelTitle = viewModelModel.getTitle();
                    // read viewModel.model.value
                    modelValue = viewModelModel.getValue();
                    // read viewModel.model.noUnderline
                    viewModelModelNoUnderline = viewModelModel.getNoUnderline();
                }


                // Stays false unless a subtitle exists, so the subtitle view is hidden when the
                // model has none.
                if (modelSubTitle != null) {
                    // read viewModel.model.subTitle!=null
                    modelHasSubTitle = (modelSubTitle) != (null);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, showDivider stays false.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.divider, modelShowDivider);
            // icon is a nullable resource id and is passed unchanged to showImageResOrGone.
            com.raltalor.carrier.app.BindingAdapterUtils.showImageResOrGone(this.icon, modelIcon);
            TextViewBindingAdapter.setText(this.subTitle, modelSubTitle);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.subTitle, modelHasSubTitle);
            // setText(int) treats modelTitle as a string resource id.
            this.title.setText(modelTitle);
            TextViewBindingAdapter.setText(this.value, modelValue);
            com.raltalor.carrier.app.BindingAdapterUtils.setColor(this.value, modelColor);
            // linkify and noUnderline go to a single adapter, after the value text and its color
            // have been set.
            com.raltalor.carrier.app.BindingAdapterUtils.setLink(this.value, modelLinkify, viewModelModelNoUnderline);
            // setTextIsSelectable exists only from API 11, so older platforms skip it.
            if(getBuildSdkInt() >= 11) {
                this.value.setTextIsSelectable(viewModelModelValueIsSelectable);
            }
        }
    }
    /**
     * Pending-change mask: 0x1 means the view model was replaced, 0x2 means a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
