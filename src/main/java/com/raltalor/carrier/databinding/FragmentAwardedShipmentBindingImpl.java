/*
 * Fills the awarded-shipment card from an AwardedShipmentViewModel whose shipment LiveData holds a
 * ShipmentDetailsModel. The constructor maps 27 views, keeps the ten tagged ones that show data,
 * and forces a first bind. setViewModel and observed changes set bits in mDirtyFlags.
 * executeBindings then reads the shipment's first and last trip details, distance, price and
 * additional stops, with a null check at each step, before writing texts and visibilities. Bit 0x1
 * marks a shipment LiveData change, 0x2 a view model change and 0x4 a full invalidation, and any
 * of them refreshes every bound view.
 */
package com.raltalor.carrier.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.raltalor.carrier.R;
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel;
import com.raltalor.common.ui.view.DashesView;

public class FragmentAwardedShipmentBindingImpl extends FragmentAwardedShipmentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views with ids take slots 10 to 26 of the bindings array; slots 0 to 9 hold the root and the
    // nine tagged text and icon views, so bindings[1] becomes pickCompany and bindings[9] becomes
    // price.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image, 10);
    sViewsWithIds.put(R.id.constraintLayout, 11);
    sViewsWithIds.put(R.id.companyName, 12);
    sViewsWithIds.put(R.id.divider12, 13);
    sViewsWithIds.put(R.id.points, 14);
    sViewsWithIds.put(R.id.pinFrom, 15);
    sViewsWithIds.put(R.id.fromTitle, 16);
    sViewsWithIds.put(R.id.dashesView, 17);
    sViewsWithIds.put(R.id.pinTo, 18);
    sViewsWithIds.put(R.id.toTitle, 19);
    sViewsWithIds.put(R.id.divider13, 20);
    sViewsWithIds.put(R.id.priceTitle, 21);
    sViewsWithIds.put(R.id.divider15, 22);
    sViewsWithIds.put(R.id.divider14, 23);
    sViewsWithIds.put(R.id.close, 24);
    sViewsWithIds.put(R.id.goToDetails, 25);
    sViewsWithIds.put(R.id.progressBar, 26);
  }

  public FragmentAwardedShipmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 gives one slot per view, covering the highest index 26 used by progressBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentAwardedShipmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 observes the shipment LiveData and slot 1 the view model. The
    // argument order must match the superclass constructor exactly, because two TextView casts
    // accept each other's view without complaint.
    super(bindingComponent, root, 2
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (MaterialButton) bindings[24]
        , (TextView) bindings[12]
        , (ConstraintLayout) bindings[11]
        , (DashesView) bindings[17]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[13]
        , (View) bindings[20]
        , (View) bindings[23]
        , (View) bindings[22]
        , (TextView) bindings[16]
        , (MaterialButton) bindings[25]
        , (AppCompatImageView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[15]
        , (ImageView) bindings[18]
        , (ConstraintLayout) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[21]
        , (ProgressBar) bindings[26]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[19]
        );
    // Only the ten views located by tag, root included, have their mapping tag reset to null.
    this.additional.setTag(null);
    this.additionalDotIcon.setTag(null);
    this.deliveryAddress.setTag(null);
    this.deliveryCompany.setTag(null);
    this.miles.setTag(null);
    this.milesTitle.setTag(null);
    this.pickAddress.setTag(null);
    this.pickCompany.setTag(null);
    this.price.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x4, replacing its all-ones start value, and requests the first bind, so
    // the views are filled even before a view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any change or invalidation until executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 9 is the variable id this binding accepts for viewModel, the same id setViewModel announces;
    // any other id leaves the binding untouched and returns false.
    if (9 == variableId) {
      setViewModel((com.raltalor.carrier.ui.main.shipment.awarded.AwardedShipmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.raltalor.carrier.ui.main.shipment.awarded.AwardedShipmentViewModel ViewModel) {
    // Moves the local field 1 observation to the new view model before storing it, then marks 0x2
    // so the next bind calls getShipment() again and re-registers its LiveData.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShipment((MutableLiveData<ShipmentDetailsModel>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.raltalor.carrier.ui.main.shipment.awarded.AwardedShipmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelShipment(MutableLiveData<ShipmentDetailsModel> ViewModelShipment,
      int fieldId) {
    // Only fieldId 0 marks bit 0x1; returning false for other ids tells the caller no rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(
      com.raltalor.carrier.ui.main.shipment.awarded.AwardedShipmentViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so notifications arriving mid-bind set bits for another
      // pass rather than being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel viewModelShipmentGetValue = null;
    androidx.lifecycle.MutableLiveData<com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel> viewModelShipment = null;
    java.lang.String additionalStopsText = null;
    java.lang.String viewModelTotalDistance = null;
    com.raltalor.carrier.domain.model.rfq.Address viewModelShipmentLastTripDetailsAddress = null;
    com.raltalor.carrier.domain.model.rfq.details.Waypoint viewModelShipmentLastTripDetails = null;
    com.raltalor.carrier.ui.main.shipment.awarded.AwardedShipmentViewModel viewModel = mViewModel;
    int viewModelGetAdditionalStopsVisibility = 0;
    java.lang.String viewModelShipmentLastTripDetailsAddressGetFullAddress = null;
    java.lang.String viewModelShipmentLastTripDetailsCompanyNameGetRootContext = null;
    com.raltalor.carrier.domain.model.rfq.Address viewModelShipmentFirstTripDetailsAddress = null;
    com.raltalor.carrier.domain.model.rfq.details.Waypoint viewModelShipmentFirstTripDetails = null;
    java.lang.String viewModelShipmentFirstTripDetailsAddressGetFullAddress = null;
    int viewModelShipmentAdditionalStop = 0;
    java.lang.String viewModelShipmentFirstTripDetailsCompanyNameGetRootContext = null;
    java.lang.String viewModelShipmentFinalPrice = null;
    java.lang.String viewModelTotalDistanceTitleGetRootContext = null;

    // Every bit falls under 0x7, so whether the LiveData changed, the model changed or everything
    // was invalidated, the whole chain is read again and all views rewritten.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.shipment
        viewModelShipment = viewModel.getShipment();
      }
      // Runs even with a null view model, so the observer on slot 0 follows whichever shipment
      // LiveData the current model exposes.
      updateLiveDataRegistration(0, viewModelShipment);


      if (viewModelShipment != null) {
        // read viewModel.shipment.getValue()
        viewModelShipmentGetValue = viewModelShipment.getValue();
      }


      // With no shipment value, every derived text stays null and both the stop count and the
      // visibility stay 0. The count 0 is still formatted into additionalStopsText, and visibility
      // 0 equals View.VISIBLE.
      if (viewModelShipmentGetValue != null) {
        // read viewModel.shipment.getValue().getAdditionalStop()
        viewModelShipmentAdditionalStop = viewModelShipmentGetValue.getAdditionalStop();
        // read viewModel.shipment.getValue().totalDistance
        viewModelTotalDistance = viewModelShipmentGetValue.totalDistance();
        // read viewModel.shipment.getValue().totalDistanceTitle(getRoot().getContext())
        viewModelTotalDistanceTitleGetRootContext = viewModelShipmentGetValue.totalDistanceTitle(getRoot().getContext());
        // read viewModel.shipment.getValue().getFirstTripDetails()
        viewModelShipmentFirstTripDetails = viewModelShipmentGetValue.getFirstTripDetails();
        // read viewModel.shipment.getValue().getLastTripDetails()
        viewModelShipmentLastTripDetails = viewModelShipmentGetValue.getLastTripDetails();
        // read viewModel.shipment.getValue().getFinalPrice()
        viewModelShipmentFinalPrice = viewModelShipmentGetValue.getFinalPrice();
        // read viewModel.shipment.getValue().getAdditionalStopsVisibility()
        viewModelGetAdditionalStopsVisibility = viewModelShipmentGetValue.getAdditionalStopsVisibility();
      }
      // format R.string.additional_stops with the number of additional stops
      additionalStopsText = java.lang.String.format(additional.getResources().getString(R.string.additional_stops), java.lang.Integer.valueOf(viewModelShipmentAdditionalStop));
      // First trip details feed the pickup company and address, and last trip details the delivery
      // ones; each is read only when its waypoint is present.
      if (viewModelShipmentFirstTripDetails != null) {
        // read viewModel.shipment.getValue().getFirstTripDetails().companyName(getRoot().getContext())
        viewModelShipmentFirstTripDetailsCompanyNameGetRootContext = viewModelShipmentFirstTripDetails.companyName(getRoot().getContext());
        // read viewModel.shipment.getValue().getFirstTripDetails().getAddress()
        viewModelShipmentFirstTripDetailsAddress = viewModelShipmentFirstTripDetails.getAddress();
      }
      if (viewModelShipmentLastTripDetails != null) {
        // read viewModel.shipment.getValue().getLastTripDetails().companyName(getRoot().getContext())
        viewModelShipmentLastTripDetailsCompanyNameGetRootContext = viewModelShipmentLastTripDetails.companyName(getRoot().getContext());
        // read viewModel.shipment.getValue().getLastTripDetails().getAddress()
        viewModelShipmentLastTripDetailsAddress = viewModelShipmentLastTripDetails.getAddress();
      }


      // A waypoint without an address leaves the matching address text null.
      if (viewModelShipmentFirstTripDetailsAddress != null) {
        // read viewModel.shipment.getValue().getFirstTripDetails().getAddress().getFullAddress()
        viewModelShipmentFirstTripDetailsAddressGetFullAddress = viewModelShipmentFirstTripDetailsAddress.getFullAddress();
      }


      if (viewModelShipmentLastTripDetailsAddress != null) {
        // read viewModel.shipment.getValue().getLastTripDetails().getAddress().getFullAddress()
        viewModelShipmentLastTripDetailsAddressGetFullAddress = viewModelShipmentLastTripDetailsAddress.getFullAddress();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, additionalStopsText);
        // The same visibility value goes to the stops text and its dot icon, so the two show and
        // hide together.
        this.additional.setVisibility(viewModelGetAdditionalStopsVisibility);
        this.additionalDotIcon.setVisibility(viewModelGetAdditionalStopsVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, viewModelShipmentLastTripDetailsAddressGetFullAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCompany, viewModelShipmentLastTripDetailsCompanyNameGetRootContext);
        // miles gets totalDistance(), while milesTitle gets the totalDistanceTitle text built with
        // the root view's context.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miles, viewModelTotalDistance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesTitle, viewModelTotalDistanceTitleGetRootContext);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickAddress, viewModelShipmentFirstTripDetailsAddressGetFullAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickCompany, viewModelShipmentFirstTripDetailsCompanyNameGetRootContext);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelShipmentFinalPrice);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
