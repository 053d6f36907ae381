/*
 * Carries the single required navigation argument "selected", a ServiceTeamsModel, into the teams
 * screen. fromBundle reads it from a Bundle and rejects a missing key or a null value, while
 * Builder assembles the same argument from code. Both paths fill one HashMap keyed by argument
 * name. The getter, toBundle, equals, hashCode and toString all read that map, so the key name
 * "selected" must match everywhere.
 */
package com.raltalor.carrier.ui.main.common.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel;

import java.io.Serializable;
import java.util.HashMap;

public class TeamsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The only key is "selected", and it is present on every instance
   * produced by fromBundle or Builder.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only by fromBundle, which fills the map itself after validating the bundle.
   */
  private TeamsFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so calling Builder setters after build() does not change
   * the instance already returned.
   */
  private TeamsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TeamsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TeamsFragmentArgs __result = new TeamsFragmentArgs();
    // Must run before bundle.get below, so that a parcelled model can be resolved with the app's
    // class loader when the bundle unpacks it.
    bundle.setClassLoader(TeamsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selected")) {
      // The check depends only on the class, so it gives the same answer on every call; a type
      // that is neither Parcelable nor Serializable could not have been stored in a Bundle.
      if (Parcelable.class.isAssignableFrom(ServiceTeamsModel.class) || Serializable.class.isAssignableFrom(ServiceTeamsModel.class)) {
        ServiceTeamsModel selected = (ServiceTeamsModel) bundle.get("selected");
        // A key that is present but holds null is rejected just like bad input, rather than being
        // treated as a missing key.
        if (selected == null) {
          throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selected", selected);
      } else {
        throw new UnsupportedOperationException(ServiceTeamsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so a missing key fails here instead of later, when getSelected()
      // would return null.
      throw new IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ServiceTeamsModel getSelected() {
    // Non-null for instances made by fromBundle or Builder, because both reject null before
    // storing.
    return (ServiceTeamsModel) arguments.get("selected");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selected")) {
      ServiceTeamsModel selected = (ServiceTeamsModel) arguments.get("selected");
      // Parcelable is preferred over Serializable. A null value would also take this branch,
      // because Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(ServiceTeamsModel.class) || selected == null) {
        __result.putParcelable("selected", (Parcelable) Parcelable.class.cast(selected));
      } else if (Serializable.class.isAssignableFrom(ServiceTeamsModel.class)) {
        __result.putSerializable("selected", (Serializable) Serializable.class.cast(selected));
      } else {
        throw new UnsupportedOperationException(ServiceTeamsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    TeamsFragmentArgs that = (TeamsFragmentArgs) object;
    // Key presence is compared before the value, mirroring the map-based storage.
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
    // Seeded with 1 and multiplied by 31; a null selection adds 0, so the result stays consistent
    // with equals. For a model whose hashCode is 10, the result is 31*1+10 = 41.
    result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamsFragmentArgs{"
        + "selected=" + getSelected()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The required argument is taken up front, so build() can never produce an instance without
     * it.
     */
    public Builder(@NonNull ServiceTeamsModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    /**
     * Copies another instance's map, so a caller can change values without touching the original.
     */
    public Builder(@NonNull TeamsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TeamsFragmentArgs build() {
      TeamsFragmentArgs result = new TeamsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelected(@NonNull ServiceTeamsModel selected) {
      // Same null rule as the constructor, so the invariant holds after any number of set calls.
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceTeamsModel getSelected() {
      return (ServiceTeamsModel) arguments.get("selected");
    }
  }
}
