/*
 * Holds the views and the view-model field for the shipment assignment layout, and provides static
 * ways to inflate that layout or bind an existing view. Overloads without a component pass the
 * default component to their deprecated twins. The twins reach inflateInternal, or the base bind,
 * with the fragment_assign_shipment layout id. Setting the view model is left to a subclass.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.assign.AssignShipmentViewModel;

public abstract class FragmentAssignShipmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton assignButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final View divider7;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.raltalor.carrier.app.view.PhoneInputView phoneNumber;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * getViewModel returns this unchanged; it stays null until a subclass's setViewModel stores a
     * model.
     */
    @Bindable
    protected AssignShipmentViewModel mViewModel;

    /**
     * Views arrive already found by the subclass's view mapping; _localFieldCount sets how many
     * observer slots the base class keeps.
     */
    protected FragmentAssignShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton assignButton,
        com.google.android.material.card.MaterialCardView cardView, View divider7,
        androidx.core.widget.NestedScrollView nestedScrollView,
        com.raltalor.carrier.app.view.PhoneInputView phoneNumber,
        ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignButton = assignButton;
        this.cardView = cardView;
        this.divider7 = divider7;
        this.nestedScrollView = nestedScrollView;
        this.phoneNumber = phoneNumber;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AssignShipmentViewModel viewModel);

    @Nullable
    public AssignShipmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAssignShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root view gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAssignShipmentBinding>inflateInternal(inflater, R.layout.fragment_assign_shipment, null, false, component);
    }

    @NonNull
    public static FragmentAssignShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return ViewDataBinding.<FragmentAssignShipmentBinding>inflateInternal(inflater, R.layout.fragment_assign_shipment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssignShipmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignShipmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_assign_shipment, because bind
        // picks the binding class by that layout id.
        return (FragmentAssignShipmentBinding)bind(component, view, R.layout.fragment_assign_shipment);
    }
}
