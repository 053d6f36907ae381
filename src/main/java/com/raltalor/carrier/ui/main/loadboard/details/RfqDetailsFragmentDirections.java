/*
 * Builds the two navigation actions that leave the RFQ details screen. One goes to the quote
 * submission screen and carries id, loadedMiles, expireAt and a non-null Region. The other goes to
 * the dialog screen and carries a required conversationId, plus an optional name, a mutable flag
 * and a conversation. Each action object keeps its values in its own HashMap, accepts changes
 * through chained setters, and turns them into a Bundle in getArguments(), paired with the
 * resource id returned by getActionId(). Callers outside this class obtain actions only through
 * the two static factory methods, because the action constructors are private.
 */
package com.raltalor.carrier.ui.main.loadboard.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;
import com.raltalor.carrier.domain.model.region.Region;
import com.raltalor.chat.domain.model.ConversationModel;

import java.io.Serializable;
import java.util.HashMap;

public class RfqDetailsFragmentDirections {
  /**
   * Holds no state; only its static factories and nested action types are used.
   */
  private RfqDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment actionQuoteLoadDetailsFragmentToSubmittingQuoteFragment(long id,
      int loadedMiles, long expireAt, @NonNull Region region) {
    // All four arguments are required here, so the resulting action has every key set from the
    // start.
    return new ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment(id, loadedMiles, expireAt, region);
  }

  @NonNull
  public static ActionQuoteLoadDetailsFragmentToDialogFragment actionQuoteLoadDetailsFragmentToDialogFragment(
      @NonNull String conversationId) {
    return new ActionQuoteLoadDetailsFragmentToDialogFragment(conversationId);
  }

  public static class ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment implements NavDirections {
    /**
     * Filled in full by the constructor; the setters only replace entries, so every key stays
     * present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment(long id, int loadedMiles,
        long expireAt, @NonNull Region region) {
      // The primitives are autoboxed into the map, and the getters unbox them again.
      this.arguments.put("id", id);
      this.arguments.put("loadedMiles", loadedMiles);
      this.arguments.put("expireAt", expireAt);
      // Only region is reference-typed, so it is the only argument that needs a null check.
      if (region == null) {
        throw new IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("region", region);
    }

    @NonNull
    public ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment setLoadedMiles(int loadedMiles) {
      this.arguments.put("loadedMiles", loadedMiles);
      return this;
    }

    @NonNull
    public ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment setExpireAt(long expireAt) {
      this.arguments.put("expireAt", expireAt);
      return this;
    }

    @NonNull
    public ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment setRegion(@NonNull Region region) {
      if (region == null) {
        throw new IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("region", region);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each present value is unboxed and written with the Bundle put method that matches its
      // type.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("loadedMiles")) {
        int loadedMiles = (int) arguments.get("loadedMiles");
        __result.putInt("loadedMiles", loadedMiles);
      }
      if (arguments.containsKey("expireAt")) {
        long expireAt = (long) arguments.get("expireAt");
        __result.putLong("expireAt", expireAt);
      }
      if (arguments.containsKey("region")) {
        Region region = (Region) arguments.get("region");
        // Parcelable is preferred over Serializable. A null value would also take this branch,
        // because Class.cast accepts null.
        if (Parcelable.class.isAssignableFrom(Region.class) || region == null) {
          __result.putParcelable("region", (Parcelable) Parcelable.class.cast(region));
        } else if (Serializable.class.isAssignableFrom(Region.class)) {
          __result.putSerializable("region", (Serializable) Serializable.class.cast(region));
        } else {
          throw new UnsupportedOperationException(Region.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action. equals and hashCode include it alongside the arguments.
      return R.id.action_quoteLoadDetailsFragment_to_submittingQuoteFragment;
    }

    public long getId() {
      return (long) arguments.get("id");
    }

    public int getLoadedMiles() {
      return (int) arguments.get("loadedMiles");
    }

    public long getExpireAt() {
      return (long) arguments.get("expireAt");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Region getRegion() {
      return (Region) arguments.get("region");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares presence and then value, for each of the four arguments in turn and finally the
      // action id.
      ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment that = (ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("loadedMiles") != that.arguments.containsKey("loadedMiles")) {
        return false;
      }
      if (getLoadedMiles() != that.getLoadedMiles()) {
        return false;
      }
      if (arguments.containsKey("expireAt") != that.arguments.containsKey("expireAt")) {
        return false;
      }
      if (getExpireAt() != that.getExpireAt()) {
        return false;
      }
      if (arguments.containsKey("region") != that.arguments.containsKey("region")) {
        return false;
      }
      if (getRegion() != null ? !getRegion().equals(that.getRegion()) : that.getRegion() != null) {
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
      // Longs are folded by XOR-ing their high halves onto their low halves, and ints are added
      // directly. For id 7 and loadedMiles 120, the result goes 1, then 31+7 = 38, then 38*31+120
      // = 1298 before expireAt, region and the action id are folded in.
      result = 31 * result + (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + getLoadedMiles();
      result = 31 * result + (int) (getExpireAt() ^ (getExpireAt() >>> 32));
      result = 31 * result + (getRegion() != null ? getRegion().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuoteLoadDetailsFragmentToSubmittingQuoteFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", loadedMiles=" + getLoadedMiles()
          + ", expireAt=" + getExpireAt()
          + ", region=" + getRegion()
          + "}";
    }
  }

  public static class ActionQuoteLoadDetailsFragmentToDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Sets only conversationId. The other three keys stay absent until their setters run, and
     * getArguments writes defaults for them.
     */
    private ActionQuoteLoadDetailsFragmentToDialogFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionQuoteLoadDetailsFragmentToDialogFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionQuoteLoadDetailsFragmentToDialogFragment setConversationName(
        @Nullable String conversationName) {
      // Null is accepted and stored. Storing it counts as present, so getArguments then writes
      // null instead of the "" default.
      this.arguments.put("conversationName", conversationName);
      return this;
    }

    @NonNull
    public ActionQuoteLoadDetailsFragmentToDialogFragment setMutable(boolean mutable) {
      // Storing any value, including false, stops getArguments from writing its default of true.
      this.arguments.put("mutable", mutable);
      return this;
    }

    @NonNull
    public ActionQuoteLoadDetailsFragmentToDialogFragment setConversation(
        @Nullable ConversationModel conversation) {
      // A null conversation is stored as a present key; getArguments then passes it through the
      // Parcelable branch.
      this.arguments.put("conversation", conversation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        // Written without another null check, because the constructor and the setter both reject
        // null.
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("conversationName")) {
        String conversationName = (String) arguments.get("conversationName");
        __result.putString("conversationName", conversationName);
      } else {
        // Default used only when setConversationName was never called.
        __result.putString("conversationName", "");
      }
      if (arguments.containsKey("mutable")) {
        boolean mutable = (boolean) arguments.get("mutable");
        __result.putBoolean("mutable", mutable);
      } else {
        // Default used only when setMutable was never called.
        __result.putBoolean("mutable", true);
      }
      if (arguments.containsKey("conversation")) {
        ConversationModel conversation = (ConversationModel) arguments.get("conversation");
        if (Parcelable.class.isAssignableFrom(ConversationModel.class) || conversation == null) {
          __result.putParcelable("conversation", (Parcelable) Parcelable.class.cast(conversation));
        } else if (Serializable.class.isAssignableFrom(ConversationModel.class)) {
          __result.putSerializable("conversation", (Serializable) Serializable.class.cast(conversation));
        } else {
          throw new UnsupportedOperationException(ConversationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the conversation was never set, the key is still written, holding null, so the
        // bundle always contains all four keys.
        __result.putSerializable("conversation", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_quoteLoadDetailsFragment_to_dialogFragment;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Nullable
    public String getConversationName() {
      // Returns null both when the name was never set and when it was set to null; getArguments
      // tells these apart, writing "" only in the first case.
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQuoteLoadDetailsFragmentToDialogFragment that = (ActionQuoteLoadDetailsFragmentToDialogFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // Because presence is checked first, an unset name and an explicitly null name make the two
      // actions unequal, even though both getters return null.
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
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getConversationName() != null ? getConversationName().hashCode() : 0);
      // The boolean contributes 1 or 0 to the hash.
      result = 31 * result + (getMutable() ? 1 : 0);
      result = 31 * result + (getConversation() != null ? getConversation().hashCode() : 0);
      // The action id is folded in last, matching the final check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuoteLoadDetailsFragmentToDialogFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", conversationName=" + getConversationName()
          + ", mutable=" + getMutable()
          + ", conversation=" + getConversation()
          + "}";
    }
  }
}
