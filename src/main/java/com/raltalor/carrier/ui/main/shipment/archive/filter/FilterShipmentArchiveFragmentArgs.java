/*
 * Holds the one optional argument the archive filter screen receives, a scroll position that
 * defaults to -1. fromBundle reads it from an incoming Bundle and toBundle writes it back, and
 * both use -1 when the key is absent. Builder creates instances from scratch or copies an existing
 * one, then sets the value through chained calls.
 */
package com.raltalor.carrier.ui.main.shipment.archive.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FilterShipmentArchiveFragmentArgs implements NavArgs {
  /**
   * After fromBundle this map always contains "scrollTo". An instance built by Builder without
   * setScrollTo does not.
   */
  private final HashMap arguments = new HashMap();

  private FilterShipmentArchiveFragmentArgs() {
  }

  private FilterShipmentArchiveFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterShipmentArchiveFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterShipmentArchiveFragmentArgs __result = new FilterShipmentArchiveFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(FilterShipmentArchiveFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("scrollTo")) {
      int scrollTo;
      scrollTo = bundle.getInt("scrollTo");
      __result.arguments.put("scrollTo", scrollTo);
    } else {
      // A missing key gives -1, the same default that the list screen's action writes. Either
      // route therefore yields the same value.
      __result.arguments.put("scrollTo", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getScrollTo() {
    return (int) arguments.get("scrollTo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only for an instance built without setScrollTo.
    if (arguments.containsKey("scrollTo")) {
      int scrollTo = (int) arguments.get("scrollTo");
      __result.putInt("scrollTo", scrollTo);
    } else {
      __result.putInt("scrollTo", -1);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FilterShipmentArchiveFragmentArgs that = (FilterShipmentArchiveFragmentArgs) object;
    if (arguments.containsKey("scrollTo") != that.arguments.containsKey("scrollTo")) {
      return false;
    }
    if (getScrollTo() != that.getScrollTo()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getScrollTo();
    return result;
  }

  @Override
  public String toString() {
    return "FilterShipmentArchiveFragmentArgs{"
        + "scrollTo=" + getScrollTo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FilterShipmentArchiveFragmentArgs original) {
      // Copies the original's entries into the builder's own map, so later setter calls leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FilterShipmentArchiveFragmentArgs build() {
      // The private constructor copies the builder's map with putAll, so later builder calls do
      // not change this result.
      FilterShipmentArchiveFragmentArgs result = new FilterShipmentArchiveFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setScrollTo(int scrollTo) {
      this.arguments.put("scrollTo", scrollTo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getScrollTo() {
      return (int) arguments.get("scrollTo");
    }
  }
}
