/*
 * Binds a CompanyDetailsViewModel to the company details form: text fields, the country, state and
 * phone pickers, the MC row's visibility and the US DOT field's hint. A change to the view model
 * or to any of its four LiveData sources sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the sources whose bits are set
 * and pushes the values into the views. Each LiveData is re-registered under a local field id 0 to
 * 3, so the ids in onFieldChange must stay in step with the bits tested in executeBindings.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

/**
 * Concrete binding whose whole update state is one dirty-flag word plus the inherited mViewModel;
 * the flag mapping at the end of the class names each bit's source.
 */
public class FragmentCompanyDetailsBindingImpl extends FragmentCompanyDetailsBinding  {

    /**
     * Stays null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, here slots 15 to 23; views carrying expressions fill slots 0 to 14 through their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.companyNameWrap, 16);
        sViewsWithIds.put(R.id.companyTypeWrap, 17);
        sViewsWithIds.put(R.id.regionWrap, 18);
        sViewsWithIds.put(R.id.addressWrap, 19);
        sViewsWithIds.put(R.id.cityWrap, 20);
        sViewsWithIds.put(R.id.zipWrap, 21);
        sViewsWithIds.put(R.id.operationEmailWrap, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }

    // this field marks if there are some changes from the last binding invalidation.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root and fills a 24-slot array (indices 0 to 23), using
     * the view tags and sViewsWithIds, before the private constructor reads it.
     */
    public FragmentCompanyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observable slots, matching local field ids 0 to 4 in onFieldChange.
     * Each array slot is cast to the type the superclass constructor expects in that argument
     * position, so a slot that does not match the layout fails here with a ClassCastException.
     */
    private FragmentCompanyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raltalor.carrier.app.view.CountriesInputView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.raltalor.carrier.app.view.PhoneInputView) bindings[14]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.raltalor.common.ui.view.AmericanStatesView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // Clears the tag that mapBindings used to find each expression-bound view, so the views no
        // longer carry it.
        this.address.setTag(null);
        this.city.setTag(null);
        this.companyName.setTag(null);
        this.companyType.setTag(null);
        this.container.setTag(null);
        this.country.setTag(null);
        this.mc.setTag(null);
        this.mcWrap.setTag(null);
        this.operationEmail.setTag(null);
        this.phoneNumber.setTag(null);
        this.region.setTag(null);
        this.state.setTag(null);
        this.usDot.setTag(null);
        this.usDotWrap.setTag(null);
        this.zip.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Forces the first pass to bind every view, since no variable has been set yet.
        invalidateAll();
    }

    /**
     * 0x20 is flag 5, which stands for no source. Every mask in executeBindings includes it, for
     * example 0x20 & 0x31 = 0x20, which is non-zero. Setting only this bit therefore runs every
     * read and apply branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set; this layout has no included bindings
     * to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 is the same id setViewModel announces through notifyPropertyChanged. Any other id
     * returns false, so the caller learns this layout has no such variable. A value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new view model as local field 4 and sets bit 0x10. Because that bit is in every
     * section mask, all four LiveData sources are fetched again from the new model. With a null
     * model every read is skipped and the views receive null text or false.
     */
    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 to 3
     * are the LiveData sources and 4 is the view model. Returning true marks the binding dirty, so
     * a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentificationHintContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNorthAmerica((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDetails((androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRegionContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets the bit; any other field id is ignored
     * and returns false. The three handlers below follow the same rule, each with its own bit from
     * the flag mapping.
     */
    private boolean onChangeViewModelIdentificationHintContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelIdentificationHintContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNorthAmerica(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNorthAmerica, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel> ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegionContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock. A change that arrives during this pass then
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. When a source or any link in its getter chain is
        // null, the matching views are therefore cleared rather than left showing old data.
        java.lang.String region = null;
        java.lang.String identificationHintContextViewModelGetContextGetRoot = null;
        java.lang.Boolean isNorthAmericaViewModelIsNorthAmericaGetValue = null;
        boolean safeUnboxIsNorthAmerica = false;
        com.raltalor.carrier.domain.model.rfq.Address details2Address = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isNorthAmericaViewModelIsNorthAmerica = null;
        java.lang.String details2AddressCity = null;
        java.lang.String details2AddressZip = null;
        int details2OrganizationTypeTypeName = 0;
        java.lang.String details2OrganizationMcNum = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIdentificationHintContext = null;
        com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel viewModelDetailsGetValue = null;
        java.lang.String details2AddressCountry = null;
        java.lang.String details2AddressState = null;
        java.lang.String details2OrganizationEmail = null;
        java.lang.String details2AddressAddress1 = null;
        com.raltalor.carrier.domain.model.profile.company.OrganizationModel details2Organization = null;
        java.lang.String details2OrganizationName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegionContext = null;
        com.raltalor.carrier.domain.model.profile.company.OrganizationModel.Type details2OrganizationType = null;
        androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel> viewModelDetails = null;
        com.raltalor.carrier.domain.model.profile.company.PhoneModel details2OrganizationPhone = null;
        java.lang.String details2OrganizationPhoneRawPhone = null;
        java.lang.String details2OrganizationUsDot = null;
        com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel viewModel = mViewModel;

        // 0x3f covers all six flags, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 is flags 0, 4 and 5: the hint LiveData changed, the view model changed, or
                // the whole binding was invalidated.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.identificationHint(getRoot().getContext())
                            viewModelIdentificationHintContext = viewModel.identificationHint(getRoot().getContext());
                        }
                        // Swaps the observer in slot 0 to the LiveData just returned; a null
                        // argument leaves the slot observing nothing.
                        updateLiveDataRegistration(0, viewModelIdentificationHintContext);


                        if (viewModelIdentificationHintContext != null) {
                            // read viewModel.identificationHint(getRoot().getContext()).getValue()
                            identificationHintContextViewModelGetContextGetRoot = viewModelIdentificationHintContext.getValue();
                        }
                }
                // 0x32 is flags 1, 4 and 5, which cover the North America LiveData, the view model
                // and full invalidation.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isNorthAmerica()
                            isNorthAmericaViewModelIsNorthAmerica = viewModel.isNorthAmerica();
                        }
                        updateLiveDataRegistration(1, isNorthAmericaViewModelIsNorthAmerica);


                        if (isNorthAmericaViewModelIsNorthAmerica != null) {
                            // read viewModel.isNorthAmerica().getValue()
                            isNorthAmericaViewModelIsNorthAmericaGetValue = isNorthAmericaViewModelIsNorthAmerica.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNorthAmerica().getValue())
                        safeUnboxIsNorthAmerica = ViewDataBinding.safeUnbox(isNorthAmericaViewModelIsNorthAmericaGetValue);
                }
                // 0x34 is flags 2, 4 and 5; every field of the details model is re-read together,
                // since one LiveData carries them all.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getDetails()
                            viewModelDetails = viewModel.getDetails();
                        }
                        updateLiveDataRegistration(2, viewModelDetails);


                        if (viewModelDetails != null) {
                            // read viewModel.getDetails().getValue()
                            viewModelDetailsGetValue = viewModelDetails.getValue();
                        }


                        // Each step of the chain details, organization, address, type and phone is
                        // guarded. A null at any step leaves every value below it null, or 0 for
                        // the type name.
                        if (viewModelDetailsGetValue != null) {
                            // read viewModel.getDetails().getValue().getOrganization()
                            details2Organization = viewModelDetailsGetValue.getOrganization();
                        }


                        if (details2Organization != null) {
                            // read viewModel.getDetails().getValue().getOrganization().getName()
                            details2OrganizationName = details2Organization.getName();
                            // read viewModel.getDetails().getValue().getOrganization().getAddress()
                            details2Address = details2Organization.getAddress();
                            // read viewModel.getDetails().getValue().getOrganization().getMcNum()
                            details2OrganizationMcNum = details2Organization.getMcNum();
                            // read viewModel.getDetails().getValue().getOrganization().getType()
                            details2OrganizationType = details2Organization.getType();
                            // read viewModel.getDetails().getValue().getOrganization().getEmail()
                            details2OrganizationEmail = details2Organization.getEmail();
                            // read viewModel.getDetails().getValue().getOrganization().getPhone()
                            details2OrganizationPhone = details2Organization.getPhone();
                            // read viewModel.getDetails().getValue().getOrganization().getUsDot()
                            details2OrganizationUsDot = details2Organization.getUsDot();
                        }


                        if (details2Address != null) {
                            // read viewModel.getDetails().getValue().getOrganization().getAddress().getCountry()
                            details2AddressCountry = details2Address.getCountry();
                            // read viewModel.getDetails().getValue().getOrganization().getAddress().getState()
                            details2AddressState = details2Address.getState();
                            // read viewModel.getDetails().getValue().getOrganization().getAddress().getZip()
                            details2AddressZip = details2Address.getZip();
                            // read viewModel.getDetails().getValue().getOrganization().getAddress().getCity()
                            details2AddressCity = details2Address.getCity();
                            // read viewModel.getDetails().getValue().getOrganization().getAddress().getAddress1()
                            details2AddressAddress1 = details2Address.getAddress1();
                        }


                        // getTypeName returns an int that is later handed to setText(int), which
                        // reads it as a string resource id; it stays 0 when the type is missing.
                        if (details2OrganizationType != null) {
                            // read viewModel.getDetails().getValue().getOrganization().getType().getTypeName()
                            details2OrganizationTypeTypeName = details2OrganizationType.getTypeName();
                        }


                        if (details2OrganizationPhone != null) {
                            // read viewModel.getDetails().getValue().getOrganization().getPhone().getRawPhone()
                            details2OrganizationPhoneRawPhone = details2OrganizationPhone.getRawPhone();
                        }
                }
                // 0x38 is flags 3, 4 and 5. region, like identificationHint, is asked for with the
                // root view's Context.
                if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.region(getRoot().getContext())
                            viewModelRegionContext = viewModel.region(getRoot().getContext());
                        }
                        updateLiveDataRegistration(3, viewModelRegionContext);


                        if (viewModelRegionContext != null) {
                            // read viewModel.region(getRoot().getContext()).getValue()
                            region = viewModelRegionContext.getValue();
                        }
                }
        }
        // Writes every details-driven view in one go, under the same mask as the reads that filled
        // these values.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, details2AddressAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, details2AddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, details2OrganizationName);
            // 0 stands for no type. setText(int) would treat it as a resource id, so the text is
            // cleared with null instead.
            if (details2OrganizationTypeTypeName != 0) {
                this.companyType.setText(details2OrganizationTypeTypeName);
            } else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyType, null);
            }
            com.raltalor.carrier.app.BindingAdapterUtils.setCountryNameCode(this.country, details2AddressCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mc, details2OrganizationMcNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationEmail, details2OrganizationEmail);
            com.raltalor.carrier.app.BindingAdapterUtils.setPhoneNumber(this.phoneNumber, details2OrganizationPhoneRawPhone);
            com.raltalor.carrier.app.BindingAdapterUtils.setState(this.state, details2AddressState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usDot, details2OrganizationUsDot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zip, details2AddressZip);
        }
        // safeUnbox turned a null Boolean into false, so the MC row's visibility always gets a
        // definite value.
        if ((dirtyFlags & 0x32L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mcWrap, safeUnboxIsNorthAmerica);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.region, region);
        }
        // The hint goes on the US DOT wrapper layout rather than on its edit text, and it may be
        // null.
        if ((dirtyFlags & 0x31L) != 0) {

            this.usDotWrap.setHint(identificationHintContextViewModelGetContextGetRoot);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.identificationHint(getRoot().getContext())
        flag 1 (0x2L): viewModel.isNorthAmerica()
        flag 2 (0x4L): viewModel.getDetails()
        flag 3 (0x8L): viewModel.region(getRoot().getContext())
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
