/*
 * Maps layout resource ids and view tags to generated data binding classes for 138 layouts, and
 * maps binding-resource ids to property names. The static block fills INTERNAL_LAYOUT_ID_LOOKUP,
 * which turns each R.layout id into a compact internal id from 1 to 138. getDataBinder reads that
 * internal id, checks the root view's tag against the one accepted "layout/<name>_0" string and
 * builds the matching binding implementation. getLayoutId goes the other way, from a tag string to
 * an R.layout id, through the nested InnerLayoutIdLookup table, while convertBrIdToString reads
 * the InnerBrLookup table. collectDependencies returns a list holding one further mapper, the
 * library's base adapters mapper.
 */
package com.alnenor.flight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.InvalidTagMessage;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.databinding.TrpFlightActivityMainBindingImpl;
import com.alnenor.flight.databinding.TrpFlightActivitySelectAirportBindingImpl;
import com.alnenor.flight.databinding.TrpFlightAirlineViewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBindingImpl;
import com.alnenor.flight.databinding.TrpFlightAlertBindingImpl;
import com.alnenor.flight.databinding.TrpFlightAlertMessageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightBaseToolbarBindingImpl;
import com.alnenor.flight.databinding.TrpFlightBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildAlertEmailBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildBookerContactInfoBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildContactInfoBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildHotDealBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildHotelRecommendBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildOrderAddLuggagePassengerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildOrderBillingBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildOrderChangeTimeWayBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildOrderInfoBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildOrderInsurranceBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildOrderPaymentBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildOrderPendingInformationBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildPromotionRecentBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildSelectableTimeBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildSelectedGridBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildTicketBookingFlightInfoBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildTicketItemOrderBindingImpl;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBindingImpl;
import com.alnenor.flight.databinding.TrpFlightDatePickerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightDialogQuickSearchBindingImpl;
import com.alnenor.flight.databinding.TrpFlightEmptyListViewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentBookInfoBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentBuyLuggageNewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentContactDetailBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentCustomerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentCustomerEditorBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentExportBillBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentExportBillConfirmBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentExtraServiceNewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentLinkBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentListHotDealBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentListPromotionRecentBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderBookingVoidTicketBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderChangeFlightTimeBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderDetailBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderDivideBookingBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderDivideCompletedBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderFilterBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPaymentAddBaggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPaymentHoldingBookingBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPendingTaskChangedBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPendingTaskLuggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPendingTaskVoidedBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderSchedulePaymentBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderSchedulerBookingBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderVoidedCompletedBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderVoidedTicketBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentPagerTicketDetailsNewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentPassengerListBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentPaymentBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentPaymentSuccessBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentPaymentUrlBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentPromoDetailBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentPromotionCodeBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentRePaymentBookingBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentSearchBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentSearchContactBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentSelectTicketBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentTicketDetailsBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentTicketDetailsPageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentTicketDetailsPriceBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentTicketFilterBindingImpl;
import com.alnenor.flight.databinding.TrpFlightFragmentWebviewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightHeaderBarBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemAirportBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemBaggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemBankBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemBookingGuestInfoBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemBuyLuggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemBuyMoreLuggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemCustomerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemDividePassengerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemExtraInsurranceBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemGroupAirportBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemHotDealsBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemHotelSuggestBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemLuggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemOrderBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemOrderDetailPassengerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemOrderHistoryBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemOrderHistoryChildTicketBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemOrderHistoryNewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemOrderPendingTaskBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPasengerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPassengerAddLuggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPassengerAddonBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPassengerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPassengerLuggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPassengerNewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPaymentMethodBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPendingPassengerAddLuggageBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPlaceBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPromoCodeBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemPromotionRecentBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemSearchRecentBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemSelectableBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemServicePackBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemSubPassengerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemTicketBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemTicketClassBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemTicketNewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemVatCompanyBindingImpl;
import com.alnenor.flight.databinding.TrpFlightItemVoucherBindingImpl;
import com.alnenor.flight.databinding.TrpFlightLayoutBookingStepBindingImpl;
import com.alnenor.flight.databinding.TrpFlightListPlaceBottomsheetBindingImpl;
import com.alnenor.flight.databinding.TrpFlightLoadingViewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightLoadmoreViewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightOrderDetailGuestBindingImpl;
import com.alnenor.flight.databinding.TrpFlightOrderDetailPassengerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightOrderDetailToolbarBindingImpl;
import com.alnenor.flight.databinding.TrpFlightOrderInvoiceHistoryBindingImpl;
import com.alnenor.flight.databinding.TrpFlightProgressViewBindingImpl;
import com.alnenor.flight.databinding.TrpFlightSelectTicketClassDialogBindingImpl;
import com.alnenor.flight.databinding.TrpFlightSettingPassengerBottomsheetBindingImpl;
import com.alnenor.flight.databinding.TrpFlightSortTicketDialogBindingImpl;
import com.alnenor.flight.databinding.TrpFlightSpinnerDatePickerBindingImpl;
import com.alnenor.flight.databinding.TrpFlightTransitionLayoutBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewFlightDetailBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewOrderFlightBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewOrderSearchBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewTicketDetailAirportBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewTicketDetailBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewTicketDetailFlightBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewTicketDetailPolicyBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewTicketDetailTicketPolicyBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewTicketDetailTransitBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewTicketInfoBindingImpl;
import com.alnenor.flight.databinding.TrpFlightViewTitlePackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringDecoder;

/**
 * Every table the class reads is static and filled once during class or nested-class
 * initialization. Instances hold no fields of their own, so each call depends only on its
 * arguments and those tables, and one instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id 1, for the trp_flight_ layout. The static block stores this constant as the lookup
   * value, and the first switch case in getDataBinder uses it as its label, so the two stay equal
   * by sharing one name.
   */
  private static final int LAYOUT_TRPFLIGHT = 1;

  private static final int LAYOUT_TRPFLIGHTACTIVITYMAIN = 0;

  /**
   * Value 3 is both the lookup value for trp_flight_activity_select_airport and its case label.
   * Internal ids count up from 1 in the order the layouts are put into the lookup, so each named
   * constant here equals its position in that list.
   */
  private static final int LAYOUT_TRPFLIGHTACTIVITYSELECTAIRPORT = 3;

  private static final int LAYOUT_TRPFLIGHTAIRLINEVIEW = 4;

  private static final int LAYOUT_TRPFLIGHTAIRLINEVIEWNORMAL = 5;

  private static final int LAYOUT_TRPFLIGHTALERT = 6;

  private static final int LAYOUT_TRPFLIGHTALERTMESSAGE = 7;

  private static final int LAYOUT_TRPFLIGHTBASETOOLBAR = 8;

  private static final int LAYOUT_TRPFLIGHTCHILDALERTEMAIL = 9;

  private static final int LAYOUT_TRPFLIGHTCHILDBOOKERCONTACTINFO = 10;

  private static final int LAYOUT_TRPFLIGHTCHILDCONTACTINFO = 11;

  private static final int LAYOUT_TRPFLIGHTCHILDHOTDEAL = 0;

  /**
   * Value 13 routes trp_flight_child_hotel_recommend. Because it is used on both sides, in the
   * lookup entry and in the case label, renumbering it here moves the entry and the case together.
   */
  private static final int LAYOUT_TRPFLIGHTCHILDHOTELRECOMMEND = 13;

  private static final int LAYOUT_TRPFLIGHTCHILDORDERADDLUGGAGEPASSENGER = 0;

  private static final int LAYOUT_TRPFLIGHTCHILDORDERBILLING = 0;

  /**
   * Value 16 sits after the ids 14 and 15, which the static block and the switch write as
   * literals. The sequence stays gap-free from 1 to 138 whether an id is written through a
   * constant or as a number.
   */
  private static final int LAYOUT_TRPFLIGHTCHILDORDERCHANGETIMEWAY = 16;

  private static final int LAYOUT_TRPFLIGHTCHILDORDERINFO = 17;

  private static final int LAYOUT_TRPFLIGHTCHILDORDERINSURRANCE = 18;

  private static final int LAYOUT_TRPFLIGHTCHILDORDERPAYMENT = 19;

  private static final int LAYOUT_TRPFLIGHTCHILDORDERPENDINGINFORMATION = 20;

  private static final int LAYOUT_TRPFLIGHTCHILDPROMOTIONRECENT = 21;

  private static final int LAYOUT_TRPFLIGHTCHILDSELECTABLETIME = 22;

  private static final int LAYOUT_TRPFLIGHTCHILDSELECTEDGRID = 23;

  private static final int LAYOUT_TRPFLIGHTCHILDTICKETBOOKINGFLIGHTINFO = 24;

  private static final int LAYOUT_TRPFLIGHTCHILDTICKETITEMORDER = 25;

  private static final int LAYOUT_TRPFLIGHTCHILDWARNINGERROR = 26;

  private static final int LAYOUT_TRPFLIGHTDATEPICKER = 0;

  private static final int LAYOUT_TRPFLIGHTDIALOGQUICKSEARCH = 28;

  private static final int LAYOUT_TRPFLIGHTEMPTYLISTVIEW = 29;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTBOOKINFO = 30;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTBUYLUGGAGENEW = 31;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTCONTACTDETAIL = 0;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTCUSTOMER = 33;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTCUSTOMEREDITOR = 0;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTEXPORTBILL = 35;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTEXPORTBILLCONFIRM = 36;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTEXTRASERVICENEW = 37;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTLINK = 38;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTLISTHOTDEAL = 39;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTLISTPROMOTIONRECENT = 40;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDER = 41;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERBOOKINGVOIDTICKET = 42;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERCHANGEFLIGHTTIME = 43;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERDETAIL = 0;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERDIVIDEBOOKING = 45;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERDIVIDECOMPLETED = 0;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERFILTER = 47;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERPAYMENTADDBAGGAGE = 48;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERPAYMENTHOLDINGBOOKING = 49;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKCHANGED = 50;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKLUGGAGE = 51;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKVOIDED = 52;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERSCHEDULEPAYMENT = 53;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERSCHEDULERBOOKING = 0;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERVOIDEDCOMPLETED = 55;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTORDERVOIDEDTICKET = 0;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTPAGERTICKETDETAILSNEW = 57;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTPASSENGERLIST = 58;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTPAYMENT = 59;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTPAYMENTSUCCESS = 0;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTPAYMENTURL = 61;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTPROMODETAIL = 62;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTPROMOTIONCODE = 63;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTREPAYMENTBOOKING = 64;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTSEARCH = 65;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTSEARCHCONTACT = 66;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTSELECTTICKET = 67;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTTICKETDETAILS = 0;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTTICKETDETAILSPAGE = 0;

  /**
   * Value 70 belongs to trp_flight_fragment_ticket_details_price. It follows the literals 68 and
   * 69 used for the two other ticket-details layouts, which keeps the three ids adjacent.
   */
  private static final int LAYOUT_TRPFLIGHTFRAGMENTTICKETDETAILSPRICE = 70;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTTICKETFILTER = 71;

  private static final int LAYOUT_TRPFLIGHTFRAGMENTWEBVIEW = 72;

  private static final int LAYOUT_TRPFLIGHTHEADERBAR = 73;

  private static final int LAYOUT_TRPFLIGHTITEMAIRPORT = 74;

  private static final int LAYOUT_TRPFLIGHTITEMBAGGAGE = 75;

  private static final int LAYOUT_TRPFLIGHTITEMBANK = 76;

  private static final int LAYOUT_TRPFLIGHTITEMBOOKINGGUESTINFO = 77;

  private static final int LAYOUT_TRPFLIGHTITEMBUYLUGGAGE = 0;

  private static final int LAYOUT_TRPFLIGHTITEMBUYMORELUGGAGE = 79;

  private static final int LAYOUT_TRPFLIGHTITEMCUSTOMER = 80;

  private static final int LAYOUT_TRPFLIGHTITEMDIVIDEPASSENGER = 81;

  private static final int LAYOUT_TRPFLIGHTITEMEXTRAINSURRANCE = 82;

  private static final int LAYOUT_TRPFLIGHTITEMGROUPAIRPORT = 83;

  private static final int LAYOUT_TRPFLIGHTITEMHOTDEALS = 84;

  private static final int LAYOUT_TRPFLIGHTITEMHOTELSUGGEST = 85;

  private static final int LAYOUT_TRPFLIGHTITEMLUGGAGE = 86;

  private static final int LAYOUT_TRPFLIGHTITEMORDER = 87;

  private static final int LAYOUT_TRPFLIGHTITEMORDERDETAILPASSENGER = 88;

  private static final int LAYOUT_TRPFLIGHTITEMORDERHISTORY = 89;

  private static final int LAYOUT_TRPFLIGHTITEMORDERHISTORYCHILDTICKET = 90;

  private static final int LAYOUT_TRPFLIGHTITEMORDERHISTORYNEW = 0;

  private static final int LAYOUT_TRPFLIGHTITEMORDERPENDINGTASK = 92;

  private static final int LAYOUT_TRPFLIGHTITEMORDERSELECTABLE = 93;

  /**
   * Value 94 is for the layout named trp_flight_item_pasenger, spelled as it stands. It is a
   * separate entry from trp_flight_item_passenger at 95, with its own tag string and its own
   * binding class, so a tag for one never satisfies the other's case.
   */
  private static final int LAYOUT_TRPFLIGHTITEMPASENGER = 94;

  private static final int LAYOUT_TRPFLIGHTITEMPASSENGER = 95;

  private static final int LAYOUT_TRPFLIGHTITEMPASSENGERADDLUGGAGE = 0;

  private static final int LAYOUT_TRPFLIGHTITEMPASSENGERADDON = 0;

  private static final int LAYOUT_TRPFLIGHTITEMPASSENGERLUGGAGE = 98;

  private static final int LAYOUT_TRPFLIGHTITEMPASSENGERNEW = 99;

  private static final int LAYOUT_TRPFLIGHTITEMPAYMENTMETHOD = 100;

  private static final int LAYOUT_TRPFLIGHTITEMPENDINGPASSENGERADDLUGGAGE = 101;

  private static final int LAYOUT_TRPFLIGHTITEMPLACE = 102;

  private static final int LAYOUT_TRPFLIGHTITEMPROMOCODE = 0;

  private static final int LAYOUT_TRPFLIGHTITEMPROMOTIONRECENT = 104;

  private static final int LAYOUT_TRPFLIGHTITEMSEARCHRECENT = 105;

  private static final int LAYOUT_TRPFLIGHTITEMSELECTABLE = 106;

  private static final int LAYOUT_TRPFLIGHTITEMSERVICEPACK = 0;

  private static final int LAYOUT_TRPFLIGHTITEMSUBPASSENGER = 108;

  private static final int LAYOUT_TRPFLIGHTITEMTICKET = 0;

  private static final int LAYOUT_TRPFLIGHTITEMTICKETCLASS = 110;

  private static final int LAYOUT_TRPFLIGHTITEMTICKETNEW = 111;

  private static final int LAYOUT_TRPFLIGHTITEMVATCOMPANY = 112;

  private static final int LAYOUT_TRPFLIGHTITEMVOUCHER = 113;

  private static final int LAYOUT_TRPFLIGHTLAYOUTBOOKINGSTEP = 114;

  private static final int LAYOUT_TRPFLIGHTLISTPLACEBOTTOMSHEET = 115;

  /**
   * Value 116, the loading-view layout. It is the only id that both getDataBinder overloads
   * handle, the single-view one and the view-array one.
   */
  private static final int LAYOUT_TRPFLIGHTLOADINGVIEW = 116;

  private static final int LAYOUT_TRPFLIGHTLOADMOREVIEW = 117;

  private static final int LAYOUT_TRPFLIGHTORDERDETAILGUEST = 118;

  private static final int LAYOUT_TRPFLIGHTORDERDETAILPASSENGER = 119;

  private static final int LAYOUT_TRPFLIGHTORDERDETAILTOOLBAR = 120;

  private static final int LAYOUT_TRPFLIGHTORDERINVOICEHISTORY = 121;

  private static final int LAYOUT_TRPFLIGHTPROGRESSVIEW = 122;

  private static final int LAYOUT_TRPFLIGHTSELECTTICKETCLASSDIALOG = 123;

  private static final int LAYOUT_TRPFLIGHTSETTINGPASSENGERBOTTOMSHEET = 0;

  private static final int LAYOUT_TRPFLIGHTSORTTICKETDIALOG = 0;

  private static final int LAYOUT_TRPFLIGHTSPINNERDATEPICKER = 126;

  private static final int LAYOUT_TRPFLIGHTTRANSITIONLAYOUT = 127;

  private static final int LAYOUT_TRPFLIGHTVIEWFLIGHTDETAIL = 128;

  private static final int LAYOUT_TRPFLIGHTVIEWORDERFLIGHT = 129;

  private static final int LAYOUT_TRPFLIGHTVIEWORDERSEARCH = 130;

  private static final int LAYOUT_TRPFLIGHTVIEWTICKETDETAIL = 131;

  private static final int LAYOUT_TRPFLIGHTVIEWTICKETDETAILAIRPORT = 132;

  private static final int LAYOUT_TRPFLIGHTVIEWTICKETDETAILFLIGHT = 133;

  private static final int LAYOUT_TRPFLIGHTVIEWTICKETDETAILPOLICY = 0;

  private static final int LAYOUT_TRPFLIGHTVIEWTICKETDETAILTICKETPOLICY = 135;

  private static final int LAYOUT_TRPFLIGHTVIEWTICKETDETAILTRANSIT = 136;

  /**
   * Value 137, the highest id given a named constant with a matching value. The last layout,
   * trp_flight_view_title_package, is entered and matched with the literal 138.
   */
  private static final int LAYOUT_TRPFLIGHTVIEWTICKETINFO = 137;

  private static final int LAYOUT_TRPFLIGHTVIEWTITLEPACKAGE = 0;

  /**
   * Keyed by R.layout resource id and valued by internal id 1 to 138. SparseIntArray.get returns 0
   * for a missing key, and every stored value is positive, so 0 acts as the not-found result in
   * both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Runs first in the static initializer, before any lookup entry is stored. It is called with
    // this class and two integer arguments, and no result from it is kept.
    StringDecoder.register(DataBinderMapperImpl.class, 17056, 17080);
    // The initial capacity of 138 equals the number of put calls that follow, one per layout, so
    // the array is sized for every entry up front. SparseIntArray still grows on its own if more
    // entries are added later.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);
    // Each entry pairs an R.layout constant with its internal id. The values count up from 1 in
    // statement order: 1 for trp_flight_, 2 for activity_main, 3 for activity_select_airport, and
    // so on to 138. Some are written as named constants and some as literals, but each must equal
    // a case label in getDataBinder or that layout will find no case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_, LAYOUT_TRPFLIGHT);
    // The literal 2 here pairs with the case 2 label in getDataBinder. Changing one without the
    // other would send trp_flight_activity_main to a different case, or to none, which ends in the
    // null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_activity_select_airport, LAYOUT_TRPFLIGHTACTIVITYSELECTAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_airline_view, LAYOUT_TRPFLIGHTAIRLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_airline_view_normal, LAYOUT_TRPFLIGHTAIRLINEVIEWNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_alert, LAYOUT_TRPFLIGHTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_alert_message, LAYOUT_TRPFLIGHTALERTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_base_toolbar, LAYOUT_TRPFLIGHTBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_alert_email, LAYOUT_TRPFLIGHTCHILDALERTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_booker_contact_info, LAYOUT_TRPFLIGHTCHILDBOOKERCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_contact_info, LAYOUT_TRPFLIGHTCHILDCONTACTINFO);
    // The literal 12 and the case 12 label in getDataBinder together route
    // trp_flight_child_hot_deal. Both places use the number directly, so a renumbering has to edit
    // both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_hot_deal, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_hotel_recommend, LAYOUT_TRPFLIGHTCHILDHOTELRECOMMEND);
    // Ids 14 and 15 are literals on both sides, here and in the switch. With the neighbouring
    // constants 13 and 16 they keep the child_order layouts in an unbroken run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_order_add_luggage_passenger, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_order_billing, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_order_change_time_way, LAYOUT_TRPFLIGHTCHILDORDERCHANGETIMEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_order_info, LAYOUT_TRPFLIGHTCHILDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_order_insurrance, LAYOUT_TRPFLIGHTCHILDORDERINSURRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_order_payment, LAYOUT_TRPFLIGHTCHILDORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_order_pending_information, LAYOUT_TRPFLIGHTCHILDORDERPENDINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_promotion_recent, LAYOUT_TRPFLIGHTCHILDPROMOTIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_selectable_time, LAYOUT_TRPFLIGHTCHILDSELECTABLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_selected_grid, LAYOUT_TRPFLIGHTCHILDSELECTEDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_ticket_booking_flight_info, LAYOUT_TRPFLIGHTCHILDTICKETBOOKINGFLIGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_ticket_item_order, LAYOUT_TRPFLIGHTCHILDTICKETITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_child_warning_error, LAYOUT_TRPFLIGHTCHILDWARNINGERROR);
    // The literal 27 for trp_flight_date_picker. The separate trp_flight_spinner_date_picker
    // layout has id 126 and its own case, so the two pickers never share a binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_date_picker, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_dialog_quick_search, LAYOUT_TRPFLIGHTDIALOGQUICKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_empty_list_view, LAYOUT_TRPFLIGHTEMPTYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_book_info, LAYOUT_TRPFLIGHTFRAGMENTBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_buy_luggage_new, LAYOUT_TRPFLIGHTFRAGMENTBUYLUGGAGENEW);
    // The literal 32 for trp_flight_fragment_contact_detail. It matches case 32, which accepts
    // only the tag "layout/trp_flight_fragment_contact_detail_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_contact_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_customer, LAYOUT_TRPFLIGHTFRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_customer_editor, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_export_bill, LAYOUT_TRPFLIGHTFRAGMENTEXPORTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_export_bill_confirm, LAYOUT_TRPFLIGHTFRAGMENTEXPORTBILLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_extra_service_new, LAYOUT_TRPFLIGHTFRAGMENTEXTRASERVICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_link, LAYOUT_TRPFLIGHTFRAGMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_list_hot_deal, LAYOUT_TRPFLIGHTFRAGMENTLISTHOTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_list_promotion_recent, LAYOUT_TRPFLIGHTFRAGMENTLISTPROMOTIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order, LAYOUT_TRPFLIGHTFRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_booking_void_ticket, LAYOUT_TRPFLIGHTFRAGMENTORDERBOOKINGVOIDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_change_flight_time, LAYOUT_TRPFLIGHTFRAGMENTORDERCHANGEFLIGHTTIME);
    // The literal 44 for trp_flight_fragment_order_detail. As a worked example, getDataBinder
    // given this R.layout id reads 44 from the lookup, enters case 44 and builds
    // TrpFlightFragmentOrderDetailBindingImpl when the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_detail, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_divide_booking, LAYOUT_TRPFLIGHTFRAGMENTORDERDIVIDEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_divide_completed, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_filter, LAYOUT_TRPFLIGHTFRAGMENTORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_payment_add_baggage, LAYOUT_TRPFLIGHTFRAGMENTORDERPAYMENTADDBAGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_payment_holding_booking, LAYOUT_TRPFLIGHTFRAGMENTORDERPAYMENTHOLDINGBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_pending_task_changed, LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_pending_task_luggage, LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKLUGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_pending_task_voided, LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKVOIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_schedule_payment, LAYOUT_TRPFLIGHTFRAGMENTORDERSCHEDULEPAYMENT);
    // The literal 54 for the scheduler_booking layout. Its neighbour schedule_payment at 53 has a
    // near-identical name but a separate id, tag and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_scheduler_booking, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_voided_completed, LAYOUT_TRPFLIGHTFRAGMENTORDERVOIDEDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_order_voided_ticket, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_pager_ticket_details_new, LAYOUT_TRPFLIGHTFRAGMENTPAGERTICKETDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_passenger_list, LAYOUT_TRPFLIGHTFRAGMENTPASSENGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_payment, LAYOUT_TRPFLIGHTFRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_payment_success, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_payment_url, LAYOUT_TRPFLIGHTFRAGMENTPAYMENTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_promo_detail, LAYOUT_TRPFLIGHTFRAGMENTPROMODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_promotion_code, LAYOUT_TRPFLIGHTFRAGMENTPROMOTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_re_payment_booking, LAYOUT_TRPFLIGHTFRAGMENTREPAYMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_search, LAYOUT_TRPFLIGHTFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_search_contact, LAYOUT_TRPFLIGHTFRAGMENTSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_select_ticket, LAYOUT_TRPFLIGHTFRAGMENTSELECTTICKET);
    // The literals 68 and 69 give ticket_details and ticket_details_page separate ids. The switch
    // compares whole tags, so a page tag never satisfies the case for plain ticket details.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_ticket_details, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_ticket_details_page, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_ticket_details_price, LAYOUT_TRPFLIGHTFRAGMENTTICKETDETAILSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_ticket_filter, LAYOUT_TRPFLIGHTFRAGMENTTICKETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_fragment_webview, LAYOUT_TRPFLIGHTFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_header_bar, LAYOUT_TRPFLIGHTHEADERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_airport, LAYOUT_TRPFLIGHTITEMAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_baggage, LAYOUT_TRPFLIGHTITEMBAGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_bank, LAYOUT_TRPFLIGHTITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_booking_guest_info, LAYOUT_TRPFLIGHTITEMBOOKINGGUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_buy_luggage, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_buy_more_luggage, LAYOUT_TRPFLIGHTITEMBUYMORELUGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_customer, LAYOUT_TRPFLIGHTITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_divide_passenger, LAYOUT_TRPFLIGHTITEMDIVIDEPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_extra_insurrance, LAYOUT_TRPFLIGHTITEMEXTRAINSURRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_group_airport, LAYOUT_TRPFLIGHTITEMGROUPAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_hot_deals, LAYOUT_TRPFLIGHTITEMHOTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_hotel_suggest, LAYOUT_TRPFLIGHTITEMHOTELSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_luggage, LAYOUT_TRPFLIGHTITEMLUGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_order, LAYOUT_TRPFLIGHTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_order_detail_passenger, LAYOUT_TRPFLIGHTITEMORDERDETAILPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_order_history, LAYOUT_TRPFLIGHTITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_order_history_child_ticket, LAYOUT_TRPFLIGHTITEMORDERHISTORYCHILDTICKET);
    // The literal 91 for trp_flight_item_order_history_new. It keeps its own case apart from
    // item_order_history at 89 and item_order_history_child_ticket at 90.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_order_history_new, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_order_pending_task, LAYOUT_TRPFLIGHTITEMORDERPENDINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_order_selectable, LAYOUT_TRPFLIGHTITEMORDERSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_pasenger, LAYOUT_TRPFLIGHTITEMPASENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_passenger, LAYOUT_TRPFLIGHTITEMPASSENGER);
    // The literals 96 and 97 cover the two passenger add-on layouts. The switch matches both with
    // literal case labels as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_passenger_add_luggage, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_passenger_addon, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_passenger_luggage, LAYOUT_TRPFLIGHTITEMPASSENGERLUGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_passenger_new, LAYOUT_TRPFLIGHTITEMPASSENGERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_payment_method, LAYOUT_TRPFLIGHTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_pending_passenger_add_luggage, LAYOUT_TRPFLIGHTITEMPENDINGPASSENGERADDLUGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_place, LAYOUT_TRPFLIGHTITEMPLACE);
    // The literal 103 for trp_flight_item_promo_code. It is a different entry from
    // item_promotion_recent at 104.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_promo_code, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_promotion_recent, LAYOUT_TRPFLIGHTITEMPROMOTIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_search_recent, LAYOUT_TRPFLIGHTITEMSEARCHRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_selectable, LAYOUT_TRPFLIGHTITEMSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_service_pack, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_sub_passenger, LAYOUT_TRPFLIGHTITEMSUBPASSENGER);
    // The literal 109 for trp_flight_item_ticket. As a worked example, a view inflated from this
    // layout and tagged "layout/trp_flight_item_ticket_0" yields a TrpFlightItemTicketBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_ticket, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_ticket_class, LAYOUT_TRPFLIGHTITEMTICKETCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_ticket_new, LAYOUT_TRPFLIGHTITEMTICKETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_vat_company, LAYOUT_TRPFLIGHTITEMVATCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_item_voucher, LAYOUT_TRPFLIGHTITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_layout_booking_step, LAYOUT_TRPFLIGHTLAYOUTBOOKINGSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_list_place_bottomsheet, LAYOUT_TRPFLIGHTLISTPLACEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_loading_view, LAYOUT_TRPFLIGHTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_loadmore_view, LAYOUT_TRPFLIGHTLOADMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_order_detail_guest, LAYOUT_TRPFLIGHTORDERDETAILGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_order_detail_passenger, LAYOUT_TRPFLIGHTORDERDETAILPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_order_detail_toolbar, LAYOUT_TRPFLIGHTORDERDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_order_invoice_history, LAYOUT_TRPFLIGHTORDERINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_progress_view, LAYOUT_TRPFLIGHTPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_select_ticket_class_dialog, LAYOUT_TRPFLIGHTSELECTTICKETCLASSDIALOG);
    // The literals 124 and 125 route the passenger-settings bottom sheet and the sort dialog. Both
    // are matched by literal case labels in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_setting_passenger_bottomsheet, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_sort_ticket_dialog, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_spinner_date_picker, LAYOUT_TRPFLIGHTSPINNERDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_transition_layout, LAYOUT_TRPFLIGHTTRANSITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_flight_detail, LAYOUT_TRPFLIGHTVIEWFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_order_flight, LAYOUT_TRPFLIGHTVIEWORDERFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_order_search, LAYOUT_TRPFLIGHTVIEWORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_ticket_detail, LAYOUT_TRPFLIGHTVIEWTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_airport, LAYOUT_TRPFLIGHTVIEWTICKETDETAILAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_flight, LAYOUT_TRPFLIGHTVIEWTICKETDETAILFLIGHT);
    // The literal 134 for trp_flight_view_ticket_detail_policy. The similarly named
    // view_ticket_detail_ticket_policy keeps id 135, so the two policy views resolve to different
    // bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_policy, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_ticket_policy, LAYOUT_TRPFLIGHTVIEWTICKETDETAILTICKETPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_transit, LAYOUT_TRPFLIGHTVIEWTICKETDETAILTRANSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_ticket_info, LAYOUT_TRPFLIGHTVIEWTICKETINFO);
    // The last entry takes id 138, the highest internal id, which brings the count of entries to
    // the 138 the array was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnenor.flight.R.layout.trp_flight_view_title_package, 138);
  }

  /**
   * Builds the binding for a single root view. As a worked example, given
   * R.layout.trp_flight_item_ticket the lookup yields 109 and the switch picks case 109. If the
   * view's tag is exactly "layout/trp_flight_item_ticket_0", a new TrpFlightItemTicketBindingImpl
   * is returned for that component and view; any other non-null tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is not in the table yields 0 from SparseIntArray.get. A layout outside
    // this set therefore skips every check and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. The tag checks below never run for unknown layouts, so an
    // untagged view from another layout does not throw here; the method just returns null.
    if(localizedLayoutId > 0) {
      // Only the root view's tag decides validity. The tag is an Object compared with
      // String.equals, so a tag that is not a String never matches and ends in the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A null tag on a view of a known layout is rejected before the switch, with a
      // RuntimeException rather than the IllegalArgumentException the cases throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each internal id from 1 to 138. Every case either returns a new
      // binding or throws, so once a case is entered the method never reaches the null return at
      // its end. Labels mix named constants and literals; only the numeric value counts.
      switch(localizedLayoutId) {
        // Tags take the form "layout/" + layout name + "_0". The name trp_flight_ already ends in
        // an underscore, so its accepted tag has a double underscore before the 0.
        case  LAYOUT_TRPFLIGHT: {
          if ("layout/trp_flight__0".equals(tag)) {
            return new TrpFlightBindingImpl(component, view);
          }
          // InvalidTagMessage.of gets the received tag together with a prefix that names this
          // layout and ends in "Received: ". The string it returns becomes the exception message.
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_ is invalid. Received: "));
        }
        // Case 2 is written as a literal. It is the value the static block stores for
        // trp_flight_activity_main, and the only tag it accepts is
        // "layout/trp_flight_activity_main_0".
        case  2: {
          if ("layout/trp_flight_activity_main_0".equals(tag)) {
            return new TrpFlightActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_activity_main is invalid. Received: "));
        }
        // Each new binding receives the same DataBindingComponent this method was given. Nothing
        // is cached here, so every call creates a fresh binding instance for the view passed in.
        case  LAYOUT_TRPFLIGHTACTIVITYSELECTAIRPORT: {
          if ("layout/trp_flight_activity_select_airport_0".equals(tag)) {
            return new TrpFlightActivitySelectAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_activity_select_airport is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTAIRLINEVIEW: {
          if ("layout/trp_flight_airline_view_0".equals(tag)) {
            return new TrpFlightAirlineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_airline_view is invalid. Received: "));
        }
        // This layout and trp_flight_airline_view share a name prefix. Because the check is
        // full-string equality, a view tagged "layout/trp_flight_airline_view_0" never satisfies
        // this case, and the reverse holds too.
        case  LAYOUT_TRPFLIGHTAIRLINEVIEWNORMAL: {
          if ("layout/trp_flight_airline_view_normal_0".equals(tag)) {
            return new TrpFlightAirlineViewNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_airline_view_normal is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTALERT: {
          if ("layout/trp_flight_alert_0".equals(tag)) {
            return new TrpFlightAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_alert is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTALERTMESSAGE: {
          if ("layout/trp_flight_alert_message_0".equals(tag)) {
            return new TrpFlightAlertMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_alert_message is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTBASETOOLBAR: {
          if ("layout/trp_flight_base_toolbar_0".equals(tag)) {
            return new TrpFlightBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_base_toolbar is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDALERTEMAIL: {
          if ("layout/trp_flight_child_alert_email_0".equals(tag)) {
            return new TrpFlightChildAlertEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_alert_email is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDBOOKERCONTACTINFO: {
          if ("layout/trp_flight_child_booker_contact_info_0".equals(tag)) {
            return new TrpFlightChildBookerContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_booker_contact_info is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDCONTACTINFO: {
          if ("layout/trp_flight_child_contact_info_0".equals(tag)) {
            return new TrpFlightChildContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_contact_info is invalid. Received: "));
        }
        // Literal label 12, matching the literal stored for trp_flight_child_hot_deal in the
        // static block.
        case  12: {
          if ("layout/trp_flight_child_hot_deal_0".equals(tag)) {
            return new TrpFlightChildHotDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_hot_deal is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDHOTELRECOMMEND: {
          if ("layout/trp_flight_child_hotel_recommend_0".equals(tag)) {
            return new TrpFlightChildHotelRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_hotel_recommend is invalid. Received: "));
        }
        // Literal labels 14 and 15 cover the add-luggage-passenger and billing child layouts. They
        // match the literals in the lookup entries for those two layouts.
        case  14: {
          if ("layout/trp_flight_child_order_add_luggage_passenger_0".equals(tag)) {
            return new TrpFlightChildOrderAddLuggagePassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_order_add_luggage_passenger is invalid. Received: "));
        }
        case  15: {
          if ("layout/trp_flight_child_order_billing_0".equals(tag)) {
            return new TrpFlightChildOrderBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_order_billing is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDORDERCHANGETIMEWAY: {
          if ("layout/trp_flight_child_order_change_time_way_0".equals(tag)) {
            return new TrpFlightChildOrderChangeTimeWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_order_change_time_way is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDORDERINFO: {
          if ("layout/trp_flight_child_order_info_0".equals(tag)) {
            return new TrpFlightChildOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_order_info is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDORDERINSURRANCE: {
          if ("layout/trp_flight_child_order_insurrance_0".equals(tag)) {
            return new TrpFlightChildOrderInsurranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_order_insurrance is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDORDERPAYMENT: {
          if ("layout/trp_flight_child_order_payment_0".equals(tag)) {
            return new TrpFlightChildOrderPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_order_payment is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDORDERPENDINGINFORMATION: {
          if ("layout/trp_flight_child_order_pending_information_0".equals(tag)) {
            return new TrpFlightChildOrderPendingInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_order_pending_information is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDPROMOTIONRECENT: {
          if ("layout/trp_flight_child_promotion_recent_0".equals(tag)) {
            return new TrpFlightChildPromotionRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_promotion_recent is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDSELECTABLETIME: {
          if ("layout/trp_flight_child_selectable_time_0".equals(tag)) {
            return new TrpFlightChildSelectableTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_selectable_time is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDSELECTEDGRID: {
          if ("layout/trp_flight_child_selected_grid_0".equals(tag)) {
            return new TrpFlightChildSelectedGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_selected_grid is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDTICKETBOOKINGFLIGHTINFO: {
          if ("layout/trp_flight_child_ticket_booking_flight_info_0".equals(tag)) {
            return new TrpFlightChildTicketBookingFlightInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_ticket_booking_flight_info is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDTICKETITEMORDER: {
          if ("layout/trp_flight_child_ticket_item_order_0".equals(tag)) {
            return new TrpFlightChildTicketItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_ticket_item_order is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTCHILDWARNINGERROR: {
          if ("layout/trp_flight_child_warning_error_0".equals(tag)) {
            return new TrpFlightChildWarningErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_child_warning_error is invalid. Received: "));
        }
        // Literal label 27 for the date-picker layout. A view inflated from
        // trp_flight_spinner_date_picker carries a different tag and reaches case 126 instead.
        case  27: {
          if ("layout/trp_flight_date_picker_0".equals(tag)) {
            return new TrpFlightDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_date_picker is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTDIALOGQUICKSEARCH: {
          if ("layout/trp_flight_dialog_quick_search_0".equals(tag)) {
            return new TrpFlightDialogQuickSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_dialog_quick_search is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTEMPTYLISTVIEW: {
          if ("layout/trp_flight_empty_list_view_0".equals(tag)) {
            return new TrpFlightEmptyListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_empty_list_view is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTBOOKINFO: {
          if ("layout/trp_flight_fragment_book_info_0".equals(tag)) {
            return new TrpFlightFragmentBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_book_info is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTBUYLUGGAGENEW: {
          if ("layout/trp_flight_fragment_buy_luggage_new_0".equals(tag)) {
            return new TrpFlightFragmentBuyLuggageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_buy_luggage_new is invalid. Received: "));
        }
        // Literal label 32. When the R.layout id maps here but the view's tag names another
        // layout, the case throws instead of trying to find a better match.
        case  32: {
          if ("layout/trp_flight_fragment_contact_detail_0".equals(tag)) {
            return new TrpFlightFragmentContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_contact_detail is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTCUSTOMER: {
          if ("layout/trp_flight_fragment_customer_0".equals(tag)) {
            return new TrpFlightFragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_customer is invalid. Received: "));
        }
        case  34: {
          if ("layout/trp_flight_fragment_customer_editor_0".equals(tag)) {
            return new TrpFlightFragmentCustomerEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_customer_editor is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTEXPORTBILL: {
          if ("layout/trp_flight_fragment_export_bill_0".equals(tag)) {
            return new TrpFlightFragmentExportBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_export_bill is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTEXPORTBILLCONFIRM: {
          if ("layout/trp_flight_fragment_export_bill_confirm_0".equals(tag)) {
            return new TrpFlightFragmentExportBillConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_export_bill_confirm is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTEXTRASERVICENEW: {
          if ("layout/trp_flight_fragment_extra_service_new_0".equals(tag)) {
            return new TrpFlightFragmentExtraServiceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_extra_service_new is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTLINK: {
          if ("layout/trp_flight_fragment_link_0".equals(tag)) {
            return new TrpFlightFragmentLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_link is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTLISTHOTDEAL: {
          if ("layout/trp_flight_fragment_list_hot_deal_0".equals(tag)) {
            return new TrpFlightFragmentListHotDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_list_hot_deal is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTLISTPROMOTIONRECENT: {
          if ("layout/trp_flight_fragment_list_promotion_recent_0".equals(tag)) {
            return new TrpFlightFragmentListPromotionRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_list_promotion_recent is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDER: {
          if ("layout/trp_flight_fragment_order_0".equals(tag)) {
            return new TrpFlightFragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERBOOKINGVOIDTICKET: {
          if ("layout/trp_flight_fragment_order_booking_void_ticket_0".equals(tag)) {
            return new TrpFlightFragmentOrderBookingVoidTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_booking_void_ticket is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERCHANGEFLIGHTTIME: {
          if ("layout/trp_flight_fragment_order_change_flight_time_0".equals(tag)) {
            return new TrpFlightFragmentOrderChangeFlightTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_change_flight_time is invalid. Received: "));
        }
        // Literal label 44 for the order-detail fragment. A view whose tag is
        // "layout/trp_flight_fragment_order_detail_0" yields
        // TrpFlightFragmentOrderDetailBindingImpl.
        case  44: {
          if ("layout/trp_flight_fragment_order_detail_0".equals(tag)) {
            return new TrpFlightFragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_detail is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERDIVIDEBOOKING: {
          if ("layout/trp_flight_fragment_order_divide_booking_0".equals(tag)) {
            return new TrpFlightFragmentOrderDivideBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_divide_booking is invalid. Received: "));
        }
        // Literal label 46 for divide_completed. Its sibling divide_booking uses the named
        // constant 45, yet both reach their own case the same way.
        case  46: {
          if ("layout/trp_flight_fragment_order_divide_completed_0".equals(tag)) {
            return new TrpFlightFragmentOrderDivideCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_divide_completed is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERFILTER: {
          if ("layout/trp_flight_fragment_order_filter_0".equals(tag)) {
            return new TrpFlightFragmentOrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_filter is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERPAYMENTADDBAGGAGE: {
          if ("layout/trp_flight_fragment_order_payment_add_baggage_0".equals(tag)) {
            return new TrpFlightFragmentOrderPaymentAddBaggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_payment_add_baggage is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERPAYMENTHOLDINGBOOKING: {
          if ("layout/trp_flight_fragment_order_payment_holding_booking_0".equals(tag)) {
            return new TrpFlightFragmentOrderPaymentHoldingBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_payment_holding_booking is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKCHANGED: {
          if ("layout/trp_flight_fragment_order_pending_task_changed_0".equals(tag)) {
            return new TrpFlightFragmentOrderPendingTaskChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_pending_task_changed is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKLUGGAGE: {
          if ("layout/trp_flight_fragment_order_pending_task_luggage_0".equals(tag)) {
            return new TrpFlightFragmentOrderPendingTaskLuggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_pending_task_luggage is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERPENDINGTASKVOIDED: {
          if ("layout/trp_flight_fragment_order_pending_task_voided_0".equals(tag)) {
            return new TrpFlightFragmentOrderPendingTaskVoidedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_pending_task_voided is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERSCHEDULEPAYMENT: {
          if ("layout/trp_flight_fragment_order_schedule_payment_0".equals(tag)) {
            return new TrpFlightFragmentOrderSchedulePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_schedule_payment is invalid. Received: "));
        }
        // Literal label 54 for scheduler_booking. Its tag differs from schedule_payment's by more
        // than a suffix, so neither case accepts the other's view.
        case  54: {
          if ("layout/trp_flight_fragment_order_scheduler_booking_0".equals(tag)) {
            return new TrpFlightFragmentOrderSchedulerBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_scheduler_booking is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTORDERVOIDEDCOMPLETED: {
          if ("layout/trp_flight_fragment_order_voided_completed_0".equals(tag)) {
            return new TrpFlightFragmentOrderVoidedCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_voided_completed is invalid. Received: "));
        }
        // Literal label 56 for voided_ticket. The related voided_completed layout keeps the named
        // constant 55 and a binding class of its own.
        case  56: {
          if ("layout/trp_flight_fragment_order_voided_ticket_0".equals(tag)) {
            return new TrpFlightFragmentOrderVoidedTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_order_voided_ticket is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTPAGERTICKETDETAILSNEW: {
          if ("layout/trp_flight_fragment_pager_ticket_details_new_0".equals(tag)) {
            return new TrpFlightFragmentPagerTicketDetailsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_pager_ticket_details_new is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTPASSENGERLIST: {
          if ("layout/trp_flight_fragment_passenger_list_0".equals(tag)) {
            return new TrpFlightFragmentPassengerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_passenger_list is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTPAYMENT: {
          if ("layout/trp_flight_fragment_payment_0".equals(tag)) {
            return new TrpFlightFragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_payment is invalid. Received: "));
        }
        // Literal label 60 for the payment-success fragment. It is distinct from
        // trp_flight_fragment_payment at 59 and trp_flight_fragment_payment_url at 61.
        case  60: {
          if ("layout/trp_flight_fragment_payment_success_0".equals(tag)) {
            return new TrpFlightFragmentPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_payment_success is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTPAYMENTURL: {
          if ("layout/trp_flight_fragment_payment_url_0".equals(tag)) {
            return new TrpFlightFragmentPaymentUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_payment_url is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTPROMODETAIL: {
          if ("layout/trp_flight_fragment_promo_detail_0".equals(tag)) {
            return new TrpFlightFragmentPromoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_promo_detail is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTPROMOTIONCODE: {
          if ("layout/trp_flight_fragment_promotion_code_0".equals(tag)) {
            return new TrpFlightFragmentPromotionCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_promotion_code is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTREPAYMENTBOOKING: {
          if ("layout/trp_flight_fragment_re_payment_booking_0".equals(tag)) {
            return new TrpFlightFragmentRePaymentBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_re_payment_booking is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTSEARCH: {
          if ("layout/trp_flight_fragment_search_0".equals(tag)) {
            return new TrpFlightFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_search is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTSEARCHCONTACT: {
          if ("layout/trp_flight_fragment_search_contact_0".equals(tag)) {
            return new TrpFlightFragmentSearchContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_search_contact is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTSELECTTICKET: {
          if ("layout/trp_flight_fragment_select_ticket_0".equals(tag)) {
            return new TrpFlightFragmentSelectTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_select_ticket is invalid. Received: "));
        }
        // Literal label 68 for ticket_details. Only the exact tag
        // "layout/trp_flight_fragment_ticket_details_0" passes; the page layout's tag fails this
        // case and would throw here.
        case  68: {
          if ("layout/trp_flight_fragment_ticket_details_0".equals(tag)) {
            return new TrpFlightFragmentTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_ticket_details is invalid. Received: "));
        }
        // Literal label 69 for the ticket-details page layout. It is paired with the literal 69 in
        // the static block.
        case  69: {
          if ("layout/trp_flight_fragment_ticket_details_page_0".equals(tag)) {
            return new TrpFlightFragmentTicketDetailsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_ticket_details_page is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTTICKETDETAILSPRICE: {
          if ("layout/trp_flight_fragment_ticket_details_price_0".equals(tag)) {
            return new TrpFlightFragmentTicketDetailsPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_ticket_details_price is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTTICKETFILTER: {
          if ("layout/trp_flight_fragment_ticket_filter_0".equals(tag)) {
            return new TrpFlightFragmentTicketFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_ticket_filter is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTFRAGMENTWEBVIEW: {
          if ("layout/trp_flight_fragment_webview_0".equals(tag)) {
            return new TrpFlightFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_fragment_webview is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTHEADERBAR: {
          if ("layout/trp_flight_header_bar_0".equals(tag)) {
            return new TrpFlightHeaderBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_header_bar is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMAIRPORT: {
          if ("layout/trp_flight_item_airport_0".equals(tag)) {
            return new TrpFlightItemAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_airport is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMBAGGAGE: {
          if ("layout/trp_flight_item_baggage_0".equals(tag)) {
            return new TrpFlightItemBaggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_baggage is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMBANK: {
          if ("layout/trp_flight_item_bank_0".equals(tag)) {
            return new TrpFlightItemBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_bank is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMBOOKINGGUESTINFO: {
          if ("layout/trp_flight_item_booking_guest_info_0".equals(tag)) {
            return new TrpFlightItemBookingGuestInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_booking_guest_info is invalid. Received: "));
        }
        // Literal label 78 for trp_flight_item_buy_luggage. The item_buy_more_luggage layout, id
        // 79, has its own tag and binding.
        case  78: {
          if ("layout/trp_flight_item_buy_luggage_0".equals(tag)) {
            return new TrpFlightItemBuyLuggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_buy_luggage is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMBUYMORELUGGAGE: {
          if ("layout/trp_flight_item_buy_more_luggage_0".equals(tag)) {
            return new TrpFlightItemBuyMoreLuggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_buy_more_luggage is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMCUSTOMER: {
          if ("layout/trp_flight_item_customer_0".equals(tag)) {
            return new TrpFlightItemCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_customer is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMDIVIDEPASSENGER: {
          if ("layout/trp_flight_item_divide_passenger_0".equals(tag)) {
            return new TrpFlightItemDividePassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_divide_passenger is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMEXTRAINSURRANCE: {
          if ("layout/trp_flight_item_extra_insurrance_0".equals(tag)) {
            return new TrpFlightItemExtraInsurranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_extra_insurrance is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMGROUPAIRPORT: {
          if ("layout/trp_flight_item_group_airport_0".equals(tag)) {
            return new TrpFlightItemGroupAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_group_airport is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMHOTDEALS: {
          if ("layout/trp_flight_item_hot_deals_0".equals(tag)) {
            return new TrpFlightItemHotDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_hot_deals is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMHOTELSUGGEST: {
          if ("layout/trp_flight_item_hotel_suggest_0".equals(tag)) {
            return new TrpFlightItemHotelSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_hotel_suggest is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMLUGGAGE: {
          if ("layout/trp_flight_item_luggage_0".equals(tag)) {
            return new TrpFlightItemLuggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_luggage is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMORDER: {
          if ("layout/trp_flight_item_order_0".equals(tag)) {
            return new TrpFlightItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_order is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMORDERDETAILPASSENGER: {
          if ("layout/trp_flight_item_order_detail_passenger_0".equals(tag)) {
            return new TrpFlightItemOrderDetailPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_order_detail_passenger is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMORDERHISTORY: {
          if ("layout/trp_flight_item_order_history_0".equals(tag)) {
            return new TrpFlightItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_order_history is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMORDERHISTORYCHILDTICKET: {
          if ("layout/trp_flight_item_order_history_child_ticket_0".equals(tag)) {
            return new TrpFlightItemOrderHistoryChildTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_order_history_child_ticket is invalid. Received: "));
        }
        // Literal label 91 for the history_new item layout. Its tag ends in "_new_0", which the
        // case for plain order history at 89 does not accept.
        case  91: {
          if ("layout/trp_flight_item_order_history_new_0".equals(tag)) {
            return new TrpFlightItemOrderHistoryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_order_history_new is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMORDERPENDINGTASK: {
          if ("layout/trp_flight_item_order_pending_task_0".equals(tag)) {
            return new TrpFlightItemOrderPendingTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_order_pending_task is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMORDERSELECTABLE: {
          if ("layout/trp_flight_item_order_selectable_0".equals(tag)) {
            return new TrpFlightItemOrderSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_order_selectable is invalid. Received: "));
        }
        // This case and the next cover two different layouts whose names differ only by one
        // letter. Each accepts only its own exact tag, so a view must come from the layout whose
        // R.layout id was passed in.
        case  LAYOUT_TRPFLIGHTITEMPASENGER: {
          if ("layout/trp_flight_item_pasenger_0".equals(tag)) {
            return new TrpFlightItemPasengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_pasenger is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMPASSENGER: {
          if ("layout/trp_flight_item_passenger_0".equals(tag)) {
            return new TrpFlightItemPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_passenger is invalid. Received: "));
        }
        // Literal labels 96 and 97 handle the passenger add-luggage and add-on item layouts,
        // matching the literals in the static block.
        case  96: {
          if ("layout/trp_flight_item_passenger_add_luggage_0".equals(tag)) {
            return new TrpFlightItemPassengerAddLuggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_passenger_add_luggage is invalid. Received: "));
        }
        case  97: {
          if ("layout/trp_flight_item_passenger_addon_0".equals(tag)) {
            return new TrpFlightItemPassengerAddonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_passenger_addon is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMPASSENGERLUGGAGE: {
          if ("layout/trp_flight_item_passenger_luggage_0".equals(tag)) {
            return new TrpFlightItemPassengerLuggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_passenger_luggage is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMPASSENGERNEW: {
          if ("layout/trp_flight_item_passenger_new_0".equals(tag)) {
            return new TrpFlightItemPassengerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_passenger_new is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMPAYMENTMETHOD: {
          if ("layout/trp_flight_item_payment_method_0".equals(tag)) {
            return new TrpFlightItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_payment_method is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMPENDINGPASSENGERADDLUGGAGE: {
          if ("layout/trp_flight_item_pending_passenger_add_luggage_0".equals(tag)) {
            return new TrpFlightItemPendingPassengerAddLuggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_pending_passenger_add_luggage is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMPLACE: {
          if ("layout/trp_flight_item_place_0".equals(tag)) {
            return new TrpFlightItemPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_place is invalid. Received: "));
        }
        // Literal label 103 for the promo-code item. It builds TrpFlightItemPromoCodeBindingImpl
        // when the tag is "layout/trp_flight_item_promo_code_0".
        case  103: {
          if ("layout/trp_flight_item_promo_code_0".equals(tag)) {
            return new TrpFlightItemPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_promo_code is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMPROMOTIONRECENT: {
          if ("layout/trp_flight_item_promotion_recent_0".equals(tag)) {
            return new TrpFlightItemPromotionRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_promotion_recent is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMSEARCHRECENT: {
          if ("layout/trp_flight_item_search_recent_0".equals(tag)) {
            return new TrpFlightItemSearchRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_search_recent is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMSELECTABLE: {
          if ("layout/trp_flight_item_selectable_0".equals(tag)) {
            return new TrpFlightItemSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_selectable is invalid. Received: "));
        }
        // Literal label 107 for the service-pack item, paired with the literal 107 stored for that
        // layout.
        case  107: {
          if ("layout/trp_flight_item_service_pack_0".equals(tag)) {
            return new TrpFlightItemServicePackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_service_pack is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMSUBPASSENGER: {
          if ("layout/trp_flight_item_sub_passenger_0".equals(tag)) {
            return new TrpFlightItemSubPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_sub_passenger is invalid. Received: "));
        }
        // Literal label 109 for the ticket item. The ticket_class and ticket_new item layouts sit
        // at 110 and 111, each with its own tag string.
        case  109: {
          if ("layout/trp_flight_item_ticket_0".equals(tag)) {
            return new TrpFlightItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_ticket is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMTICKETCLASS: {
          if ("layout/trp_flight_item_ticket_class_0".equals(tag)) {
            return new TrpFlightItemTicketClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_ticket_class is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMTICKETNEW: {
          if ("layout/trp_flight_item_ticket_new_0".equals(tag)) {
            return new TrpFlightItemTicketNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_ticket_new is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMVATCOMPANY: {
          if ("layout/trp_flight_item_vat_company_0".equals(tag)) {
            return new TrpFlightItemVatCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_vat_company is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTITEMVOUCHER: {
          if ("layout/trp_flight_item_voucher_0".equals(tag)) {
            return new TrpFlightItemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_item_voucher is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTLAYOUTBOOKINGSTEP: {
          if ("layout/trp_flight_layout_booking_step_0".equals(tag)) {
            return new TrpFlightLayoutBookingStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_layout_booking_step is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTLISTPLACEBOTTOMSHEET: {
          if ("layout/trp_flight_list_place_bottomsheet_0".equals(tag)) {
            return new TrpFlightListPlaceBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_list_place_bottomsheet is invalid. Received: "));
        }
        // The loading view is the one layout built through the View[] constructor. The single view
        // is wrapped in a one-element array here, so this overload and the array overload reach
        // the same constructor with the same shape of input.
        case  LAYOUT_TRPFLIGHTLOADINGVIEW: {
          if ("layout/trp_flight_loading_view_0".equals(tag)) {
            return new TrpFlightLoadingViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_loading_view is invalid. Received: "));
        }
        // Unlike the loading view just above, the load-more view uses the single-view constructor.
        // Having a similar name does not mean the two layouts share a constructor form.
        case  LAYOUT_TRPFLIGHTLOADMOREVIEW: {
          if ("layout/trp_flight_loadmore_view_0".equals(tag)) {
            return new TrpFlightLoadmoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_loadmore_view is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTORDERDETAILGUEST: {
          if ("layout/trp_flight_order_detail_guest_0".equals(tag)) {
            return new TrpFlightOrderDetailGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_order_detail_guest is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTORDERDETAILPASSENGER: {
          if ("layout/trp_flight_order_detail_passenger_0".equals(tag)) {
            return new TrpFlightOrderDetailPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_order_detail_passenger is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTORDERDETAILTOOLBAR: {
          if ("layout/trp_flight_order_detail_toolbar_0".equals(tag)) {
            return new TrpFlightOrderDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_order_detail_toolbar is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTORDERINVOICEHISTORY: {
          if ("layout/trp_flight_order_invoice_history_0".equals(tag)) {
            return new TrpFlightOrderInvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_order_invoice_history is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTPROGRESSVIEW: {
          if ("layout/trp_flight_progress_view_0".equals(tag)) {
            return new TrpFlightProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_progress_view is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTSELECTTICKETCLASSDIALOG: {
          if ("layout/trp_flight_select_ticket_class_dialog_0".equals(tag)) {
            return new TrpFlightSelectTicketClassDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_select_ticket_class_dialog is invalid. Received: "));
        }
        // Literal labels 124 and 125 route the passenger-settings bottom sheet and the sort-ticket
        // dialog. Both are paired with literals in the lookup.
        case  124: {
          if ("layout/trp_flight_setting_passenger_bottomsheet_0".equals(tag)) {
            return new TrpFlightSettingPassengerBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_setting_passenger_bottomsheet is invalid. Received: "));
        }
        case  125: {
          if ("layout/trp_flight_sort_ticket_dialog_0".equals(tag)) {
            return new TrpFlightSortTicketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_sort_ticket_dialog is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTSPINNERDATEPICKER: {
          if ("layout/trp_flight_spinner_date_picker_0".equals(tag)) {
            return new TrpFlightSpinnerDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_spinner_date_picker is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTTRANSITIONLAYOUT: {
          if ("layout/trp_flight_transition_layout_0".equals(tag)) {
            return new TrpFlightTransitionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_transition_layout is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWFLIGHTDETAIL: {
          if ("layout/trp_flight_view_flight_detail_0".equals(tag)) {
            return new TrpFlightViewFlightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_flight_detail is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWORDERFLIGHT: {
          if ("layout/trp_flight_view_order_flight_0".equals(tag)) {
            return new TrpFlightViewOrderFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_order_flight is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWORDERSEARCH: {
          if ("layout/trp_flight_view_order_search_0".equals(tag)) {
            return new TrpFlightViewOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_order_search is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWTICKETDETAIL: {
          if ("layout/trp_flight_view_ticket_detail_0".equals(tag)) {
            return new TrpFlightViewTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_ticket_detail is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWTICKETDETAILAIRPORT: {
          if ("layout/trp_flight_view_ticket_detail_airport_0".equals(tag)) {
            return new TrpFlightViewTicketDetailAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_ticket_detail_airport is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWTICKETDETAILFLIGHT: {
          if ("layout/trp_flight_view_ticket_detail_flight_0".equals(tag)) {
            return new TrpFlightViewTicketDetailFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_ticket_detail_flight is invalid. Received: "));
        }
        // Literal label 134 for view_ticket_detail_policy. The ticket_policy variant stays at 135
        // with its own tag.
        case  134: {
          if ("layout/trp_flight_view_ticket_detail_policy_0".equals(tag)) {
            return new TrpFlightViewTicketDetailPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_ticket_detail_policy is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWTICKETDETAILTICKETPOLICY: {
          if ("layout/trp_flight_view_ticket_detail_ticket_policy_0".equals(tag)) {
            return new TrpFlightViewTicketDetailTicketPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_ticket_detail_ticket_policy is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWTICKETDETAILTRANSIT: {
          if ("layout/trp_flight_view_ticket_detail_transit_0".equals(tag)) {
            return new TrpFlightViewTicketDetailTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_ticket_detail_transit is invalid. Received: "));
        }
        case  LAYOUT_TRPFLIGHTVIEWTICKETINFO: {
          if ("layout/trp_flight_view_ticket_info_0".equals(tag)) {
            return new TrpFlightViewTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_ticket_info is invalid. Received: "));
        }
        // The last case, id 138, the upper end of the internal range. A layout added to the lookup
        // with a higher id needs its own case here too; otherwise the switch finds no match and
        // the method returns null.
        case  138: {
          if ("layout/trp_flight_view_title_package_0".equals(tag)) {
            return new TrpFlightViewTitlePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_view_title_package is invalid. Received: "));
        }
      }
    }
    // Reached only when the layout id is not in the lookup, because every case that matches either
    // returns or throws. Callers get null for a layout this mapper does not know.
    return null;
  }

  /**
   * Turns a tag string into an R.layout id through InnerLayoutIdLookup. Both a null tag and a tag
   * missing from the table give 0, so a result of 0 means the tag is not known here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // The null check runs before the map is touched, so a null tag never reaches HashMap.get and
      // returns 0 at once.
      return 0;
    }
    // The result is held as Integer so that a missing key, where HashMap.get returns null, can be
    // told apart from a stored value before it is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens once null has been ruled out, so a missing tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-resource id to its property name through InnerBrLookup. As a worked example, 9
   * gives "data" and 0 gives "_all", while 69 or any negative id returns null, because
   * SparseArray.get gives null for a missing key and the stored keys run only from 0 to 68.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The overload for a layout whose binding spans several root views. It returns null for a null
   * or empty array before looking anything up, so views[0] below is never read out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // It uses the same lookup as the single-view overload, so an unknown R.layout id gives 0 and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; any later views in the array are passed to
      // the constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a null tag on a known layout throws a RuntimeException
        // before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Only the loading view has a case here. Any other known layout id leaves the switch without
      // a match and returns null, while the single-view overload handles those layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_TRPFLIGHTLOADINGVIEW: {
          if ("layout/trp_flight_loading_view_0".equals(tag)) {
            // The whole array is passed on, the same constructor form the single-view overload
            // reaches by wrapping its one view.
            return new TrpFlightLoadingViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for trp_flight_loading_view is invalid. Received: "));
        }
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding one mapper: the base adapters mapper from the data
   * binding library. The list is created with room for exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the fixed table from binding-resource id to property name that convertBrIdToString
   * reads. It is public and static, so its entries can be read without an instance of the outer
   * mapper.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 69 matches the 69 entries stored below, keys 0 through 68 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Key 0 maps to "_all"; the remaining keys 1 to 68 each map to one property name used in the
      // bindings.
      sKeys.put(0, "_all");
      sKeys.put(1, "Constants");
      sKeys.put(2, "OnBankSelected");
      sKeys.put(3, "ageCategoryTitle");
      sKeys.put(4, "airline");
      sKeys.put(5, "airlineInbound");
      sKeys.put(6, "baggage");
      sKeys.put(7, "content");
      sKeys.put(8, "country");
      sKeys.put(9, "data");
      sKeys.put(10, "departDate");
      sKeys.put(11, "drawable");
      sKeys.put(12, "flightAirportCode");
      sKeys.put(13, "flightDrawable");
      sKeys.put(14, "groupAirport");
      sKeys.put(15, "guest");
      sKeys.put(16, "hasInbound");
      sKeys.put(17, "hotels");
      sKeys.put(18, "icon");
      sKeys.put(19, "inboundTicket");
      sKeys.put(20, "index");
      sKeys.put(21, "inputFilter");
      sKeys.put(22, "inputFilterCharacterNumber");
      sKeys.put(23, "isDepart");
      sKeys.put(24, "isLoadMore");
      sKeys.put(25, "isLoading");
      sKeys.put(26, "isNeedPassport");
      sKeys.put(27, "isOneWay");
      sKeys.put(28, "isOutbound");
      sKeys.put(29, "isSelected");
      sKeys.put(30, "isSupport");
      sKeys.put(31, "isValidBirthDate");
      sKeys.put(32, "isVisible");
      sKeys.put(33, "key");
      sKeys.put(34, "listener");
      sKeys.put(35, "minPassportExpiredDate");
      sKeys.put(36, "model");
      sKeys.put(37, "numPassenger");
      sKeys.put(38, "onActionListener");
      sKeys.put(39, "onBackClicked");
      sKeys.put(40, "onCheckedChange");
      sKeys.put(41, "onCheckedChangeListener");
      sKeys.put(42, "onClick");
      sKeys.put(43, "onClickedListener");
      sKeys.put(44, "onFocusListener");
      sKeys.put(45, "onHandleClicked");
      sKeys.put(46, "onItemClickListener");
      sKeys.put(47, "onRadioCheckedChangeListener");
      sKeys.put(48, "onTextChangeListener");
      sKeys.put(49, "onVisibleScaleAnimation");
      sKeys.put(50, "order");
      sKeys.put(51, "outboundTicket");
      sKeys.put(52, "passenger");
      sKeys.put(53, "passengerNumber");
      sKeys.put(54, "policy");
      sKeys.put(55, "price");
      sKeys.put(56, "promotion");
      sKeys.put(57, "request");
      sKeys.put(58, "searchRequest");
      sKeys.put(59, "step");
      sKeys.put(60, "text");
      sKeys.put(61, "ticket");
      sKeys.put(62, "ticketClass");
      sKeys.put(63, "ticketClassInbound");
      sKeys.put(64, "ticketInfo");
      sKeys.put(65, "title");
      sKeys.put(66, "toolbarViewModel");
      sKeys.put(67, "viewModel");
      sKeys.put(68, "visible");
    }

    /**
     * The private constructor stops instances from being made; the class serves only as a holder
     * for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the table from tag string to R.layout id that getLayoutId reads. It is filled in its own
   * static initializer the first time sKeys is accessed; when that access comes through
   * getLayoutId, an instance of the outer class already exists, so the outer static block,
   * including its register call, has already run.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 138 matches the 138 entries stored below. HashMap rounds that
     * request up to a power-of-two table whose resize threshold lies above 138 under the default
     * load factor, so filling it causes no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Each key comes from StringDecoder.decode with a consecutive index, from 1573 for the first
      // layout to 1710 for the last. Each value is the R.layout constant of the same layout, in
      // the same order as the entries of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put(StringDecoder.decode(1573), com.alnenor.flight.R.layout.trp_flight_);
      sKeys.put(StringDecoder.decode(1574), com.alnenor.flight.R.layout.trp_flight_activity_main);
      sKeys.put(StringDecoder.decode(1575), com.alnenor.flight.R.layout.trp_flight_activity_select_airport);
      sKeys.put(StringDecoder.decode(1576), com.alnenor.flight.R.layout.trp_flight_airline_view);
      sKeys.put(StringDecoder.decode(1577), com.alnenor.flight.R.layout.trp_flight_airline_view_normal);
      sKeys.put(StringDecoder.decode(1578), com.alnenor.flight.R.layout.trp_flight_alert);
      sKeys.put(StringDecoder.decode(1579), com.alnenor.flight.R.layout.trp_flight_alert_message);
      sKeys.put(StringDecoder.decode(1580), com.alnenor.flight.R.layout.trp_flight_base_toolbar);
      sKeys.put(StringDecoder.decode(1581), com.alnenor.flight.R.layout.trp_flight_child_alert_email);
      sKeys.put(StringDecoder.decode(1582), com.alnenor.flight.R.layout.trp_flight_child_booker_contact_info);
      sKeys.put(StringDecoder.decode(1583), com.alnenor.flight.R.layout.trp_flight_child_contact_info);
      sKeys.put(StringDecoder.decode(1584), com.alnenor.flight.R.layout.trp_flight_child_hot_deal);
      sKeys.put(StringDecoder.decode(1585), com.alnenor.flight.R.layout.trp_flight_child_hotel_recommend);
      sKeys.put(StringDecoder.decode(1586), com.alnenor.flight.R.layout.trp_flight_child_order_add_luggage_passenger);
      sKeys.put(StringDecoder.decode(1587), com.alnenor.flight.R.layout.trp_flight_child_order_billing);
      sKeys.put(StringDecoder.decode(1588), com.alnenor.flight.R.layout.trp_flight_child_order_change_time_way);
      sKeys.put(StringDecoder.decode(1589), com.alnenor.flight.R.layout.trp_flight_child_order_info);
      sKeys.put(StringDecoder.decode(1590), com.alnenor.flight.R.layout.trp_flight_child_order_insurrance);
      sKeys.put(StringDecoder.decode(1591), com.alnenor.flight.R.layout.trp_flight_child_order_payment);
      sKeys.put(StringDecoder.decode(1592), com.alnenor.flight.R.layout.trp_flight_child_order_pending_information);
      sKeys.put(StringDecoder.decode(1593), com.alnenor.flight.R.layout.trp_flight_child_promotion_recent);
      sKeys.put(StringDecoder.decode(1594), com.alnenor.flight.R.layout.trp_flight_child_selectable_time);
      sKeys.put(StringDecoder.decode(1595), com.alnenor.flight.R.layout.trp_flight_child_selected_grid);
      sKeys.put(StringDecoder.decode(1596), com.alnenor.flight.R.layout.trp_flight_child_ticket_booking_flight_info);
      sKeys.put(StringDecoder.decode(1597), com.alnenor.flight.R.layout.trp_flight_child_ticket_item_order);
      sKeys.put(StringDecoder.decode(1598), com.alnenor.flight.R.layout.trp_flight_child_warning_error);
      sKeys.put(StringDecoder.decode(1599), com.alnenor.flight.R.layout.trp_flight_date_picker);
      sKeys.put(StringDecoder.decode(1600), com.alnenor.flight.R.layout.trp_flight_dialog_quick_search);
      sKeys.put(StringDecoder.decode(1601), com.alnenor.flight.R.layout.trp_flight_empty_list_view);
      sKeys.put(StringDecoder.decode(1602), com.alnenor.flight.R.layout.trp_flight_fragment_book_info);
      sKeys.put(StringDecoder.decode(1603), com.alnenor.flight.R.layout.trp_flight_fragment_buy_luggage_new);
      sKeys.put(StringDecoder.decode(1604), com.alnenor.flight.R.layout.trp_flight_fragment_contact_detail);
      sKeys.put(StringDecoder.decode(1605), com.alnenor.flight.R.layout.trp_flight_fragment_customer);
      sKeys.put(StringDecoder.decode(1606), com.alnenor.flight.R.layout.trp_flight_fragment_customer_editor);
      sKeys.put(StringDecoder.decode(1607), com.alnenor.flight.R.layout.trp_flight_fragment_export_bill);
      sKeys.put(StringDecoder.decode(1608), com.alnenor.flight.R.layout.trp_flight_fragment_export_bill_confirm);
      sKeys.put(StringDecoder.decode(1609), com.alnenor.flight.R.layout.trp_flight_fragment_extra_service_new);
      sKeys.put(StringDecoder.decode(1610), com.alnenor.flight.R.layout.trp_flight_fragment_link);
      sKeys.put(StringDecoder.decode(1611), com.alnenor.flight.R.layout.trp_flight_fragment_list_hot_deal);
      sKeys.put(StringDecoder.decode(1612), com.alnenor.flight.R.layout.trp_flight_fragment_list_promotion_recent);
      sKeys.put(StringDecoder.decode(1613), com.alnenor.flight.R.layout.trp_flight_fragment_order);
      sKeys.put(StringDecoder.decode(1614), com.alnenor.flight.R.layout.trp_flight_fragment_order_booking_void_ticket);
      sKeys.put(StringDecoder.decode(1615), com.alnenor.flight.R.layout.trp_flight_fragment_order_change_flight_time);
      sKeys.put(StringDecoder.decode(1616), com.alnenor.flight.R.layout.trp_flight_fragment_order_detail);
      sKeys.put(StringDecoder.decode(1617), com.alnenor.flight.R.layout.trp_flight_fragment_order_divide_booking);
      sKeys.put(StringDecoder.decode(1618), com.alnenor.flight.R.layout.trp_flight_fragment_order_divide_completed);
      sKeys.put(StringDecoder.decode(1619), com.alnenor.flight.R.layout.trp_flight_fragment_order_filter);
      sKeys.put(StringDecoder.decode(1620), com.alnenor.flight.R.layout.trp_flight_fragment_order_payment_add_baggage);
      sKeys.put(StringDecoder.decode(1621), com.alnenor.flight.R.layout.trp_flight_fragment_order_payment_holding_booking);
      sKeys.put(StringDecoder.decode(1622), com.alnenor.flight.R.layout.trp_flight_fragment_order_pending_task_changed);
      sKeys.put(StringDecoder.decode(1623), com.alnenor.flight.R.layout.trp_flight_fragment_order_pending_task_luggage);
      sKeys.put(StringDecoder.decode(1624), com.alnenor.flight.R.layout.trp_flight_fragment_order_pending_task_voided);
      sKeys.put(StringDecoder.decode(1625), com.alnenor.flight.R.layout.trp_flight_fragment_order_schedule_payment);
      sKeys.put(StringDecoder.decode(1626), com.alnenor.flight.R.layout.trp_flight_fragment_order_scheduler_booking);
      sKeys.put(StringDecoder.decode(1627), com.alnenor.flight.R.layout.trp_flight_fragment_order_voided_completed);
      sKeys.put(StringDecoder.decode(1628), com.alnenor.flight.R.layout.trp_flight_fragment_order_voided_ticket);
      sKeys.put(StringDecoder.decode(1629), com.alnenor.flight.R.layout.trp_flight_fragment_pager_ticket_details_new);
      sKeys.put(StringDecoder.decode(1630), com.alnenor.flight.R.layout.trp_flight_fragment_passenger_list);
      sKeys.put(StringDecoder.decode(1631), com.alnenor.flight.R.layout.trp_flight_fragment_payment);
      sKeys.put(StringDecoder.decode(1632), com.alnenor.flight.R.layout.trp_flight_fragment_payment_success);
      sKeys.put(StringDecoder.decode(1633), com.alnenor.flight.R.layout.trp_flight_fragment_payment_url);
      sKeys.put(StringDecoder.decode(1634), com.alnenor.flight.R.layout.trp_flight_fragment_promo_detail);
      sKeys.put(StringDecoder.decode(1635), com.alnenor.flight.R.layout.trp_flight_fragment_promotion_code);
      sKeys.put(StringDecoder.decode(1636), com.alnenor.flight.R.layout.trp_flight_fragment_re_payment_booking);
      sKeys.put(StringDecoder.decode(1637), com.alnenor.flight.R.layout.trp_flight_fragment_search);
      sKeys.put(StringDecoder.decode(1638), com.alnenor.flight.R.layout.trp_flight_fragment_search_contact);
      sKeys.put(StringDecoder.decode(1639), com.alnenor.flight.R.layout.trp_flight_fragment_select_ticket);
      sKeys.put(StringDecoder.decode(1640), com.alnenor.flight.R.layout.trp_flight_fragment_ticket_details);
      sKeys.put(StringDecoder.decode(1641), com.alnenor.flight.R.layout.trp_flight_fragment_ticket_details_page);
      sKeys.put(StringDecoder.decode(1642), com.alnenor.flight.R.layout.trp_flight_fragment_ticket_details_price);
      sKeys.put(StringDecoder.decode(1643), com.alnenor.flight.R.layout.trp_flight_fragment_ticket_filter);
      sKeys.put(StringDecoder.decode(1644), com.alnenor.flight.R.layout.trp_flight_fragment_webview);
      sKeys.put(StringDecoder.decode(1645), com.alnenor.flight.R.layout.trp_flight_header_bar);
      sKeys.put(StringDecoder.decode(1646), com.alnenor.flight.R.layout.trp_flight_item_airport);
      sKeys.put(StringDecoder.decode(1647), com.alnenor.flight.R.layout.trp_flight_item_baggage);
      sKeys.put(StringDecoder.decode(1648), com.alnenor.flight.R.layout.trp_flight_item_bank);
      sKeys.put(StringDecoder.decode(1649), com.alnenor.flight.R.layout.trp_flight_item_booking_guest_info);
      sKeys.put(StringDecoder.decode(1650), com.alnenor.flight.R.layout.trp_flight_item_buy_luggage);
      sKeys.put(StringDecoder.decode(1651), com.alnenor.flight.R.layout.trp_flight_item_buy_more_luggage);
      sKeys.put(StringDecoder.decode(1652), com.alnenor.flight.R.layout.trp_flight_item_customer);
      sKeys.put(StringDecoder.decode(1653), com.alnenor.flight.R.layout.trp_flight_item_divide_passenger);
      sKeys.put(StringDecoder.decode(1654), com.alnenor.flight.R.layout.trp_flight_item_extra_insurrance);
      sKeys.put(StringDecoder.decode(1655), com.alnenor.flight.R.layout.trp_flight_item_group_airport);
      sKeys.put(StringDecoder.decode(1656), com.alnenor.flight.R.layout.trp_flight_item_hot_deals);
      sKeys.put(StringDecoder.decode(1657), com.alnenor.flight.R.layout.trp_flight_item_hotel_suggest);
      sKeys.put(StringDecoder.decode(1658), com.alnenor.flight.R.layout.trp_flight_item_luggage);
      sKeys.put(StringDecoder.decode(1659), com.alnenor.flight.R.layout.trp_flight_item_order);
      sKeys.put(StringDecoder.decode(1660), com.alnenor.flight.R.layout.trp_flight_item_order_detail_passenger);
      sKeys.put(StringDecoder.decode(1661), com.alnenor.flight.R.layout.trp_flight_item_order_history);
      sKeys.put(StringDecoder.decode(1662), com.alnenor.flight.R.layout.trp_flight_item_order_history_child_ticket);
      sKeys.put(StringDecoder.decode(1663), com.alnenor.flight.R.layout.trp_flight_item_order_history_new);
      sKeys.put(StringDecoder.decode(1664), com.alnenor.flight.R.layout.trp_flight_item_order_pending_task);
      sKeys.put(StringDecoder.decode(1665), com.alnenor.flight.R.layout.trp_flight_item_order_selectable);
      sKeys.put(StringDecoder.decode(1666), com.alnenor.flight.R.layout.trp_flight_item_pasenger);
      sKeys.put(StringDecoder.decode(1667), com.alnenor.flight.R.layout.trp_flight_item_passenger);
      sKeys.put(StringDecoder.decode(1668), com.alnenor.flight.R.layout.trp_flight_item_passenger_add_luggage);
      sKeys.put(StringDecoder.decode(1669), com.alnenor.flight.R.layout.trp_flight_item_passenger_addon);
      sKeys.put(StringDecoder.decode(1670), com.alnenor.flight.R.layout.trp_flight_item_passenger_luggage);
      sKeys.put(StringDecoder.decode(1671), com.alnenor.flight.R.layout.trp_flight_item_passenger_new);
      sKeys.put(StringDecoder.decode(1672), com.alnenor.flight.R.layout.trp_flight_item_payment_method);
      sKeys.put(StringDecoder.decode(1673), com.alnenor.flight.R.layout.trp_flight_item_pending_passenger_add_luggage);
      sKeys.put(StringDecoder.decode(1674), com.alnenor.flight.R.layout.trp_flight_item_place);
      sKeys.put(StringDecoder.decode(1675), com.alnenor.flight.R.layout.trp_flight_item_promo_code);
      sKeys.put(StringDecoder.decode(1676), com.alnenor.flight.R.layout.trp_flight_item_promotion_recent);
      sKeys.put(StringDecoder.decode(1677), com.alnenor.flight.R.layout.trp_flight_item_search_recent);
      sKeys.put(StringDecoder.decode(1678), com.alnenor.flight.R.layout.trp_flight_item_selectable);
      sKeys.put(StringDecoder.decode(1679), com.alnenor.flight.R.layout.trp_flight_item_service_pack);
      sKeys.put(StringDecoder.decode(1680), com.alnenor.flight.R.layout.trp_flight_item_sub_passenger);
      sKeys.put(StringDecoder.decode(1681), com.alnenor.flight.R.layout.trp_flight_item_ticket);
      sKeys.put(StringDecoder.decode(1682), com.alnenor.flight.R.layout.trp_flight_item_ticket_class);
      sKeys.put(StringDecoder.decode(1683), com.alnenor.flight.R.layout.trp_flight_item_ticket_new);
      sKeys.put(StringDecoder.decode(1684), com.alnenor.flight.R.layout.trp_flight_item_vat_company);
      sKeys.put(StringDecoder.decode(1685), com.alnenor.flight.R.layout.trp_flight_item_voucher);
      sKeys.put(StringDecoder.decode(1686), com.alnenor.flight.R.layout.trp_flight_layout_booking_step);
      sKeys.put(StringDecoder.decode(1687), com.alnenor.flight.R.layout.trp_flight_list_place_bottomsheet);
      sKeys.put(StringDecoder.decode(1688), com.alnenor.flight.R.layout.trp_flight_loading_view);
      sKeys.put(StringDecoder.decode(1689), com.alnenor.flight.R.layout.trp_flight_loadmore_view);
      sKeys.put(StringDecoder.decode(1690), com.alnenor.flight.R.layout.trp_flight_order_detail_guest);
      sKeys.put(StringDecoder.decode(1691), com.alnenor.flight.R.layout.trp_flight_order_detail_passenger);
      sKeys.put(StringDecoder.decode(1692), com.alnenor.flight.R.layout.trp_flight_order_detail_toolbar);
      sKeys.put(StringDecoder.decode(1693), com.alnenor.flight.R.layout.trp_flight_order_invoice_history);
      sKeys.put(StringDecoder.decode(1694), com.alnenor.flight.R.layout.trp_flight_progress_view);
      sKeys.put(StringDecoder.decode(1695), com.alnenor.flight.R.layout.trp_flight_select_ticket_class_dialog);
      sKeys.put(StringDecoder.decode(1696), com.alnenor.flight.R.layout.trp_flight_setting_passenger_bottomsheet);
      sKeys.put(StringDecoder.decode(1697), com.alnenor.flight.R.layout.trp_flight_sort_ticket_dialog);
      sKeys.put(StringDecoder.decode(1698), com.alnenor.flight.R.layout.trp_flight_spinner_date_picker);
      sKeys.put(StringDecoder.decode(1699), com.alnenor.flight.R.layout.trp_flight_transition_layout);
      sKeys.put(StringDecoder.decode(1700), com.alnenor.flight.R.layout.trp_flight_view_flight_detail);
      sKeys.put(StringDecoder.decode(1701), com.alnenor.flight.R.layout.trp_flight_view_order_flight);
      sKeys.put(StringDecoder.decode(1702), com.alnenor.flight.R.layout.trp_flight_view_order_search);
      sKeys.put(StringDecoder.decode(1703), com.alnenor.flight.R.layout.trp_flight_view_ticket_detail);
      sKeys.put(StringDecoder.decode(1704), com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_airport);
      sKeys.put(StringDecoder.decode(1705), com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_flight);
      sKeys.put(StringDecoder.decode(1706), com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_policy);
      sKeys.put(StringDecoder.decode(1707), com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_ticket_policy);
      sKeys.put(StringDecoder.decode(1708), com.alnenor.flight.R.layout.trp_flight_view_ticket_detail_transit);
      sKeys.put(StringDecoder.decode(1709), com.alnenor.flight.R.layout.trp_flight_view_ticket_info);
      // The last of the 138 entries, paired with trp_flight_view_title_package. It is the same
      // layout that takes internal id 138 in the outer lookup.
      sKeys.put(StringDecoder.decode(1710), com.alnenor.flight.R.layout.trp_flight_view_title_package);
    }

    /**
     * The private constructor stops instances from being made; only the static sKeys map is meant
     * to be used.
     */
    private InnerLayoutIdLookup() {}
  }
}
