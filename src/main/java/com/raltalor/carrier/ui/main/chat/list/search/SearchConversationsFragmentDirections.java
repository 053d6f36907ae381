/*
 * Builds the navigation action that leads from the conversation search screen to the dialog
 * screen, carrying a required conversation id plus an optional name, mutable flag and conversation
 * model. The factory method creates the action with the id already set, the fluent setters add
 * further values to one shared argument map, and getArguments turns that map into a Bundle,
 * filling defaults for keys that were never set. equals, hashCode and toString read the same map
 * through the getters, so two actions are equal only when they hold the same keys, the same values
 * and the same action id.
 */
package com.raltalor.carrier.ui.main.chat.list.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;
import com.raltalor.chat.domain.model.ConversationModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only holds static factories; the private constructor keeps it from being instantiated.
 */
public class SearchConversationsFragmentDirections {
  private SearchConversationsFragmentDirections() {
  }

  /**
   * The returned action already holds conversationId, so getArguments always writes it; the other
   * values can be chained on with the setters.
   */
  @NonNull
  public static ActionSearchConversationsFragmentToDialogFragment actionSearchConversationsFragmentToDialogFragment(
      @NonNull String conversationId) {
    return new ActionSearchConversationsFragmentToDialogFragment(conversationId);
  }

  public static class ActionSearchConversationsFragmentToDialogFragment implements NavDirections {
    /**
     * Keyed by the same names used in the Bundle; a key is present only once it has been set, and
     * that presence decides whether getArguments writes the stored value or a default.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The annotation alone does not stop a null at runtime, so the check keeps conversationId
     * non-null from the start.
     */
    private ActionSearchConversationsFragmentToDialogFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public com.raltalor.carrier.ui.main.chat.list.search.SearchConversationsFragmentDirections.ActionSearchConversationsFragmentToDialogFragment setConversationId(
        @NonNull String conversationId) {
      // Same check as the constructor, so replacing the id can never store a null.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public com.raltalor.carrier.ui.main.chat.list.search.SearchConversationsFragmentDirections.ActionSearchConversationsFragmentToDialogFragment setConversationName(
        @Nullable String conversationName) {
      // A null is stored as a present key, so getArguments then writes a null string instead of
      // the empty-string default.
      this.arguments.put("conversationName", conversationName);
      return this;
    }

    @NonNull
    public com.raltalor.carrier.ui.main.chat.list.search.SearchConversationsFragmentDirections.ActionSearchConversationsFragmentToDialogFragment setMutable(
        boolean mutable) {
      // Once set, this boxed value overrides the true default that getArguments would otherwise
      // write.
      this.arguments.put("mutable", mutable);
      return this;
    }

    @NonNull
    public com.raltalor.carrier.ui.main.chat.list.search.SearchConversationsFragmentDirections.ActionSearchConversationsFragmentToDialogFragment setConversation(
        @Nullable ConversationModel conversation) {
      // A null here still counts as set, and getArguments writes it through putParcelable.
      this.arguments.put("conversation", conversation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // For example, an action created with only id "42" yields a Bundle with conversationId "42",
      // an empty conversationName, mutable true and conversation null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("conversationName")) {
        String conversationName = (String) arguments.get("conversationName");
        __result.putString("conversationName", conversationName);
      } else {
        __result.putString("conversationName", "");
      }
      if (arguments.containsKey("mutable")) {
        boolean mutable = (boolean) arguments.get("mutable");
        __result.putBoolean("mutable", mutable);
      } else {
        __result.putBoolean("mutable", true);
      }
      if (arguments.containsKey("conversation")) {
        ConversationModel conversation = (ConversationModel) arguments.get("conversation");
        // The check is on the declared class, not the instance: a Parcelable type, or a null value
        // of any type, goes through putParcelable; otherwise a Serializable type goes through
        // putSerializable, and a type that is neither fails here rather than later during
        // navigation.
        if (Parcelable.class.isAssignableFrom(ConversationModel.class) || conversation == null) {
          __result.putParcelable("conversation", (Parcelable) Parcelable.class.cast(conversation));
        } else if (Serializable.class.isAssignableFrom(ConversationModel.class)) {
          __result.putSerializable("conversation", (Serializable) Serializable.class.cast(conversation));
        } else {
          throw new UnsupportedOperationException(ConversationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("conversation", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph; it also takes part in equals and
      // hashCode.
      return R.id.action_searchConversationsFragment_to_dialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      // The getters read the map, not a Bundle, so they do not see the defaults that getArguments
      // fills in.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationName() {
      return (String) arguments.get("conversationName");
    }

    @SuppressWarnings("unchecked")
    public boolean getMutable() {
      return (boolean) arguments.get("mutable");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConversationModel getConversation() {
      return (ConversationModel) arguments.get("conversation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchConversationsFragmentToDialogFragment that = (ActionSearchConversationsFragmentToDialogFragment) object;
      // Key presence is compared before values, so an action whose conversationName was set to
      // null differs from one where it was never set, even though both getters return null.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("conversationName") != that.arguments.containsKey("conversationName")) {
        return false;
      }
      if (getConversationName() != null ? !getConversationName().equals(that.getConversationName()) : that.getConversationName() != null) {
        return false;
      }
      if (arguments.containsKey("mutable") != that.arguments.containsKey("mutable")) {
        return false;
      }
      if (getMutable() != that.getMutable()) {
        return false;
      }
      if (arguments.containsKey("conversation") != that.arguments.containsKey("conversation")) {
        return false;
      }
      if (getConversation() != null ? !getConversation().equals(that.getConversation()) : that.getConversation() != null) {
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
      // Uses the same fields as equals in a fixed order with the usual 31 multiplier; key presence
      // is left out, which still gives equal actions equal hashes.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getConversationName() != null ? getConversationName().hashCode() : 0);
      // The flag adds 1 for true and 0 for false.
      result = 31 * result + (getMutable() ? 1 : 0);
      result = 31 * result + (getConversation() != null ? getConversation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchConversationsFragmentToDialogFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", conversationName=" + getConversationName()
          + ", mutable=" + getMutable()
          + ", conversation=" + getConversation()
          + "}";
    }
  }
}
