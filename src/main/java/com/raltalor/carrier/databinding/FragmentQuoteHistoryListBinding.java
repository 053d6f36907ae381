/*
 * Exposes the views of the fragment_quote_history_list layout (app bar, search input and clear
 * icon, filter button, refresh container, result list and no-results area) along with a
 * QuotedHistoryViewModel. The static factories inflate or bind that layout through ViewDataBinding
 * and cast the result to this type. A concrete subclass passes the views into the constructor and
 * implements setViewModel. Once a model is set, getViewModel reads it back through the shared
 * mViewModel field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.history.QuotedHistoryViewModel;

/**
 * The class is abstract: setViewModel has no body here, and the layout's concrete subclass
 * supplies it along with the change tracking.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentQuoteHistoryListBinding extends ViewDataBinding {


    /**
     * This field is null until setViewModel stores a model; the subclass reads it when it rebinds.
     */
    @Bindable
    protected QuotedHistoryViewModel mViewModel;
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
    /**
     * noResultTV sits with noResultsContainer; the subclass fills this text and shows or hides
     * that container depending on whether the history list is empty.
     */
    @NonNull
    public final TextView noResultTV;
    @NonNull
    public final LinearLayout noResultsContainer;
    @NonNull
    public final SwipeRefreshLayout refresh;
    /**
     * rv is the list of quoted history items that the subclass fills from the model.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive in field order after the component, the root and the observable slot count, and
     * each is stored once. The order must match the subclass call, because the subclass picks each
     * view by its index in the mapped bindings array.
     */
    protected FragmentQuoteHistoryListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbar, AppCompatImageView clearInput,
            CollapsingToolbarLayout collapsingToolbar, FloatingActionButton filter,
            CoordinatorLayout mainContent, TextView noResultTV,
            LinearLayout noResultsContainer, SwipeRefreshLayout refresh,
            RecyclerView rv, FrameLayout searchContainer,
            TextInputEditText searchInput, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.clearInput = clearInput;
        this.collapsingToolbar = collapsingToolbar;
        this.filter = filter;
        this.mainContent = mainContent;
        this.noResultTV = noResultTV;
        this.noResultsContainer = noResultsContainer;
        this.refresh = refresh;
        this.rv = rv;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    /**
     * The subclass registers the model for change callbacks, stores it in mViewModel and schedules
     * a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable QuotedHistoryViewModel viewModel);

    @Nullable
    public QuotedHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component, then inflates fragment_quote_history_list under root, attaching
     * it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentQuoteHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting the result of inflateInternal works because this layout id maps to a subclass of
        // FragmentQuoteHistoryListBinding.
        return (FragmentQuoteHistoryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_history_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching; the caller places the returned root view.
     */
    @NonNull
    public static FragmentQuoteHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentQuoteHistoryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_history_list, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_quote_history_list instead of inflating
     * a new one.
     */
    @NonNull
    public static FragmentQuoteHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteHistoryListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the given component and this layout id.
        return (FragmentQuoteHistoryListBinding)bind(component, view, R.layout.fragment_quote_history_list);
    }
}
