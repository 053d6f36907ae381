/*
 * Binds one route waypoint row from a RouteAndCargoItemViewModel and its UIRouteDetailModel. It
 * fills titles, four dates with their labels, an icon, a nested cargo list and the visibility of
 * several views. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits, reads every value once, then applies them all when either bit is
 * set. Two click listeners, attached only on a full invalidation, carry source ids 1 and 2 into
 * _internalCallbackOnClick. It forwards each click to the view model's detailsClick or
 * uploadInfoClick handler.
 */
package com.raltalor.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.domain.model.rfq.details.Waypoint;
import com.raltalor.common.app.recycleradapter.ItemViewModel;

public class ItemRouteDetailBindingImpl extends ItemRouteDetailBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are located by id rather than by tag. They
        // take slots 20 and 21, after root 0 and the tagged views 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleContainer, 20);
        sViewsWithIds.put(R.id.cargoContainer, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener uploadInfoClickListener;
    /**
     * Both listener objects are built once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener detailsClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemRouteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 22 slots, indices 0 to 21, to cover the root, the tagged views and
        // the two id-only containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemRouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the view for one constructor parameter, in the base class's parameter
        // order. For example, bindings[10] is arrived, bindings[21] is cargoContainer and
        // bindings[19] is uploadInfo; the indices have to match the slots mapBindings filled.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.raltalor.common.ui.view.DashesView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            );
        // Clears the tags mapBindings used to find the tagged views. cargoContainer and
        // subtitleContainer are left alone because they were found by id.
        this.arrived.setTag(null);
        this.arrivedTitle.setTag(null);
        this.cargoDetails.setTag(null);
        this.dashesView.setTag(null);
        this.delivered.setTag(null);
        this.deliveredTitle.setTag(null);
        this.expander.setTag(null);
        this.fullDetails.setTag(null);
        this.imageRoute.setTag(null);
        this.loaded.setTag(null);
        this.loadedTitle.setTag(null);
        // The base class has no field for the root, so it is held privately here. getRoot returns
        // the same view.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.problematic.setTag(null);
        this.readyNow.setTag(null);
        this.scheduled.setTag(null);
        this.scheduledTitle.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.typePoint.setTag(null);
        this.uploadInfo.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.uploadInfoClickListener = new com.raltalor.carrier.generated.callback.OnClickListener(this, 2);
        // fullDetails clicks get source id 1 and uploadInfo clicks get source id 2, matching the
        // cases in _internalCallbackOnClick.
        this.detailsClickListener = new com.raltalor.carrier.generated.callback.OnClickListener(this, 1);
        // The flags start at -1L (every bit set). invalidateAll narrows them to 0x2, so the first
        // pass applies every value and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 forces every branch of executeBindings, so any
                // pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled, and any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-applies every value but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the view model or its model show
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving during this pass sets new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model is null: false visibilities,
        // null texts and dates, icon 0 and a null cargo list.
        boolean viewModelVisibleExpander = false;
        boolean viewModelVisibleFullDetails = false;
        java.lang.String viewModelPointTypeRootContext = null;
        boolean modelExpandedViewModelIsNotDelivery = false;
        android.text.Spanned modelDeliveredDate = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelNotDelivery = false;
        android.text.Spanned modelScheduledDate = null;
        android.text.Spanned modelLoadeddate = null;
        int viewModelIcon = 0;
        boolean viewModelVisibleDashes = false;
        com.raltalor.carrier.ui.main.models.UIRouteDetailModel model = null;
        android.text.Spanned viewModelSubtitle = null;
        boolean viewModelShowReadyNow = false;
        java.util.List<com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem<com.raltalor.carrier.ui.main.common.detail.CargoItemViewModel>> viewModelCargoDetails = null;
        boolean viewModelVisibleUploadInfo = false;
        boolean modelIsExpanded = false;
        android.text.Spanned modelArrivedDate = null;
        boolean viewModelProblematic = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each view model getter runs exactly once per pass, and pointType is given the
                // root view's Context.
                if (viewModel != null) {
                    // read viewModel.visibleExpander
                    viewModelVisibleExpander = viewModel.isVisibleExpander();
                    // read viewModel.model
                    model = viewModel.getModel();
                    // read viewModel.problematic
                    viewModelProblematic = viewModel.getProblematic();
                    // read viewModel.subtitle()
                    viewModelSubtitle = viewModel.subtitle();
                    // read viewModel.visibleUploadInfo
                    viewModelVisibleUploadInfo = viewModel.isVisibleUploadInfo();
                    // read viewModel.notDelivery
                    viewModelNotDelivery = viewModel.isNotDelivery();
                    // read viewModel.title()
                    viewModelTitle = viewModel.title();
                    // read viewModel.showReadyNow
                    viewModelShowReadyNow = viewModel.getShowReadyNow();
                    // read viewModel.visibleDashes
                    viewModelVisibleDashes = viewModel.isVisibleDashes();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.cargoDetails()
                    viewModelCargoDetails = viewModel.cargoDetails();
                    // read viewModel.visibleFullDetails
                    viewModelVisibleFullDetails = viewModel.isVisibleFullDetails();
                    // read viewModel.pointType(context)
                    viewModelPointTypeRootContext = viewModel.pointType(getRoot().getContext());
                }


                // A null model, whether from a null view model or from getModel, leaves all four
                // dates null and isExpanded false. The combined flag uses non-short-circuit &,
                // which on booleans gives the same result as &&. For example, notDelivery true
                // with isExpanded false yields false.
                if (model != null) {
                    // read model.loadedDate
                    modelLoadeddate = model.getLoadedDate();
                    // read model.deliveredDate
                    modelDeliveredDate = model.getDeliveredDate();
                    // read model.scheduledDate
                    modelScheduledDate = model.getScheduledDate();
                    // read model.isExpanded
                    modelIsExpanded = model.isExpanded();
                    // read model.arrivedDate
                    modelArrivedDate = model.getArrivedDate();
                }
                // read (viewModel.notDelivery) && (model.isExpanded)
                modelExpandedViewModelIsNotDelivery = (modelIsExpanded) & (viewModelNotDelivery);
        }
        // Only one variable feeds these views, so every value is re-applied on either bit.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrived, modelArrivedDate);
            // Each date goes to goneIfNull for both its value view and its title, so a label and
            // its date always get the same input. The same pairing holds for delivered, loaded and
            // scheduled below.
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.arrived, modelArrivedDate);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.arrivedTitle, modelArrivedDate);
            // List visibility uses notDelivery alone, while the expander receives notDelivery
            // combined with isExpanded.
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.cargoDetails, viewModelNotDelivery);
            // The cargo rows are handed over with no LifecycleOwner.
            com.raltalor.common.app.recycleradapter.RecyclerViewBindingKt.setTypedRecyclerViewItems(this.cargoDetails, viewModelCargoDetails, (androidx.lifecycle.LifecycleOwner) null);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.dashesView, viewModelVisibleDashes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delivered, modelDeliveredDate);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.delivered, modelDeliveredDate);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.deliveredTitle, modelDeliveredDate);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.expander, viewModelVisibleExpander);
            // Receives the expander button, cargoContainer and the combined expanded flag
            // together.
            com.raltalor.carrier.ui.main.common.detail.RouteItemBindingAdapter.setExpander(this.expander, this.cargoContainer, modelExpandedViewModelIsNotDelivery);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.fullDetails, viewModelVisibleFullDetails);
            // Receives icon 0 when there is no view model.
            com.raltalor.carrier.app.BindingAdapterUtils.setImageResIfNonNull(this.imageRoute, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loaded, modelLoadeddate);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.loaded, modelLoadeddate);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.loadedTitle, modelLoadeddate);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.problematic, viewModelProblematic);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.readyNow, viewModelShowReadyNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduled, modelScheduledDate);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.scheduled, modelScheduledDate);
            com.raltalor.carrier.app.BindingAdapterUtils.goneIfNull(this.scheduledTitle, modelScheduledDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            // Text resolved by pointType with the root view's Context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typePoint, viewModelPointTypeRootContext);
            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.uploadInfo, viewModelVisibleUploadInfo);
        }
        // The listeners depend on no variable, so they are set only on a full invalidation;
        // setViewModel alone never touches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fullDetails.setOnClickListener(this.detailsClickListener);
            this.uploadInfo.setOnClickListener(this.uploadInfoClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id each listener was given in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {

                // The view model is read at click time, not at binding time. A null view model or
                // a null handler drops the click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The handler is fetched on each click, so replacing it on the view model
                    // takes effect without a rebind.
                    ItemViewModel<Waypoint> uploadInfoClick = viewModel.getUploadInfoClick();
                    if (uploadInfoClick != null) {
                        uploadInfoClick.onItemClick(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Same lookup as for uploadInfo, using the details handler.
                    ItemViewModel<Waypoint> detailsClick = viewModel.getDetailsClick();
                    if (detailsClick != null) {
                        detailsClick.onItemClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
