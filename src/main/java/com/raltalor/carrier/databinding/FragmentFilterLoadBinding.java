/*
 * Declares the typed view holder for the fragment_filter_load layout, with a final, non-null
 * reference per view and a nullable FilterLoadViewModel. A subclass such as
 * FragmentFilterLoadBindingImpl passes the resolved views to the protected constructor and
 * implements setViewModel, which stores the model. getViewModel reads that field back. Every
 * inflate and bind factory ends in ViewDataBinding with the fragment_filter_load layout id.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract because setViewModel and the binding pass live in a subclass.
 */
public abstract class FragmentFilterLoadBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.google.android.material.chip.Chip cargoVan;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final com.google.android.material.button.MaterialButton clearFilters;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout destinationLayout;
    @NonNull
    public final com.google.android.material.chip.Chip dryVan;
    @NonNull
    public final com.google.android.material.chip.Chip flatbed;
    @NonNull
    public final com.google.android.material.chip.Chip gooseneck;
    @NonNull
    public final com.google.android.material.chip.Chip largeStraight;
    /**
     * FragmentFilterLoadBindingImpl binds no state to location or locationTitle; only
     * destinationLayout's visibility follows the model.
     */
    @NonNull
    public final android.widget.LinearLayout location;
    @NonNull
    public final android.widget.TextView locationTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout originLayout;
    @NonNull
    public final com.google.android.material.chip.Chip reffer;
    @NonNull
    public final com.google.android.material.button.MaterialButton show;
    @NonNull
    public final android.widget.FrameLayout showContainer;
    @NonNull
    public final com.google.android.material.chip.Chip smallStraight;
    @NonNull
    public final com.google.android.material.chip.Chip sprinterVan;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView vehicleTypeTitle;
    @Bindable
    protected com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadViewModel mViewModel;

    /**
     * Views arrive already resolved and cast, in field order; _localFieldCount is the number of
     * observables the subclass registers, 1 in FragmentFilterLoadBindingImpl.
     */
    protected FragmentFilterLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , com.google.android.material.chip.Chip cargoVan
        , com.google.android.material.chip.ChipGroup chipGroup
        , com.google.android.material.button.MaterialButton clearFilters
        , com.google.android.material.textfield.TextInputLayout destinationLayout
        , com.google.android.material.chip.Chip dryVan
        , com.google.android.material.chip.Chip flatbed
        , com.google.android.material.chip.Chip gooseneck
        , com.google.android.material.chip.Chip largeStraight
        , android.widget.LinearLayout location
        , android.widget.TextView locationTitle
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.google.android.material.textfield.TextInputLayout originLayout
        , com.google.android.material.chip.Chip reffer
        , com.google.android.material.button.MaterialButton show
        , android.widget.FrameLayout showContainer
        , com.google.android.material.chip.Chip smallStraight
        , com.google.android.material.chip.Chip sprinterVan
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView vehicleTypeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cargoVan = cargoVan;
        this.chipGroup = chipGroup;
        this.clearFilters = clearFilters;
        this.destinationLayout = destinationLayout;
        this.dryVan = dryVan;
        this.flatbed = flatbed;
        this.gooseneck = gooseneck;
        this.largeStraight = largeStraight;
        this.location = location;
        this.locationTitle = locationTitle;
        this.nestedScrollView = nestedScrollView;
        this.originLayout = originLayout;
        this.reffer = reffer;
        this.show = show;
        this.showContainer = showContainer;
        this.smallStraight = smallStraight;
        this.sprinterVan = sprinterVan;
        this.toolbar = toolbar;
        this.vehicleTypeTitle = vehicleTypeTitle;
    }
    public abstract void setViewModel(@Nullable com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadViewModel viewModel);
    @Nullable
    public com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFilterLoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated root view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterLoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an untyped component and inflates fragment_filter_load.
        return androidx.databinding.ViewDataBinding.<FragmentFilterLoadBinding>inflateInternal(inflater, com.raltalor.carrier.R.layout.fragment_filter_load, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilterLoadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterLoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot set to false mean the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<FragmentFilterLoadBinding>inflateInternal(inflater, com.raltalor.carrier.R.layout.fragment_filter_load, null, false, component);
    }
    @NonNull
    public static FragmentFilterLoadBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_filter_load, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterLoadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding is built, so view must come from
        // fragment_filter_load for this cast to hold.
        return (FragmentFilterLoadBinding)bind(component, view, com.raltalor.carrier.R.layout.fragment_filter_load);
    }
}
