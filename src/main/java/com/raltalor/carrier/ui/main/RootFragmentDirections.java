/*
 * Builds the navigation requests that leave the root screen, for the Android Navigation component.
 * Actions that take no arguments come back as ActionOnlyNavDirections, which holds only an action
 * resource id. Actions that take arguments come back as one of five nested NavDirections classes.
 * Each of these keeps its arguments in a private map and has chainable setters to change them.
 * Navigation reads the values back through getArguments, which turns the map into a Bundle and
 * fills in a fixed default for each optional argument that was never set.
 */
package com.raltalor.carrier.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.details.RedirectFrom;
import com.raltalor.carrier.ui.main.loadboard.filter.FilterType;
import com.raltalor.chat.domain.model.ConversationModel;

import java.io.Serializable;
import java.util.HashMap;

public class RootFragmentDirections {
  /**
   * The private constructor stops anyone from creating an instance, so callers can use only the
   * static factories.
   */
  private RootFragmentDirections() {
  }

  /**
   * The filter type is required and goes straight into the constructor, so a null value fails here
   * with IllegalArgumentException rather than later during navigation.
   */
  public static ActionRootFragmentToFilterLoadsFragment actionRootFragmentToFilterLoadsFragment(
      @NonNull FilterType type) {
    return new ActionRootFragmentToFilterLoadsFragment(type);
  }

  /**
   * The destination of an ActionOnlyNavDirections receives an empty argument Bundle, so screens
   * reached this way must not expect any arguments.
   */
  @NonNull
  public static NavDirections actionRootFragmentToUncoveredFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_rootFragment_to_uncoveredFilterFragment);
  }

  @NonNull
  public static NavDirections actionRootFragmentToActiveFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_rootFragment_to_activeFilterFragment);
  }

  /**
   * Only the id is set here; active, archive, fromChat and arg stay unset until their setters are
   * called, and getArguments supplies defaults for them.
   */
  public static ActionRootFragmentToShipmentDetailsFragment actionRootFragmentToShipmentDetailsFragment(
      long id) {
    return new ActionRootFragmentToShipmentDetailsFragment(id);
  }

  /**
   * The action id used is action_toQuoteLoadDetailsFragment, which has no rootFragment prefix. If
   * redirectFrom is left unset, the Bundle carries RedirectFrom.UNQUOTED.
   */
  public static ActionToQuoteLoadDetailsFragment actionToQuoteLoadDetailsFragment(long id) {
    return new ActionToQuoteLoadDetailsFragment(id);
  }

  /**
   * conversationId is the only required argument; the conversation name, the mutable flag and the
   * conversation model are optional and can be chained on afterwards.
   */
  public static ActionRootFragmentToDialogFragment actionRootFragmentToDialogFragment(
      @NonNull String conversationId) {
    return new ActionRootFragmentToDialogFragment(conversationId);
  }

  @NonNull
  public static NavDirections actionRootFragmentToCompanyDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_rootFragment_to_companyDetailsFragment);
  }

  @NonNull
  public static NavDirections actionRootFragmentToAdministratorUserFragment() {
    return new ActionOnlyNavDirections(R.id.action_rootFragment_to_administratorUserFragment);
  }

  @NonNull
  public static NavDirections actionRootFragmentToNotificationSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_rootFragment_to_notificationSettingsFragment);
  }

  @NonNull
  public static NavDirections actionRootFragmentToQuotedHistoryListFragment() {
    return new ActionOnlyNavDirections(R.id.action_rootFragment_to_quotedHistoryListFragment);
  }

  @NonNull
  public static NavDirections actionRootFragmentToArchiveShipmentListFragment() {
    return new ActionOnlyNavDirections(R.id.action_rootFragment_to_archiveShipmentListFragment);
  }

  /**
   * The awarded-shipment action has a single required argument and no optional ones, so the object
   * returned is complete as it stands.
   */
  public static ActionRootFragmentToAwardedShipmentFragment actionRootFragmentToAwardedShipmentFragment(
      long shipmentId) {
    return new ActionRootFragmentToAwardedShipmentFragment(shipmentId);
  }

  @NonNull
  public static NavDirections actionRootFragmentToSearchConversationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_rootFragment_to_searchConversationsFragment);
  }

  /**
   * Opens the load filter with a required FilterType, which is set once in the constructor and can
   * later be replaced through setType.
   */
  public static class ActionRootFragmentToFilterLoadsFragment implements NavDirections {
    /**
     * Holds values keyed by argument name, with primitives boxed. Whether a key is present tells
     * getArguments and equals if the argument was given, so a value set to null is not the same as
     * one never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionRootFragmentToFilterLoadsFragment(@NonNull FilterType type) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is the only
      // thing that keeps a null type out of the map.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public ActionRootFragmentToFilterLoadsFragment setType(@NonNull FilterType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts "type" into the map, so in practice the Bundle always contains
      // it.
      if (arguments.containsKey("type")) {
        FilterType type = (FilterType) arguments.get("type");
        // The check is made on the declared class FilterType, not on the value at run time. If
        // FilterType is Parcelable, or the value is null, putParcelable is used. Otherwise a
        // Serializable type such as a Java enum goes through putSerializable, and any other type
        // throws.
        if (Parcelable.class.isAssignableFrom(FilterType.class) || type == null) {
          __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(FilterType.class)) {
          __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(FilterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public FilterType getType() {
      // Reads the map directly, so it returns whatever the constructor or setType stored.
      return (FilterType) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRootFragmentToFilterLoadsFragment that = (ActionRootFragmentToFilterLoadsFragment) object;
      // Presence is compared before value, so two actions are equal only if the same arguments
      // were given and each pair of values matches.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // The null-safe comparison treats two null types as equal and a null against a non-null type
      // as different.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      // The action id is a constant for this class, so once the class check has passed this
      // comparison can never fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields with the usual multiply-by-31 scheme. For a type hash h and an action
      // id a, the result is 31*(31+h)+a = 961+31h+a; a null type adds 0, giving 961+a.
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRootFragmentToFilterLoadsFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id must match an action declared in the navigation graph, otherwise navigate
      // fails when it looks the action up.
      return R.id.action_rootFragment_to_filterLoadsFragment;
    }
  }

  /**
   * Opens shipment details for a required id, with optional active and archive flags and two
   * optional strings that are written into the Bundle with defaults.
   */
  public static class ActionRootFragmentToShipmentDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only the id goes into the map here; the other four keys appear only when their setters are
     * called.
     */
    private ActionRootFragmentToShipmentDetailsFragment(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    public ActionRootFragmentToShipmentDetailsFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionRootFragmentToShipmentDetailsFragment setActive(boolean active) {
      // The boolean is boxed into the map, and getArguments unboxes it again when it builds the
      // Bundle.
      this.arguments.put("active", active);
      return this;
    }

    @NonNull
    public ActionRootFragmentToShipmentDetailsFragment setArchive(boolean archive) {
      this.arguments.put("archive", archive);
      return this;
    }

    @NonNull
    public ActionRootFragmentToShipmentDetailsFragment setFromChat(@Nullable String fromChat) {
      // An explicit null is stored under the key and later written to the Bundle as null, which
      // differs from leaving the value unset; unset becomes an empty string.
      this.arguments.put("fromChat", fromChat);
      return this;
    }

    @NonNull
    public ActionRootFragmentToShipmentDetailsFragment setArg(@Nullable String arg) {
      // Like fromChat, arg keeps an explicit null; only a key that was never set is replaced by
      // the empty-string default.
      this.arguments.put("arg", arg);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores "id", so the Bundle always has a long under that key.
      if (arguments.containsKey("id")) {
        long id = (Long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("active")) {
        boolean active = (Boolean) arguments.get("active");
        __result.putBoolean("active", active);
      } else {
        // An unset active flag is written as false, so the destination always finds a boolean
        // here.
        __result.putBoolean("active", false);
      }
      if (arguments.containsKey("archive")) {
        boolean archive = (Boolean) arguments.get("archive");
        __result.putBoolean("archive", archive);
      } else {
        // An unset archive flag also defaults to false, the same as active.
        __result.putBoolean("archive", false);
      }
      if (arguments.containsKey("fromChat")) {
        String fromChat = (String) arguments.get("fromChat");
        __result.putString("fromChat", fromChat);
      } else {
        // An unset fromChat is written as an empty string, so the Bundle always contains the key.
        __result.putString("fromChat", "");
      }
      if (arguments.containsKey("arg")) {
        String arg = (String) arguments.get("arg");
        __result.putString("arg", arg);
      } else {
        // arg follows the same rule: the empty-string default applies only when the key is absent
        // from the map.
        __result.putString("arg", "");
      }
      return __result;
    }

    public long getId() {
      return (Long) arguments.get("id");
    }

    public boolean getActive() {
      return (Boolean) arguments.get("active");
    }

    public boolean getArchive() {
      return (Boolean) arguments.get("archive");
    }

    @Nullable
    public String getFromChat() {
      // Reads the map, not the Bundle, so it returns null when setFromChat was never called, even
      // though getArguments would have written an empty string.
      return (String) arguments.get("fromChat");
    }

    @Nullable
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
      ActionRootFragmentToShipmentDetailsFragment that = (ActionRootFragmentToShipmentDetailsFragment) object;
      // Each argument is checked for presence and then for value, in a fixed order, and the check
      // stops at the first difference.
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
      // The strings are compared with equals, guarded against null; two nulls count as equal.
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
      // Folds the 64-bit id into 32 bits by XOR-ing its upper half into its lower half. For
      // example, id 4294967297 (0x100000001) becomes 0x100000000, whose low 32 bits are 0.
      result = 31 * result + (int) (getId() ^ (getId() >>> 32));
      // Each boolean adds 1 or 0 before the next multiplication by 31, so the order of the fields
      // changes the result.
      result = 31 * result + (getActive() ? 1 : 0);
      result = 31 * result + (getArchive() ? 1 : 0);
      result = 31 * result + (getFromChat() != null ? getFromChat().hashCode() : 0);
      result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRootFragmentToShipmentDetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", active=" + getActive()
          + ", archive=" + getArchive()
          + ", fromChat=" + getFromChat()
          + ", arg=" + getArg()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of the navigation-graph action that links the root screen to shipment details.
      return R.id.action_rootFragment_to_shipmentDetailsFragment;
    }
  }

  /**
   * Opens the quote load details for a required id, with an optional RedirectFrom value and an
   * optional string arg.
   */
  public static class ActionToQuoteLoadDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToQuoteLoadDetailsFragment(long id) {
      // The id is stored boxed as a Long, and getId and getArguments unbox it.
      this.arguments.put("id", id);
    }

    @NonNull
    public ActionToQuoteLoadDetailsFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionToQuoteLoadDetailsFragment setRedirectFrom(@NonNull RedirectFrom redirectFrom) {
      if (redirectFrom == null) {
        throw new IllegalArgumentException("Argument \"redirectFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redirectFrom", redirectFrom);
      return this;
    }

    @NonNull
    public ActionToQuoteLoadDetailsFragment setArg(@Nullable String arg) {
      this.arguments.put("arg", arg);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The id is always present because the constructor puts it into the map.
      if (arguments.containsKey("id")) {
        long id = (Long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("redirectFrom")) {
        RedirectFrom redirectFrom = (RedirectFrom) arguments.get("redirectFrom");
        // Chooses how to store the value the same way as for FilterType: Parcelable, or a null
        // value, goes through putParcelable, a Serializable class through putSerializable, and any
        // other class throws.
        if (Parcelable.class.isAssignableFrom(RedirectFrom.class) || redirectFrom == null) {
          __result.putParcelable("redirectFrom", (Parcelable) Parcelable.class.cast(redirectFrom));
        } else if (Serializable.class.isAssignableFrom(RedirectFrom.class)) {
          __result.putSerializable("redirectFrom", (Serializable) Serializable.class.cast(redirectFrom));
        } else {
          throw new UnsupportedOperationException(RedirectFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When redirectFrom was never set, the constant UNQUOTED is written with putSerializable,
        // so the destination always receives some RedirectFrom.
        __result.putSerializable("redirectFrom", RedirectFrom.UNQUOTED);
      }
      if (arguments.containsKey("arg")) {
        String arg = (String) arguments.get("arg");
        __result.putString("arg", arg);
      } else {
        // An unset arg becomes an empty string, while an explicit null passes through unchanged.
        __result.putString("arg", "");
      }
      return __result;
    }

    public long getId() {
      return (Long) arguments.get("id");
    }

    @NonNull
    public RedirectFrom getRedirectFrom() {
      // Returns only what setRedirectFrom stored; the UNQUOTED fallback exists only in the Bundle
      // that getArguments builds.
      return (RedirectFrom) arguments.get("redirectFrom");
    }

    @Nullable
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
      // RedirectFrom values are compared with equals, guarded against null. For enum constants
      // this amounts to an identity comparison.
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
      // The id is folded exactly as in the shipment-details hash, so equal ids always add the same
      // amount.
      result = 31 * result + (int) (getId() ^ (getId() >>> 32));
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

    @Override
    public int getActionId() {
      // A different resource from the rootFragment-prefixed actions; it must still be reachable
      // from the root destination for navigate to succeed.
      return R.id.action_toQuoteLoadDetailsFragment;
    }
  }

  /**
   * Opens a chat conversation. The conversation id is required; the display name, a mutable flag
   * and an optional ConversationModel are optional.
   */
  public static class ActionRootFragmentToDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check mirrors setConversationId, so neither path can leave the required id null.
     */
    private ActionRootFragmentToDialogFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionRootFragmentToDialogFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionRootFragmentToDialogFragment setConversationName(@Nullable String conversationName) {
      // Accepts null and stores it as a value, which getArguments then writes as a null string
      // instead of the empty default.
      this.arguments.put("conversationName", conversationName);
      return this;
    }

    @NonNull
    public ActionRootFragmentToDialogFragment setMutable(boolean mutable) {
      // Stored boxed. If it is never called, getArguments writes true, not false.
      this.arguments.put("mutable", mutable);
      return this;
    }

    @NonNull
    public ActionRootFragmentToDialogFragment setConversation(@Nullable ConversationModel conversation) {
      // The model is kept by reference in the map, and getArguments puts it into the Bundle
      // according to its declared type.
      this.arguments.put("conversation", conversation);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores conversationId, so this branch always runs and the key is
      // always written.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("conversationName")) {
        String conversationName = (String) arguments.get("conversationName");
        __result.putString("conversationName", conversationName);
      } else {
        // An unset name defaults to an empty string in the Bundle.
        __result.putString("conversationName", "");
      }
      if (arguments.containsKey("mutable")) {
        boolean mutable = (Boolean) arguments.get("mutable");
        __result.putBoolean("mutable", mutable);
      } else {
        // mutable is the one boolean default in this file that is true, so a conversation opened
        // without setMutable is treated as mutable.
        __result.putBoolean("mutable", true);
      }
      if (arguments.containsKey("conversation")) {
        ConversationModel conversation = (ConversationModel) arguments.get("conversation");
        // The check looks at the ConversationModel class; a null model always goes through
        // putParcelable, which accepts null.
        if (Parcelable.class.isAssignableFrom(ConversationModel.class) || conversation == null) {
          __result.putParcelable("conversation", (Parcelable) Parcelable.class.cast(conversation));
        } else if (Serializable.class.isAssignableFrom(ConversationModel.class)) {
          __result.putSerializable("conversation", (Serializable) Serializable.class.cast(conversation));
        } else {
          throw new UnsupportedOperationException(ConversationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no model was set, the key is still written, with a null value, so the destination
        // finds the key but gets no object.
        __result.putSerializable("conversation", null);
      }
      return __result;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Nullable
    public String getConversationName() {
      return (String) arguments.get("conversationName");
    }

    public boolean getMutable() {
      return (Boolean) arguments.get("mutable");
    }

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
      ActionRootFragmentToDialogFragment that = (ActionRootFragmentToDialogFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Compares the required id with a null-safe equals, after first checking that both objects
      // either have or lack the key.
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
      // ConversationModel is compared with its own equals, so what equality means here depends on
      // that class.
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
      // The mutable flag adds 1 or 0; the other fields add their hash, or 0 when null.
      result = 31 * result + (getMutable() ? 1 : 0);
      result = 31 * result + (getConversation() != null ? getConversation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRootFragmentToDialogFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", conversationName=" + getConversationName()
          + ", mutable=" + getMutable()
          + ", conversation=" + getConversation()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id that links the root screen to the chat dialog destination.
      return R.id.action_rootFragment_to_dialogFragment;
    }
  }

  /**
   * Opens an awarded shipment by its id. This is the only argument, and there is no default
   * handling.
   */
  public static class ActionRootFragmentToAwardedShipmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRootFragmentToAwardedShipmentFragment(long shipmentId) {
      // The shipment id is stored as a boxed Long under "shipmentId", the same key that
      // getArguments and the getter use.
      this.arguments.put("shipmentId", shipmentId);
    }

    @NonNull
    public ActionRootFragmentToAwardedShipmentFragment setShipmentId(long shipmentId) {
      this.arguments.put("shipmentId", shipmentId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor sets the key, so the Bundle always carries the shipment
      // id.
      if (arguments.containsKey("shipmentId")) {
        long shipmentId = (Long) arguments.get("shipmentId");
        __result.putLong("shipmentId", shipmentId);
      }
      return __result;
    }

    public long getShipmentId() {
      return (Long) arguments.get("shipmentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRootFragmentToAwardedShipmentFragment that = (ActionRootFragmentToAwardedShipmentFragment) object;
      if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
        return false;
      }
      // With a single argument, equality comes down to the class, the shipment id and the constant
      // action id.
      if (getShipmentId() != that.getShipmentId()) {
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
      // Same 64-to-32-bit fold as for the other ids. For example, shipmentId 7 adds 7, since its
      // upper half is zero.
      result = 31 * result + (int) (getShipmentId() ^ (getShipmentId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRootFragmentToAwardedShipmentFragment(actionId=" + getActionId() + "){"
          + "shipmentId=" + getShipmentId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of the navigation-graph action from the root screen to the awarded shipment
      // destination.
      return R.id.action_rootFragment_to_awardedShipmentFragment;
    }
  }
}
