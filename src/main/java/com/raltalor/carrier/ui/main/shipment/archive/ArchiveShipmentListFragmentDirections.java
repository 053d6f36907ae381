/*
 * Builds the two navigation actions that leave the archived shipment list: one to the archive
 * filter screen and one to a shipment's details. Each action object keeps only the arguments the
 * caller set, in a private map filled by its chained setters. When navigation reads them,
 * getArguments copies them into a Bundle and fills a default for each optional key that was never
 * set. getActionId names the action in the navigation graph, and equals and hashCode combine the
 * stored arguments with that id.
 */
package com.raltalor.carrier.ui.main.shipment.archive;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;

import java.util.HashMap;

public class ArchiveShipmentListFragmentDirections {
  /**
   * No instances are made; callers use the static factory methods below.
   */
  private ArchiveShipmentListFragmentDirections() {
  }

  /**
   * Takes no parameters because scrollTo is optional and can be added afterwards with setScrollTo.
   */
  @NonNull
  public static ActionArchiveShipmentListFragmentToFilterShipmentArchiveFragment actionArchiveShipmentListFragmentToFilterShipmentArchiveFragment(
      ) {
    return new ActionArchiveShipmentListFragmentToFilterShipmentArchiveFragment();
  }

  /**
   * Only the shipment id is required, and the constructor stores it. The other four arguments are
   * optional and have their own setters.
   */
  @NonNull
  public static ActionShipmentDetailsFragment actionShipmentDetailsFragment(long id) {
    return new ActionShipmentDetailsFragment(id);
  }

  public static class ActionArchiveShipmentListFragmentToFilterShipmentArchiveFragment implements NavDirections {
    /**
     * Holds only the values the caller set explicitly. A missing key is how getArguments knows to
     * write the default instead.
     */
    private final HashMap arguments = new HashMap();

    private ActionArchiveShipmentListFragmentToFilterShipmentArchiveFragment() {
    }

    /**
     * Returns this so that calls chain, e.g.
     * actionArchiveShipmentListFragmentToFilterShipmentArchiveFragment().setScrollTo(3).
     */
    @NonNull
    public ActionArchiveShipmentListFragmentToFilterShipmentArchiveFragment setScrollTo(int scrollTo) {
      this.arguments.put("scrollTo", scrollTo);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The receiving screen always finds a "scrollTo" entry. With no setter call the bundle holds
      // -1, and after setScrollTo(5) it holds 5.
      if (arguments.containsKey("scrollTo")) {
        int scrollTo = (int) arguments.get("scrollTo");
        __outBundle.putInt("scrollTo", scrollTo);
      } else {
        __outBundle.putInt("scrollTo", -1);
      }
      return __outBundle;
    }

    /**
     * Reads the raw map value and does not apply the -1 default that getArguments writes.
     */
    public int getScrollTo() {
      return (int) arguments.get("scrollTo");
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
      ActionArchiveShipmentListFragmentToFilterShipmentArchiveFragment that = (ActionArchiveShipmentListFragmentToFilterShipmentArchiveFragment) object;
      // Key presence is compared before the values. An explicit setScrollTo(-1) therefore differs
      // from an unset value, even though both produce the same bundle.
      if (arguments.containsKey("scrollTo") != that.arguments.containsKey("scrollTo")) {
        return false;
      }
      if (getScrollTo() != that.getScrollTo()) {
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
      // Worked example: with scrollTo 2 the result is 31 * (31 * 1 + 2) + actionId, which is 1023
      // + actionId.
      result = 31 * result + getScrollTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionArchiveShipmentListFragmentToFilterShipmentArchiveFragment(actionId=" + getActionId() + "){"
          + "scrollTo=" + getScrollTo()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id that identifies this action in the navigation graph.
      return R.id.action_archiveShipmentListFragment_to_filterShipmentArchiveFragment;
    }
  }

  public static class ActionShipmentDetailsFragment implements NavDirections {
    /**
     * The "id" key is present from construction onward, because the private constructor stores it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragment(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionShipmentDetailsFragment setActive(boolean active) {
      this.arguments.put("active", active);
      return this;
    }

    @NonNull
    public ActionShipmentDetailsFragment setArchive(boolean archive) {
      this.arguments.put("archive", archive);
      return this;
    }

    @NonNull
    public ActionShipmentDetailsFragment setFromChat(String fromChat) {
      this.arguments.put("fromChat", fromChat);
      return this;
    }

    @NonNull
    public ActionShipmentDetailsFragment setArg(String arg) {
      this.arguments.put("arg", arg);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The id is copied only when present. Unset booleans become false and unset strings become
      // "", so the details screen always receives all five keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __outBundle.putLong("id", id);
      }
      if (arguments.containsKey("active")) {
        boolean active = (boolean) arguments.get("active");
        __outBundle.putBoolean("active", active);
      } else {
        __outBundle.putBoolean("active", false);
      }
      if (arguments.containsKey("archive")) {
        boolean archive = (boolean) arguments.get("archive");
        __outBundle.putBoolean("archive", archive);
      } else {
        __outBundle.putBoolean("archive", false);
      }
      if (arguments.containsKey("fromChat")) {
        String fromChat = (String) arguments.get("fromChat");
        __outBundle.putString("fromChat", fromChat);
      } else {
        __outBundle.putString("fromChat", "");
      }
      if (arguments.containsKey("arg")) {
        String arg = (String) arguments.get("arg");
        __outBundle.putString("arg", arg);
      } else {
        __outBundle.putString("arg", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    public boolean getActive() {
      return (boolean) arguments.get("active");
    }

    public boolean getArchive() {
      return (boolean) arguments.get("archive");
    }

    public String getFromChat() {
      return (String) arguments.get("fromChat");
    }

    public String getArg() {
      return (String) arguments.get("arg");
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
      ActionShipmentDetailsFragment that = (ActionShipmentDetailsFragment) object;
      // Each argument is checked first for whether both sides set it, then for value. Strings use
      // a null-aware equals.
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
      // Folds the 64-bit id into an int by XORing its high and low halves. For id 5 the high half
      // is 0, so 5 is contributed.
      result = 31 * result + (int) (getId() ^ (getId() >>> 32));
      // Each boolean contributes 1 for true and 0 for false.
      result = 31 * result + (getActive() ? 1 : 0);
      result = 31 * result + (getArchive() ? 1 : 0);
      result = 31 * result + (getFromChat() != null ? getFromChat().hashCode() : 0);
      result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", active=" + getActive()
          + ", archive=" + getArchive()
          + ", fromChat=" + getFromChat()
          + ", arg=" + getArg()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of the navigation action that leads to the shipment details screen.
      return R.id.action_shipmentDetailsFragment;
    }
  }
}
