/*
 * Carries the arguments of an image viewing screen, a required file id and a nullable name,
 * between a Bundle and typed getters. fromBundle reads and validates an incoming Bundle and
 * toBundle writes the stored values back. The Builder assembles or edits a set, and build copies
 * it into a new instance that has no setters. Every path shares one convention: a raw map keyed by
 * argument name.
 */
package com.raltalor.carrier.ui.utils;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class ImageViewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only fromBundle or a copy of a Builder's map fills it, and
   * nothing changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ImageViewFragmentArgs() {
  }

  private ImageViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageViewFragmentArgs __result = new ImageViewFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel app classes if it holds
    // any.
    bundle.setClassLoader(ImageViewFragmentArgs.class.getClassLoader());
    // fileId must be present and non-null; either failure throws IllegalArgumentException.
    if (bundle.containsKey("fileId")) {
      String fileId;
      fileId = bundle.getString("fileId");
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileId", fileId);
    } else {
      throw new IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue");
    }
    // name must exist as a key but may map to null; a Bundle with name set to null passes, and
    // getName then returns null.
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFileId() {
    return (String) this.arguments.get("fileId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getName() {
    return (String) this.arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys that are in the map; after fromBundle or the two-argument Builder both keys
    // are there, so a null name is written as a null string.
    Bundle __result = new Bundle();
    if (arguments.containsKey("fileId")) {
      String fileId = (String) arguments.get("fileId");
      __result.putString("fileId", fileId);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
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
    ImageViewFragmentArgs that = (ImageViewFragmentArgs) object;
    // Getters return null for absent keys, so presence is compared first to tell an absent key
    // from a stored null.
    if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
      return false;
    }
    if (getFileId() != null ? !getFileId().equals(that.getFileId()) : that.getFileId() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageViewFragmentArgs{"
        + "fileId=" + getFileId()
        + ", name=" + getName()
        + "}";
  }
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ImageViewFragmentArgs original) {
      // putAll copies the entries, so later setters on the builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String fileId, @Nullable String name) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      // Stores name even when it is null, so the key always exists and toBundle writes it.
      this.arguments.put("name", name);
    }

    @NonNull
    public ImageViewFragmentArgs build() {
      // The private constructor copies this map, so changing the builder after build does not
      // affect the returned args.
      ImageViewFragmentArgs result = new ImageViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFileId(@NonNull String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      return this;
    }

    @NonNull
    public Builder setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileId() {
      return (String) this.arguments.get("fileId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) this.arguments.get("name");
    }

  }
}
