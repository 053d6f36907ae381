/*
 * Holds the two required navigation arguments of the multiselect state screen, a place type and a
 * selected-states model, in one argument map. fromBundle reads them from an incoming Bundle and
 * rejects a missing or null value, and toBundle writes them back under the same keys. The nested
 * Builder lets callers assemble a set of arguments, or copy an existing one and replace values,
 * before build hands its map to a new instance. equals and hashCode compare the same two entries.
 */
package com.raltalor.carrier.ui.main.common.state;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MultiselectStateFragmentArgs implements NavArgs {
  /**
   * Filled once, by fromBundle or through build, and not changed afterwards; the getters cast the
   * entries back to their types.
   */
  private final HashMap arguments = new HashMap();

  private MultiselectStateFragmentArgs() {
  }

  private MultiselectStateFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MultiselectStateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MultiselectStateFragmentArgs __result = new MultiselectStateFragmentArgs();
    // Setting the class loader first lets the Bundle unmarshal the app's own model types when
    // bundle.get runs below.
    bundle.setClassLoader(MultiselectStateFragmentArgs.class.getClassLoader());
    // Both arguments are required: an absent key or a null value throws IllegalArgumentException,
    // so every returned instance holds a non-null type and selected.
    if (bundle.containsKey("type")) {
      // Accepts a class that is Parcelable or Serializable, which includes any enum; any other
      // type fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PlaceType.class) || Serializable.class.isAssignableFrom(PlaceType.class)) {
        PlaceType type = (PlaceType) bundle.get("type");
        if (type == null) {
          throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("type", type);
      } else {
        throw new UnsupportedOperationException(PlaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selected")) {
      if (Parcelable.class.isAssignableFrom(StatesModel.class) || Serializable.class.isAssignableFrom(StatesModel.class)) {
        StatesModel selected = (StatesModel) bundle.get("selected");
        if (selected == null) {
          throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selected", selected);
      } else {
        throw new UnsupportedOperationException(StatesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public PlaceType getType() {
    return (PlaceType) arguments.get("type");
  }

  @SuppressWarnings("unused")
  @NonNull
  public StatesModel getSelected() {
    return (StatesModel) arguments.get("selected");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each present entry is written back under its own key, through putParcelable for a Parcelable
    // type and putSerializable otherwise, so fromBundle can read the result back.
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      PlaceType type = (PlaceType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(PlaceType.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(PlaceType.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(PlaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selected")) {
      StatesModel selected = (StatesModel) arguments.get("selected");
      if (Parcelable.class.isAssignableFrom(StatesModel.class) || selected == null) {
        __result.putParcelable("selected", (Parcelable) Parcelable.class.cast(selected));
      } else if (Serializable.class.isAssignableFrom(StatesModel.class)) {
        __result.putSerializable("selected", (Serializable) Serializable.class.cast(selected));
      } else {
        throw new UnsupportedOperationException(StatesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    MultiselectStateFragmentArgs that = (MultiselectStateFragmentArgs) object;
    // Instances from fromBundle or the Builder always hold both keys, so in practice the value
    // comparisons decide the result.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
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
    // Starting from 1, the hash is 31 * (31 + type hash) + selected hash, with 0 used for a null
    // entry.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiselectStateFragmentArgs{"
        + "type=" + getType()
        + ", selected=" + getSelected()
        + "}";
  }

  /**
   * Has its own map; the two-value constructor requires both arguments, and the copy constructor
   * takes an existing instance's entries so single values can be replaced with the setters before
   * build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MultiselectStateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull PlaceType type, @NonNull StatesModel selected) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    @NonNull
    public MultiselectStateFragmentArgs build() {
      // build can be called more than once; each result copies the map, so they do not share state
      // with each other or with the Builder.
      MultiselectStateFragmentArgs result = new MultiselectStateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull PlaceType type) {
      // Same null check as fromBundle, so a built instance never holds a null type.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setSelected(@NonNull StatesModel selected) {
      // Keeps selected non-null in the same way as the type setter.
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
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
  }
}
