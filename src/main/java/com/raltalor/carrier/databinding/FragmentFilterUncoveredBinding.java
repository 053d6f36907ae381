/*
 * Declares the views of the fragment_filter_uncovered layout that callers reach by name, together
 * with the UncoveredFilterViewModel variable, and leaves setViewModel to a subclass. Instances
 * come from the static inflate and bind methods, which hand the layout id to ViewDataBinding. The
 * subclass constructor passes each view in once, and the final fields keep those views for the
 * binding's life. mViewModel is filled only by the subclass's setViewModel, so getViewModel
 * returns null until that runs.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.uncovered.filter.UncoveredFilterViewModel;

public abstract class FragmentFilterUncoveredBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.google.android.material.button.MaterialButton clearFilters;
    @NonNull
    public final com.raltalor.carrier.app.view.filter.DateTimeFilterView deliveryDates;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout deliveryLayout;
    @NonNull
    public final android.widget.LinearLayout location;
    @NonNull
    public final android.widget.TextView locationTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.raltalor.carrier.app.view.filter.DateTimeFilterView pickUpDates;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pickUpLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout serviceTeam;
    @NonNull
    public final com.google.android.material.button.MaterialButton show;
    @NonNull
    public final android.widget.FrameLayout showContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Bindable and protected so that the subclass can store the view model here after registering
     * it; it starts out null.
     */
    @Bindable
    protected UncoveredFilterViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses. The views
     * must arrive in exactly this order, because the subclass passes them by position from its
     * bindings array.
     */
    protected FragmentFilterUncoveredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , com.google.android.material.button.MaterialButton clearFilters
        , com.raltalor.carrier.app.view.filter.DateTimeFilterView deliveryDates
        , com.google.android.material.textfield.TextInputLayout deliveryLayout
        , android.widget.LinearLayout location
        , android.widget.TextView locationTitle
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.raltalor.carrier.app.view.filter.DateTimeFilterView pickUpDates
        , com.google.android.material.textfield.TextInputLayout pickUpLayout
        , com.google.android.material.textfield.TextInputLayout serviceTeam
        , com.google.android.material.button.MaterialButton show
        , android.widget.FrameLayout showContainer
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clearFilters = clearFilters;
        this.deliveryDates = deliveryDates;
        this.deliveryLayout = deliveryLayout;
        this.location = location;
        this.locationTitle = locationTitle;
        this.nestedScrollView = nestedScrollView;
        this.pickUpDates = pickUpDates;
        this.pickUpLayout = pickUpLayout;
        this.serviceTeam = serviceTeam;
        this.show = show;
        this.showContainer = showContainer;
        this.toolbar = toolbar;
    }
    /**
     * The subclass implements this; it also registers the view model for change notices and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable UncoveredFilterViewModel viewModel);
    public @Nullable UncoveredFilterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFilterUncoveredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent; when attachToRoot is true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterUncoveredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes an explicit component. Every inflate overload ends in
        // inflateInternal with R.layout.fragment_filter_uncovered.
        return ViewDataBinding.<FragmentFilterUncoveredBinding>inflateInternal(inflater, R.layout.fragment_filter_uncovered, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilterUncoveredBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to place the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterUncoveredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterUncoveredBinding>inflateInternal(inflater, R.layout.fragment_filter_uncovered, null, false, component);
    }
    @NonNull
    public static FragmentFilterUncoveredBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterUncoveredBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must belong to fragment_filter_uncovered.
        return (FragmentFilterUncoveredBinding)bind(component, view, R.layout.fragment_filter_uncovered);
    }
}
