/*
 * Builds the two navigation actions that leave the archive filter screen: one to a multi-select
 * state picker and one to a teams picker. Both carry the current selection, and the state picker
 * also carries a place type. Every argument is required: the constructors and setters throw
 * IllegalArgumentException on null before storing, so each key is present from construction
 * onward. getArguments decides at runtime whether each model goes into the Bundle as a Parcelable
 * or a Serializable, and equals and hashCode combine the arguments with the action id.
 */
package com.raltalor.carrier.ui.main.shipment.archive.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel;
import com.raltalor.carrier.ui.main.common.state.PlaceType;
import com.raltalor.carrier.ui.main.common.state.StatesModel;

import java.io.Serializable;
import java.util.HashMap;

public class FilterShipmentArchiveFragmentDirections {
  private FilterShipmentArchiveFragmentDirections() {
  }

  @NonNull
  public static ActionToMultiselectStateFragment actionToMultiselectStateFragment(
      @NonNull PlaceType type, @NonNull StatesModel selected) {
    return new ActionToMultiselectStateFragment(type, selected);
  }

  @NonNull
  public static ActionToTeamsFragment actionToTeamsFragment(@NonNull ServiceTeamsModel selected) {
    return new ActionToTeamsFragment(selected);
  }

  public static class ActionToMultiselectStateFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToMultiselectStateFragment(@NonNull PlaceType type,
        @NonNull StatesModel selected) {
      // The null check comes before the map write, so a rejected value is never stored. When both
      // are null, the message reports "type" because it is checked first.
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
    public ActionToMultiselectStateFragment setType(@NonNull PlaceType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToMultiselectStateFragment setSelected(@NonNull StatesModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        PlaceType type = (PlaceType) arguments.get("type");
        // The check is made against the declared class PlaceType, not the stored instance.
        // Parcelable takes priority, then Serializable. An enum always implements Serializable, so
        // an enum would take the second branch.
        if (Parcelable.class.isAssignableFrom(PlaceType.class) || type == null) {
          __outBundle.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(PlaceType.class)) {
          __outBundle.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          // This exception surfaces when getArguments is called during navigation, not when the
          // action is created.
          throw new UnsupportedOperationException(PlaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selected")) {
        StatesModel selected = (StatesModel) arguments.get("selected");
        // StatesModel gets the same Parcelable-then-Serializable choice, decided independently of
        // the type argument.
        if (Parcelable.class.isAssignableFrom(StatesModel.class) || selected == null) {
          __outBundle.putParcelable("selected", (Parcelable) Parcelable.class.cast(selected));
        } else if (Serializable.class.isAssignableFrom(StatesModel.class)) {
          __outBundle.putSerializable("selected", (Serializable) Serializable.class.cast(selected));
        } else {
          throw new UnsupportedOperationException(StatesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlaceType getType() {
      return (PlaceType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StatesModel getSelected() {
      return (StatesModel) arguments.get("selected");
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
      ActionToMultiselectStateFragment that = (ActionToMultiselectStateFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Compares by PlaceType.equals, with a null-aware guard.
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
      // Uses the models' own hashCode methods. Equal actions hash alike only if those models keep
      // hashCode consistent with equals.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToMultiselectStateFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", selected=" + getSelected()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of the navigation action that leads to the multi-select state screen.
      return R.id.action_to_multiselectStateFragment;
    }
  }

  public static class ActionToTeamsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToTeamsFragment(@NonNull ServiceTeamsModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToTeamsFragment setSelected(@NonNull ServiceTeamsModel selected) {
      if (selected == null) {
        throw new IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected", selected);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selected")) {
        ServiceTeamsModel selected = (ServiceTeamsModel) arguments.get("selected");
        // ServiceTeamsModel is stored with the same rule: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ServiceTeamsModel.class) || selected == null) {
          __outBundle.putParcelable("selected", (Parcelable) Parcelable.class.cast(selected));
        } else if (Serializable.class.isAssignableFrom(ServiceTeamsModel.class)) {
          __outBundle.putSerializable("selected", (Serializable) Serializable.class.cast(selected));
        } else {
          throw new UnsupportedOperationException(ServiceTeamsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceTeamsModel getSelected() {
      return (ServiceTeamsModel) arguments.get("selected");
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
      ActionToTeamsFragment that = (ActionToTeamsFragment) object;
      if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
        return false;
      }
      // The selection is compared through ServiceTeamsModel.equals, with a null-aware guard.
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
      // Worked form: the result is 31 * (31 + selected.hashCode()) + actionId.
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToTeamsFragment(actionId=" + getActionId() + "){"
          + "selected=" + getSelected()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of the navigation action that leads to the teams screen.
      return R.id.action_to_teamsFragment;
    }
  }
}
