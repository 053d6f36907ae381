/*
 * Reads and writes the one required argument of the load filter screen, a non-null FilterType
 * under the key "type". fromBundle checks and parses a destination's bundle. toBundle writes the
 * value back as a Parcelable or a Serializable, depending on what FilterType implements. The
 * Builder creates or copies an instance before build. Each way of creating an instance stores a
 * non-null type.
 */
package com.raltalor.carrier.ui.main.loadboard.filter;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import com.raltalor.carrier.ui.main.loadboard.filter.FilterType;
import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.UnsupportedOperationException;
import java.util.HashMap;

public class FilterLoadFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; after construction it holds "type".
   */
  private final HashMap arguments = new HashMap();

  private FilterLoadFragmentArgs() {
  }

  private FilterLoadFragmentArgs(HashMap argumentsMap) {
    // putAll into this object's own map, so later changes to the Builder's map do not reach a
    // built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterLoadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterLoadFragmentArgs __result = new FilterLoadFragmentArgs();
    // Lets the bundle unparcel app classes, such as a Parcelable FilterType, with the app's class
    // loader.
    bundle.setClassLoader(FilterLoadFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      FilterType type;
      // The check is on the class, not the value. If FilterType is neither Parcelable nor
      // Serializable, any bundle with "type" throws UnsupportedOperationException. A stored value
      // of another class fails the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(FilterType.class) || Serializable.class.isAssignableFrom(FilterType.class)) {
        type = (FilterType) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(FilterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null throws here; a missing key throws in the else branch, since the
      // argument has no default.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FilterType getType() {
    return (FilterType) this.arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      FilterType type = (FilterType) arguments.get("type");
      // Parcelable wins when FilterType implements both; otherwise Serializable, which every Java
      // enum implements, is used; a class with neither throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(FilterType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(FilterType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(FilterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    FilterLoadFragmentArgs that = (FilterLoadFragmentArgs) object;
    // Every instance holds "type", so the value comparison below is what decides.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterLoadFragmentArgs{"
        + "type=" + getType()
        + "}";
  }
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FilterLoadFragmentArgs original) {
      // Copies the original's map, so setType on this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull FilterType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public FilterLoadFragmentArgs build() {
      FilterLoadFragmentArgs result = new FilterLoadFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull FilterType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FilterType getType() {
      return (FilterType) this.arguments.get("type");
    }

  }
}
