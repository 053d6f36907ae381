/*
 * Base binding for the item_rc_manually layout. It exposes no view fields, only the current
 * ManuallyItemViewModel, plus static factories. Factories without a component argument pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads inflate
 * R.layout.item_rc_manually, or bind an existing view, through ViewDataBinding. getViewModel
 * returns whatever a subclass setter last stored in mViewModel, or null before any model is set.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.rc.ManuallyItemViewModel;

public abstract class ItemRcManuallyBinding extends ViewDataBinding {

    @Bindable
    protected ManuallyItemViewModel mViewModel;

    /**
     * No views are passed up; a subclass keeps the views it binds in its own fields.
     */
    protected ItemRcManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(
        @Nullable ManuallyItemViewModel viewModel);

    @Nullable
    public ManuallyItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRcManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRcManuallyBinding>inflateInternal(inflater, R.layout.item_rc_manually, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root comes back unattached and the caller must add it to a
     * container.
     */
    @NonNull
    public static ItemRcManuallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRcManuallyBinding>inflateInternal(inflater, R.layout.item_rc_manually, null, false, component);
    }

    /**
     * Meant for a view already inflated from item_rc_manually; the result is cast to this type.
     */
    public static ItemRcManuallyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRcManuallyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRcManuallyBinding)bind(component, view, R.layout.item_rc_manually);
    }
}
