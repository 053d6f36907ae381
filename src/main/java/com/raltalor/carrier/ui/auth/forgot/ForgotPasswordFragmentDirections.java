/*
 * Builds the navigation actions that leave the forgot-password screen. The route to login holds
 * only an action id. The route to the notification screen is a NavDirections object that keeps a
 * title, an optional description and a NotificationSuccessType in a map. Its constructor and
 * setters check for null and fill the map. When the NavController navigates, it reads getActionId
 * and turns the map into a Bundle through getArguments. equals, hashCode and toString all read
 * through the getters, so two actions with the same values and action id compare equal.
 */
package com.raltalor.carrier.ui.auth.forgot;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.auth.NotificationSuccessType;
import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.UnsupportedOperationException;
import java.util.HashMap;

public class ForgotPasswordFragmentDirections {
  /**
   * Private so nothing creates an instance; the class only holds static factories.
   */
  private ForgotPasswordFragmentDirections() {
  }

  /**
   * title and type must be non-null or IllegalArgumentException is thrown; description may be
   * null.
   */
  @NonNull
  public static ActionForgotPasswordFragmentToNotificationFragment actionForgotPasswordFragmentToNotificationFragment(@NonNull String title, @Nullable String description, @NonNull NotificationSuccessType type) {
    return new ActionForgotPasswordFragmentToNotificationFragment(title, description, type);
  }

  @NonNull
  public static NavDirections actionForgotPasswordFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_loginFragment);
  }

  public static class ActionForgotPasswordFragmentToNotificationFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Once the constructor returns, every instance holds all
     * three keys, though the description value may be null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForgotPasswordFragmentToNotificationFragment(@NonNull String title, @Nullable String description, @NonNull NotificationSuccessType type) {
      // title is stored before type is checked, but a null type still throws, so the half-filled
      // object is never returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("description", description);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    /**
     * Setters replace a value in place and return this, so calls chain off the factory, e.g.
     * factory(...).setTitle(t).setDescription(null).
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionForgotPasswordFragmentToNotificationFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionForgotPasswordFragmentToNotificationFragment setDescription(@Nullable String description) {
      // description has no null check; storing null keeps the key, so getArguments still writes
      // it, as a null string.
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionForgotPasswordFragmentToNotificationFragment setType(@NonNull NotificationSuccessType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call from the map; a key absent from the map is left out of
      // the bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      if (arguments.containsKey("type")) {
        NotificationSuccessType type = (NotificationSuccessType) arguments.get("type");
        // The choice goes by class. A Parcelable type goes through putParcelable. Other
        // Serializable types, which include every Java enum, go through putSerializable. Anything
        // else throws UnsupportedOperationException when the bundle is built.
        if (Parcelable.class.isAssignableFrom(NotificationSuccessType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(NotificationSuccessType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(NotificationSuccessType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which the NavController resolves in the graph to
      // find the destination.
      return R.id.action_forgotPasswordFragment_to_notificationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) this.arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDescription() {
      return (String) this.arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NotificationSuccessType getType() {
      // Cast from the untyped map; the constructor and setType reject null, so the value is set.
      return (NotificationSuccessType) this.arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotPasswordFragmentToNotificationFragment that = (ActionForgotPasswordFragmentToNotificationFragment) object;
      // Key presence is compared before values, which keeps an absent key apart from a key holding
      // null. Since both sides always hold all three keys, only the value checks decide.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same fields that equals compares, starting from 1 with a multiplier of 31 and
      // counting nulls as 0, so equal actions get equal hashes.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and every argument; a null description prints as null.
      return "ActionForgotPasswordFragmentToNotificationFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", description=" + getDescription()
          + ", type=" + getType()
          + "}";
    }
    }
}
