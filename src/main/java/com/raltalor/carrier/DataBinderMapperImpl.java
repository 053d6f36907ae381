/*
 * Maps this app's data-bound layouts to their binding classes and back again. Two tables tie each
 * of 73 layout resources to a small positive constant and to the one string tag its root view must
 * carry. getDataBinder turns a layout id into a constant through the first table, checks the root
 * view's tag against the single accepted string for that constant, and builds the matching
 * binding. getLayoutId runs the other way, from tag to resource id, and convertBrIdToString turns
 * a binding variable number into its name. Every lookup table is filled once in a static
 * initializer and only read afterwards, while collectDependencies hands out mappers for two
 * further modules.
 */
package com.raltalor.carrier;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.databinding.ActivityMainBindingImpl;
import com.raltalor.carrier.databinding.DialogRequiredDataBindingImpl;
import com.raltalor.carrier.databinding.FragmentActiveListBindingImpl;
import com.raltalor.carrier.databinding.FragmentAdministratorUserBindingImpl;
import com.raltalor.carrier.databinding.FragmentAssignShipmentBindingImpl;
import com.raltalor.carrier.databinding.FragmentAwardedShipmentBindingImpl;
import com.raltalor.carrier.databinding.FragmentCancelShipmentBindingImpl;
import com.raltalor.carrier.databinding.FragmentCargoDetailsBindingImpl;
import com.raltalor.carrier.databinding.FragmentCompanyDetailsBindingImpl;
import com.raltalor.carrier.databinding.FragmentConversationListBindingImpl;
import com.raltalor.carrier.databinding.FragmentDestinationPlaceBindingImpl;
import com.raltalor.carrier.databinding.FragmentDialogBindingImpl;
import com.raltalor.carrier.databinding.FragmentEnvBindingImpl;
import com.raltalor.carrier.databinding.FragmentExpiredHashBindingImpl;
import com.raltalor.carrier.databinding.FragmentFilterActiveBindingImpl;
import com.raltalor.carrier.databinding.FragmentFilterHistoryLoadBindingImpl;
import com.raltalor.carrier.databinding.FragmentFilterLoadBindingImpl;
import com.raltalor.carrier.databinding.FragmentFilterShipmentArchiveBindingImpl;
import com.raltalor.carrier.databinding.FragmentFilterUncoveredBindingImpl;
import com.raltalor.carrier.databinding.FragmentForgotPasswordBindingImpl;
import com.raltalor.carrier.databinding.FragmentImageViewBindingImpl;
import com.raltalor.carrier.databinding.FragmentLoadBoardBindingImpl;
import com.raltalor.carrier.databinding.FragmentLoginBindingImpl;
import com.raltalor.carrier.databinding.FragmentNotesShipmentBindingImpl;
import com.raltalor.carrier.databinding.FragmentNotificationBindingImpl;
import com.raltalor.carrier.databinding.FragmentNotificationSettingsBindingImpl;
import com.raltalor.carrier.databinding.FragmentOriginPlaceBindingImpl;
import com.raltalor.carrier.databinding.FragmentPodsBindingImpl;
import com.raltalor.carrier.databinding.FragmentProfileBindingImpl;
import com.raltalor.carrier.databinding.FragmentQuoteDetailsBindingImpl;
import com.raltalor.carrier.databinding.FragmentQuoteHistoryListBindingImpl;
import com.raltalor.carrier.databinding.FragmentQuoteListBindingImpl;
import com.raltalor.carrier.databinding.FragmentRateConfirmationBindingImpl;
import com.raltalor.carrier.databinding.FragmentResetPasswordBindingImpl;
import com.raltalor.carrier.databinding.FragmentRootBindingImpl;
import com.raltalor.carrier.databinding.FragmentSearchConversationBindingImpl;
import com.raltalor.carrier.databinding.FragmentServiceTeamsSelectBindingImpl;
import com.raltalor.carrier.databinding.FragmentShipmentArchiveListBindingImpl;
import com.raltalor.carrier.databinding.FragmentShipmentDetailsBindingImpl;
import com.raltalor.carrier.databinding.FragmentShipmentStatusesBindingImpl;
import com.raltalor.carrier.databinding.FragmentShipmentsBindingImpl;
import com.raltalor.carrier.databinding.FragmentSignUpBindingImpl;
import com.raltalor.carrier.databinding.FragmentSignUpConfirmBindingImpl;
import com.raltalor.carrier.databinding.FragmentSubmittingQuoteBindingImpl;
import com.raltalor.carrier.databinding.FragmentSuccessResetBindingImpl;
import com.raltalor.carrier.databinding.FragmentUncoveredListBindingImpl;
import com.raltalor.carrier.databinding.FragmentUnloadedInfoBindingImpl;
import com.raltalor.carrier.databinding.FragmentUnquoteListBindingImpl;
import com.raltalor.carrier.databinding.ItemActionBindingImpl;
import com.raltalor.carrier.databinding.ItemActiveShipmentBindingImpl;
import com.raltalor.carrier.databinding.ItemCargoDetailBindingImpl;
import com.raltalor.carrier.databinding.ItemConversationBindingImpl;
import com.raltalor.carrier.databinding.ItemDocumentBindingImpl;
import com.raltalor.carrier.databinding.ItemGroupBindingImpl;
import com.raltalor.carrier.databinding.ItemMultiselectBindingImpl;
import com.raltalor.carrier.databinding.ItemNoteBindingImpl;
import com.raltalor.carrier.databinding.ItemPodBindingImpl;
import com.raltalor.carrier.databinding.ItemPodDocumentBindingImpl;
import com.raltalor.carrier.databinding.ItemProfileBindingImpl;
import com.raltalor.carrier.databinding.ItemQuoteBindingImpl;
import com.raltalor.carrier.databinding.ItemQuoteHistoryBindingImpl;
import com.raltalor.carrier.databinding.ItemRcGeneratedBindingImpl;
import com.raltalor.carrier.databinding.ItemRcManuallyBindingImpl;
import com.raltalor.carrier.databinding.ItemRcManuallyUploadBindingImpl;
import com.raltalor.carrier.databinding.ItemRequiredBindingImpl;
import com.raltalor.carrier.databinding.ItemRouteDetailBindingImpl;
import com.raltalor.carrier.databinding.ItemShipmentArchiveBindingImpl;
import com.raltalor.carrier.databinding.ItemThreeColumnBindingImpl;
import com.raltalor.carrier.databinding.ItemTitleAndValueTwiceBindingImpl;
import com.raltalor.carrier.databinding.ItemTitleAndValueWithIconBindingImpl;
import com.raltalor.carrier.databinding.ItemUncoveredShipmentBindingImpl;
import com.raltalor.carrier.databinding.ItemUnquoteBindingImpl;
import com.raltalor.carrier.databinding.MultiselectItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four matching pieces: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a put into
 * InnerLayoutIdLookup. If the case is left out, getDataBinder returns null for that layout. If the
 * InnerLayoutIdLookup entry is left out, getLayoutId returns 0 for its tag. The class keeps no
 * instance fields, so every instance gives the same answers for the same inputs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 73 with no gaps or repeats. They must stay above zero
   * because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown key, and getDataBinder reads 0
   * as "not a layout of this class". These values only select a switch case and are never returned
   * to callers.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * dialog_required_data is the only dialog_ layout. The constants from 3 to 48 that follow all
   * belong to fragment_ layouts.
   */
  private static final int LAYOUT_DIALOGREQUIREDDATA = 2;

  private static final int LAYOUT_FRAGMENTACTIVELIST = 3;

  private static final int LAYOUT_FRAGMENTADMINISTRATORUSER = 4;

  private static final int LAYOUT_FRAGMENTASSIGNSHIPMENT = 5;

  private static final int LAYOUT_FRAGMENTAWARDEDSHIPMENT = 6;

  private static final int LAYOUT_FRAGMENTCANCELSHIPMENT = 7;

  private static final int LAYOUT_FRAGMENTCARGODETAILS = 8;

  private static final int LAYOUT_FRAGMENTCOMPANYDETAILS = 9;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 10;

  private static final int LAYOUT_FRAGMENTDESTINATIONPLACE = 11;

  private static final int LAYOUT_FRAGMENTDIALOG = 12;

  private static final int LAYOUT_FRAGMENTENV = 13;

  private static final int LAYOUT_FRAGMENTEXPIREDHASH = 14;

  private static final int LAYOUT_FRAGMENTFILTERACTIVE = 15;

  private static final int LAYOUT_FRAGMENTFILTERHISTORYLOAD = 16;

  private static final int LAYOUT_FRAGMENTFILTERLOAD = 17;

  private static final int LAYOUT_FRAGMENTFILTERSHIPMENTARCHIVE = 18;

  private static final int LAYOUT_FRAGMENTFILTERUNCOVERED = 19;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTIMAGEVIEW = 21;

  private static final int LAYOUT_FRAGMENTLOADBOARD = 22;

  private static final int LAYOUT_FRAGMENTLOGIN = 23;

  private static final int LAYOUT_FRAGMENTNOTESSHIPMENT = 24;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 25;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTORIGINPLACE = 27;

  private static final int LAYOUT_FRAGMENTPODS = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTQUOTEDETAILS = 30;

  private static final int LAYOUT_FRAGMENTQUOTEHISTORYLIST = 31;

  private static final int LAYOUT_FRAGMENTQUOTELIST = 32;

  private static final int LAYOUT_FRAGMENTRATECONFIRMATION = 33;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTROOT = 35;

  private static final int LAYOUT_FRAGMENTSEARCHCONVERSATION = 36;

  private static final int LAYOUT_FRAGMENTSERVICETEAMSSELECT = 37;

  private static final int LAYOUT_FRAGMENTSHIPMENTARCHIVELIST = 38;

  private static final int LAYOUT_FRAGMENTSHIPMENTDETAILS = 39;

  /**
   * Numbered 41 although it is declared before FRAGMENTSHIPMENTSTATUSES at 40. The numbers follow
   * the alphabetical order of the layout names, where fragment_shipment_statuses sorts before
   * fragment_shipments because '_' sorts before 's'. The declaration order here does not follow
   * that. Only distinct values matter, since each value serves as a case label.
   */
  private static final int LAYOUT_FRAGMENTSHIPMENTS = 41;

  /**
   * Sits between 39 and 41 in value. No code here depends on the order in which these fields are
   * declared.
   */
  private static final int LAYOUT_FRAGMENTSHIPMENTSTATUSES = 40;

  private static final int LAYOUT_FRAGMENTSIGNUP = 42;

  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRM = 43;

  private static final int LAYOUT_FRAGMENTSUBMITTINGQUOTE = 44;

  private static final int LAYOUT_FRAGMENTSUCCESSRESET = 45;

  private static final int LAYOUT_FRAGMENTUNCOVEREDLIST = 46;

  private static final int LAYOUT_FRAGMENTUNLOADEDINFO = 47;

  private static final int LAYOUT_FRAGMENTUNQUOTELIST = 48;

  /**
   * The constants from 49 to 72 cover the item_ layouts, also in alphabetical order of the layout
   * names.
   */
  private static final int LAYOUT_ITEMACTION = 49;

  private static final int LAYOUT_ITEMACTIVESHIPMENT = 50;

  private static final int LAYOUT_ITEMCARGODETAIL = 51;

  private static final int LAYOUT_ITEMCONVERSATION = 52;

  private static final int LAYOUT_ITEMDOCUMENT = 53;

  private static final int LAYOUT_ITEMGROUP = 54;

  private static final int LAYOUT_ITEMMULTISELECT = 55;

  private static final int LAYOUT_ITEMNOTE = 56;

  private static final int LAYOUT_ITEMPOD = 57;

  private static final int LAYOUT_ITEMPODDOCUMENT = 58;

  private static final int LAYOUT_ITEMPROFILE = 59;

  private static final int LAYOUT_ITEMQUOTE = 60;

  private static final int LAYOUT_ITEMQUOTEHISTORY = 61;

  private static final int LAYOUT_ITEMRCGENERATED = 62;

  private static final int LAYOUT_ITEMRCMANUALLY = 63;

  private static final int LAYOUT_ITEMRCMANUALLYUPLOAD = 64;

  private static final int LAYOUT_ITEMREQUIRED = 65;

  private static final int LAYOUT_ITEMROUTEDETAIL = 66;

  private static final int LAYOUT_ITEMSHIPMENTARCHIVE = 67;

  private static final int LAYOUT_ITEMTHREECOLUMN = 68;

  private static final int LAYOUT_ITEMTITLEANDVALUETWICE = 69;

  private static final int LAYOUT_ITEMTITLEANDVALUEWITHICON = 70;

  private static final int LAYOUT_ITEMUNCOVEREDSHIPMENT = 71;

  private static final int LAYOUT_ITEMUNQUOTE = 72;

  /**
   * Highest constant. It equals the 73 given as initial capacity to INTERNAL_LAYOUT_ID_LOOKUP and
   * to InnerLayoutIdLookup.sKeys. That capacity is only a sizing hint, so a table that grows past
   * it still works.
   */
  private static final int LAYOUT_MULTISELECTITEM = 73;

  /**
   * Maps an R.layout resource id, the same int that getDataBinder receives as layoutId, to the
   * local constant. SparseIntArray stores int keys without boxing and returns 0 for a missing key,
   * and that 0 is the "not found" signal both getDataBinder overloads test for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. For example, the key R.layout.activity_main gets the value 1, so getDataBinder
    // called with that id lands in the LAYOUT_ACTIVITYMAIN case. If the same key were put twice,
    // only the last value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_required_data, LAYOUT_DIALOGREQUIREDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_list, LAYOUT_FRAGMENTACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_administrator_user, LAYOUT_FRAGMENTADMINISTRATORUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_shipment, LAYOUT_FRAGMENTASSIGNSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_awarded_shipment, LAYOUT_FRAGMENTAWARDEDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_shipment, LAYOUT_FRAGMENTCANCELSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cargo_details, LAYOUT_FRAGMENTCARGODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_details, LAYOUT_FRAGMENTCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destination_place, LAYOUT_FRAGMENTDESTINATIONPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog, LAYOUT_FRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_env, LAYOUT_FRAGMENTENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expired_hash, LAYOUT_FRAGMENTEXPIREDHASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_active, LAYOUT_FRAGMENTFILTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_history_load, LAYOUT_FRAGMENTFILTERHISTORYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_load, LAYOUT_FRAGMENTFILTERLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_shipment_archive, LAYOUT_FRAGMENTFILTERSHIPMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_uncovered, LAYOUT_FRAGMENTFILTERUNCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_view, LAYOUT_FRAGMENTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_board, LAYOUT_FRAGMENTLOADBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes_shipment, LAYOUT_FRAGMENTNOTESSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_origin_place, LAYOUT_FRAGMENTORIGINPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pods, LAYOUT_FRAGMENTPODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_details, LAYOUT_FRAGMENTQUOTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_history_list, LAYOUT_FRAGMENTQUOTEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_list, LAYOUT_FRAGMENTQUOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_confirmation, LAYOUT_FRAGMENTRATECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_root, LAYOUT_FRAGMENTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_conversation, LAYOUT_FRAGMENTSEARCHCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_teams_select, LAYOUT_FRAGMENTSERVICETEAMSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_archive_list, LAYOUT_FRAGMENTSHIPMENTARCHIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_details, LAYOUT_FRAGMENTSHIPMENTDETAILS);
    // fragment_shipment_statuses is put before fragment_shipments, with values 40 and then 41.
    // This matches the order of the switch cases below, not the order of the field declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_statuses, LAYOUT_FRAGMENTSHIPMENTSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipments, LAYOUT_FRAGMENTSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_confirm, LAYOUT_FRAGMENTSIGNUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submitting_quote, LAYOUT_FRAGMENTSUBMITTINGQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_reset, LAYOUT_FRAGMENTSUCCESSRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uncovered_list, LAYOUT_FRAGMENTUNCOVEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unloaded_info, LAYOUT_FRAGMENTUNLOADEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unquote_list, LAYOUT_FRAGMENTUNQUOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action, LAYOUT_ITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_shipment, LAYOUT_ITEMACTIVESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cargo_detail, LAYOUT_ITEMCARGODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiselect, LAYOUT_ITEMMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pod, LAYOUT_ITEMPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pod_document, LAYOUT_ITEMPODDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote, LAYOUT_ITEMQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_history, LAYOUT_ITEMQUOTEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rc_generated, LAYOUT_ITEMRCGENERATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rc_manually, LAYOUT_ITEMRCMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rc_manually_upload, LAYOUT_ITEMRCMANUALLYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_required, LAYOUT_ITEMREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_detail, LAYOUT_ITEMROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_archive, LAYOUT_ITEMSHIPMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_three_column, LAYOUT_ITEMTHREECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_and_value_twice, LAYOUT_ITEMTITLEANDVALUETWICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_and_value_with_icon, LAYOUT_ITEMTITLEANDVALUEWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uncovered_shipment, LAYOUT_ITEMUNCOVEREDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unquote, LAYOUT_ITEMUNQUOTE);
    // Last of the 73 puts. Each constant from 1 to 73 appears exactly once as a value in this
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiselect_item, LAYOUT_MULTISELECTITEM);
  }

  /**
   * Builds the binding for a layout that has one root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and lets the switch pick the
   * binding class whose expected tag matches. It returns null for a layout id this class does not
   * know. It throws when the id is known but the view's tag is missing or different. The component
   * argument goes unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace for R.layout.item_note: the lookup gives 56, which is LAYOUT_ITEMNOTE. A layout id
    // absent from the table, for example one belonging to a module served by a mapper from
    // collectDependencies, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown, so the method skips straight to return null without touching the view.
    // The tag is read only for layouts this class owns, so an untagged view under a foreign layout
    // id does not throw here.
    if(localizedLayoutId > 0) {
      // The root view's tag links the view to the layout file it was inflated from. getTag returns
      // an Object, so a tag that is not a String fails every equals test in the switch and ends in
      // the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // For a known layout, a missing tag cannot be matched against any case. The method stops
      // here with a RuntimeException instead of returning null as it does for unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one accepted string for that
      // layout, construct its binding class on a match, and otherwise throw
      // IllegalArgumentException naming the layout and the tag received. Each case ends in return
      // or throw, so none falls into the next. A table value without a case here would leave the
      // switch and reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal comes first, so equals is called on a known String and receives the
          // tag as its argument. Only the form ending in _0 is accepted, so a tag such as
          // "layout/activity_main_1" fails this test and leads to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            // The constructor gets the same view whose tag just matched, together with the
            // caller's component. Nothing else about the view is checked in this class.
            return new ActivityMainBindingImpl(component, view);
          }
          // Message example: a root tagged "layout/item_note_0" passed with R.layout.activity_main
          // yields "The tag for activity_main is invalid. Received: layout/item_note_0". The tag
          // is joined by string concatenation, so its toString result appears in the text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUIREDDATA: {
          if ("layout/dialog_required_data_0".equals(tag)) {
            return new DialogRequiredDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_required_data is invalid. Received: " + tag);
        }
        // First of the fragment_ cases, which cover constants 3 to 48. The cases run in numeric
        // order from 1 to 73, even where the field declarations above swap 40 and 41.
        case  LAYOUT_FRAGMENTACTIVELIST: {
          if ("layout/fragment_active_list_0".equals(tag)) {
            return new FragmentActiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINISTRATORUSER: {
          if ("layout/fragment_administrator_user_0".equals(tag)) {
            return new FragmentAdministratorUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_administrator_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNSHIPMENT: {
          if ("layout/fragment_assign_shipment_0".equals(tag)) {
            return new FragmentAssignShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAWARDEDSHIPMENT: {
          if ("layout/fragment_awarded_shipment_0".equals(tag)) {
            return new FragmentAwardedShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_awarded_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELSHIPMENT: {
          if ("layout/fragment_cancel_shipment_0".equals(tag)) {
            return new FragmentCancelShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARGODETAILS: {
          if ("layout/fragment_cargo_details_0".equals(tag)) {
            return new FragmentCargoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cargo_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYDETAILS: {
          if ("layout/fragment_company_details_0".equals(tag)) {
            return new FragmentCompanyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
          if ("layout/fragment_conversation_list_0".equals(tag)) {
            return new FragmentConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESTINATIONPLACE: {
          if ("layout/fragment_destination_place_0".equals(tag)) {
            return new FragmentDestinationPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destination_place is invalid. Received: " + tag);
        }
        // fragment_dialog is a fragment_ layout like its neighbours and follows the same
        // single-tag rule. Its accepted tag is "layout/fragment_dialog_0".
        case  LAYOUT_FRAGMENTDIALOG: {
          if ("layout/fragment_dialog_0".equals(tag)) {
            return new FragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENV: {
          if ("layout/fragment_env_0".equals(tag)) {
            return new FragmentEnvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_env is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPIREDHASH: {
          if ("layout/fragment_expired_hash_0".equals(tag)) {
            return new FragmentExpiredHashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expired_hash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERACTIVE: {
          if ("layout/fragment_filter_active_0".equals(tag)) {
            return new FragmentFilterActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERHISTORYLOAD: {
          if ("layout/fragment_filter_history_load_0".equals(tag)) {
            return new FragmentFilterHistoryLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_history_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERLOAD: {
          if ("layout/fragment_filter_load_0".equals(tag)) {
            return new FragmentFilterLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERSHIPMENTARCHIVE: {
          if ("layout/fragment_filter_shipment_archive_0".equals(tag)) {
            return new FragmentFilterShipmentArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_shipment_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERUNCOVERED: {
          if ("layout/fragment_filter_uncovered_0".equals(tag)) {
            return new FragmentFilterUncoveredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_uncovered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEW: {
          if ("layout/fragment_image_view_0".equals(tag)) {
            return new FragmentImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADBOARD: {
          if ("layout/fragment_load_board_0".equals(tag)) {
            return new FragmentLoadBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTESSHIPMENT: {
          if ("layout/fragment_notes_shipment_0".equals(tag)) {
            return new FragmentNotesShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORIGINPLACE: {
          if ("layout/fragment_origin_place_0".equals(tag)) {
            return new FragmentOriginPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_origin_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODS: {
          if ("layout/fragment_pods_0".equals(tag)) {
            return new FragmentPodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTEDETAILS: {
          if ("layout/fragment_quote_details_0".equals(tag)) {
            return new FragmentQuoteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTEHISTORYLIST: {
          if ("layout/fragment_quote_history_list_0".equals(tag)) {
            return new FragmentQuoteHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTELIST: {
          if ("layout/fragment_quote_list_0".equals(tag)) {
            return new FragmentQuoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATECONFIRMATION: {
          if ("layout/fragment_rate_confirmation_0".equals(tag)) {
            return new FragmentRateConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOT: {
          if ("layout/fragment_root_0".equals(tag)) {
            return new FragmentRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCONVERSATION: {
          if ("layout/fragment_search_conversation_0".equals(tag)) {
            return new FragmentSearchConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICETEAMSSELECT: {
          if ("layout/fragment_service_teams_select_0".equals(tag)) {
            return new FragmentServiceTeamsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_teams_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTARCHIVELIST: {
          if ("layout/fragment_shipment_archive_list_0".equals(tag)) {
            return new FragmentShipmentArchiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_archive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTDETAILS: {
          if ("layout/fragment_shipment_details_0".equals(tag)) {
            return new FragmentShipmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_details is invalid. Received: " + tag);
        }
        // Case 40 comes before case 41 here, the reverse of the field declarations. A switch
        // matches on values, so the order among the cases changes no result.
        case  LAYOUT_FRAGMENTSHIPMENTSTATUSES: {
          if ("layout/fragment_shipment_statuses_0".equals(tag)) {
            return new FragmentShipmentStatusesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_statuses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTS: {
          if ("layout/fragment_shipments_0".equals(tag)) {
            return new FragmentShipmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCONFIRM: {
          if ("layout/fragment_sign_up_confirm_0".equals(tag)) {
            return new FragmentSignUpConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITTINGQUOTE: {
          if ("layout/fragment_submitting_quote_0".equals(tag)) {
            return new FragmentSubmittingQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submitting_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSRESET: {
          if ("layout/fragment_success_reset_0".equals(tag)) {
            return new FragmentSuccessResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNCOVEREDLIST: {
          if ("layout/fragment_uncovered_list_0".equals(tag)) {
            return new FragmentUncoveredListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uncovered_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNLOADEDINFO: {
          if ("layout/fragment_unloaded_info_0".equals(tag)) {
            return new FragmentUnloadedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unloaded_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNQUOTELIST: {
          if ("layout/fragment_unquote_list_0".equals(tag)) {
            return new FragmentUnquoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unquote_list is invalid. Received: " + tag);
        }
        // The item_ cases start here and cover constants 49 to 72. Their bindings are built the
        // same way as the fragment ones: from one view, with one accepted tag.
        case  LAYOUT_ITEMACTION: {
          if ("layout/item_action_0".equals(tag)) {
            return new ItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVESHIPMENT: {
          if ("layout/item_active_shipment_0".equals(tag)) {
            return new ItemActiveShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARGODETAIL: {
          if ("layout/item_cargo_detail_0".equals(tag)) {
            return new ItemCargoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cargo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        // item_multiselect, constant 55, is a different layout from multiselect_item at 73. Each
        // has its own tag string and binding class, so the two cannot stand in for each other.
        case  LAYOUT_ITEMMULTISELECT: {
          if ("layout/item_multiselect_0".equals(tag)) {
            return new ItemMultiselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiselect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOD: {
          if ("layout/item_pod_0".equals(tag)) {
            return new ItemPodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODDOCUMENT: {
          if ("layout/item_pod_document_0".equals(tag)) {
            return new ItemPodDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pod_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTE: {
          if ("layout/item_quote_0".equals(tag)) {
            return new ItemQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTEHISTORY: {
          if ("layout/item_quote_history_0".equals(tag)) {
            return new ItemQuoteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCGENERATED: {
          if ("layout/item_rc_generated_0".equals(tag)) {
            return new ItemRcGeneratedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rc_generated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCMANUALLY: {
          if ("layout/item_rc_manually_0".equals(tag)) {
            return new ItemRcManuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rc_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCMANUALLYUPLOAD: {
          if ("layout/item_rc_manually_upload_0".equals(tag)) {
            return new ItemRcManuallyUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rc_manually_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUIRED: {
          if ("layout/item_required_0".equals(tag)) {
            return new ItemRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_required is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEDETAIL: {
          if ("layout/item_route_detail_0".equals(tag)) {
            return new ItemRouteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTARCHIVE: {
          if ("layout/item_shipment_archive_0".equals(tag)) {
            return new ItemShipmentArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREECOLUMN: {
          if ("layout/item_three_column_0".equals(tag)) {
            return new ItemThreeColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_three_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEANDVALUETWICE: {
          if ("layout/item_title_and_value_twice_0".equals(tag)) {
            return new ItemTitleAndValueTwiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_and_value_twice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEANDVALUEWITHICON: {
          if ("layout/item_title_and_value_with_icon_0".equals(tag)) {
            return new ItemTitleAndValueWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_and_value_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNCOVEREDSHIPMENT: {
          if ("layout/item_uncovered_shipment_0".equals(tag)) {
            return new ItemUncoveredShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uncovered_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNQUOTE: {
          if ("layout/item_unquote_0".equals(tag)) {
            return new ItemUnquoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unquote is invalid. Received: " + tag);
        }
        // Constant 73 and the last case. It is the only layout whose name starts with
        // multiselect_, and it sorts after every item_ name.
        case  LAYOUT_MULTISELECTITEM: {
          if ("layout/multiselect_item_0".equals(tag)) {
            return new MultiselectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiselect_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a table value
    // without a case. Every case that matches returns or throws before this line.
    return null;
  }

  /**
   * Overload for a layout built from several root views passed together in views. It checks the
   * same lookup table and the tag of the first view, but its switch has no case labels. For any
   * input it therefore either returns null or throws, and none of the 73 layouts listed here gets
   * a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists. A null
    // element at index 0 would still fail with a NullPointerException when getTag is called on it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown id gives 0, and the method returns
    // null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The remaining entries of views are never looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws here, before the empty switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves the switch without a result and reaches the
      // final return.
      switch(localizedLayoutId) {
      }
    }
    // Shared exit for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to the R.layout id of the file it came from, using
   * InnerLayoutIdLookup. For example, "layout/fragment_login_0" gives R.layout.fragment_login.
   * "layout/fragment_login_1", or any tag string not in the map, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the map is touched, the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup happens here and runs its static initializer. Its 73
    // entries are therefore built once, and only if a tag lookup ever happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found Integer is unboxed to the resource id. A missing entry becomes 0, the same "none"
    // value INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name: 5 gives "model", 9 gives "viewModel", and 0
   * gives "_all". Numbers outside 0 to 9, including negatives, return null, because
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that holder class, so the name table
    // exists only once this method has been called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No fallback name is substituted, so callers receive null directly for an unknown number.
    return tmpVal;
  }

  /**
   * Adds the mapper of the base adapters library and the mapper of com.raltalor.common, so their
   * layouts and ids can be resolved alongside this module's. Every call builds a new list and new
   * mapper instances. The capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltalor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a static nested class it is initialized on the first
   * use of sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable numbers 0 to 9 with no gaps, and the values are their names. The
     * initial capacity of 10 equals that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 is "_all" and comes before the named variables. The names from 1 to 9 are in
      // alphabetical order, from detailsListener through viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "detailsListener");
      sKeys.put(2, "emptyData");
      sKeys.put(3, "lifecycle");
      sKeys.put(4, "listener");
      sKeys.put(5, "model");
      sKeys.put(6, "mutable");
      sKeys.put(7, "string");
      sKeys.put(8, "timer");
      // 9 is the highest key, so convertBrIdToString(10) returns null.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. Like InnerBrLookup, it is initialized
   * on first use rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys call for a HashMap instead of a sparse int array. A requested capacity of 73
     * rounds up to a 128-slot table, which holds these 73 entries under the default load factor
     * without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is the exact string that getDataBinder compares in its case. Each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. Changing a tag string here but
      // not in the switch, or the reverse, makes getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_required_data_0", R.layout.dialog_required_data);
      sKeys.put("layout/fragment_active_list_0", R.layout.fragment_active_list);
      sKeys.put("layout/fragment_administrator_user_0", R.layout.fragment_administrator_user);
      sKeys.put("layout/fragment_assign_shipment_0", R.layout.fragment_assign_shipment);
      sKeys.put("layout/fragment_awarded_shipment_0", R.layout.fragment_awarded_shipment);
      sKeys.put("layout/fragment_cancel_shipment_0", R.layout.fragment_cancel_shipment);
      sKeys.put("layout/fragment_cargo_details_0", R.layout.fragment_cargo_details);
      sKeys.put("layout/fragment_company_details_0", R.layout.fragment_company_details);
      sKeys.put("layout/fragment_conversation_list_0", R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_destination_place_0", R.layout.fragment_destination_place);
      sKeys.put("layout/fragment_dialog_0", R.layout.fragment_dialog);
      sKeys.put("layout/fragment_env_0", R.layout.fragment_env);
      sKeys.put("layout/fragment_expired_hash_0", R.layout.fragment_expired_hash);
      sKeys.put("layout/fragment_filter_active_0", R.layout.fragment_filter_active);
      sKeys.put("layout/fragment_filter_history_load_0", R.layout.fragment_filter_history_load);
      sKeys.put("layout/fragment_filter_load_0", R.layout.fragment_filter_load);
      sKeys.put("layout/fragment_filter_shipment_archive_0", R.layout.fragment_filter_shipment_archive);
      sKeys.put("layout/fragment_filter_uncovered_0", R.layout.fragment_filter_uncovered);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_image_view_0", R.layout.fragment_image_view);
      sKeys.put("layout/fragment_load_board_0", R.layout.fragment_load_board);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_notes_shipment_0", R.layout.fragment_notes_shipment);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_origin_place_0", R.layout.fragment_origin_place);
      sKeys.put("layout/fragment_pods_0", R.layout.fragment_pods);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_quote_details_0", R.layout.fragment_quote_details);
      sKeys.put("layout/fragment_quote_history_list_0", R.layout.fragment_quote_history_list);
      sKeys.put("layout/fragment_quote_list_0", R.layout.fragment_quote_list);
      sKeys.put("layout/fragment_rate_confirmation_0", R.layout.fragment_rate_confirmation);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_root_0", R.layout.fragment_root);
      sKeys.put("layout/fragment_search_conversation_0", R.layout.fragment_search_conversation);
      sKeys.put("layout/fragment_service_teams_select_0", R.layout.fragment_service_teams_select);
      sKeys.put("layout/fragment_shipment_archive_list_0", R.layout.fragment_shipment_archive_list);
      sKeys.put("layout/fragment_shipment_details_0", R.layout.fragment_shipment_details);
      sKeys.put("layout/fragment_shipment_statuses_0", R.layout.fragment_shipment_statuses);
      sKeys.put("layout/fragment_shipments_0", R.layout.fragment_shipments);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_confirm_0", R.layout.fragment_sign_up_confirm);
      sKeys.put("layout/fragment_submitting_quote_0", R.layout.fragment_submitting_quote);
      sKeys.put("layout/fragment_success_reset_0", R.layout.fragment_success_reset);
      sKeys.put("layout/fragment_uncovered_list_0", R.layout.fragment_uncovered_list);
      sKeys.put("layout/fragment_unloaded_info_0", R.layout.fragment_unloaded_info);
      sKeys.put("layout/fragment_unquote_list_0", R.layout.fragment_unquote_list);
      sKeys.put("layout/item_action_0", R.layout.item_action);
      sKeys.put("layout/item_active_shipment_0", R.layout.item_active_shipment);
      sKeys.put("layout/item_cargo_detail_0", R.layout.item_cargo_detail);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_document_0", R.layout.item_document);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_multiselect_0", R.layout.item_multiselect);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_pod_0", R.layout.item_pod);
      sKeys.put("layout/item_pod_document_0", R.layout.item_pod_document);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/item_quote_0", R.layout.item_quote);
      sKeys.put("layout/item_quote_history_0", R.layout.item_quote_history);
      sKeys.put("layout/item_rc_generated_0", R.layout.item_rc_generated);
      sKeys.put("layout/item_rc_manually_0", R.layout.item_rc_manually);
      sKeys.put("layout/item_rc_manually_upload_0", R.layout.item_rc_manually_upload);
      sKeys.put("layout/item_required_0", R.layout.item_required);
      sKeys.put("layout/item_route_detail_0", R.layout.item_route_detail);
      sKeys.put("layout/item_shipment_archive_0", R.layout.item_shipment_archive);
      sKeys.put("layout/item_three_column_0", R.layout.item_three_column);
      sKeys.put("layout/item_title_and_value_twice_0", R.layout.item_title_and_value_twice);
      sKeys.put("layout/item_title_and_value_with_icon_0", R.layout.item_title_and_value_with_icon);
      sKeys.put("layout/item_uncovered_shipment_0", R.layout.item_uncovered_shipment);
      sKeys.put("layout/item_unquote_0", R.layout.item_unquote);
      // Last of the 73 entries. Together with INTERNAL_LAYOUT_ID_LOOKUP, this lets each listed
      // layout be resolved from resource id to binding and from tag back to resource id.
      sKeys.put("layout/multiselect_item_0", R.layout.multiselect_item);
    }
  }
}
