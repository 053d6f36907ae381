/*
 * Fills the cargo-detail item's views from a CargoItemViewModel and has no click handling or
 * observed fields. The constructor places the ten views in an array, clears their tags and
 * schedules a full bind. setViewModel stores the model and sets dirty bit 0x1. executeBindings
 * then reads the count, weight, cargo title, dimensions and the model's restrictions and package
 * type, and writes them to the text views. The weight label, the weight value and the restrictions
 * view also have their values passed to goneIfNull.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class ItemCargoDetailBindingImpl extends ItemCargoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dims label and the divider have ids but no bound values. They take slots 8 and 9,
        // after the seven bound text views in slots 1 to 7.
        sViewsWithIds.put(R.id.dims, 8);
        sViewsWithIds.put(R.id.divider10, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCargoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: the root ConstraintLayout at 0, bound text views at 1 to 7, and
        // id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCargoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: countValue, dims, dimsValue,
        // divider10, packageType, restrictions, titleCargo, weight, weightValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.countValue.setTag(null);
        this.dimsValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageType.setTag(null);
        this.restrictions.setTag(null);
        this.titleCargo.setTag(null);
        this.weight.setTag(null);
        this.weightValue.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled before any setViewModel call. Without
        // a view model they get the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It passes the 0x3 test in executeBindings, so
                // every bound view is refreshed.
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
        // Accepts only variable id 9. Any other id stores nothing and returns false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.common.detail.CargoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.detail.CargoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 9, then asks for executeBindings to run.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the bind sets
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountJavaLangObject = null;
        java.lang.String viewModelRestrictions = null;
        java.lang.String viewModelWeightJavaLangObject = null;
        java.lang.String viewModelCargoJavaLangObjectAndroidContentContextViewModel = null;
        android.text.Spannable viewModelDimsJavaLangObjectAndroidContentContextViewModel = null;
        com.raltalor.carrier.domain.model.enums.PackageType viewModelModelTypePackage = null;
        com.raltalor.carrier.ui.main.common.detail.CargoItemViewModel viewModel = mViewModel;
        com.raltalor.carrier.ui.main.models.UICargoModel viewModelModel = null;
        int viewModelModelTypePackageInt0 = 0;

        // Either flag bit starts the reads. With a null view model every string stays null and the
        // package text id stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCountJavaLangObject = viewModel.getCount();
                    // read viewModel.weight()
                    viewModelWeightJavaLangObject = viewModel.weight();
                    // read viewModel.cargo(getRoot().getContext())
                    viewModelCargoJavaLangObjectAndroidContentContextViewModel = viewModel.cargo(getRoot().getContext());
                    // read viewModel.dims(getRoot().getContext())
                    viewModelDimsJavaLangObjectAndroidContentContextViewModel = viewModel.dims(getRoot().getContext());
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                // Restrictions and the package type are read only when the view model returned a
                // model.
                if (viewModelModel != null) {
                    // read viewModel.model.restrictions
                    viewModelRestrictions = viewModelModel.getRestrictions();
                    // read viewModel.model.typePackage
                    viewModelModelTypePackage = viewModelModel.getTypePackage();
                }


                // desc is an int that setText(int) below resolves as a string resource.
                if (viewModelModelTypePackage != null) {
                    // read viewModel.model.typePackage.desc
                    viewModelModelTypePackageInt0 = viewModelModelTypePackage.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, viewModelCountJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimsValue, viewModelDimsJavaLangObjectAndroidContentContextViewModel);
            // Uses TextView.setText(int), so the value is looked up as a string resource instead
            // of being shown as a number.
            this.packageType.setText(viewModelModelTypePackageInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restrictions, viewModelRestrictions);
            // The text is set first, then the same restrictions value goes to goneIfNull.
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.restrictions, viewModelRestrictions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCargo, viewModelCargoJavaLangObjectAndroidContentContextViewModel);
            // The weight label and the weight value both pass the same weight string to
            // goneIfNull, so they follow the same rule. For example, a null weight() gives both
            // calls a null.
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.weight, viewModelWeightJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValue, viewModelWeightJavaLangObject);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.weightValue, viewModelWeightJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
