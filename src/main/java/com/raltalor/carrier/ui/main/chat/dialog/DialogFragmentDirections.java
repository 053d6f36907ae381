/*
 * Builds the navigation actions that lead away from the dialog screen, one to quote load details
 * and one to shipment details. Each static factory takes the required id and returns an action
 * object whose setters store optional values in a private map and return the object for chaining.
 * When the action is used, getArguments turns that map into a Bundle and writes defaults for every
 * optional key that was never set, and getActionId names the navigation action resource. equals,
 * hashCode and toString cover both the stored values and the action id.
 */
package com.raltalor.carrier.ui.main.chat.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.details.RedirectFrom;

import java.io.Serializable;
import java.util.HashMap;

public class DialogFragmentDirections {
  /**
   * Only the static factory methods below produce values, so the class itself is never
   * instantiated.
   */
  private DialogFragmentDirections() {
  }

  @NonNull
  public static ActionDialogFragmentToQuoteLoadDetailsFragment actionDialogFragmentToQuoteLoadDetailsFragment(
      long id) {
    // The id is the only required argument; the remaining ones are optional and are added through
    // the chained setters.
    return new ActionDialogFragmentToQuoteLoadDetailsFragment(id);
  }

  @NonNull
  public static ActionDialogFragmentToShipmentDetailsFragment actionDialogFragmentToShipmentDetailsFragment(
      long id) {
    return new ActionDialogFragmentToShipmentDetailsFragment(id);
  }

  public static class ActionDialogFragmentToQuoteLoadDetailsFragment implements NavDirections {
    /**
     * The "id" key is always present from the constructor; "redirectFrom" and "arg" appear only
     * after their setters run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDialogFragmentToQuoteLoadDetailsFragment(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentToQuoteLoadDetailsFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentToQuoteLoadDetailsFragment setRedirectFrom(
        @NonNull RedirectFrom redirectFrom) {
      // Rejects null right away, so a stored redirectFrom is never null.
      if (redirectFrom == null) {
        throw new IllegalArgumentException("Argument \"redirectFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redirectFrom", redirectFrom);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentToQuoteLoadDetailsFragment setArg(@NonNull String arg) {
      // Stored with no null check; a null put here reaches the Bundle as a null string.
      this.arguments.put("arg", arg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each optional key gets a default when it is absent: redirectFrom becomes UNQUOTED and arg
      // becomes "".
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("redirectFrom")) {
        RedirectFrom redirectFrom = (RedirectFrom) arguments.get("redirectFrom");
        // Parcelable is preferred when the type supports it; a null value would pass through
        // putParcelable because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(RedirectFrom.class) || redirectFrom == null) {
          __result.putParcelable("redirectFrom", (Parcelable) Parcelable.class.cast(redirectFrom));
        } else if (Serializable.class.isAssignableFrom(RedirectFrom.class)) {
          __result.putSerializable("redirectFrom", (Serializable) Serializable.class.cast(redirectFrom));
        } else {
          throw new UnsupportedOperationException(RedirectFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The UNQUOTED default is written with putSerializable, so the receiving side always finds
        // a redirectFrom entry.
        __result.putSerializable("redirectFrom", RedirectFrom.UNQUOTED);
      }
      if (arguments.containsKey("arg")) {
        String arg = (String) arguments.get("arg");
        __result.putString("arg", arg);
      } else {
        __result.putString("arg", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dialogFragment_to_quoteLoadDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      // Unboxes the stored Long; this succeeds for every instance because the private constructor
      // always puts "id".
      return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RedirectFrom getRedirectFrom() {
      return (RedirectFrom) arguments.get("redirectFrom");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArg() {
      return (String) arguments.get("arg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogFragmentToQuoteLoadDetailsFragment that = (ActionDialogFragmentToQuoteLoadDetailsFragment) object;
      // For each argument, the key presence and then the value must match, and the action id is
      // compared last.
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
      // Folds the 64-bit id into an int by XOR-ing its high and low halves: an id of (1L << 32) |
      // 5 gives 1 ^ 5 = 4 after the cast.
      result = 31 * result + (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + (getRedirectFrom() != null ? getRedirectFrom().hashCode() : 0);
      result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
      // Adding the action id keeps the hash consistent with equals, which also compares it.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDialogFragmentToQuoteLoadDetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", redirectFrom=" + getRedirectFrom()
          + ", arg=" + getArg()
          + "}";
    }
  }

  public static class ActionDialogFragmentToShipmentDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDialogFragmentToShipmentDetailsFragment(long id) {
      // As in the other action, "id" is stored at construction, so getId can always unbox it.
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentToShipmentDetailsFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentToShipmentDetailsFragment setActive(boolean active) {
      this.arguments.put("active", active);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentToShipmentDetailsFragment setArchive(boolean archive) {
      this.arguments.put("archive", archive);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentToShipmentDetailsFragment setFromChat(@NonNull String fromChat) {
      // No null check here, unlike setRedirectFrom in the other action; the value is stored as
      // given.
      this.arguments.put("fromChat", fromChat);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentToShipmentDetailsFragment setArg(@NonNull String arg) {
      this.arguments.put("arg", arg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Fills false for active and archive and "" for fromChat and arg when their setters were
      // never called, so the Bundle always holds all five keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("active")) {
        boolean active = (boolean) arguments.get("active");
        __result.putBoolean("active", active);
      } else {
        __result.putBoolean("active", false);
      }
      if (arguments.containsKey("archive")) {
        boolean archive = (boolean) arguments.get("archive");
        __result.putBoolean("archive", archive);
      } else {
        __result.putBoolean("archive", false);
      }
      if (arguments.containsKey("fromChat")) {
        String fromChat = (String) arguments.get("fromChat");
        __result.putString("fromChat", fromChat);
      } else {
        __result.putString("fromChat", "");
      }
      if (arguments.containsKey("arg")) {
        String arg = (String) arguments.get("arg");
        __result.putString("arg", arg);
      } else {
        __result.putString("arg", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dialogFragment_to_shipmentDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getActive() {
      // This unboxes the stored Boolean when setActive has run, and otherwise returns the same
      // false default that getArguments writes.
      Object active = arguments.get("active");
      return active != null && (boolean) active;
    }

    @SuppressWarnings("unchecked")
    public boolean getArchive() {
      // This unboxes the stored Boolean when setArchive has run, and otherwise returns the same
      // false default that getArguments writes.
      Object archive = arguments.get("archive");
      return archive != null && (boolean) archive;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromChat() {
      return (String) arguments.get("fromChat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArg() {
      return (String) arguments.get("arg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogFragmentToShipmentDetailsFragment that = (ActionDialogFragmentToShipmentDetailsFragment) object;
      // Compares presence and then value for each of the five arguments, and the action id at the
      // end.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("active") != that.arguments.containsKey("active")) {
        return false;
      }
      if (getActive() != that.getActive()) {
        return false;
      }
      if (arguments.containsKey("archive") != that.arguments.containsKey("archive")) {
        return false;
      }
      if (getArchive() != that.getArchive()) {
        return false;
      }
      if (arguments.containsKey("fromChat") != that.arguments.containsKey("fromChat")) {
        return false;
      }
      if (getFromChat() != null ? !getFromChat().equals(that.getFromChat()) : that.getFromChat() != null) {
        return false;
      }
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
      // Uses the same fold as the other action: the id halves are XOR-ed, each boolean adds 1 or
      // 0, each string adds its hash or 0, and the action id comes last.
      result = 31 * result + (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + (getActive() ? 1 : 0);
      result = 31 * result + (getArchive() ? 1 : 0);
      result = 31 * result + (getFromChat() != null ? getFromChat().hashCode() : 0);
      result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDialogFragmentToShipmentDetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", active=" + getActive()
          + ", archive=" + getArchive()
          + ", fromChat=" + getFromChat()
          + ", arg=" + getArg()
          + "}";
    }
  }
}
