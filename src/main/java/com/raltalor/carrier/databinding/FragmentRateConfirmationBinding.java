/*
 * Abstract binding for the rate confirmation layout, holding final references to ten of its views
 * plus the RateConfirmationViewModel variable. The inflate overloads build
 * R.layout.fragment_rate_confirmation, and bind wraps a view that is already inflated; each casts
 * the library's result to this type. FragmentRateConfirmationBindingImpl supplies setViewModel and
 * the logic that fills the views.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public abstract class FragmentRateConfirmationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView generatedRV;
    @NonNull
    public final android.widget.TextView generatedTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView manuallyRV;
    @NonNull
    public final android.widget.TextView manuallyUploadTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.TextView notGenerated;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    // variables
    @Bindable
    protected com.raltalor.carrier.ui.main.shipment.rc.RateConfirmationViewModel mViewModel;

    /**
     * Only stores the views handed in by the subclass. localFieldCount goes to ViewDataBinding as
     * the number of observed slots.
     */
    protected FragmentRateConfirmationBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, com.google.android.material.card.MaterialCardView cardView, androidx.recyclerview.widget.RecyclerView generatedRV, android.widget.TextView generatedTitle, androidx.recyclerview.widget.RecyclerView manuallyRV, android.widget.TextView manuallyUploadTitle, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.TextView notGenerated, android.widget.ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.cardView = cardView;
        this.generatedRV = generatedRV;
        this.generatedTitle = generatedTitle;
        this.manuallyRV = manuallyRV;
        this.manuallyUploadTitle = manuallyUploadTitle;
        this.nestedScrollView = nestedScrollView;
        this.notGenerated = notGenerated;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
    /**
     * The implementation in this document also registers the view model for change events and
     * schedules a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.shipment.rc.RateConfirmationViewModel ViewModel);
    @Nullable
    public com.raltalor.carrier.ui.main.shipment.rc.RateConfirmationViewModel getViewModel() {
        // Returns the last value set, or null before setViewModel is first called.
        return mViewModel;
    }
    @NonNull
    public static FragmentRateConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated form supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRateConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
        // true, and returns the binding the library maps to that layout.
        return ((FragmentRateConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_confirmation, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentRateConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRateConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ((FragmentRateConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_confirmation, null, false, component));
    }
    @NonNull
    public static FragmentRateConfirmationBinding bind(@NonNull View view) {
        // The view passed in must be the root of a fragment_rate_confirmation layout for the cast
        // to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRateConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRateConfirmationBinding)bind(component, view, R.layout.fragment_rate_confirmation);
    }
}
