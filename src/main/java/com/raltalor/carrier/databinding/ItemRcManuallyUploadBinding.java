/*
 * Base binding for the item_rc_manually_upload layout. It carries only the current
 * UploadManuallyItemViewModel and static factories, with no view fields. Overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_rc_manually_upload. A subclass
 * supplies setViewModel. getViewModel returns the mViewModel it last stored, or null until one is
 * stored.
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
import com.raltalor.carrier.ui.main.shipment.rc.UploadManuallyItemViewModel;

public abstract class ItemRcManuallyUploadBinding extends ViewDataBinding {

    @Bindable
    protected UploadManuallyItemViewModel mViewModel;

    /**
     * Only the binding component, root and local field count are forwarded; no views are kept
     * here.
     */
    protected ItemRcManuallyUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(
        @Nullable UploadManuallyItemViewModel viewModel);

    @Nullable
    public UploadManuallyItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemRcManuallyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcManuallyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRcManuallyUploadBinding>inflateInternal(inflater, R.layout.item_rc_manually_upload, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root comes back unattached.
     */
    @NonNull
    public static ItemRcManuallyUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcManuallyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRcManuallyUploadBinding>inflateInternal(inflater, R.layout.item_rc_manually_upload, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout and casts the result.
     */
    public static ItemRcManuallyUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRcManuallyUploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRcManuallyUploadBinding)bind(component, view, R.layout.item_rc_manually_upload);
    }
}
