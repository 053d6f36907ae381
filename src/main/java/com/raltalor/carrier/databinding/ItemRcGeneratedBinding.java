/*
 * Base binding for the item_rc_generated layout. It holds the card and upload container views
 * handed in by a subclass, the current GeneratedItemViewModel, and static factories that inflate
 * the layout or attach to an existing view. Each factory without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component. That twin calls ViewDataBinding's
 * inflateInternal or bind with R.layout.item_rc_generated. getViewModel returns whatever a
 * subclass setter last stored in mViewModel.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.shipment.rc.GeneratedItemViewModel;

public abstract class ItemRcGeneratedBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout uploadContainer;

    @Bindable
    protected GeneratedItemViewModel mViewModel;

    /**
     * Stores the views the subclass has already located; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ItemRcGeneratedBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FrameLayout uploadContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.uploadContainer = uploadContainer;
    }

    public abstract void setViewModel(
        @Nullable GeneratedItemViewModel viewModel);

    @Nullable
    public GeneratedItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRcGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRcGeneratedBinding>inflateInternal(inflater, R.layout.item_rc_generated, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ItemRcGeneratedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRcGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRcGeneratedBinding>inflateInternal(inflater, R.layout.item_rc_generated, null, false, component);
    }

    public static ItemRcGeneratedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRcGeneratedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRcGeneratedBinding)bind(component, view, R.layout.item_rc_generated);
    }
}
