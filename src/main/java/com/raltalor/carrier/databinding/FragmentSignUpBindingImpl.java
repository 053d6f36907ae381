/*
 * Binds the sign-up form's views to a SignUpViewModel in both directions. A static table gives the
 * array index for each view that has an id, and the constructor passes those views to the
 * superclass, clears their tags and schedules a first pass. Changes to the view model, or to
 * LiveData values read from it, set bits in mDirtyFlags through onFieldChange. executeBindings
 * takes and clears those bits under the lock, rereads only the values whose bits are set and
 * writes them into the views. Text watchers installed on the first pass run the
 * InverseBindingListener fields, which copy edited text back into the user object or into the
 * selected-region LiveData.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

@SuppressWarnings("unchecked")
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array. Indexes 9 to 25 hold
        // views that have an id but no binding expression. Indexes 0 to 8 are left for the root
        // and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.signUpGroup, 10);
        sViewsWithIds.put(R.id.signUp, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.regionWrap, 14);
        sViewsWithIds.put(R.id.companyNameWrap, 15);
        sViewsWithIds.put(R.id.fnWrap, 16);
        sViewsWithIds.put(R.id.lnWrap, 17);
        sViewsWithIds.put(R.id.emailWrap, 18);
        sViewsWithIds.put(R.id.passwordWrap, 19);
        sViewsWithIds.put(R.id.confirmPasswordWrap, 20);
        sViewsWithIds.put(R.id.confirmPassword, 21);
        sViewsWithIds.put(R.id.termsOfService, 22);
        sViewsWithIds.put(R.id.errorTV, 23);
        sViewsWithIds.put(R.id.submit, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Copies the companyName field's text into viewModel.data.value.user.companyName. Each link of
     * that chain is null-checked, and the write is skipped if any link is null, so an edit made
     * while no view model or user exists is dropped. It runs from the text watcher installed on
     * the first binding pass.
     */
    private androidx.databinding.InverseBindingListener companyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.user.companyName
            java.lang.String companyNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyName);
            // localize variables for thread safety
            // signUpViewModel
            com.raltalor.carrier.ui.auth.signup.SignUpViewModel signUpViewModel = mViewModel;
            // viewModel != null
            boolean signUpViewModelJavaLangObjectNull = false;
            // viewModel.data.user
            com.raltalor.carrier.domain.model.signup.SignUpModel.User signUpViewModelDataUser = null;
            // viewModel.data
            androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel> signUpViewModelData = null;
            // viewModel.data != null
            boolean signUpViewModelDataJavaLangObjectNull = false;
            // viewModel.data.user != null
            boolean signUpViewModelDataUserJavaLangObjectNull = false;
            // viewModel != null
            signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
            // A missing view model leaves every later flag false, so the final write is skipped.
            if (signUpViewModelJavaLangObjectNull) {
                // viewModel.data
                signUpViewModelData = signUpViewModel.getData();
                // viewModel.data != null
                signUpViewModelDataJavaLangObjectNull = (signUpViewModelData) != (null);
                if (signUpViewModelDataJavaLangObjectNull) {
                    // viewModel.data.getValue()
                    com.raltalor.carrier.domain.model.signup.SignUpModel signUpViewModelDataGetValue = signUpViewModelData.getValue();

                    // A LiveData that has not been given a value returns null here, which also
                    // skips the write.
                    if (signUpViewModelDataGetValue != null) {
                        // read viewModel.data.getValue().user
                        signUpViewModelDataUser = signUpViewModelDataGetValue.getUser();
                        // viewModel.data.getValue().user != null
                        signUpViewModelDataUserJavaLangObjectNull = (signUpViewModelDataUser) != (null);
                    }
                }
            }

            // This flag only becomes true after all three checks above pass, so the user reference
            // is non-null inside this branch.
            if (signUpViewModelDataUserJavaLangObjectNull) {
                // The user object is changed in place and no new value is set on data, so
                // observers of data are not told and this write does not trigger a rebind.
                signUpViewModelDataUser.setCompanyName(companyNameText);
            }
        }
    };
    /**
     * Follows the same null-guarded chain as the companyName listener but writes the email field's
     * text into user.email.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.user.email
            java.lang.String emailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // signUpViewModel
            com.raltalor.carrier.ui.auth.signup.SignUpViewModel signUpViewModel = mViewModel;
            // viewModel != null
            boolean signUpViewModelJavaLangObjectNull = false;
            // viewModel.data.user
            com.raltalor.carrier.domain.model.signup.SignUpModel.User signUpViewModelDataUser = null;
            // viewModel.data
            androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel> signUpViewModelData = null;
            // viewModel.data != null
            boolean signUpViewModelDataJavaLangObjectNull = false;
            // viewModel.data.user != null
            boolean signUpViewModelDataUserJavaLangObjectNull = false;
            // viewModel != null
            signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
            if (signUpViewModelJavaLangObjectNull) {
                // viewModel.data
                signUpViewModelData = signUpViewModel.getData();
                // viewModel.data != null
                signUpViewModelDataJavaLangObjectNull = (signUpViewModelData) != (null);
                if (signUpViewModelDataJavaLangObjectNull) {
                    // viewModel.data.getValue()
                    com.raltalor.carrier.domain.model.signup.SignUpModel signUpViewModelDataGetValue = signUpViewModelData.getValue();

                    if (signUpViewModelDataGetValue != null) {
                        // read viewModel.data.getValue().user
                        signUpViewModelDataUser = signUpViewModelDataGetValue.getUser();
                        // viewModel.data.getValue().user != null
                        signUpViewModelDataUserJavaLangObjectNull = (signUpViewModelDataUser) != (null);
                    }
                }
            }

            if (signUpViewModelDataUserJavaLangObjectNull) {
                signUpViewModelDataUser.setEmail(emailText);
            }
        }
    };
    /**
     * Follows the same null-guarded chain but writes the firstName field's text into
     * user.firstName.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.user.firstName
            java.lang.String firstNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // signUpViewModel
            com.raltalor.carrier.ui.auth.signup.SignUpViewModel signUpViewModel = mViewModel;
            // viewModel != null
            boolean signUpViewModelJavaLangObjectNull = false;
            // viewModel.data.user
            com.raltalor.carrier.domain.model.signup.SignUpModel.User signUpViewModelDataUser = null;
            // viewModel.data
            androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel> signUpViewModelData = null;
            // viewModel.data != null
            boolean signUpViewModelDataJavaLangObjectNull = false;
            // viewModel.data.user != null
            boolean signUpViewModelDataUserJavaLangObjectNull = false;
            // viewModel != null
            signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
            if (signUpViewModelJavaLangObjectNull) {
                // viewModel.data
                signUpViewModelData = signUpViewModel.getData();
                // viewModel.data != null
                signUpViewModelDataJavaLangObjectNull = (signUpViewModelData) != (null);
                if (signUpViewModelDataJavaLangObjectNull) {
                    // viewModel.data.getValue()
                    com.raltalor.carrier.domain.model.signup.SignUpModel signUpViewModelDataGetValue = signUpViewModelData.getValue();

                    if (signUpViewModelDataGetValue != null) {
                        // read viewModel.data.getValue().user
                        signUpViewModelDataUser = signUpViewModelDataGetValue.getUser();
                        // viewModel.data.getValue().user != null
                        signUpViewModelDataUserJavaLangObjectNull = (signUpViewModelDataUser) != (null);
                    }
                }
            }

            if (signUpViewModelDataUserJavaLangObjectNull) {
                signUpViewModelDataUser.setFirstName(firstNameText);
            }
        }
    };
    /**
     * Follows the same null-guarded chain but writes the lastName field's text into user.lastName.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.user.lastName
            java.lang.String lastNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // signUpViewModel
            com.raltalor.carrier.ui.auth.signup.SignUpViewModel signUpViewModel = mViewModel;
            // viewModel != null
            boolean signUpViewModelJavaLangObjectNull = false;
            // viewModel.data.user
            com.raltalor.carrier.domain.model.signup.SignUpModel.User signUpViewModelDataUser = null;
            // viewModel.data
            androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel> signUpViewModelData = null;
            // viewModel.data != null
            boolean signUpViewModelDataJavaLangObjectNull = false;
            // viewModel.data.user != null
            boolean signUpViewModelDataUserJavaLangObjectNull = false;
            // viewModel != null
            signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
            if (signUpViewModelJavaLangObjectNull) {
                // viewModel.data
                signUpViewModelData = signUpViewModel.getData();
                // viewModel.data != null
                signUpViewModelDataJavaLangObjectNull = (signUpViewModelData) != (null);
                if (signUpViewModelDataJavaLangObjectNull) {
                    // viewModel.data.getValue()
                    com.raltalor.carrier.domain.model.signup.SignUpModel signUpViewModelDataGetValue = signUpViewModelData.getValue();

                    if (signUpViewModelDataGetValue != null) {
                        // read viewModel.data.getValue().user
                        signUpViewModelDataUser = signUpViewModelDataGetValue.getUser();
                        // viewModel.data.getValue().user != null
                        signUpViewModelDataUserJavaLangObjectNull = (signUpViewModelDataUser) != (null);
                    }
                }
            }

            if (signUpViewModelDataUserJavaLangObjectNull) {
                signUpViewModelDataUser.setLastName(lastNameText);
            }
        }
    };
    /**
     * Follows the same null-guarded chain but writes the password field's text into user.password.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.user.password
            java.lang.String passwordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // signUpViewModel
            com.raltalor.carrier.ui.auth.signup.SignUpViewModel signUpViewModel = mViewModel;
            // viewModel != null
            boolean signUpViewModelJavaLangObjectNull = false;
            // viewModel.data.user
            com.raltalor.carrier.domain.model.signup.SignUpModel.User signUpViewModelDataUser = null;
            // viewModel.data
            androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel> signUpViewModelData = null;
            // viewModel.data != null
            boolean signUpViewModelDataJavaLangObjectNull = false;
            // viewModel.data.user != null
            boolean signUpViewModelDataUserJavaLangObjectNull = false;
            // viewModel != null
            signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
            if (signUpViewModelJavaLangObjectNull) {
                // viewModel.data
                signUpViewModelData = signUpViewModel.getData();
                // viewModel.data != null
                signUpViewModelDataJavaLangObjectNull = (signUpViewModelData) != (null);
                if (signUpViewModelDataJavaLangObjectNull) {
                    // viewModel.data.getValue()
                    com.raltalor.carrier.domain.model.signup.SignUpModel signUpViewModelDataGetValue = signUpViewModelData.getValue();

                    if (signUpViewModelDataGetValue != null) {
                        // read viewModel.data.getValue().user
                        signUpViewModelDataUser = signUpViewModelDataGetValue.getUser();
                        // viewModel.data.getValue().user != null
                        signUpViewModelDataUserJavaLangObjectNull = (signUpViewModelDataUser) != (null);
                    }
                }
            }

            if (signUpViewModelDataUserJavaLangObjectNull) {
                signUpViewModelDataUser.setPassword(passwordText);
            }
        }
    };
    /**
     * Unlike the other listeners, this one writes into the selectedRegion LiveData and not into
     * the user object, so only the view model and that LiveData need to be non-null.
     */
    private androidx.databinding.InverseBindingListener regionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedRegion
            java.lang.String regionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(region);
            // localize variables for thread safety
            // signUpViewModel
            com.raltalor.carrier.ui.auth.signup.SignUpViewModel signUpViewModel = mViewModel;
            // viewModel.selectedRegion
            androidx.lifecycle.MutableLiveData<java.lang.String> signUpViewModelSelectedRegion = null;
            // viewModel.selectedRegion != null
            boolean signUpViewModelSelectedRegionJavaLangObjectNull = false;
            // viewModel != null
            boolean signUpViewModelJavaLangObjectNull = false;



            signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
            if (signUpViewModelJavaLangObjectNull) {


                signUpViewModelSelectedRegion = signUpViewModel.getSelectedRegion();

                signUpViewModelSelectedRegionJavaLangObjectNull = (signUpViewModelSelectedRegion) != (null);
                if (signUpViewModelSelectedRegionJavaLangObjectNull) {




                    // Setting the value through LiveData notifies its observers, including this
                    // binding's slot 2 registration. That sets bit 0x4 and schedules a rebind,
                    // which writes the value back into the region view.
                    signUpViewModelSelectedRegion.setValue(regionText);
                }
            }
        }
    };
    /**
     * Follows the same null-guarded chain but writes the usDot field's text into user.usDot.
     */
    private androidx.databinding.InverseBindingListener usDotandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.user.usDot
            java.lang.String usDotText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usDot);
            // localize variables for thread safety
            // signUpViewModel
            com.raltalor.carrier.ui.auth.signup.SignUpViewModel signUpViewModel = mViewModel;
            // viewModel != null
            boolean signUpViewModelJavaLangObjectNull = false;
            // viewModel.data.user
            com.raltalor.carrier.domain.model.signup.SignUpModel.User signUpViewModelDataUser = null;
            // viewModel.data
            androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel> signUpViewModelData = null;
            // viewModel.data != null
            boolean signUpViewModelDataJavaLangObjectNull = false;
            // viewModel.data.user != null
            boolean signUpViewModelDataUserJavaLangObjectNull = false;
            // viewModel != null
            signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
            if (signUpViewModelJavaLangObjectNull) {
                // viewModel.data
                signUpViewModelData = signUpViewModel.getData();
                // viewModel.data != null
                signUpViewModelDataJavaLangObjectNull = (signUpViewModelData) != (null);
                if (signUpViewModelDataJavaLangObjectNull) {
                    // viewModel.data.getValue()
                    com.raltalor.carrier.domain.model.signup.SignUpModel signUpViewModelDataGetValue = signUpViewModelData.getValue();

                    if (signUpViewModelDataGetValue != null) {
                        // read viewModel.data.getValue().user
                        signUpViewModelDataUser = signUpViewModelDataGetValue.getUser();
                        // viewModel.data.getValue().user != null
                        signUpViewModelDataUserJavaLangObjectNull = (signUpViewModelDataUser) != (null);
                    }
                }
            }

            if (signUpViewModelDataUserJavaLangObjectNull) {
                signUpViewModelDataUser.setUsDot(usDotText);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.identificationHint(context)
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.selectedRegion
        flag 3 (0x8L): viewModel.identificationMaxLength()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null (initial binding)
    flag mapping end*/
    // all bits set: everything is dirty until the first binding
    private long mDirtyFlags = -1L;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 26 views, indexes 0 to 25, using
        // sViewsWithIds for the views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observation slots, 0 to 4, used by updateRegistration and
        // updateLiveDataRegistration, and it must match the cases in onFieldChange. The casts must
        // follow the superclass constructor's parameter order and the index table; a wrong index
        // fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[25]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views, so those views carry no tag
        // after construction.
        this.companyName.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        // Index 0 is the layout's root ConstraintLayout. It is not one of the superclass fields.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.password.setTag(null);
        this.region.setTag(null);
        this.usDot.setTag(null);
        this.usDotWrap.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view finds
        // it.
        setRootTag(root);
        // Schedules the first pass, which runs every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x20 without OR-ing it in. Every mask tested in executeBindings
                // (0x3f, 0x31, 0x32, 0x30, 0x34, 0x38 and 0x20) contains bit 0x20, so a full
                // invalidation reruns every read and write, including the one-time watcher setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 9: viewModel
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.auth.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltalor.carrier.ui.auth.signup.SignUpViewModel ViewModel) {
        // Moves slot 4 to the new view model, dropping the old one. A change on it with fieldId 0
        // comes back through onFieldChange case 4 and sets bit 0x10.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32, 0x30, 0x34 and 0x38, so replacing the view
            // model rereads every value. It is not part of 0x20, so the watchers are not
            // reinstalled.
            mDirtyFlags |= 0x10L;
        }
        // Reports variable id 9 as changed to listeners registered on this binding.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. Returning true tells the base
        // class to schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentificationHintContext((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedRegion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdentificationMaxLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.raltalor.carrier.ui.auth.signup.SignUpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentificationHintContext(androidx.lifecycle.LiveData<java.lang.String> ViewModelIdentificationHintContext, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false and schedules nothing.
        // The same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRegion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentificationMaxLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIdentificationMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.raltalor.carrier.ui.auth.signup.SignUpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them inside one lock means a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // 필드 단순화를 위해 DataBiding에서 사용되는 로컬 변수
            // viewModel
            com.raltalor.carrier.ui.auth.signup.SignUpViewModel viewModel = mViewModel;

        java.lang.String viewModelIdentificationHintGetValue = null;
        com.raltalor.carrier.domain.model.signup.SignUpModel viewModelDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIdentificationHint = null;
        com.raltalor.carrier.domain.model.signup.SignUpModel viewModelDataGetValueIviaCarrierDomainModelSignupSignUpModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedRegion = null;
        java.lang.String viewModelDataUserCompanyName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIdentificationMaxLength = null;
        java.lang.String viewModelDataUserPassword = null;
        java.lang.String viewModelDataUserFirstName = null;
        com.raltalor.carrier.domain.model.signup.SignUpModel.User viewModelDataUser = null;
        java.lang.String viewModelSelectedRegionGetValue = null;
        java.lang.String viewModelDataUserEmail = null;
        java.util.List<java.lang.String> viewModelRegions = null;
        androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.signup.SignUpModel> viewModelData = null;
        java.lang.String viewModelDataUserLastName = null;
        java.lang.Integer viewModelIdentificationMaxLengthGetValue = null;
        int viewModelIdentificationMaxLengthGetValue1 = 0;
        java.lang.String viewModelDataUserUsDot = null;

        // 0x3f covers bits 0 to 5. With no bit set, nothing is read, and every write block below
        // is also skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the hint bit 0x1, the view model bit 0x10 and the initial bit 0x20. For
            // example, a hint change leaves dirtyFlags at 0x1: it passes this test but fails 0x32,
            // 0x34 and 0x38, so only the hint is reread.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.identificationHint(context)
                        viewModelIdentificationHint = viewModel.identificationHint(getRoot().getContext());
                    }
                    // Called even when the LiveData is null. This moves slot 0 to the current
                    // LiveData, or drops the old observation when there is no view model.
                    updateLiveDataRegistration(0, viewModelIdentificationHint);


                    if (viewModelIdentificationHint != null) {
                        // read viewModel.identificationHint(context).getValue()
                        viewModelIdentificationHintGetValue = viewModelIdentificationHint.getValue();
                    }
            }
            // Rereads the user when data changes (0x2), when the view model is replaced (0x10) or
            // on the first pass (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    updateLiveDataRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataGetValue = viewModelData.getValue();
                    }


                    viewModelDataGetValueIviaCarrierDomainModelSignupSignUpModel = (com.raltalor.carrier.domain.model.signup.SignUpModel) viewModelDataGetValue;


                    if (viewModelDataGetValueIviaCarrierDomainModelSignupSignUpModel != null) {
                        // read viewModel.data.getValue().user
                        viewModelDataUser = viewModelDataGetValueIviaCarrierDomainModelSignupSignUpModel.getUser();
                    }


                    // When data has no value or no user, all six strings stay null, and the text
                    // fields are then set from null.
                    if (viewModelDataUser != null) {
                        // read viewModel.data.getValue().user.password
                        viewModelDataUserPassword = viewModelDataUser.getPassword();
                        // read viewModel.data.getValue().user.firstName
                        viewModelDataUserFirstName = viewModelDataUser.getFirstName();
                        // read viewModel.data.getValue().user.email
                        viewModelDataUserEmail = viewModelDataUser.getEmail();
                        // read viewModel.data.getValue().user.companyName
                        viewModelDataUserCompanyName = viewModelDataUser.getCompanyName();
                        // read viewModel.data.getValue().user.usDot
                        viewModelDataUserUsDot = viewModelDataUser.getUsDot();
                        // read viewModel.data.getValue().user.lastName
                        viewModelDataUserLastName = viewModelDataUser.getLastName();
                    }
            }
            // regions is read only on the first pass or after setViewModel. It gets no observation
            // slot, so a later change to the list is not picked up until the next full or
            // view-model rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.regions
                            viewModelRegions = viewModel.regions(getRoot().getContext());
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedRegion
                        viewModelSelectedRegion = viewModel.getSelectedRegion();
                    }
                    // Slot 2 is the one notified when the region listener sets a value, which
                    // closes the loop back to the region view.
                    updateLiveDataRegistration(2, viewModelSelectedRegion);


                    if (viewModelSelectedRegion != null) {
                        // read viewModel.selectedRegion.getValue()
                        viewModelSelectedRegionGetValue = viewModelSelectedRegion.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identificationMaxLength()
                        viewModelIdentificationMaxLength = viewModel.identificationMaxLength();
                    }
                    // Observed in slot 3, so a change to the max-length value sets bit 0x8 and
                    // reruns this block.
                    updateLiveDataRegistration(3, viewModelIdentificationMaxLength);


                    // When the LiveData or its value is null, the Integer stays null and safeUnbox
                    // turns it into 0, so the max length becomes 0.
                    if (viewModelIdentificationMaxLength != null) {
                        // read viewModel.identificationMaxLength().getValue()
                        viewModelIdentificationMaxLengthGetValue = viewModelIdentificationMaxLength.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.identificationMaxLength().getValue())
                    viewModelIdentificationMaxLengthGetValue1 = (int) (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdentificationMaxLengthGetValue));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Guarded by the same 0x32 mask as the read, so these six fields are written only on
            // the passes that reread the user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, viewModelDataUserCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelDataUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelDataUserFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelDataUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelDataUserPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usDot, viewModelDataUserUsDot);
        }
        // Runs only on passes that include the initial bit 0x20. The listeners read mViewModel
        // each time they fire, so they follow a new view model without being reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.region, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usDot, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usDotandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes back the selected region whenever bit 0x4, 0x10 or 0x20 is set, including
            // right after the region listener's own setValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.region, viewModelSelectedRegionGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Uses the same 0x30 mask as the regions read, so the list is passed on only on the
            // first pass or after setViewModel.
            com.raltalor.carrier.app.BindingAdapterUtils.setAdapterWithArray(this.region, viewModelRegions);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Sets the max length on the edit field; the hint below is set on its wrapper.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.usDot, viewModelIdentificationMaxLengthGetValue1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The hint goes on the TextInputLayout wrapper, not on the usDot edit field, and is
            // null when there is no view model or the LiveData has no value.
            this.usDotWrap.setHint(viewModelIdentificationHintGetValue);
        }
    }
}
