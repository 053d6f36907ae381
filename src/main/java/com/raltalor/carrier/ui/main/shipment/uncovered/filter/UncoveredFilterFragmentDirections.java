/*
 * Builds the navigation requests that leave the uncovered filter screen, toward a teams
 * destination, a multi-select state destination and a quote load details destination. A static
 * factory makes each action object, optional setters change its arguments in place, and navigation
 * then reads getActionId and getArguments from it. Each action keeps its arguments in its own
 * untyped map keyed by argument name. Only getArguments turns that map into a Bundle, choosing
 * Parcelable or Serializable storage per type. Equality and hashing cover the stored arguments and
 * the action id, so two actions built with equal arguments compare equal.
 */
package com.raltalor.carrier.ui.main.shipment.uncovered.filter;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import com.raltalor.carrier.R;
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel;
import com.raltalor.carrier.ui.main.common.state.PlaceType;
import com.raltalor.carrier.ui.main.common.state.StatesModel;
import com.raltalor.carrier.ui.main.loadboard.details.RedirectFrom;
import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.UnsupportedOperationException;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class UncoveredFilterFragmentDirections {
  private UncoveredFilterFragmentDirections() {
  }

  /**
   * A null selection is rejected at once by the action's constructor rather than later, when the
   * Bundle is built.
   */
  @NonNull
  public static ActionUncoveredFilterFragmentToTeamsFragment actionUncoveredFilterFragmentToTeamsFragment(@NonNull ServiceTeamsModel selected) {
    return new ActionUncoveredFilterFragmentToTeamsFragment(selected);
  }

  @NonNull
  public static ActionUncoveredFilterFragmentToMultiselectStateFragment actionUncoveredFilterFragmentToMultiselectStateFragment(@NonNull PlaceType type, @NonNull StatesModel selected) {
    return new ActionUncoveredFilterFragmentToMultiselectStateFragment(type, selected);
  }

  @NonNull
  public static ActionToQuoteLoadDetailsFragment actionToQuoteLoadDetailsFragment(long id) {
    return new ActionToQuoteLoadDetailsFragment(id);
  }

  public static class ActionUncoveredFilterFragmentToTeamsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always stores "selected" and both
     * writers refuse null, so the key is always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUncoveredFilterFragmentToTeamsFragment(@NonNull ServiceTeamsModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUncoveredFilterFragmentToTeamsFragment setSelected(@NonNull ServiceTeamsModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The type checks run only here, so a ServiceTeamsModel that is neither Parcelable nor
      // Serializable is reported as UnsupportedOperationException at navigation time, not when the
      // action is built. Parcelable wins when a type is both.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selected")) {
        ServiceTeamsModel selected = (ServiceTeamsModel) arguments.get("selected");
        if (Parcelable.class.isAssignableFrom(ServiceTeamsModel.class) || selected == null) {
          __result.putParcelable("selected", Parcelable.class.cast(selected));
        } else if (Serializable.class.isAssignableFrom(ServiceTeamsModel.class)) {
          __result.putSerializable("selected", Serializable.class.cast(selected));
        } else {
          throw new UnsupportedOperationException(ServiceTeamsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_uncoveredFilterFragment_to_teamsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceTeamsModel getSelected() {
      // Reads straight from the map; the constructor guarantees the key is set.
      return (ServiceTeamsModel) this.arguments.get("selected");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUncoveredFilterFragmentToTeamsFragment that = (ActionUncoveredFilterFragmentToTeamsFragment) object;
      if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
        return false;
      }
      // Null-aware comparison: two nulls match, otherwise the model's own equals decides.
      if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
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
      // Folds each part in with the usual multiplier 31, e.g. a selected hash of 7 and an action
      // id of 100 give (31*1+7)*31+100 = 1278.
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUncoveredFilterFragmentToTeamsFragment(actionId=" + getActionId() + "){"
          + "selected=" + getSelected()
          + "}";
    }
    }

  public static class ActionUncoveredFilterFragmentToMultiselectStateFragment implements NavDirections {
    /**
     * Holds "type" and "selected"; both are required and checked for null before they are stored.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUncoveredFilterFragmentToMultiselectStateFragment(@NonNull PlaceType type, @NonNull StatesModel selected) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUncoveredFilterFragmentToMultiselectStateFragment setType(@NonNull PlaceType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUncoveredFilterFragmentToMultiselectStateFragment setSelected(@NonNull StatesModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes type, then selected, each with the same Parcelable-then-Serializable choice; a type
      // that is only Serializable, such as a Java enum, goes through putSerializable.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        PlaceType type = (PlaceType) arguments.get("type");
        if (Parcelable.class.isAssignableFrom(PlaceType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(PlaceType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(PlaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selected")) {
        StatesModel selected = (StatesModel) arguments.get("selected");
        if (Parcelable.class.isAssignableFrom(StatesModel.class) || selected == null) {
          __result.putParcelable("selected", Parcelable.class.cast(selected));
        } else if (Serializable.class.isAssignableFrom(StatesModel.class)) {
          __result.putSerializable("selected", Serializable.class.cast(selected));
        } else {
          throw new UnsupportedOperationException(StatesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_uncoveredFilterFragment_to_multiselectStateFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlaceType getType() {
      return (PlaceType) this.arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StatesModel getSelected() {
      return (StatesModel) this.arguments.get("selected");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUncoveredFilterFragmentToMultiselectStateFragment that = (ActionUncoveredFilterFragmentToMultiselectStateFragment) object;
      // Key presence is compared before values, so an absent key and a stored value are never
      // treated as the same.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
        return false;
      }
      if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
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
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUncoveredFilterFragmentToMultiselectStateFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", selected=" + getSelected()
          + "}";
    }
    }

  public static class ActionToQuoteLoadDetailsFragment implements NavDirections {
    /**
     * Holds "id" from the constructor, plus the optional "redirectFrom" and "arg", whose defaults
     * are applied only in getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToQuoteLoadDetailsFragment(long id) {
      // The long is boxed into a Long in the map; getId and getArguments unbox it, which works
      // because the constructor always sets it.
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
      // Unlike the other actions, this Bundle always holds all three keys: id from the
      // constructor, redirectFrom defaulting to RedirectFrom.UNQUOTED and arg defaulting to an
      // empty string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (Long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("redirectFrom")) {
        RedirectFrom redirectFrom = (RedirectFrom) arguments.get("redirectFrom");
        if (Parcelable.class.isAssignableFrom(RedirectFrom.class) || redirectFrom == null) {
          __result.putParcelable("redirectFrom", Parcelable.class.cast(redirectFrom));
        } else if (Serializable.class.isAssignableFrom(RedirectFrom.class)) {
          __result.putSerializable("redirectFrom", Serializable.class.cast(redirectFrom));
        } else {
          throw new UnsupportedOperationException(RedirectFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default path: the same Parcelable-or-Serializable choice as above, applied to
        // RedirectFrom.UNQUOTED when setRedirectFrom was never called.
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
        __result.putString("arg", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_toQuoteLoadDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      // Unboxes the stored Long; the constructor always puts id, so the lookup cannot miss.
      return ((Long) this.arguments.get("id")).longValue();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RedirectFrom getRedirectFrom() {
      // Returns only what setRedirectFrom stored; the UNQUOTED default exists only in the Bundle,
      // so before that setter this returns null.
      return (RedirectFrom) this.arguments.get("redirectFrom");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArg() {
      // Like getRedirectFrom, this reads the map only, so the empty-string default does not show
      // here.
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
      // Compares presence and value per key, so an action given setArg with an empty string is not
      // equal to one that relies on the default, even though both produce the same Bundle.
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
      // Folds the 64-bit id into an int by XOR of its two halves, e.g. id 4294967297 (high word 1,
      // low word 1) gives 0, and id 5 gives 5.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + (getRedirectFrom() != null ? getRedirectFrom().hashCode() : 0);
      result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToQuoteLoadDetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", redirectFrom=" + getRedirectFrom()
          + ", arg=" + getArg()
          + "}";
    }
    }
}
