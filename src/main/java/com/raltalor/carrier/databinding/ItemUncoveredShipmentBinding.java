/*
 * Declares typed references to the 27 views of the item_uncovered_shipment row, plus the factory
 * methods that inflate or bind that layout. The binding logic is left to a subclass that
 * implements setViewModel. The views cover pickup and delivery company names, addresses and dates,
 * pins and a DashesView, miles, price, a customer reference, a ChipGroup with posted, quote and
 * customer-cancelled chips, a TeamView, and icons. Every inflate overload ends in inflateInternal
 * with the layout id, and bind casts the binding built on an existing view.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel;
import com.raltalor.carrier.ui.main.shipment.view.TeamView;
import com.raltalor.common.ui.view.DashesView;

public abstract class ItemUncoveredShipmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView additional;
    @NonNull
    public final ImageView additionalDotIcon;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip customerCancelled;
    @NonNull
    public final TextView customerRef;
    @NonNull
    public final DashesView dashesView;
    @NonNull
    public final TextView deliveryAddress;
    @NonNull
    public final TextView deliveryCompanyName;
    @NonNull
    public final TextView deliveryDate;
    /**
     * divider12, divider13 and divider15 are plain Views, so callers can change only their layout
     * or visibility through these fields.
     */
    @NonNull
    public final View divider12;
    @NonNull
    public final View divider13;
    @NonNull
    public final View divider15;
    @NonNull
    public final TextView miles;
    @NonNull
    public final TextView milesTitle;
    @NonNull
    public final TextView pickAddress;
    @NonNull
    public final TextView pickDate;
    @NonNull
    public final TextView pickUpCompanyName;
    @NonNull
    public final ImageView pinFrom;
    @NonNull
    public final ImageView pinTo;
    @NonNull
    public final ConstraintLayout points;
    @NonNull
    public final Chip posted;
    @NonNull
    public final TextView price;
    @NonNull
    public final Chip quote;
    /**
     * teamView and dashesView use the app's own view classes, so callers can use their specific
     * methods directly.
     */
    @NonNull
    public final TeamView teamView;
    @NonNull
    public final AppCompatImageView timeIcon;
    @NonNull
    public final TextView title;
    /**
     * Holds the last view model given to setViewModel; it is null until one is set, and
     * getViewModel returns that null.
     */
    @Bindable
    protected UncoveredShipmentItemViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names. A subclass must pass the found
     * views in exactly this order, because many parameters share a type (TextView, ImageView,
     * View, Chip), so a swap still compiles.
     */
    protected ItemUncoveredShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView additional, ImageView additionalDotIcon, ImageView chevron, ChipGroup chipGroup,
        Chip customerCancelled, TextView customerRef, DashesView dashesView, TextView deliveryAddress,
        TextView deliveryCompanyName, TextView deliveryDate, View divider12, View divider13, View divider15,
        TextView miles, TextView milesTitle, TextView pickAddress, TextView pickDate, TextView pickUpCompanyName,
        ImageView pinFrom, ImageView pinTo, ConstraintLayout points, Chip posted, TextView price, Chip quote,
        TeamView teamView, AppCompatImageView timeIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additional = additional;
        this.additionalDotIcon = additionalDotIcon;
        this.chevron = chevron;
        this.chipGroup = chipGroup;
        this.customerCancelled = customerCancelled;
        this.customerRef = customerRef;
        this.dashesView = dashesView;
        this.deliveryAddress = deliveryAddress;
        this.deliveryCompanyName = deliveryCompanyName;
        this.deliveryDate = deliveryDate;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider15 = divider15;
        this.miles = miles;
        this.milesTitle = milesTitle;
        this.pickAddress = pickAddress;
        this.pickDate = pickDate;
        this.pickUpCompanyName = pickUpCompanyName;
        this.pinFrom = pinFrom;
        this.pinTo = pinTo;
        this.points = points;
        this.posted = posted;
        this.price = price;
        this.quote = quote;
        this.teamView = teamView;
        this.timeIcon = timeIcon;
        this.title = title;
    }

    /**
     * Accepts null per its annotation; what binding does with the model is up to the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable UncoveredShipmentItemViewModel viewModel);

    @Nullable
    public UncoveredShipmentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot follows LayoutInflater rules and has
     * no effect when root is null.
     */
    @NonNull
    public static ItemUncoveredShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUncoveredShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUncoveredShipmentBinding>inflateInternal(inflater, R.layout.item_uncovered_shipment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUncoveredShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUncoveredShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUncoveredShipmentBinding>inflateInternal(inflater, R.layout.item_uncovered_shipment, null, false, component);
    }

    /**
     * Binds an already inflated item_uncovered_shipment root using the default component.
     */
    @NonNull
    public static ItemUncoveredShipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUncoveredShipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, and the result is cast to this class.
        return (ItemUncoveredShipmentBinding)bind(component, view, R.layout.item_uncovered_shipment);
    }
}
