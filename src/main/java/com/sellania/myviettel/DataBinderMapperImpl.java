/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout resource id is first turned into a local id from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId goes the other
 * way, from a tag to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding-variable id into its name through InnerBrLookup. collectDependencies gives the runtime
 * the mappers of six other modules, which cover layouts and ids this class does not.
 */
package com.sellania.myviettel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.InvalidTagMessage;
import androidx.compose.ui.input.key.StringListHelpers;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellania.myviettel.databinding.BottomSheetCountrySelectionBindingImpl;
import com.sellania.myviettel.databinding.FragmentChangePackageInternetTvBindingImpl;
import com.sellania.myviettel.databinding.FragmentChooseAprtmentBindingImpl;
import com.sellania.myviettel.databinding.FragmentDocsDetailBindingImpl;
import com.sellania.myviettel.databinding.FragmentSendRequireDialogBindingImpl;
import com.sellania.myviettel.databinding.ItemAdressApartmentBindingImpl;
import com.sellania.myviettel.databinding.ItemBottomNavBindingImpl;
import com.sellania.myviettel.databinding.ItemChoosePackageInternetBindingImpl;
import com.sellania.myviettel.databinding.ItemCountryBindingImpl;
import com.sellania.myviettel.databinding.ItemFeePaymentProgramBindingImpl;
import com.sellania.myviettel.databinding.ItemListStepOrderBindingImpl;
import com.sellania.myviettel.databinding.ItemPackageViettelIdBindingImpl;
import com.sellania.myviettel.databinding.ItemRcvFloatingbottomHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.Decoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids named after layouts. The table and switch below use only the nonzero
   * constants (2, 3, 4, 8, 9 and 11), and write the other layouts as the literal ids 1, 5, 6, 7,
   * 10, 12 and 13. So each id from 1 to 13 appears exactly once, both as a table value and as a
   * case label, and a new layout needs a fresh id above 13.
   */
  private static final int LAYOUT_BOTTOMSHEETCOUNTRYSELECTION = 0;

  private static final int LAYOUT_FRAGMENTCHANGEPACKAGEINTERNETTV = 2;

  private static final int LAYOUT_FRAGMENTCHOOSEAPRTMENT = 3;

  private static final int LAYOUT_FRAGMENTDOCSDETAIL = 4;

  private static final int LAYOUT_FRAGMENTSENDREQUIREDIALOG = 0;

  private static final int LAYOUT_ITEMADRESSAPARTMENT = 0;

  private static final int LAYOUT_ITEMBOTTOMNAV = 0;

  private static final int LAYOUT_ITEMCHOOSEPACKAGEINTERNET = 8;

  private static final int LAYOUT_ITEMCOUNTRY = 9;

  private static final int LAYOUT_ITEMFEEPAYMENTPROGRAM = 0;

  private static final int LAYOUT_ITEMLISTSTEPORDER = 11;

  private static final int LAYOUT_ITEMPACKAGEVIETTELID = 0;

  private static final int LAYOUT_ITEMRCVFLOATINGBOTTOMHOME = 0;

  static {
    // Runs once when the class is initialized. Java runs static initializers in source order, so
    // this happens before the layout table below is filled.
    Decoder.setup(DataBinderMapperImpl.class, 40446, 40452);
  }

  /**
   * Layout resource id to local id. SparseIntArray.get returns 0 for an absent key, so 0 means
   * "not a layout of this module" and every real local id must stay above 0. The capacity of 13
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_country_selection, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_package_internet_tv, LAYOUT_FRAGMENTCHANGEPACKAGEINTERNETTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_aprtment, LAYOUT_FRAGMENTCHOOSEAPRTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_docs_detail, LAYOUT_FRAGMENTDOCSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_require_dialog, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adress_apartment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_nav, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_package_internet, LAYOUT_ITEMCHOOSEPACKAGEINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fee_payment_program, 10);
    // This resource id comes from the R class of com.sellania.vietteldiscovery rather than this
    // package's R. InnerLayoutIdLookup registers the same id, so the two tables agree on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellania.vietteldiscovery.R.layout.item_list_step_order, LAYOUT_ITEMLISTSTEPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_viettel_id, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_floatingbottom_home, 13);
  }

  /**
   * Each call builds a new list of six mapper instances, in the order they are added. The initial
   * capacity of 6 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.alnenor.flight.DataBinderMapperImpl());
    result.add(new com.jalrolix.ekyc.DataBinderMapperImpl());
    result.add(new com.jalrolix.vtecommerce.DataBinderMapperImpl());
    result.add(new viettel.ekyc.nfc.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 146 are present in InnerBrLookup. For any other id, SparseArray.get returns null,
    // and so does this method.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resolves the resource id to a local id, requires a tag on the view, and then picks the case
    // for that local id. For example, R.layout.item_country gives 9, which selects case
    // LAYOUT_ITEMCOUNTRY. If the tag equals "layout/item_country_0", an ItemCountryBindingImpl is
    // built on the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id that is not in the table reads as 0, skips all checks and reaches the null
    // return at the end. The view's tag is only consulted for this module's own layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The comparison needs an exact match of the whole string. The same strings are the keys
          // of InnerLayoutIdLookup, so both places must be changed together.
          if ("layout/bottom_sheet_country_selection_0".equals(tag)) {
            return new BottomSheetCountrySelectionBindingImpl(component, view);
          }
          // A tag that is present but different throws IllegalArgumentException. Its message is
          // built by InvalidTagMessage.of from the received tag and this prefix. Every case below
          // follows the same match-or-throw pattern with its own tag and binding class.
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for bottom_sheet_country_selection is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCHANGEPACKAGEINTERNETTV: {
          if ("layout/fragment_change_package_internet_tv_0".equals(tag)) {
            return new FragmentChangePackageInternetTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for fragment_change_package_internet_tv is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCHOOSEAPRTMENT: {
          if ("layout/fragment_choose_aprtment_0".equals(tag)) {
            return new FragmentChooseAprtmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for fragment_choose_aprtment is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDOCSDETAIL: {
          if ("layout/fragment_docs_detail_0".equals(tag)) {
            return new FragmentDocsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for fragment_docs_detail is invalid. Received: "));
        }
        case  5: {
          if ("layout/fragment_send_require_dialog_0".equals(tag)) {
            return new FragmentSendRequireDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for fragment_send_require_dialog is invalid. Received: "));
        }
        case  6: {
          if ("layout/item_adress_apartment_0".equals(tag)) {
            return new ItemAdressApartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for item_adress_apartment is invalid. Received: "));
        }
        case  7: {
          if ("layout/item_bottom_nav_0".equals(tag)) {
            return new ItemBottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for item_bottom_nav is invalid. Received: "));
        }
        case  LAYOUT_ITEMCHOOSEPACKAGEINTERNET: {
          if ("layout/item_choose_package_internet_0".equals(tag)) {
            return new ItemChoosePackageInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for item_choose_package_internet is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for item_country is invalid. Received: "));
        }
        case  10: {
          if ("layout/item_fee_payment_program_0".equals(tag)) {
            return new ItemFeePaymentProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for item_fee_payment_program is invalid. Received: "));
        }
        case  LAYOUT_ITEMLISTSTEPORDER: {
          if ("layout/item_list_step_order_0".equals(tag)) {
            return new ItemListStepOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for item_list_step_order is invalid. Received: "));
        }
        case  12: {
          if ("layout/item_package_viettel_id_0".equals(tag)) {
            return new ItemPackageViettelIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for item_package_viettel_id is invalid. Received: "));
        }
        case  13: {
          if ("layout/item_rcv_floatingbottom_home_0".equals(tag)) {
            return new ItemRcvFloatingbottomHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for item_rcv_floatingbottom_home is invalid. Received: "));
        }
      }
    }
    // Reached only when the local id is 0, because each of the 13 cases either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a lookup. Callers get the same "no layout" value as for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for an unknown tag would
    // throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, only the first root view's tag is examined, and a missing tag
    // still throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views. After the tag check, every path ends
    // in null, whether or not the layout is known.
    return null;
  }

  /**
   * Maps the tag strings "layout/<name>_0" to layout resource ids for getLayoutId. There are 13
   * entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs an entry here, an
   * entry in that table and a case in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each call receives two layouts: the first as tag then id, the second as id then tag. The
      // argument order must keep to that pattern.
      StringListHelpers.putLayouts(sKeys, "layout/bottom_sheet_country_selection_0", R.layout.bottom_sheet_country_selection,
          R.layout.fragment_change_package_internet_tv, "layout/fragment_change_package_internet_tv_0");
      StringListHelpers.putLayouts(sKeys, "layout/fragment_choose_aprtment_0", R.layout.fragment_choose_aprtment,
          R.layout.fragment_docs_detail, "layout/fragment_docs_detail_0");
      StringListHelpers.putLayouts(sKeys, "layout/fragment_send_require_dialog_0", R.layout.fragment_send_require_dialog,
          R.layout.item_adress_apartment, "layout/item_adress_apartment_0");
      StringListHelpers.putLayouts(sKeys, "layout/item_bottom_nav_0", R.layout.item_bottom_nav, R.layout.item_choose_package_internet,
          "layout/item_choose_package_internet_0");
      StringListHelpers.putLayouts(sKeys, "layout/item_country_0", R.layout.item_country, R.layout.item_fee_payment_program,
          "layout/item_fee_payment_program_0");
      StringListHelpers.putLayouts(sKeys, "layout/item_list_step_order_0", com.sellania.vietteldiscovery.R.layout.item_list_step_order,
          R.layout.item_package_viettel_id, "layout/item_package_viettel_id_0");
      // The thirteenth layout has no partner, so it is put directly.
      sKeys.put("layout/item_rcv_floatingbottom_home_0", R.layout.item_rcv_floatingbottom_home);
    }

    /**
     * The class only holds the static table and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Binding-variable id to variable name, read by convertBrIdToString. The capacity of 147 matches
   * ids 0 to 146.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(147);

    static {
      // Each id receives the string that Decoder.decode returns for its own argument, and the
      // arguments run consecutively. Id 0 is inserted after 1 and 2 and takes 10609, while ids 1
      // and 2 take 10607 and 10608. SparseArray keeps its keys sorted whatever the insertion
      // order, so this order does not affect lookups.
      sKeys.put(1, Decoder.decode(10607));
      sKeys.put(2, Decoder.decode(10608));
      sKeys.put(0, Decoder.decode(10609));
      sKeys.put(3, Decoder.decode(10610));
      sKeys.put(4, Decoder.decode(10611));
      sKeys.put(5, Decoder.decode(10612));
      sKeys.put(6, Decoder.decode(10613));
      sKeys.put(7, Decoder.decode(10614));
      sKeys.put(8, Decoder.decode(10615));
      sKeys.put(9, Decoder.decode(10616));
      sKeys.put(10, Decoder.decode(10617));
      sKeys.put(11, Decoder.decode(10618));
      sKeys.put(12, Decoder.decode(10619));
      sKeys.put(13, Decoder.decode(10620));
      sKeys.put(14, Decoder.decode(10621));
      sKeys.put(15, Decoder.decode(10622));
      sKeys.put(16, Decoder.decode(10623));
      sKeys.put(17, Decoder.decode(10624));
      sKeys.put(18, Decoder.decode(10625));
      sKeys.put(19, Decoder.decode(10626));
      sKeys.put(20, Decoder.decode(10627));
      sKeys.put(21, Decoder.decode(10628));
      sKeys.put(22, Decoder.decode(10629));
      sKeys.put(23, Decoder.decode(10630));
      sKeys.put(24, Decoder.decode(10631));
      sKeys.put(25, Decoder.decode(10632));
      sKeys.put(26, Decoder.decode(10633));
      sKeys.put(27, Decoder.decode(10634));
      sKeys.put(28, Decoder.decode(10635));
      sKeys.put(29, Decoder.decode(10636));
      sKeys.put(30, Decoder.decode(10637));
      sKeys.put(31, Decoder.decode(10638));
      sKeys.put(32, Decoder.decode(10639));
      sKeys.put(33, Decoder.decode(10640));
      sKeys.put(34, Decoder.decode(10641));
      sKeys.put(35, Decoder.decode(10642));
      sKeys.put(36, Decoder.decode(10643));
      sKeys.put(37, Decoder.decode(10644));
      sKeys.put(38, Decoder.decode(10645));
      sKeys.put(39, Decoder.decode(10646));
      sKeys.put(40, Decoder.decode(10647));
      sKeys.put(41, Decoder.decode(10648));
      sKeys.put(42, Decoder.decode(10649));
      sKeys.put(43, Decoder.decode(10650));
      sKeys.put(44, Decoder.decode(10651));
      sKeys.put(45, Decoder.decode(10652));
      sKeys.put(46, Decoder.decode(10653));
      sKeys.put(47, Decoder.decode(10654));
      sKeys.put(48, Decoder.decode(10655));
      sKeys.put(49, Decoder.decode(10656));
      sKeys.put(50, Decoder.decode(10657));
      sKeys.put(51, Decoder.decode(10658));
      sKeys.put(52, Decoder.decode(10659));
      sKeys.put(53, Decoder.decode(10660));
      sKeys.put(54, Decoder.decode(10661));
      sKeys.put(55, Decoder.decode(10662));
      sKeys.put(56, Decoder.decode(10663));
      sKeys.put(57, Decoder.decode(10664));
      sKeys.put(58, Decoder.decode(10665));
      sKeys.put(59, Decoder.decode(10666));
      sKeys.put(60, Decoder.decode(10667));
      sKeys.put(61, Decoder.decode(10668));
      sKeys.put(62, Decoder.decode(10669));
      sKeys.put(63, Decoder.decode(10670));
      sKeys.put(64, Decoder.decode(10671));
      sKeys.put(65, Decoder.decode(10672));
      sKeys.put(66, Decoder.decode(10673));
      sKeys.put(67, Decoder.decode(10674));
      sKeys.put(68, Decoder.decode(10675));
      sKeys.put(69, Decoder.decode(10676));
      sKeys.put(70, Decoder.decode(10677));
      sKeys.put(71, Decoder.decode(10678));
      sKeys.put(72, Decoder.decode(10679));
      sKeys.put(73, Decoder.decode(10680));
      sKeys.put(74, Decoder.decode(10681));
      sKeys.put(75, Decoder.decode(10682));
      sKeys.put(76, Decoder.decode(10683));
      sKeys.put(77, Decoder.decode(10684));
      sKeys.put(78, Decoder.decode(10685));
      sKeys.put(79, Decoder.decode(10686));
      sKeys.put(80, Decoder.decode(10687));
      sKeys.put(81, Decoder.decode(10688));
      sKeys.put(82, Decoder.decode(10689));
      sKeys.put(83, Decoder.decode(10690));
      sKeys.put(84, Decoder.decode(10691));
      sKeys.put(85, Decoder.decode(10692));
      sKeys.put(86, Decoder.decode(10693));
      sKeys.put(87, Decoder.decode(10694));
      sKeys.put(88, Decoder.decode(10695));
      sKeys.put(89, Decoder.decode(10696));
      sKeys.put(90, Decoder.decode(10697));
      sKeys.put(91, Decoder.decode(10698));
      sKeys.put(92, Decoder.decode(10699));
      sKeys.put(93, Decoder.decode(10700));
      sKeys.put(94, Decoder.decode(10701));
      sKeys.put(95, Decoder.decode(10702));
      sKeys.put(96, Decoder.decode(10703));
      sKeys.put(97, Decoder.decode(10704));
      sKeys.put(98, Decoder.decode(10705));
      sKeys.put(99, Decoder.decode(10706));
      sKeys.put(100, Decoder.decode(10707));
      sKeys.put(101, Decoder.decode(10708));
      sKeys.put(102, Decoder.decode(10709));
      sKeys.put(103, Decoder.decode(10710));
      sKeys.put(104, Decoder.decode(10711));
      sKeys.put(105, Decoder.decode(10712));
      sKeys.put(106, Decoder.decode(10713));
      sKeys.put(107, Decoder.decode(10714));
      sKeys.put(108, Decoder.decode(10715));
      sKeys.put(109, Decoder.decode(10716));
      sKeys.put(110, Decoder.decode(10717));
      sKeys.put(111, Decoder.decode(10718));
      sKeys.put(112, Decoder.decode(10719));
      sKeys.put(113, Decoder.decode(10720));
      sKeys.put(114, Decoder.decode(10721));
      sKeys.put(115, Decoder.decode(10722));
      sKeys.put(116, Decoder.decode(10723));
      sKeys.put(117, Decoder.decode(10724));
      sKeys.put(118, Decoder.decode(10725));
      sKeys.put(119, Decoder.decode(10726));
      sKeys.put(120, Decoder.decode(10727));
      sKeys.put(121, Decoder.decode(10728));
      sKeys.put(122, Decoder.decode(10729));
      sKeys.put(123, Decoder.decode(10730));
      sKeys.put(124, Decoder.decode(10731));
      sKeys.put(125, Decoder.decode(10732));
      sKeys.put(126, Decoder.decode(10733));
      sKeys.put(127, Decoder.decode(10734));
      sKeys.put(128, Decoder.decode(10735));
      sKeys.put(129, Decoder.decode(10736));
      sKeys.put(130, Decoder.decode(10737));
      sKeys.put(131, Decoder.decode(10738));
      sKeys.put(132, Decoder.decode(10739));
      sKeys.put(133, Decoder.decode(10740));
      sKeys.put(134, Decoder.decode(10741));
      sKeys.put(135, Decoder.decode(10742));
      sKeys.put(136, Decoder.decode(10743));
      sKeys.put(137, Decoder.decode(10744));
      sKeys.put(138, Decoder.decode(10745));
      sKeys.put(139, Decoder.decode(10746));
      sKeys.put(140, Decoder.decode(10747));
      sKeys.put(141, Decoder.decode(10748));
      sKeys.put(142, Decoder.decode(10749));
      sKeys.put(143, Decoder.decode(10750));
      sKeys.put(144, Decoder.decode(10751));
      sKeys.put(145, Decoder.decode(10752));
      sKeys.put(146, Decoder.decode(10753));
    }

    /**
     * Holds only the static table, so it is never instantiated.
     */
    private InnerBrLookup() {}
  }
}
