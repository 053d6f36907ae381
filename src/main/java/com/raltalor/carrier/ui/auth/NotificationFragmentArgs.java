/*
 * Carries the title, description and NotificationSuccessType for a navigation destination.
 * fromBundle reads them from a Bundle and toBundle writes them back. The values live in a map
 * keyed by argument name, and fromBundle and both Builder constructors either fill all three keys
 * or throw, so every instance holds each key. build passes a copy of the builder's map to the
 * private constructor.
 */
package com.raltalor.carrier.ui.auth;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import com.raltalor.carrier.ui.auth.NotificationSuccessType;
import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.UnsupportedOperationException;
import java.util.HashMap;

public class NotificationFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. description may map to null, while title and type never do.
   */
  private final HashMap arguments = new HashMap();

  private NotificationFragmentArgs() {
  }

  private NotificationFragmentArgs(HashMap argumentsMap) {
    // putAll copies the map, so later Builder setters do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotificationFragmentArgs __result = new NotificationFragmentArgs();
    // Lets the bundle find the app's classes when it unpacks the type value.
    bundle.setClassLoader(NotificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // A missing key throws even for description, which is nullable but has no default. For
      // example, a bundle holding only title and type fails here.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      // A description key that is present may hold null, and getDescription then returns null.
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      NotificationSuccessType type;
      // The check is on the class, not on the value, so it gives the same answer on every call. An
      // enum is Serializable and passes.
      if (Parcelable.class.isAssignableFrom(NotificationSuccessType.class) || Serializable.class.isAssignableFrom(NotificationSuccessType.class)) {
        // bundle.get reads either form. A stored value of any other type fails the cast with
        // ClassCastException.
        type = (NotificationSuccessType) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(NotificationSuccessType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
  public String getTitle() {
    return (String) this.arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDescription() {
    return (String) this.arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public NotificationSuccessType getType() {
    return (NotificationSuccessType) this.arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    }
    if (arguments.containsKey("type")) {
      NotificationSuccessType type = (NotificationSuccessType) arguments.get("type");
      // Parcelable types go through putParcelable, and other Serializable types, enums included,
      // go through putSerializable. A null value is also sent to putParcelable, where casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(NotificationSuccessType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(NotificationSuccessType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(NotificationSuccessType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    NotificationFragmentArgs that = (NotificationFragmentArgs) object;
    // Checks key presence before values, so an instance that lacks a key never equals one that
    // holds that key mapped to null.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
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
    // Hashes the three values in order with multiplier 31. With title hash t, a null description
    // and type hash y, the result is 961 * (31 + t) + y, wrapping on int overflow.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationFragmentArgs{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + ", type=" + getType()
        + "}";
  }
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made here leave the original unchanged.
     */
    public Builder(NotificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects a null title or type with IllegalArgumentException, as fromBundle does. The title is
     * stored before the type is checked, but a throw discards the builder anyway.
     */
    public Builder(@NonNull String title, @Nullable String description, @NonNull NotificationSuccessType type) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("description", description);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public NotificationFragmentArgs build() {
      NotificationFragmentArgs result = new NotificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setDescription(@Nullable String description) {
      // Accepts null and stores it, so the description key stays present.
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public Builder setType(@NonNull NotificationSuccessType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) this.arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDescription() {
      return (String) this.arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NotificationSuccessType getType() {
      return (NotificationSuccessType) this.arguments.get("type");
    }

  }
}
