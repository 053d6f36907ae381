/*
 * Declares the binding for the fragment_quote_list layout: a no-results area, a swipe refresh
 * container and a list, plus three bindable variables. The variables are a LoadBoardViewModel, a
 * LifecycleOwner and an OnExpirableListener. The static factories inflate or bind the layout
 * through ViewDataBinding and cast the result to this type. The constructor stores the four views
 * passed in by a concrete subclass, which also supplies the three setters, while the getters here
 * read the protected fields back.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel;
import com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingRecyclerAdapter;

/**
 * Abstract because the three setters have no body here; the subclass for this layout implements
 * them.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentQuoteListBinding extends ViewDataBinding {


    /**
     * The lifecycle owner is stored as its own bindable variable, separate from the model and the
     * listener, and it stays null until setLifecycle runs.
     */
    @Bindable
    protected LifecycleOwner mLifecycle;
    /**
     * Holds the OnExpirableListener from ExpirableDataBindingRecyclerAdapter, or null before
     * setListener.
     */
    @Bindable
    protected ExpirableDataBindingRecyclerAdapter.OnExpirableListener mListener;
    @Bindable
    protected LoadBoardViewModel mViewModel;
    @NonNull
    public final TextView noResultTV;
    @NonNull
    public final LinearLayout noResultsContainer;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView rv;

    /**
     * Views must be passed in field order after the component, the root and the observable slot
     * count; each is stored once in its final field.
     */
    protected FragmentQuoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView noResultTV, LinearLayout noResultsContainer,
            SwipeRefreshLayout refresh, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultTV = noResultTV;
        this.noResultsContainer = noResultsContainer;
        this.refresh = refresh;
        this.rv = rv;
    }

    /**
     * Each setter has no body here, accepts null, and pairs with a getter that returns the stored
     * field.
     */
    public abstract void setLifecycle(@Nullable LifecycleOwner lifecycle);

    @Nullable
    public LifecycleOwner getLifecycle() {
        return mLifecycle;
    }
    public abstract void setListener(@Nullable ExpirableDataBindingRecyclerAdapter.OnExpirableListener listener);

    @Nullable
    public ExpirableDataBindingRecyclerAdapter.OnExpirableListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable LoadBoardViewModel viewModel);

    @Nullable
    public LoadBoardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component, then inflates fragment_quote_list under root, attaching it only
     * if attachToRoot is true.
     */
    @NonNull
    public static FragmentQuoteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the fragment_quote_list layout id mapping to a subclass of this type.
        return (FragmentQuoteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach; the caller adds the root view.
     */
    @NonNull
    public static FragmentQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentQuoteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_list, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_quote_list, using the default component.
     */
    @NonNull
    public static FragmentQuoteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuoteListBinding)bind(component, view, R.layout.fragment_quote_list);
    }
}
