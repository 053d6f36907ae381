/*
 * Carries four navigation arguments between a Bundle and typed getters: two longs "id" and
 * "expireAt", an int "loadedMiles", and a non-null Region "region". A receiving screen calls
 * fromBundle, which requires all four keys. A sender uses Builder to make an instance, whose
 * toBundle writes the same four keys that fromBundle reads. The outer class and Builder both keep
 * their values in a raw HashMap keyed by the Bundle key names, and every getter casts and unboxes
 * from that map. equals, hashCode and toString use all four values.
 */
package com.raltalor.carrier.ui.main.loadboard.submit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltalor.carrier.domain.model.region.Region;

import java.io.Serializable;
import java.util.HashMap;

public class SubmittingQuoteFragmentArgs implements NavArgs {
  /**
   * Every construction path leaves all four keys in this map: fromBundle either stores each one or
   * throws, and Builder starts with all four and never removes any.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private SubmittingQuoteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubmittingQuoteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SubmittingQuoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubmittingQuoteFragmentArgs __result = new SubmittingQuoteFragmentArgs();
    // Setting the class loader lets a Region stored in the Bundle be rebuilt with the app's own
    // classes when the Bundle is unparcelled.
    bundle.setClassLoader(SubmittingQuoteFragmentArgs.class.getClassLoader());
    // None of the four keys has a default. The checks run in the order id, loadedMiles, expireAt,
    // region, and the first missing key throws IllegalArgumentException.
    if (bundle.containsKey("id")) {
      long id;
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("loadedMiles")) {
      int loadedMiles;
      loadedMiles = bundle.getInt("loadedMiles");
      __result.arguments.put("loadedMiles", loadedMiles);
    } else {
      throw new IllegalArgumentException("Required argument \"loadedMiles\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("expireAt")) {
      long expireAt;
      expireAt = bundle.getLong("expireAt");
      __result.arguments.put("expireAt", expireAt);
    } else {
      throw new IllegalArgumentException("Required argument \"expireAt\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("region")) {
      Region region;
      // The Parcelable/Serializable test is on the declared class. If the key holds a value of
      // some other class, the cast to Region throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(Region.class) || Serializable.class.isAssignableFrom(Region.class)) {
        region = (Region) bundle.get("region");
      } else {
        throw new UnsupportedOperationException(Region.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected, so getRegion on an instance from fromBundle
      // never returns null.
      if (region == null) {
        throw new IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("region", region);
    } else {
      throw new IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getId() {
    // The cast unboxes the stored Long. This works because every instance holds all four keys; an
    // absent key would make the unboxing throw NullPointerException.
    return (long) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public int getLoadedMiles() {
    return (int) arguments.get("loadedMiles");
  }

  @SuppressWarnings("unchecked")
  public long getExpireAt() {
    return (long) arguments.get("expireAt");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Region getRegion() {
    return (Region) arguments.get("region");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("id")) {
      long id = (long) arguments.get("id");
      __outBundle.putLong("id", id);
    }
    if (arguments.containsKey("loadedMiles")) {
      int loadedMiles = (int) arguments.get("loadedMiles");
      __outBundle.putInt("loadedMiles", loadedMiles);
    }
    if (arguments.containsKey("expireAt")) {
      long expireAt = (long) arguments.get("expireAt");
      __outBundle.putLong("expireAt", expireAt);
    }
    if (arguments.containsKey("region")) {
      Region region = (Region) arguments.get("region");
      // As in fromBundle, the branch depends only on the declared class of Region. A
      // non-Parcelable Region that is Serializable goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(Region.class) || region == null) {
        __outBundle.putParcelable("region", (Parcelable) Parcelable.class.cast(region));
      } else if (Serializable.class.isAssignableFrom(Region.class)) {
        __outBundle.putSerializable("region", (Serializable) Serializable.class.cast(region));
      } else {
        throw new UnsupportedOperationException(Region.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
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
    SubmittingQuoteFragmentArgs that = (SubmittingQuoteFragmentArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
    }
    // The primitive values are compared directly with !=, so no boxing or null handling is needed
    // here.
    if (getId() != that.getId()) {
        return false;
    }
    if (arguments.containsKey("loadedMiles") != that.arguments.containsKey("loadedMiles")) {
        return false;
    }
    if (getLoadedMiles() != that.getLoadedMiles()) {
        return false;
    }
    if (arguments.containsKey("expireAt") != that.arguments.containsKey("expireAt")) {
        return false;
    }
    if (getExpireAt() != that.getExpireAt()) {
        return false;
    }
    if (arguments.containsKey("region") != that.arguments.containsKey("region")) {
        return false;
    }
    if (getRegion() != null ? !getRegion().equals(that.getRegion()) : that.getRegion() != null) {
        return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // A long is folded into an int by XOR-ing its high and low halves. For example, id =
    // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to int 0.
    result = 31 * result + (int) (getId() ^ (getId() >>> 32));
    // The int is added as it is, since it already fits the hash width.
    result = 31 * result + getLoadedMiles();
    result = 31 * result + (int) (getExpireAt() ^ (getExpireAt() >>> 32));
    result = 31 * result + (getRegion() != null ? getRegion().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Produces text like "SubmittingQuoteFragmentArgs{id=5, loadedMiles=120, expireAt=…,
    // region=…}".
    StringBuilder __result = new StringBuilder("SubmittingQuoteFragmentArgs{");
    __result.append("id=")
        .append(getId())
        .append(", ");
    __result.append("loadedMiles=")
        .append(getLoadedMiles())
        .append(", ");
    __result.append("expireAt=")
        .append(getExpireAt())
        .append(", ");
    __result.append("region=")
        .append(getRegion());
    __result.append("}");
    return __result.toString();
  }

  /**
   * This is the mutable way to build the arguments. Callers set or change values and then call
   * build to get an instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long id, int loadedMiles, long expireAt, @NonNull Region region) {
      this.arguments.put("id", id);
      this.arguments.put("loadedMiles", loadedMiles);
      this.arguments.put("expireAt", expireAt);
      if (region == null) {
        throw new IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("region", region);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubmittingQuoteFragmentArgs original) {
      // This copies the entries of an existing instance, so you can change one value and build
      // again. The Region object itself is shared, not duplicated.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SubmittingQuoteFragmentArgs build() {
      // The private constructor copies this map, so the builder can keep being changed and reused
      // without affecting instances it has already built.
      SubmittingQuoteFragmentArgs result = new SubmittingQuoteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public Builder setLoadedMiles(int loadedMiles) {
      this.arguments.put("loadedMiles", loadedMiles);
      return this;
    }

    @NonNull
    public Builder setExpireAt(long expireAt) {
      this.arguments.put("expireAt", expireAt);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRegion(@NonNull Region region) {
      // Null is rejected here, as in the constructor, so the builder never holds a null region.
      if (region == null) {
        throw new IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("region", region);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      // Reads the builder's current value, including any change made by a setter since
      // construction.
      return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public int getLoadedMiles() {
      return (int) arguments.get("loadedMiles");
    }

    @SuppressWarnings("unchecked")
    public long getExpireAt() {
      return (long) arguments.get("expireAt");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Region getRegion() {
      return (Region) arguments.get("region");
    }
  }
}
