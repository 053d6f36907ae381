/*
 * Reads and writes the single required argument of the reset-password screen, a non-null string
 * under the key "hash". fromBundle parses a destination's argument bundle, and toBundle writes the
 * same key back. The Builder creates or copies an instance and can replace the hash before build.
 * Every path that produces an instance stores a non-null hash, so getHash has a value to return.
 */
package com.raltalor.carrier.ui.auth.reset;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class ResetPasswordFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; it holds "hash" once construction ends.
   */
  private final HashMap arguments = new HashMap();

  private ResetPasswordFragmentArgs() {
  }

  private ResetPasswordFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so a Builder changed after build() does not alter instances it already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ResetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResetPasswordFragmentArgs __result = new ResetPasswordFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, so app-defined classes
    // inside it resolve.
    bundle.setClassLoader(ResetPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hash")) {
      String hash;
      hash = bundle.getString("hash");
      // A key that is present but holds null fails here, while a missing key fails in the else
      // branch below; both throw IllegalArgumentException.
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hash", hash);
    } else {
      throw new IllegalArgumentException("Required argument \"hash\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHash() {
    return (String) this.arguments.get("hash");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // True for every instance made through fromBundle or the Builder, so the result always holds
    // "hash".
    if (arguments.containsKey("hash")) {
      String hash = (String) arguments.get("hash");
      __result.putString("hash", hash);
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
    ResetPasswordFragmentArgs that = (ResetPasswordFragmentArgs) object;
    if (arguments.containsKey("hash") != that.arguments.containsKey("hash")) {
      return false;
    }
    if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetPasswordFragmentArgs{"
        + "hash=" + getHash()
        + "}";
  }
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ResetPasswordFragmentArgs original) {
      // Copies the original's map, so setHash on this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String hash) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
    }

    @NonNull
    public ResetPasswordFragmentArgs build() {
      ResetPasswordFragmentArgs result = new ResetPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHash(@NonNull String hash) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHash() {
      return (String) this.arguments.get("hash");
    }

  }
}
