/*
 * Builds the two navigation requests that leave the rate confirmation screen. One goes to the
 * image view destination with a file id and an optional display name, and the other goes to the
 * quote details with a quote id and optional redirectFrom and arg values. Each action keeps its
 * values in a raw map filled by its private constructor and chained setters, and converts them to
 * a Bundle in getArguments when the nav controller asks for it. The image action passes its values
 * through unchanged, while the details action fills in UNQUOTED and an empty arg for unset keys.
 */
package com.raltalor.carrier.ui.main.shipment.rc;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.details.RedirectFrom;
import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.UnsupportedOperationException;
import java.util.HashMap;

public class RateConfirmationFragmentDirections {
  private RateConfirmationFragmentDirections() {
  }

  /**
   * fileId must not be null, because the constructor throws IllegalArgumentException for it, while
   * name may be null.
   */
  @NonNull
  public static ActionRateConfirmationFragmentToImageViewFragment actionRateConfirmationFragmentToImageViewFragment(@NonNull String fileId, @Nullable String name) {
    return new ActionRateConfirmationFragmentToImageViewFragment(fileId, name);
  }

  /**
   * Takes only the quote id. Without a later setRedirectFrom call, the details screen receives
   * UNQUOTED.
   */
  @NonNull
  public static ActionToQuoteLoadDetailsFragment actionToQuoteLoadDetailsFragment(long id) {
    return new ActionToQuoteLoadDetailsFragment(id);
  }

  public static class ActionRateConfirmationFragmentToImageViewFragment implements NavDirections {
    /**
     * The constructor stores both keys, so both are always present, and name may be present with a
     * null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRateConfirmationFragmentToImageViewFragment(@NonNull String fileId, @Nullable String name) {
      // Rejected at creation, so fileId in the map is never null.
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      this.arguments.put("name", name);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRateConfirmationFragmentToImageViewFragment setFileId(@NonNull String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRateConfirmationFragmentToImageViewFragment setName(@Nullable String name) {
      // A null name is stored as a value, which keeps the key present.
      this.arguments.put("name", name);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor stores both keys. A null name is written as a null
      // string rather than left out.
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
    public int getActionId() {
      return R.id.action_rateConfirmationFragment_to_imageViewFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRateConfirmationFragmentToImageViewFragment that = (ActionRateConfirmationFragmentToImageViewFragment) object;
      if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
        return false;
      }
      if (getFileId() != null ? !getFileId().equals(that.getFileId()) : that.getFileId() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      // Names are compared null-safely: two actions with null names and the same fileId are equal.
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null name contributes 0 in the next step.
      result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRateConfirmationFragmentToImageViewFragment(actionId=" + getActionId() + "){"
          + "fileId=" + getFileId()
          + ", name=" + getName()
          + "}";
    }
    }

  /**
   * Same shape as the details action in the history list directions. Because it is a separate
   * class, equals never treats the two as equal, even with identical values.
   */
  public static class ActionToQuoteLoadDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToQuoteLoadDetailsFragment(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToQuoteLoadDetailsFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToQuoteLoadDetailsFragment setRedirectFrom(@NonNull RedirectFrom redirectFrom) {
      if (redirectFrom == null) {
        throw new IllegalArgumentException("Argument \"redirectFrom\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value, so repeated calls keep only the last one.
      this.arguments.put("redirectFrom", redirectFrom);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToQuoteLoadDetailsFragment setArg(@NonNull String arg) {
      if (arg == null) {
        throw new IllegalArgumentException("Argument \"arg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg", arg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (Long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("redirectFrom")) {
        RedirectFrom redirectFrom = (RedirectFrom) arguments.get("redirectFrom");
        // The check is made on the RedirectFrom class, not the value: Parcelable is tried first
        // and Serializable second.
        if (Parcelable.class.isAssignableFrom(RedirectFrom.class) || redirectFrom == null) {
          __result.putParcelable("redirectFrom", Parcelable.class.cast(redirectFrom));
        } else if (Serializable.class.isAssignableFrom(RedirectFrom.class)) {
          __result.putSerializable("redirectFrom", Serializable.class.cast(redirectFrom));
        } else {
          throw new UnsupportedOperationException(RedirectFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no setter call, RedirectFrom.UNQUOTED is written under the same rule, so the
        // details screen always receives a redirectFrom.
        if (Parcelable.class.isAssignableFrom(RedirectFrom.class) || RedirectFrom.UNQUOTED == null) {
          __result.putParcelable("redirectFrom", Parcelable.class.cast(RedirectFrom.UNQUOTED));
        } else if (Serializable.class.isAssignableFrom(RedirectFrom.class)) {
          __result.putSerializable("redirectFrom", Serializable.class.cast(RedirectFrom.UNQUOTED));
        } else {
          throw new UnsupportedOperationException(RedirectFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("arg")) {
        String arg = (String) arguments.get("arg");
        __result.putString("arg", arg);
      } else {
        // An absent arg is sent as an empty string, which is the same bundle that setArg("")
        // produces.
        __result.putString("arg", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the same resource id as the details action of the history list directions.
      return R.id.action_toQuoteLoadDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return ((Long) this.arguments.get("id")).longValue();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RedirectFrom getRedirectFrom() {
      // Null until setRedirectFrom is called, because the UNQUOTED default exists only in the
      // bundle.
      return (RedirectFrom) this.arguments.get("redirectFrom");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArg() {
      return (String) this.arguments.get("arg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToQuoteLoadDetailsFragment that = (ActionToQuoteLoadDetailsFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("redirectFrom") != that.arguments.containsKey("redirectFrom")) {
        return false;
      }
      if (getRedirectFrom() != null ? !getRedirectFrom().equals(that.getRedirectFrom()) : that.getRedirectFrom() != null) {
        return false;
      }
      // An unset arg and an arg set to "" make the actions unequal, although their bundles match.
      if (arguments.containsKey("arg") != that.arguments.containsKey("arg")) {
        return false;
      }
      if (getArg() != null ? !getArg().equals(that.getArg()) : that.getArg() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each field is mixed in a fixed order with the factor 31, so equal values in the same
      // fields always give the same hash.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + (getRedirectFrom() != null ? getRedirectFrom().hashCode() : 0);
      result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values come from the map, so an unset redirectFrom or arg prints as null.
      return "ActionToQuoteLoadDetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", redirectFrom=" + getRedirectFrom()
          + ", arg=" + getArg()
          + "}";
    }
    }
}
