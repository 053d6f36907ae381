/*
 * Creates navigation requests for three actions that start from the same filter screen. One
 * request carries a PlaceType and a StatesModel, one carries a ServiceTeamsModel, and one carries
 * a ShipmentStatusesModel. Each static factory hands its values to a private constructor, which
 * rejects nulls and stores the values in that request's private map. When a request is passed to
 * the AndroidX navigation controller, getActionId picks the graph action and getArguments turns
 * the map into a Bundle under the keys "type" and "selected". All three requests use the key
 * "selected", each with a different model type, so each destination must read "selected" as its
 * own type. Each request's equals, hashCode and toString work from its stored values plus its
 * action id.
 */
package com.raltalor.carrier.ui.main.shipment.active.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;
import com.raltalor.carrier.domain.model.shipment.filter.statuses.ShipmentStatusesModel;
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel;
import com.raltalor.carrier.ui.main.common.state.PlaceType;
import com.raltalor.carrier.ui.main.common.state.StatesModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ActiveFilterFragmentDirections {
  /**
   * The private constructor means this class is never instantiated and only serves as a holder for
   * the three static factories.
   */
  private ActiveFilterFragmentDirections() {
  }

  /**
   * Both values are required: the constructor throws IllegalArgumentException if either is null.
   */
  @NonNull
  public static ActionActiveFilterFragmentToMultiselectStateFragment actionActiveFilterFragmentToMultiselectStateFragment(
      @NonNull PlaceType type, @NonNull StatesModel selected) {
    return new ActionActiveFilterFragmentToMultiselectStateFragment(type, selected);
  }

  /**
   * The teams selection is the only argument, and the constructor rejects null.
   */
  @NonNull
  public static ActionActiveFilterFragmentToTeamsFragment actionActiveFilterFragmentToTeamsFragment(
      @NonNull ServiceTeamsModel selected) {
    return new ActionActiveFilterFragmentToTeamsFragment(selected);
  }

  /**
   * The status selection is the only argument, and the constructor rejects null.
   */
  @NonNull
  public static ActionActiveFilterFragmentToShipmentStatusMultiselectFragment actionActiveFilterFragmentToShipmentStatusMultiselectFragment(
      @NonNull ShipmentStatusesModel selected) {
    return new ActionActiveFilterFragmentToShipmentStatusMultiselectFragment(selected);
  }

  /**
   * This request carries two values, "type" and "selected", and is tied to the state multi-select
   * action.
   */
  public static class ActionActiveFilterFragmentToMultiselectStateFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActiveFilterFragmentToMultiselectStateFragment(@NonNull PlaceType type,
        @NonNull StatesModel selected) {
      // The type is checked and stored before selected is checked. Either null throws, and the
      // half-built object is discarded.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    /**
     * Replaces the stored type and returns this for chaining. A null throws, so the map keeps its
     * previous value.
     */
    @NonNull
    public ActionActiveFilterFragmentToMultiselectStateFragment setType(@NonNull PlaceType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionActiveFilterFragmentToMultiselectStateFragment setSelected(
        @NonNull StatesModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller can change the returned Bundle without
      // affecting this request.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        PlaceType type = (PlaceType) arguments.get("type");
        // The branch depends on the declared class, not the value. An enum PlaceType that is not
        // Parcelable is written with putSerializable, because Java enums are Serializable.
        if (Parcelable.class.isAssignableFrom(PlaceType.class) || type == null) {
          __outBundle.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(PlaceType.class)) {
          __outBundle.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(PlaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selected")) {
        StatesModel selected = (StatesModel) arguments.get("selected");
        // The same declared-class test as for "type", applied to StatesModel. If StatesModel is
        // neither Parcelable nor Serializable, every call throws.
        if (Parcelable.class.isAssignableFrom(StatesModel.class) || selected == null) {
          __outBundle.putParcelable("selected", (Parcelable) Parcelable.class.cast(selected));
        } else if (Serializable.class.isAssignableFrom(StatesModel.class)) {
          __outBundle.putSerializable("selected", (Serializable) Serializable.class.cast(selected));
        } else {
          throw new UnsupportedOperationException(StatesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlaceType getType() {
      return (PlaceType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StatesModel getSelected() {
      return (StatesModel) arguments.get("selected");
    }

    @Override
    public int getActionId() {
      // This is the navigation graph resource id for this action. It is constant for the class, so
      // two instances can only differ in equals through their stored values.
      return R.id.action_activeFilterFragment_to_multiselectStateFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActiveFilterFragmentToMultiselectStateFragment that = (ActionActiveFilterFragmentToMultiselectStateFragment) object;
      // Key presence is compared before values, because get returns null both for a missing key
      // and for a stored null.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
          return false;
      }
      // This comparison is null-aware and uses PlaceType.equals, so two separately built but equal
      // values still match.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
          return false;
      }
      if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
          return false;
      }
      if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
            return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Uses the 31-multiplier hash over type, selected and action id, in that order. Swapping the
      // hashes of the first two values generally changes the result.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Produces text like
      // "ActionActiveFilterFragmentToMultiselectStateFragment(actionId=N){type=…, selected=…}".
      StringBuilder __result = new StringBuilder("ActionActiveFilterFragmentToMultiselectStateFragment(actionId=").append(getActionId()).append("){");
      __result.append("type=")
          .append(getType())
          .append(", ");
      __result.append("selected=")
          .append(getSelected());
      __result.append("}");
      return __result.toString();
    }
  }

  /**
   * This request carries a ServiceTeamsModel under "selected" and is tied to the teams action.
   */
  public static class ActionActiveFilterFragmentToTeamsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActiveFilterFragmentToTeamsFragment(@NonNull ServiceTeamsModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    /**
     * Replaces the stored selection and returns this. A null throws before anything changes.
     */
    @NonNull
    public ActionActiveFilterFragmentToTeamsFragment setSelected(
        @NonNull ServiceTeamsModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selected")) {
        ServiceTeamsModel selected = (ServiceTeamsModel) arguments.get("selected");
        // ServiceTeamsModel goes through putParcelable if its class is Parcelable, otherwise
        // through putSerializable. If it is neither, every call throws.
        if (Parcelable.class.isAssignableFrom(ServiceTeamsModel.class) || selected == null) {
          __outBundle.putParcelable("selected", (Parcelable) Parcelable.class.cast(selected));
        } else if (Serializable.class.isAssignableFrom(ServiceTeamsModel.class)) {
          __outBundle.putSerializable("selected", (Serializable) Serializable.class.cast(selected));
        } else {
          throw new UnsupportedOperationException(ServiceTeamsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceTeamsModel getSelected() {
      return (ServiceTeamsModel) arguments.get("selected");
    }

    @Override
    public int getActionId() {
      // This is the graph action id the navigation controller uses to find the teams destination.
      return R.id.action_activeFilterFragment_to_teamsFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActiveFilterFragmentToTeamsFragment that = (ActionActiveFilterFragmentToTeamsFragment) object;
      // A missing key and a stored null both read as null, so key presence is checked first to
      // tell them apart.
      if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
          return false;
      }
      if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
            return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // For example, a selected hash of 4 and an action id of 9 give (31 + 4) * 31 + 9 = 1094. A
      // null selection would add 0 instead.
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Produces text like "ActionActiveFilterFragmentToTeamsFragment(actionId=N){selected=…}".
      StringBuilder __result = new StringBuilder("ActionActiveFilterFragmentToTeamsFragment(actionId=").append(getActionId()).append("){");
      __result.append("selected=")
          .append(getSelected())
          .append("}");
      return __result.toString();
    }
  }

  /**
   * This request carries a ShipmentStatusesModel under "selected" and is tied to the status
   * multi-select action.
   */
  public static class ActionActiveFilterFragmentToShipmentStatusMultiselectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActiveFilterFragmentToShipmentStatusMultiselectFragment(
        @NonNull ShipmentStatusesModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    /**
     * Replaces the stored selection and returns this for chaining. A null throws and leaves the
     * old value in place.
     */
    @NonNull
    public ActionActiveFilterFragmentToShipmentStatusMultiselectFragment setSelected(
        @NonNull ShipmentStatusesModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selected")) {
        ShipmentStatusesModel selected = (ShipmentStatusesModel) arguments.get("selected");
        // The class-level test chooses the Bundle method: Parcelable first, then Serializable. If
        // ShipmentStatusesModel is neither, every call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ShipmentStatusesModel.class) || selected == null) {
          __outBundle.putParcelable("selected", (Parcelable) Parcelable.class.cast(selected));
        } else if (Serializable.class.isAssignableFrom(ShipmentStatusesModel.class)) {
          __outBundle.putSerializable("selected", (Serializable) Serializable.class.cast(selected));
        } else {
          throw new UnsupportedOperationException(ShipmentStatusesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShipmentStatusesModel getSelected() {
      return (ShipmentStatusesModel) arguments.get("selected");
    }

    @Override
    public int getActionId() {
      // This is the graph action id for the shipment status multi-select destination.
      return R.id.action_activeFilterFragment_to_shipmentStatusMultiselectFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActiveFilterFragmentToShipmentStatusMultiselectFragment that = (ActionActiveFilterFragmentToShipmentStatusMultiselectFragment) object;
      // Key presence is compared before values, because get returns null both for a missing key
      // and for a stored null.
      if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
          return false;
      }
      // Delegates to ShipmentStatusesModel.equals, so whether two requests are equal depends on
      // how that model defines equality.
      if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
            return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // The hash combines the selection and action id as ((31 + selected hash) * 31 + action id).
      // A null selection contributes 0.
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Produces text like
      // "ActionActiveFilterFragmentToShipmentStatusMultiselectFragment(actionId=N){selected=…}".
      StringBuilder __result = new StringBuilder("ActionActiveFilterFragmentToShipmentStatusMultiselectFragment(actionId=").append(getActionId()).append("){");
      __result.append("selected=")
          .append(getSelected())
          .append("}");
      return __result.toString();
    }
  }
}
