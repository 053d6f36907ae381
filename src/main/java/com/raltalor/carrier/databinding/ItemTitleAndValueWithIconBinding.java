/*
 * Declares typed view references and factory methods for the item_title_and_value_with_icon
 * layout, leaving the binding logic to a concrete subclass that implements setViewModel. Every
 * inflate overload ends in inflateInternal with that layout id, and bind casts the binding created
 * for an already inflated view. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel;

public abstract class ItemTitleAndValueWithIconBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    /**
     * Holds the last view model set, which getViewModel returns;
     * ItemTitleAndValueWithIconBindingImpl.setViewModel assigns it and schedules a rebind.
     */
    @Bindable
    protected TitleAndValueViewModel mViewModel;

    /**
     * The subclass finds the views during its mapping step, and they are stored as final fields,
     * so they stay fixed for the life of the binding. _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ItemTitleAndValueWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, View divider, AppCompatImageView icon, TextView subTitle, TextView title,
        TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.subTitle = subTitle;
        this.title = title;
        this.value = value;
    }

    public abstract void setViewModel(@Nullable TitleAndValueViewModel viewModel);

    @Nullable
    public TitleAndValueViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true the row is added to root, and it
     * has no effect when root is null.
     */
    @NonNull
    public static ItemTitleAndValueWithIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleAndValueWithIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleAndValueWithIconBinding>inflateInternal(inflater, R.layout.item_title_and_value_with_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTitleAndValueWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleAndValueWithIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTitleAndValueWithIconBinding>inflateInternal(inflater, R.layout.item_title_and_value_with_icon, null, false, component);
    }

    /**
     * view is expected to be the root of an inflated item_title_and_value_with_icon layout.
     */
    @NonNull
    public static ItemTitleAndValueWithIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleAndValueWithIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created, and the result is cast to this
        // type.
        return (ItemTitleAndValueWithIconBinding)bind(component, view, R.layout.item_title_and_value_with_icon);
    }
}
