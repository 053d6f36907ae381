/*
 * Declares the typed view holder for the fragment_filter_shipment_archive layout. It holds final,
 * non-null references to seventeen views, among them a DateTimeFilterView, two nested scroll views
 * and a status chip group, plus a nullable ArchiveShipmentViewModel. A subclass passes the
 * resolved views to the protected constructor and implements setViewModel, while getViewModel only
 * reads the stored field. Every inflate and bind factory ends in ViewDataBinding with that layout
 * id.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.app.view.filter.DateTimeFilterView;
import com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel;

/**
 * Abstract because setViewModel and the binding pass belong to a subclass.
 */
public abstract class FragmentFilterShipmentArchiveBinding extends ViewDataBinding {

    @NonNull
    public final DateTimeFilterView archiveDates;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final MaterialButton clearFilters;
    @NonNull
    public final TextInputLayout deliveryLayout;
    @NonNull
    public final LinearLayout location;
    @NonNull
    public final TextView locationTitle;
    /**
     * nestedScrollContent and nestedScrollView are two distinct views of the same type.
     */
    @NonNull
    public final NestedScrollView nestedScrollContent;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextInputLayout pickUpLayout;
    @NonNull
    public final Chip quoteChip;
    @NonNull
    public final TextInputLayout serviceTeam;
    @NonNull
    public final TextView shipmentCategory;
    @NonNull
    public final Chip shipmentChip;
    @NonNull
    public final ChipGroup shipmentStatus;
    @NonNull
    public final MaterialButton show;
    @NonNull
    public final FrameLayout showContainer;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected ArchiveShipmentViewModel mViewModel;

    /**
     * Arguments must follow the field order. Several parameters share a type (two
     * NestedScrollView, three TextInputLayout, two Chip), so a swapped pair would still compile
     * and bind the wrong view.
     */
    protected FragmentFilterShipmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DateTimeFilterView archiveDates
        , com.google.android.material.card.MaterialCardView cardView
        , MaterialButton clearFilters
        , TextInputLayout deliveryLayout
        , LinearLayout location
        , TextView locationTitle
        , NestedScrollView nestedScrollContent
        , NestedScrollView nestedScrollView
        , TextInputLayout pickUpLayout
        , Chip quoteChip
        , TextInputLayout serviceTeam
        , TextView shipmentCategory
        , Chip shipmentChip
        , ChipGroup shipmentStatus
        , MaterialButton show
        , FrameLayout showContainer
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveDates = archiveDates;
        this.cardView = cardView;
        this.clearFilters = clearFilters;
        this.deliveryLayout = deliveryLayout;
        this.location = location;
        this.locationTitle = locationTitle;
        this.nestedScrollContent = nestedScrollContent;
        this.nestedScrollView = nestedScrollView;
        this.pickUpLayout = pickUpLayout;
        this.quoteChip = quoteChip;
        this.serviceTeam = serviceTeam;
        this.shipmentCategory = shipmentCategory;
        this.shipmentChip = shipmentChip;
        this.shipmentStatus = shipmentStatus;
        this.show = show;
        this.showContainer = showContainer;
        this.toolbar = toolbar;
    }
    /**
     * getViewModel returns mViewModel, so the implementation must store the model there for the
     * getter to see it.
     */
    public abstract void setViewModel(@Nullable ArchiveShipmentViewModel viewModel);
    @Nullable
    public ArchiveShipmentViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }
    public static FragmentFilterShipmentArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated root view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFilterShipmentArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an untyped component and inflates
        // fragment_filter_shipment_archive.
        return ViewDataBinding.<FragmentFilterShipmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_filter_shipment_archive, root, attachToRoot, component);
    }
    public static FragmentFilterShipmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFilterShipmentArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot set to false leave the root view detached.
        return ViewDataBinding.<FragmentFilterShipmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_filter_shipment_archive, null, false, component);
    }
    public static FragmentFilterShipmentArchiveBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_filter_shipment_archive, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFilterShipmentArchiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built, so view must come from that layout for
        // this cast to hold.
        return (FragmentFilterShipmentArchiveBinding)bind(component, view, R.layout.fragment_filter_shipment_archive);
    }
}
