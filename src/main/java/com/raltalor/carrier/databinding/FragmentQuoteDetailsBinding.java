/*
 * Holds typed references to the views of the fragment_quote_details layout and to the
 * RfqDetailsViewModel that feeds them, so a fragment can reach each widget without looking it up
 * by id. The static inflate and bind methods go through ViewDataBinding, which builds the concrete
 * subclass for that layout id and returns it cast to this type. That subclass's constructor passes
 * every view up here, where each is stored once in a final field. The view model lives in the
 * protected mViewModel: a subclass must supply setViewModel, and getViewModel reads the field
 * back, so callers inflate or bind first and then hand over the model.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.details.RfqDetailsViewModel;
import com.raltalor.common.ui.view.HeaderCollapsedView;

/**
 * Abstract because setViewModel has no body here; callers work with the public fields and the
 * static factories, while the subclass for the layout does the binding work.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentQuoteDetailsBinding extends ViewDataBinding {


    @Bindable
    protected RfqDetailsViewModel mViewModel;
    @NonNull
    public final FrameLayout buttons;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final View center;
    @NonNull
    public final ChipGroup chipGroupRequirementsDrivers;
    @NonNull
    public final ChipGroup chipGroupRequirementsVehicle;
    @NonNull
    public final TextView comments;
    @NonNull
    public final TextView commentsTitle;
    @NonNull
    public final TextView customerRef;
    @NonNull
    public final MaterialButton decline;
    @NonNull
    public final TextView expireIn;
    @NonNull
    public final MaterialButton goToChat;
    @NonNull
    public final AppCompatImageView iconCustomerPlace;
    @NonNull
    public final AppCompatImageView iconRequirementsDrivers;
    @NonNull
    public final AppCompatImageView iconRequirementsVehicle;
    @NonNull
    public final AppCompatImageView iconRoute;
    @NonNull
    public final TextView legs;
    @NonNull
    public final TextView legsTitle;
    @NonNull
    public final TextView loadedMiles;
    @NonNull
    public final TextView loadedMilesTitle;
    @NonNull
    public final ConstraintLayout mainData;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView quoteDetail;
    @NonNull
    public final HeaderCollapsedView quoteDetailContainer;
    @NonNull
    public final ConstraintLayout routeDetail;
    @NonNull
    public final HeaderCollapsedView routeDetailContainer;
    @NonNull
    public final RecyclerView routeDetails;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final HeaderCollapsedView shipmentDetailContainer;
    @NonNull
    public final RecyclerView shipmentDetails;
    @NonNull
    public final TextView status;
    @NonNull
    public final MaterialButton submit;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes the binding component, the root view and the count of observable slots the subclass
     * watches, then one argument per view in the same order as the fields. A subclass must keep
     * that order, because many parameters share a type (TextView, MaterialButton, RecyclerView,
     * HeaderCollapsedView) and a swap would still compile while wiring the wrong widget to a
     * field.
     */
    protected FragmentQuoteDetailsBinding(Object _bindingComponent,
            View _root, int _localFieldCount, FrameLayout buttons,
            MaterialCardView cardView, View center,
            ChipGroup chipGroupRequirementsDrivers,
            ChipGroup chipGroupRequirementsVehicle, TextView comments,
            TextView commentsTitle, TextView customerRef, MaterialButton decline,
            TextView expireIn, MaterialButton goToChat,
            AppCompatImageView iconCustomerPlace,
            AppCompatImageView iconRequirementsDrivers,
            AppCompatImageView iconRequirementsVehicle,
            AppCompatImageView iconRoute, TextView legs, TextView legsTitle,
            TextView loadedMiles, TextView loadedMilesTitle,
            ConstraintLayout mainData, NestedScrollView nestedScrollView,
            ProgressBar progressBar, RecyclerView quoteDetail,
            HeaderCollapsedView quoteDetailContainer,
            ConstraintLayout routeDetail,
            HeaderCollapsedView routeDetailContainer,
            RecyclerView routeDetails, NestedScrollView scroll,
            HeaderCollapsedView shipmentDetailContainer,
            RecyclerView shipmentDetails, TextView status,
            MaterialButton submit, TextView title, Toolbar toolbar) {
        // Java requires the super call before the field assignments; ViewDataBinding records the
        // component, the root and the observer slot count here.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.cardView = cardView;
        this.center = center;
        this.chipGroupRequirementsDrivers = chipGroupRequirementsDrivers;
        this.chipGroupRequirementsVehicle = chipGroupRequirementsVehicle;
        this.comments = comments;
        this.commentsTitle = commentsTitle;
        this.customerRef = customerRef;
        this.decline = decline;
        this.expireIn = expireIn;
        this.goToChat = goToChat;
        this.iconCustomerPlace = iconCustomerPlace;
        this.iconRequirementsDrivers = iconRequirementsDrivers;
        this.iconRequirementsVehicle = iconRequirementsVehicle;
        this.iconRoute = iconRoute;
        this.legs = legs;
        this.legsTitle = legsTitle;
        this.loadedMiles = loadedMiles;
        this.loadedMilesTitle = loadedMilesTitle;
        this.mainData = mainData;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.quoteDetail = quoteDetail;
        this.quoteDetailContainer = quoteDetailContainer;
        this.routeDetail = routeDetail;
        this.routeDetailContainer = routeDetailContainer;
        this.routeDetails = routeDetails;
        this.scroll = scroll;
        this.shipmentDetailContainer = shipmentDetailContainer;
        this.shipmentDetails = shipmentDetails;
        this.status = status;
        this.submit = submit;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RfqDetailsViewModel viewModel);

    @Nullable
    public RfqDetailsViewModel getViewModel() {
        // Returns the model last stored, or null if none has been set yet.
        return mViewModel;
    }

    /**
     * Fetches the default DataBindingComponent from DataBindingUtil and delegates to the
     * four-argument overload. root supplies the layout params, and attachToRoot decides whether
     * the new view is also added to root.
     */
    @NonNull
    public static FragmentQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_quote_details and returns the binding mapped
        // to that layout id; the cast holds because that id maps to a subclass of this type.
        return (FragmentQuoteDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_details, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated root gets no layout params from a container and is not
     * attached, so the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentQuoteDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_details, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating one; the view must come from
     * fragment_quote_details for the lookup and cast to hold.
     */
    @NonNull
    public static FragmentQuoteDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind looks up the binding for this view and layout id,
        // using the given component.
        return (FragmentQuoteDetailsBinding)bind(component, view, R.layout.fragment_quote_details);
    }
}
