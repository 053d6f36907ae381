/*
 * Declares the base binding for the fragment_sign_up layout: it keeps non-null references to the
 * form's views and a bindable SignUpViewModel, and offers static factories that either inflate the
 * layout or attach to an already inflated view. A subclass supplies setViewModel, and getViewModel
 * reads back the stored model. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_sign_up.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.auth.signup.SignUpViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText companyName;
    @NonNull
    public final TextInputLayout companyNameWrap;
    @NonNull
    public final TextInputEditText confirmPassword;
    @NonNull
    public final TextInputLayout confirmPasswordWrap;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailWrap;
    @NonNull
    public final TextView errorTV;
    @NonNull
    public final TextInputEditText firstName;
    @NonNull
    public final TextInputLayout fnWrap;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final TextInputLayout lnWrap;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordWrap;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialAutoCompleteTextView region;
    @NonNull
    public final TextInputLayout regionWrap;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialButton signUp;
    @NonNull
    public final LinearLayout signUpGroup;
    @NonNull
    public final MaterialButton submit;
    @NonNull
    public final TextView termsOfService;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextInputEditText usDot;
    @NonNull
    public final TextInputLayout usDotWrap;
    /**
     * Protected so that the subclass's setViewModel can assign it; it stays null until then, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected SignUpViewModel mViewModel;

    /**
     * The subclass passes in the view instances it mapped from the layout, and each is stored
     * unchanged in its final field. _localFieldCount goes to ViewDataBinding as the number of
     * observer slots the subclass may register.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText companyName, TextInputLayout companyNameWrap,
        TextInputEditText confirmPassword, TextInputLayout confirmPasswordWrap,
        TextView description, TextInputEditText email, TextInputLayout emailWrap, TextView errorTV,
        TextInputEditText firstName, TextInputLayout fnWrap, TextInputEditText lastName,
        TextInputLayout lnWrap, TextInputEditText password, TextInputLayout passwordWrap,
        ProgressBar progressBar, MaterialAutoCompleteTextView region, TextInputLayout regionWrap,
        ScrollView scrollView, MaterialButton signUp, LinearLayout signUpGroup,
        MaterialButton submit, TextView termsOfService, TextView title,
        TextInputEditText usDot, TextInputLayout usDotWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.companyNameWrap = companyNameWrap;
        this.confirmPassword = confirmPassword;
        this.confirmPasswordWrap = confirmPasswordWrap;
        this.description = description;
        this.email = email;
        this.emailWrap = emailWrap;
        this.errorTV = errorTV;
        this.firstName = firstName;
        this.fnWrap = fnWrap;
        this.lastName = lastName;
        this.lnWrap = lnWrap;
        this.password = password;
        this.passwordWrap = passwordWrap;
        this.progressBar = progressBar;
        this.region = region;
        this.regionWrap = regionWrap;
        this.scrollView = scrollView;
        this.signUp = signUp;
        this.signUpGroup = signUpGroup;
        this.submit = submit;
        this.termsOfService = termsOfService;
        this.title = title;
        this.usDot = usDot;
        this.usDotWrap = usDotWrap;
    }
    @Nullable
    public SignUpViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable SignUpViewModel vm);

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sign_up and returns the binding typed as this class.
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-aware overload with null passed as the parent and attachToRoot set to
        // false.
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
    }
    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding returned by ViewDataBinding's bind for fragment_sign_up to this type.
        return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
    }
}
