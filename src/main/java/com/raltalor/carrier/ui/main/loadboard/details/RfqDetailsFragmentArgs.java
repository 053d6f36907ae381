/*
 * Holds the navigation arguments for the RFQ details screen: a required long id, a RedirectFrom
 * value that defaults to RedirectFrom.UNQUOTED, and a String arg that defaults to the empty
 * string. fromBundle fills a HashMap from a Bundle and inserts the defaults for missing optional
 * keys. toBundle writes each key back and supplies the same defaults for keys the map lacks.
 * Builder starts from an id or from a copy of an existing instance, and the getters, equals and
 * hashCode all read the shared map.
 */
package com.raltalor.carrier.ui.main.loadboard.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RfqDetailsFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under their argument names; getters cast them back and unbox them.
   */
  private final HashMap arguments = new HashMap();

  private RfqDetailsFragmentArgs() {
  }

  /**
   * Copies the builder's entries so later builder changes stay out of the built instance.
   */
  private RfqDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RfqDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RfqDetailsFragmentArgs __result = new RfqDetailsFragmentArgs();
    // Set before any value is read, so that a parcelled RedirectFrom can be resolved with the
    // app's class loader.
    bundle.setClassLoader(RfqDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      long id;
      // getLong returns a primitive, so no null check is possible here. The value is autoboxed
      // into the map and unboxed again by getId().
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("redirectFrom")) {
      // Depends only on the class, so the outcome is the same on every call.
      if (Parcelable.class.isAssignableFrom(RedirectFrom.class) || Serializable.class.isAssignableFrom(RedirectFrom.class)) {
        RedirectFrom redirectFrom = (RedirectFrom) bundle.get("redirectFrom");
        // A present key holding null is rejected instead of falling back to the UNQUOTED default
        // used for an absent key.
        if (redirectFrom == null) {
          throw new IllegalArgumentException("Argument \"redirectFrom\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("redirectFrom", redirectFrom);
      } else {
        throw new UnsupportedOperationException(RedirectFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Because of this default, getRedirectFrom() is non-null for every instance parsed from a
      // bundle.
      __result.arguments.put("redirectFrom", RedirectFrom.UNQUOTED);
    }
    if (bundle.containsKey("arg")) {
      String arg;
      // Stored exactly as read; unlike redirectFrom, this value gets no null check.
      arg = bundle.getString("arg");
      __result.arguments.put("arg", arg);
    } else {
      // Empty string is the fallback when the key is absent.
      __result.arguments.put("arg", "");
    }
    return __result;
  }

  public long getId() {
    // Unboxes the stored Long. The key is present whenever the instance came from fromBundle or a
    // Builder, because both constructors set it.
    return (long) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RedirectFrom getRedirectFrom() {
    return (RedirectFrom) arguments.get("redirectFrom");
  }

  @NonNull
  public String getArg() {
    return (String) arguments.get("arg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      long id = (long) arguments.get("id");
      __result.putLong("id", id);
    }
    if (arguments.containsKey("redirectFrom")) {
      RedirectFrom redirectFrom = (RedirectFrom) arguments.get("redirectFrom");
      // Parcelable is tried first. A null value also goes this way, because Class.cast accepts
      // null.
      if (Parcelable.class.isAssignableFrom(RedirectFrom.class) || redirectFrom == null) {
        __result.putParcelable("redirectFrom", (Parcelable) Parcelable.class.cast(redirectFrom));
      } else if (Serializable.class.isAssignableFrom(RedirectFrom.class)) {
        __result.putSerializable("redirectFrom", (Serializable) Serializable.class.cast(redirectFrom));
      } else {
        throw new UnsupportedOperationException(RedirectFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached for an instance built with Builder(long) without setRedirectFrom, so the bundle
      // still carries the same default that fromBundle would insert.
      __result.putSerializable("redirectFrom", RedirectFrom.UNQUOTED);
    }
    if (arguments.containsKey("arg")) {
      String arg = (String) arguments.get("arg");
      __result.putString("arg", arg);
    } else {
      // Same idea for arg: a builder that never called setArg still produces a bundle whose arg is
      // "".
      __result.putString("arg", "");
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
    RfqDetailsFragmentArgs that = (RfqDetailsFragmentArgs) object;
    // Presence is compared before each value, for id, redirectFrom and arg in turn.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    if (arguments.containsKey("redirectFrom") != that.arguments.containsKey("redirectFrom")) {
      return false;
    }
    // Null-aware comparison: two null values count as equal, and otherwise RedirectFrom.equals
    // decides.
    if (getRedirectFrom() != null ? !getRedirectFrom().equals(that.getRedirectFrom()) : that.getRedirectFrom() != null) {
      return false;
    }
    if (arguments.containsKey("arg") != that.arguments.containsKey("arg")) {
      return false;
    }
    if (getArg() != null ? !getArg().equals(that.getArg()) : that.getArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR-ing its high half onto the low half. For id 5 this
    // gives 5 ^ 0 = 5, so the result becomes 31*1+5 = 36 before redirectFrom and arg are folded
    // in.
    result = 31 * result + (int) (getId() ^ (getId() >>> 32));
    result = 31 * result + (getRedirectFrom() != null ? getRedirectFrom().hashCode() : 0);
    result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RfqDetailsFragmentArgs{"
        + "id=" + getId()
        + ", redirectFrom=" + getRedirectFrom()
        + ", arg=" + getArg()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Sets only id. redirectFrom and arg stay absent until their setters run, and toBundle then
     * supplies their defaults.
     */
    public Builder(long id) {
      this.arguments.put("id", id);
    }

    /**
     * Copies all keys from the original, including any defaults that fromBundle inserted.
     */
    public Builder(@NonNull RfqDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RfqDetailsFragmentArgs build() {
      RfqDetailsFragmentArgs result = new RfqDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public Builder setRedirectFrom(@NonNull RedirectFrom redirectFrom) {
      // Keeps the non-null rule that fromBundle enforces for this argument.
      if (redirectFrom == null) {
        throw new IllegalArgumentException("Argument \"redirectFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redirectFrom", redirectFrom);
      return this;
    }

    @NonNull
    public Builder setArg(@NonNull String arg) {
      this.arguments.put("arg", arg);
      return this;
    }

    public long getId() {
      return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RedirectFrom getRedirectFrom() {
      return (RedirectFrom) arguments.get("redirectFrom");
    }

    @NonNull
    public String getArg() {
      return (String) arguments.get("arg");
    }
  }
}
