/*
 * Carries the dialog screen's navigation arguments in one map keyed by the same names the Bundle
 * uses. fromBundle reads a Bundle into that map: it insists on a non-null conversationId and fills
 * defaults for the other three keys. toBundle writes the map back out with the same defaults. The
 * nested Builder starts either from a conversation id or from an existing instance and copies its
 * map into each built instance. equals and hashCode compare the stored values, so two instances
 * read from equivalent Bundles compare equal.
 */
package com.raltalor.carrier.ui.main.chat.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.raltalor.chat.domain.model.ConversationModel;

import java.io.Serializable;
import java.util.HashMap;

public class DialogFragmentArgs implements NavArgs {
  /**
   * Holds boxed values under the keys "conversationId", "conversationName", "mutable" and
   * "conversation". An instance from fromBundle always has all four keys, while one from Builder
   * has only the keys that were put into it.
   */
  private final HashMap arguments = new HashMap();

  private DialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static DialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DialogFragmentArgs __result = new DialogFragmentArgs();
    // Setting the class loader lets the Bundle resolve a Parcelable or Serializable
    // ConversationModel that uses application classes when it is read below.
    bundle.setClassLoader(DialogFragmentArgs.class.getClassLoader());
    // conversationId is the one required argument: a missing key and a null value both throw
    // IllegalArgumentException, so any instance that is returned has a non-null id.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationName")) {
      String conversationName;
      conversationName = bundle.getString("conversationName");
      // A key that is present is stored as it is, even if its value is null; the empty-string
      // default applies only when the key is absent.
      __result.arguments.put("conversationName", conversationName);
    } else {
      __result.arguments.put("conversationName", "");
    }
    if (bundle.containsKey("mutable")) {
      boolean mutable;
      mutable = bundle.getBoolean("mutable");
      __result.arguments.put("mutable", mutable);
    } else {
      // Without a "mutable" entry the dialog is treated as mutable (true).
      __result.arguments.put("mutable", true);
    }
    if (bundle.containsKey("conversation")) {
      ConversationModel conversation;
      // The type check decides whether the stored value can be read back at all; bundle.get
      // returns the Parcelable or Serializable object as it was put, and the cast restores the
      // model type.
      if (Parcelable.class.isAssignableFrom(ConversationModel.class) || Serializable.class.isAssignableFrom(ConversationModel.class)) {
        conversation = (ConversationModel) bundle.get("conversation");
      } else {
        throw new UnsupportedOperationException(ConversationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("conversation", conversation);
    } else {
      // An absent conversation is stored as an explicit null entry, so the key still exists for
      // equals and toBundle.
      __result.arguments.put("conversation", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Applies the same defaults as fromBundle, so the two round-trip: for example,
    // Builder("42").build().toBundle() gives conversationId "42", conversationName "", mutable
    // true and conversation null.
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
      // Parcelable takes priority over Serializable, and a null conversation always goes through
      // putParcelable because casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(ConversationModel.class) || conversation == null) {
        __result.putParcelable("conversation", (Parcelable) Parcelable.class.cast(conversation));
      } else if (Serializable.class.isAssignableFrom(ConversationModel.class)) {
        __result.putSerializable("conversation", (Serializable) Serializable.class.cast(conversation));
      } else {
        throw new UnsupportedOperationException(ConversationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes a null entry so that the key exists when fromBundle reads this Bundle back.
      __result.putSerializable("conversation", null);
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
    DialogFragmentArgs that = (DialogFragmentArgs) object;
    // For each key, both key presence and the value must match. This tells an entry that was never
    // set apart from one explicitly set to the same value.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The usual multiply-by-31 fold over the four values; key presence is left out, which still
    // keeps the hash consistent with equals, because equal instances have equal values.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getConversationName() != null ? getConversationName().hashCode() : 0);
    result = 31 * result + (getMutable() ? 1 : 0);
    result = 31 * result + (getConversation() != null ? getConversation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", conversationName=" + getConversationName()
        + ", mutable=" + getMutable()
        + ", conversation=" + getConversation()
        + "}";
  }

  public static class Builder {
    /**
     * A mutable map of its own; build copies it, so one Builder can produce several independent
     * instances.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DialogFragmentArgs original) {
      // Starts from every entry of an existing instance, including its defaults when that instance
      // came from fromBundle.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public DialogFragmentArgs build() {
      DialogFragmentArgs result = new DialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setConversationName(@NonNull String conversationName) {
      // Stores the value with no null check, unlike setConversationId.
      this.arguments.put("conversationName", conversationName);
      return this;
    }

    @NonNull
    public Builder setMutable(boolean mutable) {
      this.arguments.put("mutable", mutable);
      return this;
    }

    @NonNull
    public Builder setConversation(@Nullable ConversationModel conversation) {
      this.arguments.put("conversation", conversation);
      return this;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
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
  }
}
