/*
 * Fills the administrator user form from a CompanyDetailsViewModel: the first name, last name and
 * email fields and the phone input all come from details.organization.adminInfo. setViewModel and
 * the details LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes the bits, walks from the view model to adminInfo with a null check at each hop, and
 * pushes the four strings into the views. Slot 0 observes the details LiveData and slot 1 observes
 * the view model itself.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.raltalor.carrier.R;
import com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel;
import com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel;

public class FragmentAdministratorUserBindingImpl extends FragmentAdministratorUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that no expression writes to are found by id and given indices 5 to 9; the
        // container and the bound views take indices 0 to 4 from layout tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.firstNameWrap, 6);
        sViewsWithIds.put(R.id.lastNameWrap, 7);
        sViewsWithIds.put(R.id.emailWrap, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    // Dirty bits: 0x1 viewModel.details, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public FragmentAdministratorUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 4 come from tags and 5 to 9 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAdministratorUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the id table: toolbar is 5, firstNameWrap 6, lastNameWrap 7,
        // emailWrap 8 and progressBar 9; 2 is the observer slot count.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.raltalor.carrier.app.view.PhoneInputView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags that mapBindings read on the tag-mapped views.
        this.container.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.phoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which the 0x7 mask in executeBindings still
                // catches, so no update is skipped.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 matches the notifyPropertyChanged call in setViewModel; any other id returns false.
        if (9 == variableId) {
            setViewModel((CompanyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CompanyDetailsViewModel ViewModel) {
        // Slot 1 watches the view model object, so its own change events reach onFieldChange case
        // 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match those passed to updateLiveDataRegistration and
        // updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((MutableLiveData<CompanyDetailsModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((CompanyDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(MutableLiveData<CompanyDetailsModel> ViewModelDetails, int fieldId) {
        // Only field id 0 sets the details bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CompanyDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means updates that arrive mid-pass set new bits and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsValueOrganizationAdminInfoLastName = null;
        java.lang.String detailsValueOrganizationAdminInfoFirstName = null;
        java.lang.String detailsValueOrganizationAdminInfoPhone = null;
        com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel viewModel = mViewModel;
        java.lang.String detailsValueOrganizationAdminInfoEmail = null;
        androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel> details = null;
        com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel detailsValue = null;
        com.raltalor.carrier.domain.model.profile.company.OrganizationModel detailsValueOrganization = null;
        com.raltalor.carrier.domain.model.profile.company.AdminInfoModel detailsValueOrganizationAdminInfo = null;

        // 0x7 covers all three bits, so any pending change re-reads the whole chain; there is no
        // partial update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.details
                    details = viewModel.getDetails();
                }
                // Re-points slot 0 at the current details LiveData, so a new value posted there
                // sets bit 0x1.
                updateLiveDataRegistration(0, details);


                if (details != null) {
                    // read viewModel.details.getValue()
                    detailsValue = details.getValue();
                }


                if (detailsValue != null) {
                    // read viewModel.details.getValue().organization
                    detailsValueOrganization = detailsValue.getOrganization();
                }


                if (detailsValueOrganization != null) {
                    // read viewModel.details.getValue().organization.adminInfo
                    detailsValueOrganizationAdminInfo = detailsValueOrganization.getAdminInfo();
                }


                // If any hop is null, for example a details value with no organization, all four
                // strings stay null and the setters below receive null.
                if (detailsValueOrganizationAdminInfo != null) {
                    // read viewModel.details.getValue().organization.adminInfo.phone
                    detailsValueOrganizationAdminInfoPhone = detailsValueOrganizationAdminInfo.getPhone();
                    // read viewModel.details.getValue().organization.adminInfo.lastName
                    detailsValueOrganizationAdminInfoLastName = detailsValueOrganizationAdminInfo.getLastName();
                    // read viewModel.details.getValue().organization.adminInfo.firstName
                    detailsValueOrganizationAdminInfoFirstName = detailsValueOrganizationAdminInfo.getFirstName();
                    // read viewModel.details.getValue().organization.adminInfo.email
                    detailsValueOrganizationAdminInfoEmail = detailsValueOrganizationAdminInfo.getEmail();
                }
        }
        // Uses the same mask as the read above, so the four views are written on every pass that
        // read the chain.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, detailsValueOrganizationAdminInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, detailsValueOrganizationAdminInfoFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, detailsValueOrganizationAdminInfoLastName);
            // The phone view is a PhoneInputView, so it is filled through setPhoneNumber rather
            // than through setText.
            com.raltalor.carrier.app.BindingAdapterUtils.setPhoneNumber(this.phoneNumber, detailsValueOrganizationAdminInfoPhone);
        }
    }
}
