/*
 * Declares the company-details form's binding type: final fields for each view, a bindable
 * CompanyDetailsViewModel, and static inflate and bind factories. Most text fields appear as a
 * TextInputEditText plus a TextInputLayout named with a Wrap suffix. Beside them sit custom
 * country, state and phone inputs, a container, a progress bar and a toolbar. The constructor
 * stores each view once. Factories without a component use DataBindingUtil's default and delegate
 * to the deprecated overloads, which pass R.layout.fragment_company_details to ViewDataBinding.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.app.view.CountriesInputView;
import com.raltalor.carrier.app.view.PhoneInputView;
import com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel;
import com.raltalor.common.ui.view.AmericanStatesView;

public abstract class FragmentCompanyDetailsBinding extends ViewDataBinding {
  /**
   * Set through a subclass's setViewModel and read back by getViewModel; null until then.
   */
  @Bindable
  protected CompanyDetailsViewModel mViewModel;


  /**
   * Each of the nine TextInputEditText fields is paired with the TextInputLayout field of the same
   * name plus Wrap, for example address with addressWrap.
   */
  public final TextInputEditText address;

  public final TextInputLayout addressWrap;

  public final TextInputEditText city;

  public final TextInputLayout cityWrap;

  public final TextInputEditText companyName;

  public final TextInputLayout companyNameWrap;

  public final TextInputEditText companyType;

  public final TextInputLayout companyTypeWrap;

  public final ConstraintLayout container;

  /**
   * country, state and phoneNumber are custom view types with no Wrap field of their own.
   */
  public final CountriesInputView country;

  public final TextInputEditText mc;

  public final TextInputLayout mcWrap;

  public final TextInputEditText operationEmail;

  public final TextInputLayout operationEmailWrap;

  public final PhoneInputView phoneNumber;

  public final ProgressBar progressBar;

  public final TextInputEditText region;

  public final TextInputLayout regionWrap;

  public final AmericanStatesView state;

  public final Toolbar toolbar;

  public final TextInputEditText usDot;

  public final TextInputLayout usDotWrap;

  public final TextInputEditText zip;

  public final TextInputLayout zipWrap;

  /**
   * Each argument lands in the field of the same name, so the caller's order must match this list,
   * which runs alphabetically by field name. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentCompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address, TextInputLayout addressWrap, TextInputEditText city,
      TextInputLayout cityWrap, TextInputEditText companyName, TextInputLayout companyNameWrap,
      TextInputEditText companyType, TextInputLayout companyTypeWrap, ConstraintLayout container,
      CountriesInputView country, TextInputEditText mc, TextInputLayout mcWrap,
      TextInputEditText operationEmail, TextInputLayout operationEmailWrap,
      PhoneInputView phoneNumber, ProgressBar progressBar, TextInputEditText region,
      TextInputLayout regionWrap, AmericanStatesView state, Toolbar toolbar,
      TextInputEditText usDot, TextInputLayout usDotWrap, TextInputEditText zip,
      TextInputLayout zipWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressWrap = addressWrap;
    this.city = city;
    this.cityWrap = cityWrap;
    this.companyName = companyName;
    this.companyNameWrap = companyNameWrap;
    this.companyType = companyType;
    this.companyTypeWrap = companyTypeWrap;
    this.container = container;
    this.country = country;
    this.mc = mc;
    this.mcWrap = mcWrap;
    this.operationEmail = operationEmail;
    this.operationEmailWrap = operationEmailWrap;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
    this.region = region;
    this.regionWrap = regionWrap;
    this.state = state;
    this.toolbar = toolbar;
    this.usDot = usDot;
    this.usDotWrap = usDotWrap;
    this.zip = zip;
    this.zipWrap = zipWrap;
  }

  public abstract void setViewModel(@Nullable CompanyDetailsViewModel viewModel);

  @Nullable
  public CompanyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal as given and may be null.
    return ViewDataBinding.<FragmentCompanyDetailsBinding>inflateInternal(inflater, R.layout.fragment_company_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyDetailsBinding>inflateInternal(inflater, R.layout.fragment_company_details, null, false, component);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_company_details view; the cast expects that layout's
    // binding to be of this type.
    return (FragmentCompanyDetailsBinding)bind(component, view, R.layout.fragment_company_details);
  }
}
