/*
 * Abstract binding for the root layout, exposing its bottom navigation bar and its non-swipeable
 * pager as final fields, with no bound variables. The inflate overloads build
 * R.layout.fragment_root and bind wraps an existing root view, each casting the library's result
 * to this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public abstract class FragmentRootBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigation navigation;
    @NonNull
    public final com.raltalor.carrier.app.view.NonSwipeableViewPager pager;

    protected FragmentRootBinding(Object bindingComponent, View root, int localFieldCount
        , com.aurelhubert.ahbottomnavigation.AHBottomNavigation navigation, com.raltalor.carrier.app.view.NonSwipeableViewPager pager
    ) {
        // No variables are declared here, so the count of observed slots is whatever the subclass
        // passes.
        super(bindingComponent, root, localFieldCount);
        this.navigation = navigation;
        this.pager = pager;
    }
    @NonNull
    public static FragmentRootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentRootBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_root, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentRootBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the root view.
        return ((FragmentRootBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_root, null, false, component));
    }
    @NonNull
    public static FragmentRootBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_root layout for the cast to succeed.
        return (FragmentRootBinding)bind(component, view, R.layout.fragment_root);
    }
}
