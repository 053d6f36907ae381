/*
 * Packs a PlaceType and a StatesModel into a navigation request for one action of the app's
 * navigation graph. The static factory checks both values and stores them in a private map under
 * the keys "type" and "selected", and the setters can replace them before the request is used.
 * When the request is passed to the AndroidX navigation controller, it reads getActionId and
 * getArguments. getArguments copies each map entry into a Bundle under the same key, so the
 * receiving screen must read exactly those keys. equals, hashCode and toString all work from the
 * two stored values plus the action id.
 */
package com.raltalor.carrier.ui.main.loadboard.history.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.common.state.PlaceType;
import com.raltalor.carrier.ui.main.common.state.StatesModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class FilterHistoryLoadFragmentDirections {
  /**
   * The private constructor means this class is never instantiated and only serves as a holder for
   * the static factory.
   */
  private FilterHistoryLoadFragmentDirections() {
  }

  /**
   * Both values are required: the constructor it calls throws IllegalArgumentException on a null
   * for either, so no request object is created in that case.
   */
  @NonNull
  public static ActionFilterLoadsFragmentToMultiselectStateFragment actionFilterLoadsFragmentToMultiselectStateFragment(
      @NonNull PlaceType type, @NonNull StatesModel selected) {
    return new ActionFilterLoadsFragmentToMultiselectStateFragment(type, selected);
  }

  public static class ActionFilterLoadsFragmentToMultiselectStateFragment implements NavDirections {
    /**
     * The raw map is keyed by the same strings used as Bundle keys, so every getter has to cast
     * its value back to the declared type.
     */
    private final HashMap arguments = new HashMap();

    private ActionFilterLoadsFragmentToMultiselectStateFragment(@NonNull PlaceType type,
        @NonNull StatesModel selected) {
      // The check runs before the put, so a null type stops construction before anything has been
      // stored.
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
     * Replaces the stored type and returns this, so calls can be chained. Because null is
     * rejected, the map never holds a null under "type".
     */
    @NonNull
    public ActionFilterLoadsFragmentToMultiselectStateFragment setType(@NonNull PlaceType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionFilterLoadsFragmentToMultiselectStateFragment setSelected(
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
      // A new Bundle is built on every call, so changes made to a returned Bundle do not reach
      // this object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        PlaceType type = (PlaceType) arguments.get("type");
        // The test looks at the declared class, not the runtime value, so the same branch is taken
        // every time. A class that is not Parcelable but is an enum or implements Serializable
        // goes to putSerializable, because Java enums are Serializable.
        if (Parcelable.class.isAssignableFrom(PlaceType.class) || type == null) {
          __outBundle.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(PlaceType.class)) {
          __outBundle.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          // This line is reached only when PlaceType is neither Parcelable nor Serializable. In
          // that case every call fails, not just calls with particular values.
          throw new UnsupportedOperationException(PlaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selected")) {
        StatesModel selected = (StatesModel) arguments.get("selected");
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
      // This is the resource id of the action in the navigation graph. The navigation controller
      // uses it to pick the destination.
      return R.id.action_filterLoadsFragment_to_multiselectStateFragment;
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
      ActionFilterLoadsFragmentToMultiselectStateFragment that = (ActionFilterLoadsFragmentToMultiselectStateFragment) object;
      // Key presence is compared before the values. Without this, a missing key and a stored null
      // would look the same, because get returns null in both cases.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
          return false;
      }
      // This comparison is null-aware and delegates to PlaceType.equals, so two separately built
      // but equal type values still count as equal.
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
      // Uses the usual 31-multiplier hash. For example, with a type hash of 2, a selected hash of
      // 3 and an action id of 5, the result is ((31+2)*31+3)*31+5 = 31811 (wrapping on int
      // overflow for real values).
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Produces text like
      // "ActionFilterLoadsFragmentToMultiselectStateFragment(actionId=N){type=…, selected=…}",
      // using each value's own toString.
      StringBuilder __result = new StringBuilder("ActionFilterLoadsFragmentToMultiselectStateFragment(actionId=").append(getActionId()).append("){");
      __result.append("type=")
          .append(getType())
          .append(", ");
      __result.append("selected=")
          .append(getSelected());
      __result.append("}");
      return __result.toString();
    }
  }
}
