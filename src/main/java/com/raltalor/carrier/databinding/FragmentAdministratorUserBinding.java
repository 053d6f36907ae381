/*
 * Declares the view fields and view-model holder for the administrator user layout, with static
 * factories that inflate that layout or attach to an already inflated view. Each inflate or bind
 * overload without a component fetches the default component and delegates to its deprecated twin.
 * The twin calls inflateInternal, or the base bind, with the fragment_administrator_user layout id
 * and casts the result. A concrete subclass supplies setViewModel and decides which of these views
 * receive data.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel;

public abstract class FragmentAdministratorUserBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailWrap;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameWrap;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameWrap;
    @NonNull
    public final com.raltalor.carrier.app.view.PhoneInputView phoneNumber;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * getViewModel returns this unchanged; it stays null until the subclass's setViewModel stores
     * a model.
     */
    @Bindable
    protected CompanyDetailsViewModel mViewModel;

    /**
     * Receives views already located by the subclass, in the order listed; _localFieldCount tells
     * the base class how many observer slots to allocate.
     */
    protected FragmentAdministratorUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, com.google.android.material.textfield.TextInputEditText email,
        com.google.android.material.textfield.TextInputLayout emailWrap,
        com.google.android.material.textfield.TextInputEditText firstName,
        com.google.android.material.textfield.TextInputLayout firstNameWrap,
        com.google.android.material.textfield.TextInputEditText lastName,
        com.google.android.material.textfield.TextInputLayout lastNameWrap,
        com.raltalor.carrier.app.view.PhoneInputView phoneNumber,
        ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.email = email;
        this.emailWrap = emailWrap;
        this.firstName = firstName;
        this.firstNameWrap = firstNameWrap;
        this.lastName = lastName;
        this.lastNameWrap = lastNameWrap;
        this.phoneNumber = phoneNumber;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * The implementation shown stores the model, observes it in a slot, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable CompanyDetailsViewModel viewModel);

    @Nullable
    public CompanyDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAdministratorUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdministratorUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdministratorUserBinding>inflateInternal(inflater, R.layout.fragment_administrator_user, null, false, component);
    }

    @NonNull
    public static FragmentAdministratorUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdministratorUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true and root is present, the inflated view is
        // added to root.
        return ViewDataBinding.<FragmentAdministratorUserBinding>inflateInternal(inflater, R.layout.fragment_administrator_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdministratorUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdministratorUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view carries the fragment_administrator_user layout, because bind
        // picks the binding class by that layout id.
        return (FragmentAdministratorUserBinding)bind(component, view, R.layout.fragment_administrator_user);
    }
}
