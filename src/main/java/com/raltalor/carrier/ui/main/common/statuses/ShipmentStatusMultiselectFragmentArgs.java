/*
 * Carries the single required navigation argument of the shipment status multiselect screen, the
 * selected statuses model, in an argument map. fromBundle reads it from an incoming Bundle and
 * throws if it is missing or null, and toBundle writes it back under the same key. The Builder
 * creates or copies an argument set, and build copies that set into a new instance.
 */
package com.raltalor.carrier.ui.main.common.statuses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltalor.carrier.domain.model.shipment.filter.statuses.ShipmentStatusesModel;

import java.io.Serializable;
import java.util.HashMap;

public class ShipmentStatusMultiselectFragmentArgs implements NavArgs {
  /**
   * Holds only the "selected" entry once construction finishes; nothing changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ShipmentStatusMultiselectFragmentArgs() {
  }

  private ShipmentStatusMultiselectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShipmentStatusMultiselectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShipmentStatusMultiselectFragmentArgs __result = new ShipmentStatusMultiselectFragmentArgs();
    // The class loader is set before bundle.get so the Bundle can unmarshal the app's model class.
    bundle.setClassLoader(ShipmentStatusMultiselectFragmentArgs.class.getClassLoader());
    // An absent key or a null value throws IllegalArgumentException, so a returned instance always
    // holds a non-null model.
    if (bundle.containsKey("selected")) {
      if (Parcelable.class.isAssignableFrom(ShipmentStatusesModel.class) || Serializable.class.isAssignableFrom(ShipmentStatusesModel.class)) {
        ShipmentStatusesModel selected = (ShipmentStatusesModel) bundle.get("selected");
        if (selected == null) {
          throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selected", selected);
      } else {
        throw new UnsupportedOperationException(ShipmentStatusesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public ShipmentStatusesModel getSelected() {
    return (ShipmentStatusesModel) arguments.get("selected");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selected")) {
      ShipmentStatusesModel selected = (ShipmentStatusesModel) arguments.get("selected");
      // The branch depends on the declared class: putParcelable for a Parcelable type,
      // putSerializable for a Serializable one, and an exception otherwise.
      if (Parcelable.class.isAssignableFrom(ShipmentStatusesModel.class) || selected == null) {
        __result.putParcelable("selected", (Parcelable) Parcelable.class.cast(selected));
      } else if (Serializable.class.isAssignableFrom(ShipmentStatusesModel.class)) {
        __result.putSerializable("selected", (Serializable) Serializable.class.cast(selected));
      } else {
        throw new UnsupportedOperationException(ShipmentStatusesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShipmentStatusMultiselectFragmentArgs that = (ShipmentStatusMultiselectFragmentArgs) object;
    // Instances made by fromBundle or the Builder always hold the key, so the value comparison
    // below decides.
    if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
      return false;
    }
    if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the hash is 31 plus the model's hash, or just 31 when the model is null.
    result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShipmentStatusMultiselectFragmentArgs{"
        + "selected=" + getSelected()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires the model up front, so build always yields an instance with the key present.
     */
    public Builder(@NonNull ShipmentStatusesModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    public Builder(ShipmentStatusMultiselectFragmentArgs original) {
      // Copies the entries of an existing instance so setSelected can replace the value before
      // build.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ShipmentStatusMultiselectFragmentArgs build() {
      // The new instance copies the map, so later setSelected calls on this Builder do not change
      // it.
      ShipmentStatusMultiselectFragmentArgs result = new ShipmentStatusMultiselectFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelected(@NonNull ShipmentStatusesModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShipmentStatusesModel getSelected() {
      return (ShipmentStatusesModel) arguments.get("selected");
    }
  }
}
