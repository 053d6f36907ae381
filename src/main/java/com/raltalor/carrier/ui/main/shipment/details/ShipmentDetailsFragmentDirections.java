/*
 * Builds the navigation actions that lead away from the shipment details screen. Each action pairs
 * a fixed action id with the argument values its destination needs. A caller gets an action from a
 * static factory on the outer class, which passes the required values to a private constructor;
 * optional or changed values are then applied through setters that return the same object for
 * chaining. Each action keeps its values in its own map keyed by argument name. getArguments
 * copies that map into a new Bundle on each call, and equals, hashCode and toString read the same
 * map through the getters together with the action id.
 */
package com.raltalor.carrier.ui.main.shipment.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;
import com.raltalor.carrier.domain.model.enums.DimensionUnit;
import com.raltalor.carrier.domain.model.enums.ShipmentStatus;
import com.raltalor.carrier.domain.model.enums.WeightUnit;
import com.raltalor.carrier.domain.model.rfq.details.TripDetails;
import com.raltalor.carrier.domain.model.rfq.details.Waypoint;
import com.raltalor.chat.domain.model.ConversationModel;

import java.io.Serializable;
import java.util.HashMap;

public class ShipmentDetailsFragmentDirections {
  /**
   * The private constructor means this outer class has no instances and serves only as a holder
   * for the static factories and nested action types.
   */
  private ShipmentDetailsFragmentDirections() {
  }

  /**
   * Only the conversation id is required here; the name, the mutable flag and the conversation
   * model are left unset and can be added through the returned action's setters.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToDialogFragment actionShipmentDetailsFragmentToDialogFragment(
      @NonNull String conversationId) {
    return new ActionShipmentDetailsFragmentToDialogFragment(conversationId);
  }

  /**
   * The id is stored as a boxed Long, and getArguments later writes it with putLong under the key
   * "id".
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToAssignShipmentFragment actionShipmentDetailsFragmentToAssignShipmentFragment(
      long id) {
    return new ActionShipmentDetailsFragmentToAssignShipmentFragment(id);
  }

  /**
   * All three values are required. A null status makes the constructor throw
   * IllegalArgumentException before any action is returned.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToCancelShipmentFragment actionShipmentDetailsFragmentToCancelShipmentFragment(
      long id, int version, @NonNull ShipmentStatus status) {
    return new ActionShipmentDetailsFragmentToCancelShipmentFragment(id, version, status);
  }

  /**
   * Same shape as the assign action: a single long under the key "id", only with a different
   * action id.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToNotesShipmentFragment actionShipmentDetailsFragmentToNotesShipmentFragment(
      long id) {
    return new ActionShipmentDetailsFragmentToNotesShipmentFragment(id);
  }

  /**
   * The shipment id travels as a long; the trip details are checked for null and later written as
   * a Parcelable or Serializable, depending on what TripDetails implements.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToPodsFragment actionShipmentDetailsFragmentToPodsFragment(
      long shipmentId, @NonNull TripDetails tripDetails) {
    return new ActionShipmentDetailsFragmentToPodsFragment(shipmentId, tripDetails);
  }

  @NonNull
  public static ActionShipmentDetailsFragmentToRateConfirmationFragment actionShipmentDetailsFragmentToRateConfirmationFragment(
      long id) {
    return new ActionShipmentDetailsFragmentToRateConfirmationFragment(id);
  }

  /**
   * The Waypoint argument is named tripDetails and is stored under the key "tripDetails", so the
   * bundle key follows that name rather than the type.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToCargoDetailsFragment actionShipmentDetailsFragmentToCargoDetailsFragment(
      long shipmentId, @NonNull Waypoint tripDetails, @NonNull DimensionUnit dimensionUnit,
      @NonNull WeightUnit weightUnit, boolean isLastChild) {
    return new ActionShipmentDetailsFragmentToCargoDetailsFragment(shipmentId, tripDetails, dimensionUnit, weightUnit, isLastChild);
  }

  /**
   * Takes the same pair as the cargo details action without the unit and last-child values, and
   * sends them to a different destination id.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToUnloadedInfoFragment actionShipmentDetailsFragmentToUnloadedInfoFragment(
      long shipmentId, @NonNull Waypoint tripDetails) {
    return new ActionShipmentDetailsFragmentToUnloadedInfoFragment(shipmentId, tripDetails);
  }

  /**
   * Carries one required string and three optional values to the dialog destination. For the
   * optional values, getArguments fills in fallbacks when a key was never set.
   */
  public static class ActionShipmentDetailsFragmentToDialogFragment implements NavDirections {
    /**
     * A key that is present means the value was set, even when the value is null. getArguments and
     * equals both tell present from absent, so never remove or pre-fill keys without checking
     * those methods.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragmentToDialogFragment(@NonNull String conversationId) {
      // The null check runs before the put, so the map never holds a null conversation id.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToDialogFragment setConversationId(
        @NonNull String conversationId) {
      // Applies the same rule as the constructor: a null id is rejected and the earlier value is
      // kept.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToDialogFragment setConversationName(
        @Nullable String conversationName) {
      // A null argument is stored as a present key with a null value. getArguments then writes a
      // null string instead of the empty-string fallback; for example, setConversationName(null)
      // yields null in the bundle, while never calling this yields "".
      this.arguments.put("conversationName", conversationName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToDialogFragment setMutable(boolean mutable) {
      // The boolean is boxed to Boolean. Calling this with true or false marks the key as set, so
      // the bundle uses this value instead of the fallback true.
      this.arguments.put("mutable", mutable);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToDialogFragment setConversation(
        @Nullable ConversationModel conversation) {
      // As with the name, passing null still marks the key as present, and getArguments then takes
      // the Parcelable branch because the value is null.
      this.arguments.put("conversation", conversation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through setters after one call show
      // up only in the next call's result.
      Bundle __outBundle = new Bundle();
      // The constructor and the setter both store a non-null id, so this branch always runs for
      // instances of this class.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("conversationName")) {
        String conversationName = (String) arguments.get("conversationName");
        __outBundle.putString("conversationName", conversationName);
      } else {
        // The empty string is written only when setConversationName was never called.
        // getConversationName reads the map alone and does not see this fallback.
        __outBundle.putString("conversationName", "");
      }
      if (arguments.containsKey("mutable")) {
        boolean mutable = (boolean) arguments.get("mutable");
        __outBundle.putBoolean("mutable", mutable);
      } else {
        // true is the fallback for an unset flag. getMutable reads the map, not this bundle value.
        __outBundle.putBoolean("mutable", true);
      }
      if (arguments.containsKey("conversation")) {
        ConversationModel conversation = (ConversationModel) arguments.get("conversation");
        // The null test lets a null value take the Parcelable path, since casting null succeeds
        // for any reference type. A non-null value goes to putParcelable only when
        // ConversationModel implements Parcelable.
        if (Parcelable.class.isAssignableFrom(ConversationModel.class) || conversation == null) {
          __outBundle.putParcelable("conversation", (Parcelable) Parcelable.class.cast(conversation));
        } else if (Serializable.class.isAssignableFrom(ConversationModel.class)) {
          // This path is reached only when ConversationModel is not Parcelable but is
          // Serializable.
          __outBundle.putSerializable("conversation", (Serializable) Serializable.class.cast(conversation));
        } else {
          // Fails at call time, not at construction, when the model type implements neither
          // interface and the value is non-null.
          throw new UnsupportedOperationException(ConversationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no conversation was set, the key is still written, with a null value, so the
        // receiving bundle always contains "conversation".
        __outBundle.putSerializable("conversation", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      // Returns exactly what the constructor or setter stored; it is never null for this class.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationName() {
      // Reads the map directly, so it returns null when no name was set, even though the bundle
      // would carry "".
      return (String) arguments.get("conversationName");
    }

    @SuppressWarnings("unchecked")
    public boolean getMutable() {
      // Casts the stored Boolean back to a primitive, so it depends on setMutable having put a
      // Boolean under this key.
      return (boolean) arguments.get("mutable");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConversationModel getConversation() {
      // Returns null both when the conversation was never set and when it was set to null; equals
      // uses containsKey to tell these apart.
      return (ConversationModel) arguments.get("conversation");
    }

    @Override
    public boolean equals(Object object) {
      // Checks run in this order: identity, then same runtime class, then for each argument key
      // presence followed by value, then action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToDialogFragment that = (ActionShipmentDetailsFragmentToDialogFragment) object;
      // Comparing key presence first means an action with the name set to null is not equal to one
      // where the name was never set, even though both getters return null.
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
      // Primitive comparison after unboxing; both sides must hold a Boolean here, because the
      // presence check above has already matched.
      if (getMutable() != that.getMutable()) {
        return false;
      }
      if (arguments.containsKey("conversation") != that.arguments.containsKey("conversation")) {
        return false;
      }
      // Delegates to ConversationModel.equals. If that type does not override equals, two models
      // with equal fields still compare unequal here.
      if (getConversation() != null ? !getConversation().equals(that.getConversation()) : that.getConversation() != null) {
        return false;
      }
      // getActionId returns a constant for each class, so once the runtime classes match this
      // check does not change the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes each field with the usual 31 multiplier. For example, with an id hash of h, the
      // first step gives 31 * 1 + h; each later field multiplies the running total by 31 before
      // adding its own hash.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getConversationName() != null ? getConversationName().hashCode() : 0);
      // A boolean adds 1 for true and 0 for false at this step.
      result = 31 * result + (getMutable() ? 1 : 0);
      result = 31 * result + (getConversation() != null ? getConversation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every field through its getter, so a null name or conversation prints as "null".
      return "ActionShipmentDetailsFragmentToDialogFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", conversationName=" + getConversationName()
          + ", mutable=" + getMutable()
          + ", conversation=" + getConversation()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id selects which navigation action this object triggers from the shipment
      // details screen.
      return R.id.action_shipmentDetailsFragment_to_dialogFragment;
    }
  }

  /**
   * Carries a single required long id to the assign destination. It has no optional arguments, and
   * the id is set in the constructor.
   */
  public static class ActionShipmentDetailsFragmentToAssignShipmentFragment implements NavDirections {
    /**
     * Holds one entry, "id", from construction onward; setId overwrites it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragmentToAssignShipmentFragment(long id) {
      // The long is boxed to Long. getId and getArguments cast it back with (long), which works
      // only because a Long, not an Integer, is stored.
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToAssignShipmentFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction, so the bundle always carries "id".
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __outBundle.putLong("id", id);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      // Unboxes the stored Long; the constructor guarantees that it exists.
      return (long) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToAssignShipmentFragment that = (ActionShipmentDetailsFragmentToAssignShipmentFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Both ids are primitive longs at this point, so the comparison is by value.
      if (getId() != that.getId()) {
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
      // Folds the 64-bit id into 32 bits by XORing the high half into the low half. For example,
      // id 5 gives 5, and 4294967297 (high half 1, low half 1) gives 0; with id 5 the running
      // value becomes 31 + 5 = 36, and the next step gives 36 * 31 + action id.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToAssignShipmentFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id for the move to the assign screen; equals and hashCode use it too.
      return R.id.action_shipmentDetailsFragment_to_assignShipmentFragment;
    }
  }

  /**
   * Carries a long id, an int version and a required status to the cancel destination.
   */
  public static class ActionShipmentDetailsFragmentToCancelShipmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragmentToCancelShipmentFragment(long id, int version,
        @NonNull ShipmentStatus status) {
      // id and version are stored before status is checked. A null status still throws, so no
      // partly built action is returned to the caller.
      this.arguments.put("id", id);
      this.arguments.put("version", version);
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToCancelShipmentFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToCancelShipmentFragment setVersion(int version) {
      // The int is boxed to Integer. getVersion's (int) cast relies on this, and a Long stored
      // under "version" would fail that cast.
      this.arguments.put("version", version);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToCancelShipmentFragment setStatus(
        @NonNull ShipmentStatus status) {
      // Rejects null so the map's status entry stays non-null, which keeps getStatus consistent
      // with its annotation.
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __outBundle.putLong("id", id);
      }
      if (arguments.containsKey("version")) {
        int version = (int) arguments.get("version");
        __outBundle.putInt("version", version);
      }
      if (arguments.containsKey("status")) {
        ShipmentStatus status = (ShipmentStatus) arguments.get("status");
        // The status cannot be null here, so the branch depends only on whether ShipmentStatus
        // implements Parcelable. Otherwise it falls to the Serializable check, which Java enums
        // always pass.
        if (Parcelable.class.isAssignableFrom(ShipmentStatus.class) || status == null) {
          __outBundle.putParcelable("status", (Parcelable) Parcelable.class.cast(status));
        } else if (Serializable.class.isAssignableFrom(ShipmentStatus.class)) {
          __outBundle.putSerializable("status", (Serializable) Serializable.class.cast(status));
        } else {
          // Reached only for a non-null status whose type implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(ShipmentStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public int getVersion() {
      // Returns the version stored by the constructor or setVersion, unboxed from Integer.
      return (int) arguments.get("version");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShipmentStatus getStatus() {
      return (ShipmentStatus) arguments.get("status");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToCancelShipmentFragment that = (ActionShipmentDetailsFragmentToCancelShipmentFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("version") != that.arguments.containsKey("version")) {
        return false;
      }
      // Version is compared as a primitive int after the presence check.
      if (getVersion() != that.getVersion()) {
        return false;
      }
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      // Delegates to ShipmentStatus.equals. For enum constants that is identity, so each constant
      // equals only itself.
      if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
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
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      // The version is added as is. For example, id 7 and version 3 give 31 + 7 = 38, then 38 * 31
      // + 3 = 1181, before the status and action id steps.
      result = 31 * result + getVersion();
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToCancelShipmentFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", version=" + getVersion()
          + ", status=" + getStatus()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id for the move to the cancel screen.
      return R.id.action_shipmentDetailsFragment_to_cancelShipmentFragment;
    }
  }

  /**
   * Carries a single required long id to the notes destination, with the same storage and equality
   * rules as the assign action.
   */
  public static class ActionShipmentDetailsFragmentToNotesShipmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragmentToNotesShipmentFragment(long id) {
      // Boxed to Long, which the (long) casts in getArguments and getId expect.
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToNotesShipmentFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        // The constructor always stores "id", so this put always happens.
        __outBundle.putLong("id", id);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToNotesShipmentFragment that = (ActionShipmentDetailsFragmentToNotesShipmentFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Value comparison of the two primitive ids.
      if (getId() != that.getId()) {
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
      // Same high-half XOR folding as the other long ids: an id of 0 contributes 0, giving 31
      // before the action id step.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToNotesShipmentFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id for the move to the notes screen.
      return R.id.action_shipmentDetailsFragment_to_notesShipmentFragment;
    }
  }

  /**
   * Carries the shipment id and a required TripDetails object to the destination reached by the
   * pods action.
   */
  public static class ActionShipmentDetailsFragmentToPodsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragmentToPodsFragment(long shipmentId,
        @NonNull TripDetails tripDetails) {
      // The id is stored before the null check on the trip details; a null value throws, so no
      // action is returned.
      this.arguments.put("shipmentId", shipmentId);
      if (tripDetails == null) {
        throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripDetails", tripDetails);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToPodsFragment setShipmentId(long shipmentId) {
      this.arguments.put("shipmentId", shipmentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToPodsFragment setTripDetails(
        @NonNull TripDetails tripDetails) {
      // A rejected null leaves the earlier trip details in place.
      if (tripDetails == null) {
        throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripDetails", tripDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("shipmentId")) {
        long shipmentId = (long) arguments.get("shipmentId");
        __outBundle.putLong("shipmentId", shipmentId);
      }
      if (arguments.containsKey("tripDetails")) {
        TripDetails tripDetails = (TripDetails) arguments.get("tripDetails");
        // The trip details are non-null after construction, so the choice of putParcelable or
        // putSerializable is decided by the interfaces TripDetails implements.
        if (Parcelable.class.isAssignableFrom(TripDetails.class) || tripDetails == null) {
          __outBundle.putParcelable("tripDetails", (Parcelable) Parcelable.class.cast(tripDetails));
        } else if (Serializable.class.isAssignableFrom(TripDetails.class)) {
          __outBundle.putSerializable("tripDetails", (Serializable) Serializable.class.cast(tripDetails));
        } else {
          // The exception is thrown from getArguments, so a wrong TripDetails type is discovered
          // only when the bundle is built.
          throw new UnsupportedOperationException(TripDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getShipmentId() {
      return (long) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TripDetails getTripDetails() {
      // Returns the stored reference; the map holds the object passed in, not a copy.
      return (TripDetails) arguments.get("tripDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToPodsFragment that = (ActionShipmentDetailsFragmentToPodsFragment) object;
      if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
        return false;
      }
      if (getShipmentId() != that.getShipmentId()) {
        return false;
      }
      if (arguments.containsKey("tripDetails") != that.arguments.containsKey("tripDetails")) {
        return false;
      }
      // Equality of the trip details depends on TripDetails.equals. Without an override, only the
      // same instance compares equal.
      if (getTripDetails() != null ? !getTripDetails().equals(that.getTripDetails()) : that.getTripDetails() != null) {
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
      result = 31 * result + (int)(getShipmentId() ^ (getShipmentId() >>> 32));
      // Uses TripDetails.hashCode, which must agree with its equals for this action to behave in
      // hash-based collections.
      result = 31 * result + (getTripDetails() != null ? getTripDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToPodsFragment(actionId=" + getActionId() + "){"
          + "shipmentId=" + getShipmentId()
          + ", tripDetails=" + getTripDetails()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id for the move to the pods screen.
      return R.id.action_shipmentDetailsFragment_to_podsFragment;
    }
  }

  /**
   * Carries a single required long id to the rate confirmation destination.
   */
  public static class ActionShipmentDetailsFragmentToRateConfirmationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragmentToRateConfirmationFragment(long id) {
      // Boxed to Long, so later (long) casts succeed.
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToRateConfirmationFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        // Always written, because the constructor has set "id".
        __outBundle.putLong("id", id);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToRateConfirmationFragment that = (ActionShipmentDetailsFragmentToRateConfirmationFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Primitive comparison of the two ids.
      if (getId() != that.getId()) {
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
      // Long id folded into an int the same way as in the other actions before the action id is
      // mixed in.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToRateConfirmationFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id for the move to the rate confirmation screen.
      return R.id.action_shipmentDetailsFragment_to_rateConfirmationFragment;
    }
  }

  /**
   * Carries a shipment id, a Waypoint stored under "tripDetails", a dimension unit, a weight unit
   * and a last-child flag. The three reference arguments are required non-null.
   */
  public static class ActionShipmentDetailsFragmentToCargoDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragmentToCargoDetailsFragment(long shipmentId,
        @NonNull Waypoint tripDetails, @NonNull DimensionUnit dimensionUnit,
        @NonNull WeightUnit weightUnit, boolean isLastChild) {
      // Checks run in argument order, so with several nulls the exception names the first one:
      // tripDetails, then dimensionUnit, then weightUnit.
      this.arguments.put("shipmentId", shipmentId);
      if (tripDetails == null) {
        throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripDetails", tripDetails);
      if (dimensionUnit == null) {
        throw new IllegalArgumentException("Argument \"dimensionUnit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dimensionUnit", dimensionUnit);
      if (weightUnit == null) {
        throw new IllegalArgumentException("Argument \"weightUnit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weightUnit", weightUnit);
      // The flag is required only by the signature. It is boxed to Boolean, and getIsLastChild
      // unboxes it.
      this.arguments.put("isLastChild", isLastChild);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToCargoDetailsFragment setShipmentId(long shipmentId) {
      // Replaces the stored id and returns this, so calls can be chained, as in
      // action.setShipmentId(1).setIsLastChild(true).
      this.arguments.put("shipmentId", shipmentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToCargoDetailsFragment setTripDetails(
        @NonNull Waypoint tripDetails) {
      if (tripDetails == null) {
        throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripDetails", tripDetails);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToCargoDetailsFragment setDimensionUnit(
        @NonNull DimensionUnit dimensionUnit) {
      // The null check keeps the dimension unit entry non-null, matching the getter's annotation.
      if (dimensionUnit == null) {
        throw new IllegalArgumentException("Argument \"dimensionUnit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dimensionUnit", dimensionUnit);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToCargoDetailsFragment setWeightUnit(
        @NonNull WeightUnit weightUnit) {
      // Same rule for the weight unit: null is rejected and the earlier value stays.
      if (weightUnit == null) {
        throw new IllegalArgumentException("Argument \"weightUnit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weightUnit", weightUnit);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToCargoDetailsFragment setIsLastChild(boolean isLastChild) {
      // The boolean overwrites the constructor's value in place.
      this.arguments.put("isLastChild", isLastChild);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("shipmentId")) {
        long shipmentId = (long) arguments.get("shipmentId");
        __outBundle.putLong("shipmentId", shipmentId);
      }
      if (arguments.containsKey("tripDetails")) {
        // The Waypoint object is written under the bundle key "tripDetails", which is also the key
        // used for TripDetails by the pods action.
        Waypoint tripDetails = (Waypoint) arguments.get("tripDetails");
        if (Parcelable.class.isAssignableFrom(Waypoint.class) || tripDetails == null) {
          __outBundle.putParcelable("tripDetails", (Parcelable) Parcelable.class.cast(tripDetails));
        } else if (Serializable.class.isAssignableFrom(Waypoint.class)) {
          __outBundle.putSerializable("tripDetails", (Serializable) Serializable.class.cast(tripDetails));
        } else {
          throw new UnsupportedOperationException(Waypoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("dimensionUnit")) {
        DimensionUnit dimensionUnit = (DimensionUnit) arguments.get("dimensionUnit");
        // Both units are non-null after construction. The branch is chosen by whether each unit
        // type implements Parcelable or else Serializable; an enum type always passes the
        // Serializable test.
        if (Parcelable.class.isAssignableFrom(DimensionUnit.class) || dimensionUnit == null) {
          __outBundle.putParcelable("dimensionUnit", (Parcelable) Parcelable.class.cast(dimensionUnit));
        } else if (Serializable.class.isAssignableFrom(DimensionUnit.class)) {
          __outBundle.putSerializable("dimensionUnit", (Serializable) Serializable.class.cast(dimensionUnit));
        } else {
          throw new UnsupportedOperationException(DimensionUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("weightUnit")) {
        WeightUnit weightUnit = (WeightUnit) arguments.get("weightUnit");
        if (Parcelable.class.isAssignableFrom(WeightUnit.class) || weightUnit == null) {
          __outBundle.putParcelable("weightUnit", (Parcelable) Parcelable.class.cast(weightUnit));
        } else if (Serializable.class.isAssignableFrom(WeightUnit.class)) {
          __outBundle.putSerializable("weightUnit", (Serializable) Serializable.class.cast(weightUnit));
        } else {
          throw new UnsupportedOperationException(WeightUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always present after construction, so the flag is always written.
      if (arguments.containsKey("isLastChild")) {
        boolean isLastChild = (boolean) arguments.get("isLastChild");
        __outBundle.putBoolean("isLastChild", isLastChild);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getShipmentId() {
      return (long) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Waypoint getTripDetails() {
      return (Waypoint) arguments.get("tripDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DimensionUnit getDimensionUnit() {
      return (DimensionUnit) arguments.get("dimensionUnit");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WeightUnit getWeightUnit() {
      return (WeightUnit) arguments.get("weightUnit");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLastChild() {
      // Unboxes the stored Boolean; the constructor always provides one.
      return (boolean) arguments.get("isLastChild");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToCargoDetailsFragment that = (ActionShipmentDetailsFragmentToCargoDetailsFragment) object;
      if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
        return false;
      }
      if (getShipmentId() != that.getShipmentId()) {
        return false;
      }
      if (arguments.containsKey("tripDetails") != that.arguments.containsKey("tripDetails")) {
        return false;
      }
      // Uses Waypoint.equals, so two waypoints with equal contents match only if that type
      // overrides equals.
      if (getTripDetails() != null ? !getTripDetails().equals(that.getTripDetails()) : that.getTripDetails() != null) {
        return false;
      }
      if (arguments.containsKey("dimensionUnit") != that.arguments.containsKey("dimensionUnit")) {
        return false;
      }
      if (getDimensionUnit() != null ? !getDimensionUnit().equals(that.getDimensionUnit()) : that.getDimensionUnit() != null) {
        return false;
      }
      if (arguments.containsKey("weightUnit") != that.arguments.containsKey("weightUnit")) {
        return false;
      }
      if (getWeightUnit() != null ? !getWeightUnit().equals(that.getWeightUnit()) : that.getWeightUnit() != null) {
        return false;
      }
      // The last-child flag is compared after its presence check; both flags are always present
      // for this class.
      if (arguments.containsKey("isLastChild") != that.arguments.containsKey("isLastChild")) {
        return false;
      }
      if (getIsLastChild() != that.getIsLastChild()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds six values in order. For example, when all reference hashes are 0, shipmentId is 0
      // and isLastChild is true, the value after the flag step is 1 * 31^5 + 1 = 28629152, before
      // the action id is mixed in.
      int result = 1;
      result = 31 * result + (int)(getShipmentId() ^ (getShipmentId() >>> 32));
      result = 31 * result + (getTripDetails() != null ? getTripDetails().hashCode() : 0);
      result = 31 * result + (getDimensionUnit() != null ? getDimensionUnit().hashCode() : 0);
      result = 31 * result + (getWeightUnit() != null ? getWeightUnit().hashCode() : 0);
      // true contributes 1 and false contributes 0 at this step.
      result = 31 * result + (getIsLastChild() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToCargoDetailsFragment(actionId=" + getActionId() + "){"
          + "shipmentId=" + getShipmentId()
          + ", tripDetails=" + getTripDetails()
          + ", dimensionUnit=" + getDimensionUnit()
          + ", weightUnit=" + getWeightUnit()
          + ", isLastChild=" + getIsLastChild()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id for the move to the cargo details screen.
      return R.id.action_shipmentDetailsFragment_to_cargoDetailsFragment;
    }
  }

  /**
   * Carries a shipment id and a required Waypoint, stored under "tripDetails", to the unloaded
   * info destination.
   */
  public static class ActionShipmentDetailsFragmentToUnloadedInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShipmentDetailsFragmentToUnloadedInfoFragment(long shipmentId,
        @NonNull Waypoint tripDetails) {
      // The id is stored first; a null waypoint then throws, so no action is returned.
      this.arguments.put("shipmentId", shipmentId);
      if (tripDetails == null) {
        throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripDetails", tripDetails);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToUnloadedInfoFragment setShipmentId(long shipmentId) {
      this.arguments.put("shipmentId", shipmentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShipmentDetailsFragmentToUnloadedInfoFragment setTripDetails(
        @NonNull Waypoint tripDetails) {
      // Rejecting null keeps the waypoint entry non-null for getArguments and the getter.
      if (tripDetails == null) {
        throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripDetails", tripDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("shipmentId")) {
        long shipmentId = (long) arguments.get("shipmentId");
        __outBundle.putLong("shipmentId", shipmentId);
      }
      if (arguments.containsKey("tripDetails")) {
        Waypoint tripDetails = (Waypoint) arguments.get("tripDetails");
        // The waypoint is non-null here, so the bundle method is chosen by Waypoint's interfaces,
        // in the same way as in the cargo details action.
        if (Parcelable.class.isAssignableFrom(Waypoint.class) || tripDetails == null) {
          __outBundle.putParcelable("tripDetails", (Parcelable) Parcelable.class.cast(tripDetails));
        } else if (Serializable.class.isAssignableFrom(Waypoint.class)) {
          __outBundle.putSerializable("tripDetails", (Serializable) Serializable.class.cast(tripDetails));
        } else {
          throw new UnsupportedOperationException(Waypoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getShipmentId() {
      return (long) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Waypoint getTripDetails() {
      return (Waypoint) arguments.get("tripDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToUnloadedInfoFragment that = (ActionShipmentDetailsFragmentToUnloadedInfoFragment) object;
      if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
        return false;
      }
      if (getShipmentId() != that.getShipmentId()) {
        return false;
      }
      if (arguments.containsKey("tripDetails") != that.arguments.containsKey("tripDetails")) {
        return false;
      }
      // Waypoint equality as defined by Waypoint.equals.
      if (getTripDetails() != null ? !getTripDetails().equals(that.getTripDetails()) : that.getTripDetails() != null) {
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
      // Folds the id and adds the waypoint hash; the action id step separates this action's hashes
      // from those of the cargo action with equal values.
      result = 31 * result + (int)(getShipmentId() ^ (getShipmentId() >>> 32));
      result = 31 * result + (getTripDetails() != null ? getTripDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToUnloadedInfoFragment(actionId=" + getActionId() + "){"
          + "shipmentId=" + getShipmentId()
          + ", tripDetails=" + getTripDetails()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id for the move to the unloaded info screen.
      return R.id.action_shipmentDetailsFragment_to_unloadedInfoFragment;
    }
  }
}
