/*
 * Reads and writes the single required long id argument of the shipment notes screen. fromBundle
 * copies id out of an incoming Bundle and throws if it is absent, toBundle writes it back, and the
 * nested Builder fills the same kind of map for the opposite direction. Values live in a raw map
 * keyed by argument name, and every way of creating an instance stores the id key.
 */
package com.raltalor.carrier.ui.main.shipment.notes;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class NotesShipmentFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NotesShipmentFragmentArgs() {
  }

  private NotesShipmentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotesShipmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotesShipmentFragmentArgs __result = new NotesShipmentFragmentArgs();
    // The class loader is set before any value is read, so unparceling uses this class's loader.
    bundle.setClassLoader(NotesShipmentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      long id;
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      // There is no default, so a bundle without id fails here rather than later when getId
      // unboxes.
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getId() {
    // Unboxes the stored Long, which fromBundle and the Builder always set.
    return ((Long) this.arguments.get("id")).longValue();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      long id = (Long) arguments.get("id");
      __result.putLong("id", id);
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
    NotesShipmentFragmentArgs that = (NotesShipmentFragmentArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the usual long folding, id 4294967301 hashes to 31 + 4 = 35.
    result = 31 * result + (int)(getId() ^ (getId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "NotesShipmentFragmentArgs{"
        + "id=" + getId()
        + "}";
  }
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NotesShipmentFragmentArgs original) {
      // Starts from a copy of the existing map, so setId on the builder leaves the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    public NotesShipmentFragmentArgs build() {
      // The constructor copies the map, so later setId calls on this builder do not change the
      // args already built.
      NotesShipmentFragmentArgs result = new NotesShipmentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return ((Long) this.arguments.get("id")).longValue();
    }

  }
}
