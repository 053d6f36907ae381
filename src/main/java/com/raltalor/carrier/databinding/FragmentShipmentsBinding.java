package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.raltalor.carrier.R;

/**
 * Abstract binding for fragment_shipments. It has no variables and only exposes the views that
 * carry ids.
 */
public abstract class FragmentShipmentsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final AppCompatImageView clearInput;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FloatingActionButton filter;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final TabLayout tabBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observed fields. The generated subclass passes 0.
     */
    protected FragmentShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, AppCompatImageView clearInput, CollapsingToolbarLayout collapsingToolbar,
        FloatingActionButton filter, CoordinatorLayout mainContent, ProgressBar progressBar,
        FrameLayout searchContainer, TextInputEditText searchInput, TabLayout tabBar, Toolbar toolbar,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.clearInput = clearInput;
        this.collapsingToolbar = collapsingToolbar;
        this.filter = filter;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }


    @NonNull
    public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes the binding component explicitly instead of using the default.
     */
    @Deprecated
    @NonNull
    public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShipmentsBinding>inflateInternal(inflater, R.layout.fragment_shipments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view.
        return ViewDataBinding.<FragmentShipmentsBinding>inflateInternal(inflater, R.layout.fragment_shipments, null, false, component);
    }
    @NonNull
    public static FragmentShipmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked nullable, so callers of this overload must handle a null result.
     */
    @Deprecated
    @Nullable
    public static FragmentShipmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_shipments.
        return (FragmentShipmentsBinding)bind(component, view, R.layout.fragment_shipments);
    }
}
