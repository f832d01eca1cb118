/*
 * Shows mobile package offers as a strip of type tabs above one content area, and rebuilds that
 * area whenever a tab is chosen. The host hands in data first through the setters (setPackType,
 * setDataUssdResult, setListPackageHot and the others). onCreateView binds the views and builds
 * the strip and donate adapters, and onViewCreated creates mPackageAdapter and opens the tab at
 * tabIndex. initAdapterPackage is the hub: it clears and refills rawListPackage for the chosen
 * tab, rebuilds the cycle filter tabs and hands a filtered, price-sorted list to mPackageAdapter.
 * Gift, DIY, 1-for-10 and international tabs switch to their own layouts, with OTP gifting, DIY
 * calls and a country picker. EventBus is registered in onViewCreated and unregistered in
 * onDestroy.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.dialog.CountrySelectionBottomSheet;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.model.diyv2.DIYDataV2;
import com.quarefen.myviettel.model.diyv2.DIYResultV2;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.eventbus.PackageCancelEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationV3;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.eventbus.BusCancelDiy;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.NewItemPackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewUpgradeAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVTypePackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDonateAdapter2024;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.TradeOneForTenAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.TypePackageAdapterNew;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CountryMessageConfigResult;
import com.sellania.myviettelV2.model.CountryResponse;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.PromotionCtkm;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener for the back, search and 1-for-10 footer buttons, and
 * IShowAllListener so the package adapter can ask, through onShowMore, to jump to one cycle tab.
 */
@SuppressLint("NonConstantResourceId")
public class TabFragmentDataUssdUpgrade extends TabFragmentPackage implements View.OnClickListener, MVPackageNewUpgradeAdapter.IShowAllListener {

    static {
        ngun.uaya(TabFragmentDataUssdUpgrade.class, 38234, 38234);
    }

    /**
     * Root view inflated in onCreateView; setUserVisibleHint checks it for null, so a visibility
     * change before the view exists triggers no reload.
     */
    private View contentV;

    /**
     * Main vertical package list fed through mPackageAdapter.updateData; the gift, DIY and
     * 1-for-10 tabs hide it in favour of their own views.
     */
    RecyclerView mDataUssdRV;

    private MVPackageNewUpgradeAdapter mPackageAdapter;

    /**
     * Packages that can be gifted to the typed recipient; filled by setPackageDonate or
     * applyDonatePackageList and emptied when a new contact is picked in onActivityResult.
     */
    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();

    View noDataLayout;

    RelativeLayout btnBack;

    ImageView img_search;

    /**
     * Last key passed to performSearchPromotion; null at the first call in onCreateView, so that
     * call returns at once.
     */
    private String mSearchingKey;

    UITextViewTextCustomNew tvTitleFragmentDataNew;

    AppCompatTextView tvNoPack;

    /**
     * Working list for the open tab, cleared and refilled by initAdapterPackage and
     * fetchDataInternationalPack; every cycle filter and price sort reads from it, and
     * allPackageWithoutTagCycle sorts it in place when a price order is active.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> rawListPackage = new ArrayList<>();

    /**
     * Grouped result (one group per package type) that generic tabs search by type or name; starts
     * empty, so onViewCreated loads it unless the host has set one already.
     */
    private GetPromotionDataUssdResult dataUssdResult = new GetPromotionDataUssdResult();

    RelativeLayout layout_diy;

    RecyclerView rcvDIY;

    /**
     * Package last tapped in the 1-for-10 list; null until the first tap, and while null the trade
     * and detail buttons do nothing.
     */
    private GetPromotionDataUssdResult.PromotionUssdModel currentPackSelected = null;

    AppCompatButton btnDetail1Doi10;
    AppCompatButton btnRegister1Doi10;
    LinearLayout llBtnFooter;

    /**
     * Sets tabIndex to the position whose name equals menuTab, taking the name from TabMenuPack
     * when present and from nameTab otherwise. An empty menuTab resets to 0, no match leaves
     * tabIndex as it was, and because the loop never breaks, the last match wins: with tabs [Data,
     * Hot, Hot] and "Hot" the result is 2.
     */
    public void setMenuTab(String menuTab) {
        if (TextUtils.isEmpty(menuTab)) {
            tabIndex = 0;
            return;
        }
        if (this.lstPackType != null) {
            for (int i = 0; i < this.lstPackType.size(); i++) {
                ItemMenu item = lstPackType.get(i);
                item.setType(lstPackType.get(i).getType());
                String nameTab = "";
                if (item.getTabMenuPack() != null) {
                    nameTab = item.getTabMenuPack().getName();
                } else {
                    nameTab = item.getNameTab();
                }
                if (!com.gemvietnam.utils.StringUtils.isEmpty(nameTab)) {
                    if (menuTab.equals(nameTab)) {
                        tabIndex = i;
                    }
                }
            }
        }
    }

    public static final int TAB_DATA = 0;
    public static final int TAB_HOT = 1;
    public static final int TAB_EVENT = 2;
    public static final int TAB_PERSONAL = 3;
    /**
     * GOI_TANG and PERSONAL_PACK are compared with equals against the shown tab names in
     * initAdapterPackage, so they must match those names character for character.
     */
    public static final String GOI_TANG = "Gói tặng";
    public static final String HOT_PACK = "Gói cước Hot";
    public static final String PERSONAL_PACK = "Gói cước cá nhân – Pack4Y";
    public static final String EVENT_PACK = null;
    public static final String GOI_SIEU_UU_DAI = "Siêu ưu đãi data";
    RecyclerView rcvTypePack;
    /**
     * Tabs shown in the strip, indexed by tabIndex; setPackType refills this same instance, which
     * the strip adapter also holds, and the DIY callbacks may remove an entry from it.
     */
    public ArrayList<ItemMenu> lstPackType = new ArrayList<>();
    private TypePackageAdapterNew mvTypePackageAdapter;

    // Tặng gói
    private String phoneNumberDonate;
    private String nameContactDonate;
    private PackageDonateAdapter2024 mPackageDonateAdapter;
    RecyclerView mRvPackageDonate;
    /**
     * Package picked for gifting in onClickSendGift; both gift API calls and the confirm dialog
     * read its code, type and price, so it must be set before an OTP is submitted.
     */
    private DataModel dataModelDonate;
    LinearLayoutCompat mLayoutPackageDonate;
    TextInputCustom edtPhoneNumber;
    UIButtonCustom donate_btn;
    AppCompatTextView tv_title_donate;
    RelativeLayout layout_tang_goi_cuoc;

    // Check Diy
    public boolean isDIY = false;
    public boolean callDIYSuccess = false;
    DIYResultV2 diyResultV35;
    /**
     * 1-for-10 packages; setPackageMyvtNtdt appends to it, so repeated calls add up rather than
     * replace.
     */
    private final ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListChange1Get10 = new ArrayList<>();

    // 1 đổi 10
    LinearLayout containerFilter;
    ConstraintLayout layout1Get10;
    RecyclerView rcv1doi10;

    // START CONTACT
    private final List<ContactSync2> contactsList = new ArrayList<>();
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;

    RelativeLayout suggestContactView;
    RecyclerView suggestContactRecycleView;
    AppCompatTextView tvHeader;

    AppCompatTextView tvIntroduce;

    /**
     * Intro text for the 1-for-10 tab; when empty, init1Get10Tab hides both the header and the
     * intro view.
     */
    private String introduce = "";

    /**
     * OTP flow of the latest showDialogOtpV2 call; each call builds a new one, and
     * dismissDialogOTP closes only that latest one.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    /**
     * Builds the flat list used when there are no cycle tabs. With no price sort it keeps the
     * non-promotion packages in server order and puts up to two suggested packs in front, not
     * flagged as first. With a price sort it sorts the whole of rawListPackage in place, promotion
     * packages included, and returns it.
     */
    private List<GetPromotionDataUssdResult.PromotionUssdModel> allPackageWithoutTagCycle() {
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listSort = new ArrayList<>();
        if (currentStateSort == 0) {
            for (GetPromotionDataUssdResult.PromotionUssdModel item : rawListPackage) {
                if (!item.isPromotionPackage()) {
                    listSort.add(item);
                }
            }
            List<GetPromotionDataUssdResult.PromotionUssdModel> listPromoItem = getPromoPackList(false);
            listSort.addAll(0, listPromoItem);
        } else {
            List<GetPromotionDataUssdResult.PromotionUssdModel> newListChoose = sortListData(rawListPackage);
            listSort.addAll(newListChoose);
        }

        return listSort;
    }

    /**
     * Sort icon for each sort state: index 0 unsorted, 1 ascending, 2 descending; toggleCostSort
     * cycles modulo the array length, 0 to 1 to 2 and back to 0.
     */
    private final int images[] = {R.drawable.ic_filter_cost, com.sellania.myviettel.R.drawable.ic_double_arrow_up, com.sellania.myviettel.R.drawable.ic_double_arrow_down};
    /**
     * 0 keeps the list order, ASCENDING or DESCENDING sorts by effective price in sortListData;
     * refreshFilter resets it to 0 on every tab switch.
     */
    private int currentStateSort = 0;
    public static final int ASCENDING = 1;
    public static final int DESCENDING = 2;
    AppCompatTextView priceFilter;
    /**
     * Empty means the leading all tab is selected; otherwise it holds a tab label that
     * getListByCycle compares with each package's tagCycle, ignoring case.
     */
    private String currentCycle = "";
    /**
     * Labels of the cycle filter tabs in display order, with "Tất cả" always at index 0 after
     * initTagCycleList; cleared at the start of initAdapterPackage and again for the DIY and
     * 1-for-10 tabs.
     */
    private final List<String> listTagCycle = new ArrayList<>();
    private final List<String> listTagCycleHotPackage = new ArrayList<>();
    private final List<String> listTagCycleEventPackage = new ArrayList<>();
    /**
     * Fixed cycle labels for the international tab; getFinalTagList drops any that no loaded
     * package carries.
     */
    private final List<String> tagCycleInternationalPack = new ArrayList<>(Arrays.asList("Ngày", "Tuần", "Tháng"));
    TabLayout menuFilter;
    LinearLayout llChooseCountry;
    AppCompatTextView tvTitleChooseCountry;
    AppCompatTextView tvCountrySelected;

    /**
     * Countries from the last fetch; handleCountryFilterClick calls the API only while this is
     * null or empty, and reopens the sheet from the cache afterwards.
     */
    private List<CountryResponse.Country> cachedCountries = new ArrayList<>();
    private List<CountryResponse.Country> cachedCountrySelected = new ArrayList<>();
    /**
     * Codes of the selected countries, cleared and refilled as a side effect of
     * getSelectedCountryNames, in the same order as the returned names.
     */
    private List<String> countryCodeSelectedList = new ArrayList<>();
    /**
     * Starts as an empty object and is replaced once fetchCountryMessageConfig succeeds; supplies
     * the no-package text and the max-country toast.
     */
    private CountryMessageConfigResult.CountryMessageData cachedMessageConfig = new CountryMessageConfigResult.CountryMessageData();

    /**
     * Lists supplied by the host through the setters and stored by reference; each stays null
     * until its setter runs, and initAdapterPackage checks the hot, event and personal ones for
     * null before use.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHotAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonalAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEventAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageMMSQT;
    private TabMenuPack menuTab;

    /**
     * Selected strip position, defaulting to 0; onViewCreated and handleDataUssdLoaded read the
     * tab at this index to decide what to show.
     */
    private int tabIndex = 0;
    /**
     * Type of the tab open at onViewCreated; passed to mPackageAdapter and to the register calls
     * in registerPackage.
     */
    String tabType = "";

    /**
     * Sets up the contact suggestion list under the phone field, hidden until there is a match.
     * Height changes from the adapter are set on the layout params and the relayout is posted, so
     * it runs after the current layout pass. Tapping a suggestion writes the number with the
     * contact name in brackets and hides the keyboard.
     */
    private void initViewSuggest() {
        suggestContactView.setVisibility(View.GONE);
        suggestContactAutopayAdapter = new MVSuggestContactAutopayAdapter(getContext(), null, new MVSuggestContactAutopayAdapter.OnClickListener() {
            @Override
            public void onChangeHeightViewSuggest(int height) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) suggestContactRecycleView.getLayoutParams();
                params.height = height;

                suggestContactRecycleView.post(new Runnable() {
                    @Override
                    public void run() {
                        suggestContactRecycleView.requestLayout();
                    }
                });
            }

            @Override
            public void onClickItemSuggest(ContactSync2 contact) {
                edtPhoneNumber.clearText();
                edtPhoneNumber.clearFocus();
                phoneNumberDonate = contact.getNumber();
                edtPhoneNumber.setShowWarning(false);
                edtPhoneNumber.setText(phoneNumberDonate, " (" + contact.getName() + ")", false);
                Utils.hideSoftKeyboard(getActivity());
            }
        });
        suggestContactRecycleView.setAdapter(suggestContactAutopayAdapter);
    }

    /**
     * Needed by the listener contract; this tab does nothing here.
     */
    @Override
    public void OnSwitchClicked() {
    }

    /**
     * Looks up every view field from the inflated root and wires the donate button; it must run
     * before any other method touches these fields. The ids come from several R classes, so each
     * lookup must use the class that owns that id.
     */
    public void bindViewsByRBKPlugin(View view) {
        noDataLayout = view.findViewById(R.id.fragment_package_nodata);
        btnBack = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        img_search = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_search);
        tvTitleFragmentDataNew = view.findViewById(com.sellania.myviettel.R.id.tv_title_fragment_data_new);
        tvNoPack = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_no_international_pack);
        mDataUssdRV = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rv_listdata);
        rcvTypePack = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_type_pack);
        //DONATE
        layout_tang_goi_cuoc = (RelativeLayout) view.findViewById(R.id.layout_tang_goi_cuoc);
        layout_diy = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.ll_diy35);
        rcvDIY = view.findViewById(com.sellania.myviettel.R.id.rcv_DIY);
        // Donate
        donate_btn = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.donate_btn);
        mRvPackageDonate = (RecyclerView) view.findViewById(R.id.rv_listdata_donate);
        mLayoutPackageDonate = (LinearLayoutCompat) view.findViewById(com.sellania.myviettel.R.id.layout_listdata_donate);
        tv_title_donate = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_donate);
        //filter pack4y
        containerFilter = view.findViewById(com.sellania.myviettel.R.id.filter_package);
        llChooseCountry = view.findViewById(com.sellania.myviettel.R.id.llChooseCountry);
        tvTitleChooseCountry = view.findViewById(R.id.tv_title_choose_country);
        tvCountrySelected = view.findViewById(com.sellania.myviettel.R.id.tv_country_selected);
        priceFilter = view.findViewById(com.sellania.myviettel.R.id.tv_price_filter);
        menuFilter = view.findViewById(com.sellania.myviettel.R.id.menu);

        layout1Get10 = view.findViewById(com.sellania.myviettel.R.id.layout_1_10);
        // contact
        edtPhoneNumber = view.findViewById(com.sellania.myviettel.R.id.edt_phone_number);
        // gợi ý danh bạ
        suggestContactView = view.findViewById(com.sellania.myviettel.R.id.rl_suggest_contact);
        suggestContactRecycleView = view.findViewById(R.id.rv_suggest_contact);
        // Header or content for 1 đổi 10
        tvHeader = view.findViewById(R.id.header);
        tvIntroduce = view.findViewById(com.sellania.myviettel.R.id.content_introduce);
        // Rcv for tab 1đổi 10
        rcv1doi10 = view.findViewById(com.sellania.myviettel.R.id.rcv_1doi10);
        btnDetail1Doi10 = view.findViewById(com.sellania.myviettel.R.id.btn_view_detail);
        btnRegister1Doi10 = view.findViewById(com.sellania.myviettel.R.id.btn_trade);
        llBtnFooter = view.findViewById(com.obritec.sdk.R.id.bottom);
        donate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDonate(view);
            }
        });
    }

    /**
     * Binds from the activity's decor view, so the ids must be in the activity's layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Returns the names of countries flagged as selected and, as a side effect, refills
     * countryCodeSelectedList with their codes in the same order. For [A selected, B not, C
     * selected] it returns [A, C] names and leaves [A, C] codes, so callers must call it before
     * reading the code list.
     */
    private List<String> getSelectedCountryNames(@NonNull List<CountryResponse.Country> list) {
        List<String> names = new ArrayList<>();
        countryCodeSelectedList.clear();
        for (CountryResponse.Country country : list) {
            if (country.isSelected()) {
                names.add(country.getCountryName());
                countryCodeSelectedList.add(country.getCountryCode());
            }
        }
        return names;
    }

    /**
     * Maps a tab type to analytics event names through UtilsTTC and, for some types, a matching
     * InsiderUtils event. "data_hot" and "data_addon" share one event, the two roaming types share
     * one, and any unlisted type is sent as "visit_" plus the type, e.g. "data_5g" gives
     * "visit_data_5g".
     */
    public void logAnalytics(String type) {
        if ("data_hot".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_hot");

            InsiderUtils.pushEventNoParameter("visit_goicuoc_hot");
        } else if ("data_addon".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_hot");

            InsiderUtils.pushEventNoParameter("visit_goicuoc_hot");
        } else if ("mangxahoi_1".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_mxh");
        } else if ("data_gift".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_tang");

            InsiderUtils.pushEventNoParameter("visit_goicuoc_tang");
        } else if ("data_new_roaming".equals(type) || "data_roaming".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_roaming");

            InsiderUtils.pushEventNoParameter("visit_goicuoc_dataroaming");
        } else if ("data_new_1".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_data");

            InsiderUtils.pushEventNoParameter("visit_goicuoc_data");
        } else if ("vtfree_3".equals(type) || "vtfree_2".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_datavathoai");

            InsiderUtils.pushEventNoParameter("visit_goicuoc_thoaidata");
        } else if ("vtfree".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_thoaisms");
        } else if ("data_5g_tt".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goi5g_tt");
        } else if ("data_5g_ts".equals(type)) {
            UtilsTTC.trackingFirebaseEvent("visit_goi5g_ts");
        } else
            UtilsTTC.trackingFirebaseEvent("visit_" + type);
    }

    /**
     * Each tap on the price label moves to the next sort state and refilters.
     */
    private void initBtnCostFilter() {
        priceFilter.setOnClickListener(view -> toggleCostSort(view));
    }


    /**
     * Builds the type strip with two click paths. BlockTypePackClicked switches tabs only for
     * logged-in users and passes the tab type; onItemTypePackClick serves logged-out users and
     * passes an empty type, so initAdapterPackage must match that tab by name. Returns early
     * without a context, since the adapter needs one.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initBlockTypePack() {
        if (mvTypePackageAdapter != null)
            mvTypePackageAdapter = null;
        Context mContext = getContext();
        if (null == mContext) return;

        mvTypePackageAdapter = new TypePackageAdapterNew(mContext, lstPackType, new MVTypePackageAdapter.OnClickTypePack() {
            @Override
            public void BlockTypePackClicked(String mLastResult, int index) {
                // A non-empty token means logged in; for logged-out users this callback only
                // refreshes the strip and logs, and onItemTypePackClick does the switch.
                if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    tabIndex = index;
                    String type = lstPackType.get(index).getType();
                    String nameTab = "";
                    if (lstPackType.get(index).getTabMenuPack() != null) {
                        nameTab = lstPackType.get(index).getTabMenuPack().getName();
                        if (mPackageAdapter != null)
                            mPackageAdapter.isTabRoaming("data_roaming".equals(lstPackType.get(index).getTabMenuPack().getType()) || "data_new_roaming".equals(lstPackType.get(index).getTabMenuPack().getType()));
                    } else {
                        nameTab = lstPackType.get(index).getNameTab();
                        if (mPackageAdapter != null) mPackageAdapter.isTabRoaming(false);
                    }

                    // Invite tabs have no cycle filter or price sort, so the filter container is
                    // hidden for them, whether the flag sits on the item or on its TabMenuPack.
                    if ("tabInviteIncentives".equals(lstPackType.get(index).getTabUsing())
                            || (lstPackType.get(index).getTabMenuPack() != null && "tabInviteIncentives".equals(lstPackType.get(index).getTabMenuPack().getTabUsing()))) {
                        containerFilter.setVisibility(View.GONE);
                    } else
                        containerFilter.setVisibility(View.VISIBLE);

                    refreshFilter(nameTab, type);
                }
                if (null != mvTypePackageAdapter) mvTypePackageAdapter.notifyDataSetChanged();

                // Logged for every click, logged in or not.
                logAnalytics(lstPackType.get(index).getType());
            }

            @Override
            public void onItemTypePackClick(int pos) {
                // only handled for users who are not logged in
                if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    return;
                }
                tabIndex = pos;
                String nameTab = "";
                if (lstPackType.get(pos).getTabMenuPack() != null) {
                    nameTab = lstPackType.get(pos).getTabMenuPack().getName();
                    if (mPackageAdapter != null)
                        mPackageAdapter.isTabRoaming("data_roaming".equals(lstPackType.get(pos).getTabMenuPack().getType()) || "data_new_roaming".equals(lstPackType.get(pos).getTabMenuPack().getType()));
                } else {
                    nameTab = lstPackType.get(pos).getNameTab();
                    if (mPackageAdapter != null) mPackageAdapter.isTabRoaming(false);
                }
                // An empty type makes initAdapterPackage fall back to name matching, so hot
                // packages reach logged-out users only if a dataUssdResult group has that name.
                refreshFilter(nameTab, "");

            }
        }, tabIndex);
        mvTypePackageAdapter.setAllGoiCuoc(true);

        if (lstPackType != null) {
            rcvTypePack.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rcvTypePack.setAdapter(mvTypePackageAdapter);
            // Added only when none exists, so rebuilding the strip does not stack spacing.
            if (rcvTypePack.getItemDecorationCount() == 0) {
                rcvTypePack.addItemDecoration(new HorizontalItemDecorationV3(Converter.dpToPx(requireActivity(), 8)));
            }

            // Guards against an index beyond the current list, e.g. after a DIY tab was removed,
            // before scrolling to it and applying the invite-tab filter rule.
            if (tabIndex != -1 && tabIndex < lstPackType.size()) {
                rcvTypePack.smoothScrollToPosition(tabIndex);
                if ("tabInviteIncentives".equals(lstPackType.get(tabIndex).getTabUsing())
                        || (lstPackType.get(tabIndex).getTabMenuPack() != null && "tabInviteIncentives".equals(lstPackType.get(tabIndex).getTabMenuPack().getTabUsing()))) {
                    containerFilter.setVisibility(View.GONE);
                } else
                    containerFilter.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Sends the chosen package to the recipient with the code from DialogConfirmOTP. It needs
     * dataModelDonate to be set. Error code 0 closes the OTP dialog and shows a toast from
     * resources; any other code shows the server message.
     */
    private void callApiSendGift(String secureCode) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getContext()).getToken();
        NetWorkController.sendGiftDataTetOtp(token, edtPhoneNumber.getPhoneContact(), dataModelDonate.getPackCode()
                , dataModelDonate.getType(), secureCode, new CommonCallback<SimpleResult>(getActivity()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);

                        if (response.body() != null) {
                            SimpleResult simpleDataModel = response.body();
                            if (simpleDataModel != null) {
                                int resultCode = simpleDataModel.getErrorCode();
                                if (resultCode == 0) {
                                    dismissDialogOTP();
                                    if (getActivity() != null) {
                                        Toast.showToastShort(getActivity(), R.string.message_tang_goi_gift_fail);
                                    }
                                } else {
                                    Toast.showToastShort(getActivity(), simpleDataModel.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same request as callApiSendGift but with the feature key "otp_gift_data_contract_app" first,
     * the key showDialogOtpV2 uses to request the code; reached through submitOtpCode.
     */
    private void callApiSendGiftV2(String secureCode) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getContext()).getToken();
        NetWorkController.sendGiftDataTetOtp("otp_gift_data_contract_app", token, edtPhoneNumber.getPhoneContact(), dataModelDonate.getPackCode()
                , dataModelDonate.getType(), secureCode, new CommonCallback<SimpleResult>(getActivity()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);

                        if (response.body() != null) {
                            SimpleResult simpleDataModel = response.body();
                            if (simpleDataModel != null) {
                                int resultCode = simpleDataModel.getErrorCode();
                                if (resultCode == 0) {
                                    dismissDialogOTP();
                                    if (getActivity() != null) {
                                        Toast.showToastShort(getActivity(), R.string.message_tang_goi_gift_fail);
                                    }
                                } else {
                                    Toast.showToastShort(getActivity(), simpleDataModel.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing when no OTP flow has been started.
     */
    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    /**
     * Entry point after a package is chosen for gifting. The number must be digits only, so
     * "0981234567" passes while "+84981234567", "098 123" and "" fail. It then needs a network
     * before the OTP flow starts.
     */
    private void donateRequestOtp() {
        if (!Pattern.matches("[0-9]+", edtPhoneNumber.getPhoneContact())) {
            Toast.showToast(getContext(), com.sellania.myviettel.R.string.day_khong_phai_la_so_viettel);
            return;
        }
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        showDialogOtpV2();
    }

    /**
     * Starts the OTP flow for the logged-in user's own number: it requests the SMS code at once
     * and sends the submitted code through submitOtpCode to callApiSendGiftV2. The reload button
     * of the confirm dialog also lands here.
     */
    public void showDialogOtpV2() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), "otp_gift_data", "otp_gift_data_contract_app", UserModel.loadData(getActivity()).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false, UserModel.loadData(getActivity()).getToken());
        followVerifyOtpWithFeature.setSubmitOTP(code -> submitOtpCode(code));
    }

    /**
     * Requests an OTP under "otp_gift_data" with a progress dialog. On error code 0 with
     * isShowDialog true it hides the keyboard and opens the confirm dialog; with false the code is
     * only requested.
     */
    public void showDialogOtp(boolean isShowDialog) {

        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);

            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpConfirm(UserModel.loadData(getActivity()).getToken(), "otp_gift_data",
                new CommonCallback<SimpleDataModel>(getActivity()) {
                    @Override
                    public void onError(Call<SimpleDataModel> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();

                        Toast.showToastShort(getActivity(), R.string.message_mua_the_fail);
                    }

                    @Override
                    public void onSuccess(Call<SimpleDataModel> call, Response<SimpleDataModel> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() == null) {
                            Toast.showToastShort(getActivity(), R.string.message_mua_the_fail);
                            return;
                        }
                        if (response.body().getErrorCode() != 0) {
                            Toast.showToastShort(getActivity(), response.body().getMessage());
                        } else {
                            if (isShowDialog) {
                                Utilities.hideKeyboard(getActivity());
                                showDialogConfirmOtp();
                            }
                        }
                    }
                });
    }

    /**
     * Shows the sender number, pack code, recipient and formatted price; confirming calls
     * callApiSendGift, and reload restarts through showDialogOtpV2.
     */
    private void showDialogConfirmOtp() {
        DialogConfirmOTP dialog = new DialogConfirmOTP(getActivity(), true, UserModel.loadData(getContext()).getPhoneNumber(), dataModelDonate.getPackCode(),
                phoneNumberDonate, NumberUtils.formatPriceNumber(dataModelDonate.getPrice()), new DialogConfirmOTP.clickListener() {
            @Override
            public void complete(String code) {
                callApiSendGift(code);
            }

            @Override
            public void reload() {
                showDialogOtpV2();
            }

        });
        dialog.show();
    }

    /**
     * Builds the donate adapter over mListPackageDonate; onViewCreated attaches it, so this must
     * run first in onCreateView. Detail opens the package screen with the recipient number and the
     * donate flag; send stores the pick and starts the OTP steps.
     */
    private void initPackageDonate() {
        edtPhoneNumber.setShowWarning(false);
        mPackageDonateAdapter = new PackageDonateAdapter2024(mListPackageDonate, new PackageDonateAdapter2024.SendPackageGiftListener() {
            @Override
            public void onClickDetail(int position) {
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");

                InsiderUtils.pushEventDetailPackage(mListPackageDonate.get(position).getPackCode(), "goi_cuoc_tang");

                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_CHI_TIET_GOI_CUOC";
                trackingData.objectType = "CHI_TIET_GOI_CUOC";
                EventData eventData = new EventData();
                eventData.packCode = mListPackageDonate.get(position).getPackCode();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);

                String phone = edtPhoneNumber.getPhoneContact();
                ActionOpenDetailPackage aodp = new ActionOpenDetailPackage(mActivityBase);
                aodp.setPackageDetail(mListPackageDonate.get(position).convertToUSSD());
                aodp.setPhoneNumber(phone);
                aodp.setIsTaskDonate(true);
                aodp.setValueLogClick(mListPackageDonate.get(position).getPackCode(), mListPackageDonate.get(position).getId());
                // The result code is shared with TabFragmentData, so results come back under that
                // code.
                aodp.startActivityForResult(TabFragmentData.REQUEST_CODE_DETAIL_PACKAGE);
            }

            @Override
            public void onClickSendGift(int position) {

                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "TANG_GOI";
                trackingData.objectType = "GOI_CUOC";
                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = mListPackageDonate.get(position).getPackCode() + "";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);

                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                // Stored before the OTP steps because the gift calls and the confirm dialog read
                // it later.
                dataModelDonate = mListPackageDonate.get(position);
                donateRequestOtp();
            }
        });
    }

    /**
     * Rebuilds the cycle filter tabs. When packages are loaded, only labels that some package
     * carries are kept, and "Tất cả" is always put first. With labels [Ngày, Tuần, Tháng] and
     * packages tagged "ngày" and "tháng", the tabs become [Tất cả, Ngày, Tháng]; with no packages
     * every given label is kept.
     */
    private void initTagCycleList(List<String> tagCycleList) {
        List<String> finalTagList = !this.rawListPackage.isEmpty() ? getFinalTagList(tagCycleList) : tagCycleList;
        this.listTagCycle.clear();
        this.listTagCycle.add("Tất cả");
        this.listTagCycle.addAll(finalTagList);
        menuFilter.removeAllTabs();

        for (String filter : listTagCycle) {
            TabLayout.Tab tabCategory = menuFilter.newTab();
            tabCategory.setText(filter);
            menuFilter.addTab(tabCategory);
        }
        // Starts on the all tab, which maps to an empty currentCycle.
        TabLayout.Tab firstTab = menuFilter.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }

        // Child 0 of the TabLayout holds one view per tab in tab order; each gets fixed margins in
        // pixels.
        for (int i = 0; i < menuFilter.getTabCount(); i++) {
            View margin = ((ViewGroup) menuFilter.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) margin.getLayoutParams();
            layoutParams.setMargins(16, 8, 16, 8);
            margin.requestLayout();
        }

        menuFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 means no cycle filter; refiltering is skipped while there are no
                // packages.
                int position = tab.getPosition();
                String tagCycle = listTagCycle.get(position);
                if (tagCycle != null) {
                    currentCycle = position == 0 ? "" : listTagCycle.get(position);
                    // filter, sort list
                    if (rawListPackage != null && !rawListPackage.isEmpty()) {
                        getListByCycle();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Keeps the given labels, in their given order, that match at least one package tag ignoring
     * case; packages with an empty tag and null labels are skipped. With tags {"tuần"} and labels
     * [Ngày, Tuần], the result is [Tuần].
     */
    private List<String> getFinalTagList(List<String> tagList) {
        HashSet<String> tagSet = new HashSet<>();
        for (GetPromotionDataUssdResult.PromotionUssdModel model : rawListPackage) {
            if (!model.getTagCycle().isEmpty()) {
                tagSet.add(model.getTagCycle().toLowerCase());
            }
        }

        List<String> finalTagList = new ArrayList<>();
        for (String tag : tagList) {
            if (tag != null && tagSet.contains(tag.toLowerCase())) {
                finalTagList.add(tag);
            }
        }

        return finalTagList;
    }

    /**
     * Resets the cycle and sort state and the sort icon before rebuilding, so every tab switch
     * opens unfiltered and in list order.
     */
    private void refreshFilter(String nameTab, String type) {
        currentCycle = "";
        currentStateSort = 0;
        Drawable imgSortDefault = ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_cost);
        priceFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, imgSortDefault, null);
        initAdapterPackage(nameTab, type);
    }

    /**
     * Keeps contacts whose number contains the input, or whose name contains it ignoring case:
     * "098" matches "0981234567", and "an" matches a name "Lan". No match hides the list.
     */
    private void getListSuggest(String contactInput) {
        List<ContactSync2> listInput = new ArrayList<>();

        if (!contactsList.isEmpty()) {
            for (ContactSync2 item : contactsList) {
                if (item.getNumber().contains(contactInput) || item.getName().toUpperCase().contains(contactInput.toUpperCase())) {
                    listInput.add(item);
                }
            }
        }
        showViewSuggest(listInput);
    }

    /**
     * Null or empty hides the suggestion box; anything else shows it with the new items.
     */
    private void showViewSuggest(List<ContactSync2> listSuggest) {
        if (listSuggest != null && !listSuggest.isEmpty()) {
            suggestContactView.setVisibility(View.VISIBLE);
            suggestContactAutopayAdapter.setListSuggest(listSuggest);
        } else {
            suggestContactView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the first package whose attrs contain "packSuggest_1" and the first with
     * "packSuggest_2", stopping once both are found. Because of the else-if, a package carrying
     * both counts only for slot 1. The pair is ordered by the current price sort; the first gets
     * firstPackage set to isFirst and the second is cleared.
     */
    private List<GetPromotionDataUssdResult.PromotionUssdModel> getPromoPackList(boolean isFirst) {
        List<GetPromotionDataUssdResult.PromotionUssdModel> tempList = new ArrayList<>();
        GetPromotionDataUssdResult.PromotionUssdModel promoPlus1 = null;
        GetPromotionDataUssdResult.PromotionUssdModel promoPlus2 = null;
        for (GetPromotionDataUssdResult.PromotionUssdModel item : rawListPackage) {
            if (promoPlus1 == null && item.getAttrs().contains("packSuggest_1")) {
                promoPlus1 = item;
            } else if (promoPlus2 == null && item.getAttrs().contains("packSuggest_2")) {
                promoPlus2 = item;
            }

            if (promoPlus1 != null && promoPlus2 != null) {
                break;
            }
        }
        if (promoPlus1 != null) {
            tempList.add(promoPlus1);
        }
        if (promoPlus2 != null) {
            tempList.add(promoPlus2);
        }
        if (!tempList.isEmpty()) {
            tempList = sortListData(tempList);
            tempList.get(0).setFirstPackage(isFirst);
            if (tempList.size() > 1) {
                tempList.get(1).setFirstPackage(false);
            }
        }
        return tempList;
    }

    /**
     * Loads the international message texts once per view creation; success with data replaces the
     * cached config, any other outcome shows a toast and keeps the old one.
     */
    private void fetchCountryMessageConfig() {
        NetWorkController.getCountryMessageConfig("config_tqt", new CommonCallback<CountryMessageConfigResult>(mActivityBase) {

            @Override
            public void onViettelFailure(Call<CountryMessageConfigResult> call, Response<CountryMessageConfigResult> response) {
                super.onViettelFailure(call, response);
                Toast.showToast(mActivityBase, mActivityBase.getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<CountryMessageConfigResult> call, Response<CountryMessageConfigResult> response) {
                super.onViettelSuccess(call, response);
                if (response != null && response.body() != null) {
                    CountryMessageConfigResult result = response.body();
                    if (result.getErrorCode() == 0 && result.getData() != null) {
                        cachedMessageConfig = result.getData();
                    } else {
                        Toast.showToast(mActivityBase, result.getMessage());
                    }
                } else {
                    Toast.showToast(mActivityBase, mActivityBase.getString(R.string.error_fail_default_new));
                }
            }
        });
    }

    /**
     * Loads the country list behind a progress dialog and, when it is non-empty, opens the picker
     * with the previous selection; otherwise only a toast is shown.
     */
    private void fetchCountries() {
        DialogUtils.showProgressDialog(mActivityBase);
        Utils.getViettelAPI().getListCountry(UserModel.loadData(mActivityBase).getToken()).
                enqueue(new ViettelCallback<CountryResponse>() {
                    @Override
                    public void onViettelFailure(Call<CountryResponse> call) {
                        DialogUtils.dismissProgressDialog();
                        Toast.showToast(mActivityBase, mActivityBase.getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onViettelSuccess(Call<CountryResponse> call, Response<CountryResponse> response) {
                        DialogUtils.dismissProgressDialog();
                        CountryResponse countryResponse = response.body();
                        if (countryResponse != null) {
                            if (countryResponse.getErrorCode() == 0) {
                                cachedCountries = countryResponse.getData();
                                if (cachedCountries != null && !cachedCountries.isEmpty()) {
                                    showCountryBottomSheet(cachedCountries, cachedCountrySelected);
                                } else {
                                    Toast.showToast(mActivityBase, countryResponse.getMessage());
                                }
                            } else {
                                Toast.showToast(mActivityBase, countryResponse.getMessage());
                            }
                        } else {
                            Toast.showToast(mActivityBase, mActivityBase.getString(R.string.error_fail_default_new));
                        }
                    }
                });
    }

    /**
     * Loads international packages for comma-joined country codes, or "" when none are chosen. On
     * data, each package records its group type as parent type, the groups are flattened and get
     * refund info, then replace both mListPackageMMSQT and rawListPackage before the cycle tabs
     * are rebuilt. With no data, both lists are emptied and the configured message shows.
     */
    private void fetchDataInternationalPack(String countryList) {
        DialogUtils.showProgressDialog(mActivityBase);
        Utils.getViettelAPI().getMMSQTPack(UserModel.loadData(mActivityBase).getToken(), countryList, "", "2").
                enqueue(new ViettelCallback<GetPromotionDataUssdResult>() {
                    @Override
                    public void onViettelFailure(Call<GetPromotionDataUssdResult> call) {
                        DialogUtils.dismissProgressDialog();
                        Toast.showToast(mActivityBase, mActivityBase.getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onViettelSuccess(Call<GetPromotionDataUssdResult> call, Response<GetPromotionDataUssdResult> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response != null) {
                            if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                                mDataUssdRV.setVisibility(View.VISIBLE);
                                tvNoPack.setVisibility(View.GONE);
                                List<GetPromotionDataUssdResult.ListPromotionUssdModel> dataFromApi = response.body().getData();
                                for (GetPromotionDataUssdResult.ListPromotionUssdModel model : dataFromApi) {
                                    String parentType = model.getType();
                                    for (GetPromotionDataUssdResult.PromotionUssdModel item : model.getList()) {
                                        item.setParentType(parentType);
                                    }
                                }
                                GetPromotionDataUssdResult.ListPromotionUssdModel tempModel = response.body().convertToListPromotionUssdModel();
                                setPromotionCtkm(tempModel.getList());
                                mListPackageMMSQT.clear();
                                mListPackageMMSQT.addAll(tempModel.getList());
                                rawListPackage.clear();
                                rawListPackage.addAll(tempModel.getList());
                                initTagCycleList(tagCycleInternationalPack);
                            } else {
                                mDataUssdRV.setVisibility(View.GONE);
                                tvNoPack.setVisibility(View.VISIBLE);
                                tvNoPack.setText(cachedMessageConfig.getMessage());
                                mListPackageMMSQT.clear();
                                rawListPackage.clear();
                            }
                        } else {
                            Toast.showToast(mActivityBase, mActivityBase.getString(R.string.error_fail_default_new));
                        }
                    }
                });
    }

    /**
     * With no cycle it defers to getAllListData. Otherwise it shows every package whose tag equals
     * currentCycle, ignoring case, promotion packages included, with group headers cleared and the
     * current price sort applied. An empty result shows the no-data view.
     */
    private void getListByCycle() {
        if (currentCycle.isEmpty()) {
            getAllListData();
        } else {
            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listChoose = new ArrayList<>();
            for (int i = 0; i < rawListPackage.size(); i++) {
                GetPromotionDataUssdResult.PromotionUssdModel item = rawListPackage.get(i);
                if (item.getTagCycle().equalsIgnoreCase(currentCycle)) {
                    item.setFirstPackage(false);
                    listChoose.add(item);
                }
            }
            // The cast holds because sortListData returns the same ArrayList it was given, or a
            // new ArrayList when it is empty.
            listChoose = (ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>) sortListData(listChoose);
            noDataLayout.setVisibility(listChoose.isEmpty() ? View.VISIBLE : View.GONE);
            if (mPackageAdapter != null) mPackageAdapter.updateData(listChoose);
        }
    }

    /**
     * Builds the all view. Fewer than two packages are shown as they are. With fewer than two tab
     * labels a flat list comes from allPackageWithoutTagCycle. Otherwise each label contributes at
     * most three non-promotion packages, and two suggested packs are put first for logged-in
     * users.
     */
    private void getAllListData() {
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> combinedList = new ArrayList<>();
        if (rawListPackage.size() < 2) {
            combinedList.addAll(rawListPackage);
        } else {
            if (listTagCycle.size() < 2) {
                combinedList.addAll(allPackageWithoutTagCycle());
            } else {
                // The leading "Tất cả" label is looped over too, but matches only packages whose
                // tag equals that text.
                for (String cycle : listTagCycle) {
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listChoose = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < rawListPackage.size(); i++) {
                        GetPromotionDataUssdResult.PromotionUssdModel item = rawListPackage.get(i);
                        if (item.getTagCycle().equalsIgnoreCase(cycle) && !item.isPromotionPackage()) {
                            // Takes the first three matches in list order and sorts only those, so
                            // an active price sort reorders them rather than picking the three
                            // cheapest. With 5 monthly packages, 3 are shown.
                            if (count < 3) {
                                listChoose.add(rawListPackage.get(i));
                            }
                            count++;
                        }
                    }

                    List<GetPromotionDataUssdResult.PromotionUssdModel> tempList = sortListData(listChoose);
                    // More than three matches means some are hidden, so the group's first item
                    // gets the show-more flag that leads to onShowMore; three items are in
                    // tempList in that case.
                    if (count > 3) {
                        tempList.get(0).setShowMore(true);
                    }
                    combinedList.addAll(tempList);
                }

                // Flags the first item of each run of one tag as a group header. tempCycle starts
                // empty, so the first item with a non-empty tag always starts a group.
                if (!combinedList.isEmpty()) {
                    String tempCycle = "";
                    for (int i = 0; i < combinedList.size(); i++) {
                        if (!combinedList.get(i).getTagCycle().equalsIgnoreCase(tempCycle)) {
                            combinedList.get(i).setFirstPackage(true);
                            tempCycle = combinedList.get(i).getTagCycle();
                        } else {
                            combinedList.get(i).setFirstPackage(false);
                        }
                    }
                }

                // Add 2 gói gợi ý
                if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
                    // isFirst true marks the first suggested pack as the start of its own block.
                    List<GetPromotionDataUssdResult.PromotionUssdModel> tempList = getPromoPackList(true);
                    combinedList.addAll(0, tempList);
                }
            }
        }

        noDataLayout.setVisibility(combinedList.isEmpty() ? View.VISIBLE : View.GONE);
        if (mPackageAdapter != null) mPackageAdapter.updateData(combinedList);
    }

    /**
     * Tab name that opens the 1-for-10 trade layout; matched exactly.
     */
    public static final String MOT_DOI_MUOI = "Đổi 1 được 10";

    /**
     * Rebuilds the content area for one tab, found by type first and by name as a fallback. It
     * returns at once for an empty name, shows the country picker only for the international tab,
     * and clears the cycle labels. It then takes the gift branch or fills rawListPackage for list
     * tabs. DIY and 1-for-10 end with the main list hidden; other tabs end by building the list
     * through getAllListData.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initAdapterPackage(String nameTabFromClick, String typeFromClick) {
        if (typeFromClick == null) {
            typeFromClick = "";
        }

        if (com.gemvietnam.utils.StringUtils.isEmpty(nameTabFromClick)) return;

        if (typeFromClick.equals("data_international") || nameTabFromClick.equals("Thoại quốc tế")) {
            llChooseCountry.setVisibility(View.VISIBLE);
        } else {
            llChooseCountry.setVisibility(View.GONE);
        }
        listTagCycle.clear();
        tvNoPack.setVisibility(View.GONE);
        // Gift tab: hides every list layout and shows the recipient field and giftable packages.
        if (GOI_TANG.equals(nameTabFromClick)) {
            if (contactsList.isEmpty()) {
                // Loads contacts only once; later visits reuse contactsList.
                ContactUtils.getListContact(TabFragmentDataUssdUpgrade.this, contacts -> addLoadedContacts(contacts));
            }
            layout1Get10.setVisibility(View.GONE);

            // Gói tặng
            layout_diy.setVisibility(View.GONE);
            rcvDIY.setVisibility(View.GONE);
            containerFilter.setVisibility(View.GONE);
            layout_tang_goi_cuoc.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(phoneNumberDonate) && !com.gemvietnam.utils.StringUtils.isNullOrEmpty(nameContactDonate)) {
                edtPhoneNumber.setText(phoneNumberDonate, " (" + nameContactDonate + ")", false);
                // More than 9 characters enables gifting, so a 10-digit "0981234567" turns the
                // button on and a 9-digit number leaves it grey.
                if (phoneNumberDonate.length() > 9) {
                    donate_btn.statusActive();
                } else {
                    donate_btn.statusBackgroundGray();
                }
            } else {
                edtPhoneNumber.setText("");
                donate_btn.statusBackgroundGray();
            }
            mDataUssdRV.setVisibility(View.GONE);

            noDataLayout.setVisibility(View.GONE);
            mLayoutPackageDonate.setVisibility(View.VISIBLE);
            mRvPackageDonate.setVisibility(View.VISIBLE);

            //Data Donate
            if (!TextUtils.isEmpty(phoneNumberDonate) && mListPackageDonate != null && !mListPackageDonate.isEmpty())
                mPackageDonateAdapter.setData(mListPackageDonate);

            if (mListPackageDonate != null && !mListPackageDonate.isEmpty()) {
                tv_title_donate.setVisibility(View.VISIBLE);
            } else
                tv_title_donate.setVisibility(View.GONE);
            // Checks the "mh_tang_goi" screen with FeatureUpdateNavigationInterceptor, passing a
            // callback that finishes the host activity.
            FeatureUpdateNavigationInterceptor.check(getActivity(),
                    "mh_tang_goi",
                    null,
                    null,
                    () -> {
                        if (getActivity() != null)
                            getActivity().finish();
                    });
        } else {
            layout_tang_goi_cuoc.setVisibility(View.GONE);
            mDataUssdRV.setVisibility(View.VISIBLE);
            mLayoutPackageDonate.setVisibility(View.GONE);

            // DIY tab: logged-out users see the banner, which deep-links to DIY; logged-in users
            // see what the last DIY call gave.
            if ("DIY".equals(nameTabFromClick)) {
                mDataUssdRV.setVisibility(View.GONE);
                containerFilter.setVisibility(View.GONE);
                if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
                    layout_diy.setVisibility(View.VISIBLE);
                    rcvDIY.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    layout_diy.setOnClickListener(view -> showDiyBanner(view));
                }
                // With callDIYSuccess false the logged-in view is left as the token check set it.
                if (isDIY && callDIYSuccess) {
                    layout_diy.setVisibility(View.GONE);
                    rcvDIY.setVisibility(View.VISIBLE);
                } else if (!isDIY && callDIYSuccess) {
                    layout_diy.setVisibility(View.VISIBLE);
                    rcvDIY.setVisibility(View.GONE);
                }
                noDataLayout.setVisibility(View.GONE);
            } else {
                rcvDIY.setVisibility(View.GONE);
                layout_diy.setVisibility(View.GONE);
            }

            String type;
            GetPromotionDataUssdResult.ListPromotionUssdModel tempData = null;
            // 1-for-10 tab: shows the trade layout built from mListChange1Get10 in place of the
            // package list.
            if (MOT_DOI_MUOI.equals(nameTabFromClick)) {
                layout1Get10.setVisibility(View.VISIBLE);
                containerFilter.setVisibility(View.GONE);
                mDataUssdRV.setVisibility(View.GONE);
                init1Get10Tab(mListChange1Get10);
            } else {
                layout1Get10.setVisibility(View.GONE);
            }

            // Cleared before any branch, so a tab with no matching data shows an empty list rather
            // than the previous tab's packages.
            rawListPackage.clear();
            // Only the exact type "data_hot" reaches this branch; a click with an empty type falls
            // through to the name lookup below.
            if (typeFromClick.equals("data_hot")) {
                if (mListPackageHotAll != null) {
                    setPromotionCtkm(mListPackageHotAll);
                    rawListPackage.addAll(mListPackageHotAll);
                    initTagCycleList(removeDuplicates(listTagCycleHotPackage));
                }
            } else if ((nameTabFromClick.equals("Gói cước sự kiện") && typeFromClick.isEmpty())
                    || ("all_pack_event".equals(typeFromClick))) {
                if (mListPackageEventAll != null) {
                    rawListPackage.addAll(mListPackageEventAll);
                    initTagCycleList(removeDuplicates(listTagCycleEventPackage));
                }
            } else if ((nameTabFromClick.equals(PERSONAL_PACK) && typeFromClick.isEmpty())
                    || ("all_pack_personal".equals(typeFromClick))) {
                if (mListPackagePersonalAll != null) {
                    rawListPackage.addAll(mListPackagePersonalAll);
                }
            } else if ((nameTabFromClick.equals("Thoại quốc tế") && typeFromClick.isEmpty())
                    || "data_international".equals(typeFromClick)) {
                if (mListPackageMMSQT == null || mListPackageMMSQT.isEmpty()) {
                    tvNoPack.setVisibility(View.VISIBLE);
                    mDataUssdRV.setVisibility(View.GONE);
                    initTagCycleList(tagCycleInternationalPack);
                    return;
                } else {
                    tvNoPack.setVisibility(View.GONE);
                    mDataUssdRV.setVisibility(View.VISIBLE);
                    setPromotionCtkm(mListPackageMMSQT);
                    rawListPackage.addAll(mListPackageMMSQT);
                    initTagCycleList(tagCycleInternationalPack);
                }
            } else {
                // Takes the first group whose non-empty type equals the clicked type or whose name
                // equals the tab name, and stores its roaming state on the adapter and the
                // inherited isTabRoaming field.
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item : dataUssdResult.getData()) {
                    type = item.getType();
                    if ((!com.gemvietnam.utils.StringUtils.isEmpty(type) && typeFromClick.equals(type)) || nameTabFromClick.equals(item.getName())) {
                        tempData = item;
                        if (mPackageAdapter != null)
                            mPackageAdapter.isTabRoaming("data_roaming".equals(item.getType()) || "data_new_roaming".equals(item.getType()));
                        isTabRoaming = ("data_roaming".equals(item.getType()) || "data_new_roaming".equals(item.getType()));
                        break;
                    }
                }

                if (tempData != null) {
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackageUssd = tempData.getList();
                    setPromotionCtkm(listPackageUssd);
                    rawListPackage.addAll(listPackageUssd);
                    initTagCycleList(removeDuplicates(tempData.getTagCycleList()));
                }
            }

            // DIY and 1-for-10 use their own views, so the cycle labels, filter and main list are
            // cleared or hidden.
            if (nameTabFromClick.equals("DIY") || nameTabFromClick.equals(MOT_DOI_MUOI)) {
                listTagCycle.clear();
                containerFilter.setVisibility(View.GONE);
                mDataUssdRV.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                // The filter bar appears only with two or more packages, matching the point where
                // getAllListData starts grouping.
                containerFilter.setVisibility(rawListPackage.size() >= 2 ? View.VISIBLE : View.GONE);
                getAllListData();
                mDataUssdRV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies refund amount and note onto each package whose register code matches a promotion
     * entry's package name. The packages are changed in place, so the host's lists see the change
     * too. Duplicate package names keep the last entry, and an empty promotion list or package
     * list does nothing.
     */
    private void setPromotionCtkm(List<GetPromotionDataUssdResult.PromotionUssdModel> listPackage) {
        List<PromotionCtkm> promotionCtkmList = dataUssdResult.getPromotionCtkmList();
        if (!promotionCtkmList.isEmpty() && listPackage != null && !listPackage.isEmpty()) {
            HashMap<String, PromotionCtkm> ctkmByPackage = new HashMap<>();
            for (PromotionCtkm ctkm : promotionCtkmList) {
                ctkmByPackage.put(ctkm.getPackageName(), ctkm);
            }
            for (GetPromotionDataUssdResult.PromotionUssdModel item : listPackage) {
                PromotionCtkm ctkm = ctkmByPackage.get(item.getRegisterCode());
                if (ctkm != null) {
                    item.setRefundAmount(ctkm.getRefundAmount());
                    item.setRefundNote(ctkm.getRefundNote());
                }
            }
        }
    }

    /**
     * Removes labels that repeat ignoring case, keeping the first spelling and order: ["Ngày",
     * "ngày", "Tuần"] gives ["Ngày", "Tuần"].
     */
    private List<String> removeDuplicates(List<String> listStringWithDuplicates) {
        Set<String> seen = new LinkedHashSet<>();
        List<String> result = new ArrayList<>();

        for (String str : listStringWithDuplicates) {
            if (!seen.contains(str.toLowerCase())) {
                seen.add(str.toLowerCase());
                result.add(str);
            }
        }
        return result;
    }

    /**
     * Sorts the given list in place by effective price and returns that same instance; sort state
     * 0 returns it unchanged, and a null or empty input returns a new empty list.
     */
    private List<GetPromotionDataUssdResult.PromotionUssdModel> sortListData(List<GetPromotionDataUssdResult.PromotionUssdModel> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }
        switch (currentStateSort) {
            case ASCENDING:
                Collections.sort(dataList, TabFragmentDataUssdUpgrade::ascendingPriceDiff);
                break;
            case DESCENDING:
                Collections.sort(dataList, TabFragmentDataUssdUpgrade::descendingPriceDiff);
                break;
        }
        return dataList;
    }

    /**
     * The layout flags let content draw under the status bar. The color is fully transparent, and
     * the translucent flag is cleared so that the color takes effect.
     */
    private void setStatusBarTransparent() {
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(requireActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given bits in the window flags and reapplies them: flags 0b0110 with bits
     * 0b0100 and on false become 0b0010.
     */
    private void setWindowFlag(Activity activity, int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (on) {
            attributes.flags |= bits;
        } else {
            attributes.flags &= ~bits;
        }
        window.setAttributes(attributes);
    }

    /**
     * When the tab becomes visible after its view exists, asks the main activity's home fragment
     * to reload the package data; any exception in that chain is swallowed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (contentV != null) {
                if (isVisibleToUser) {
                    if (NMainActivity.getInstance() != null) {
                        if (NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.loadDataUssdPromotion(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Order matters: the views are bound before listeners are set, and the donate adapter is built
     * here because onViewCreated attaches it. The register-success callback refreshes the lists
     * and navigates away.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mActivityBase = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivityBase);
        contentV = inflater.inflate(com.sellania.myviettel.R.layout.fragment_data_new_upgrade, container, false);
        bindViewsByRBKPlugin(contentV);
        TrackLogGami.getInstance(mActivityBase).addTrackData("mobile_package", 1L);
        btnBack.setOnClickListener(this);
        img_search.setOnClickListener(this);
        btnDetail1Doi10.setOnClickListener(this);
        btnRegister1Doi10.setOnClickListener(this);
        performSearchPromotion(mSearchingKey);
        setRegisterPackPostPaidSuccess(promotionModel -> handleRegisterPromotionSuccess(promotionModel));

        initBlockTypePack();
        initPackageDonate();
        initBtnCostFilter();
        setOnClick();
        fetchCountryMessageConfig();
        return contentV;
    }


    /**
     * Registers for EventBus, makes the status bar transparent and creates mPackageAdapter before
     * initAdapterPackage so the first tab has an adapter to fill. If tabIndex is past the list,
     * nameTab stays empty and the first build returns early.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        String nameTab = "";
        if (tabIndex < lstPackType.size()) {
            nameTab = lstPackType.get(tabIndex).getTabMenuPack() != null ? lstPackType.get(tabIndex).getTabMenuPack().getName() : lstPackType.get(tabIndex).getNameTab();
            tabType = lstPackType.get(tabIndex).getType();
        }
        mPackageAdapter = new MVPackageNewUpgradeAdapter(getActivity(), new ArrayList<>(), this, TabFragmentDataUssdUpgrade.this, tabType, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mDataUssdRV.setLayoutManager(linearLayoutManager);
        mDataUssdRV.setAdapter(mPackageAdapter);
        if (mDataUssdRV.getItemDecorationCount() == 0)
            mDataUssdRV.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(getContext(), 16), Converter.dpToPx(getContext(), 12)));
        // With no fling listener the list uses plain scrolling flings.
        mDataUssdRV.setOnFlingListener(null);

        LinearLayoutManager linearLayoutManagerDonate = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvPackageDonate.setLayoutManager(linearLayoutManagerDonate);
        mRvPackageDonate.setAdapter(mPackageDonateAdapter);
        mRvPackageDonate.setNestedScrollingEnabled(false);
        if (mRvPackageDonate.getItemDecorationCount() == 0)
            mRvPackageDonate.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(getContext(), 16), Converter.dpToPx(getContext(), 12)));
        mRvPackageDonate.setOnFlingListener(null);

        initAdapterPackage(nameTab, tabType);
        setListener();
        initViewSuggest();
        noDataLayout.setVisibility(View.GONE);
        // Loads package data only when the host has not supplied any.
        if (dataUssdResult.getData().isEmpty()) {
            callAPIGetListPackageDataUssd(false);
        }
    }


    /**
     * Fetches package data through GetListPackageHome; showDialog controls the progress dialog on
     * both ends.
     */
    public void callAPIGetListPackageDataUssd(boolean showDialog) {
        if (showDialog)
            DialogUtils.showProgressDialog(getActivity());
        GetListPackageHome client = new GetListPackageHome(getActivity(), result -> handleDataUssdLoaded(showDialog, result));
        client.loadDataUssdPromotion();
    }

    /**
     * Keeps the previous data when result is null, then rebuilds the current tab; errors while
     * rebuilding, such as an IndexOutOfBoundsException from an empty tab list, are swallowed.
     */
    public void handleDataUssdLoaded(boolean showDialog, GetPromotionDataUssdResult result) {
        if (showDialog) {
            DialogUtils.dismissProgressDialog();
        }
        if (result != null) {
            this.dataUssdResult = result;
        }
        try {
            initAdapterPackage(lstPackType.get(tabIndex).getTabMenuPack() != null
                            ? lstPackType.get(tabIndex).getTabMenuPack().getName() : lstPackType.get(tabIndex).getNameTab(),
                    lstPackType.get(tabIndex).getType());
        } catch (Exception e) {
        }
    }


    /**
     * Stores the key and, when it is non-empty, collects the packages whose pack code contains the
     * normalised key, case-sensitively, copying each matching group's name and type into
     * searchResult.
     */
    @Override
    public void performSearchPromotion(String searchKey) {
        mSearchingKey = searchKey;
        if (com.gemvietnam.utils.StringUtils.isEmpty(searchKey)) {
            return;
        }

        GetPromotionDataUssdResult searchResult = new GetPromotionDataUssdResult();
        searchResult.setData(new ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>());
        // xóa bỏ tất cả khoảng trắng thừa giữa các chữ
        while (searchKey.contains("  ")) {
            searchKey = searchKey.replaceAll("  ", " ");
        }
        searchKey = Utils.convertStringUTF8(searchKey);
        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listSearch = new ArrayList<>();
        if (dataUssdResult != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel model : dataUssdResult.getData()) {
                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPacks = new ArrayList<>();
                if (model.getList() != null && !model.getList().isEmpty()) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel m : model.getList()) {
                        if (m.getPackCode().contains(searchKey.trim())) {
                            listPacks.add(m);
                        }
                    }
                    if (!listPacks.isEmpty()) {
                        GetPromotionDataUssdResult.ListPromotionUssdModel temp = new GetPromotionDataUssdResult.ListPromotionUssdModel();
                        temp.setName(model.getName());
                        temp.setType(model.getType());
                        temp.setList(listPacks);
                        listSearch.add(temp);
                    }
                }
            }
        }
        searchResult.setData(listSearch);
    }

    /**
     * Clears focus and, when the field shows no bracketed name and holds at least 10 characters,
     * adds the contact name before requesting the giftable packages. The tracking event afterwards
     * is wrapped so its failure does not stop the request.
     */
    public void onClickDonate(View v) {
        edtPhoneNumber.clearFocus();
        String currentPhone = edtPhoneNumber.toString();
        if (!currentPhone.contains("(") && !currentPhone.contains(")")) {
            currentPhone = edtPhoneNumber.getPhoneContact();
            if (currentPhone.length() >= 10) {
                String nameContact = ContactUtils.getContactNameByPhone(currentPhone, contactsList);
                edtPhoneNumber.setText(currentPhone, " (" + nameContact + ")", false);
            }
        }

        Utils.hideSoftKeyboard(getActivity());

        donateRequest();

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "DANH_SACH_GOI_CUOC";
            trackingData.objectType = "DANH_SACH_GOI_CUOC";
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up which packages can be gifted to the typed number. It stops with no network or an
     * empty number. Error code 0 shows the package area, with title and list hidden for an empty
     * result, and hands the data on; any other code clears the list and shows the server message.
     */
    private void donateRequest() {
        DialogUtils.showProgressDialog(getActivity());

        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }

        phoneNumberDonate = edtPhoneNumber.getPhoneContact();
        if (phoneNumberDonate == null || phoneNumberDonate.isEmpty()) {
            DialogUtils.dismissProgressDialog();
            return;
        }
        Utils.hideSoftKeyboard(getActivity());
        NetWorkController.getSearchGiftDataTet(UserModel.loadData(getContext()).getToken(), phoneNumberDonate,
                new CommonCallback<GetAllowDataTetResult>(getActivity()){
                    @Override
                    public void onError(Call<GetAllowDataTetResult> call) {
                        super.onError(call);
                        Toast.showToastShort(getContext(), R.string.message_mua_the_fail_package_new);
                    }

                    @Override
                    public void onSuccess(Call<GetAllowDataTetResult> call, Response<GetAllowDataTetResult> response) {
                        super.onSuccess(call, response);

                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                mLayoutPackageDonate.setVisibility(View.VISIBLE);
                                if (response.body().getData().isEmpty()) {
                                    tv_title_donate.setVisibility(View.GONE);
                                    mRvPackageDonate.setVisibility(View.GONE);
                                } else {
                                    noDataLayout.setVisibility(View.GONE);
                                    tv_title_donate.setVisibility(View.VISIBLE);
                                    mRvPackageDonate.setVisibility(View.VISIBLE);
                                }
                                setRvPackageDonate(response.body().getData());
                            } else {
                                mPackageDonateAdapter.setData(new ArrayList<>());
                                tv_title_donate.setVisibility(View.GONE);
                                mRvPackageDonate.setVisibility(View.GONE);
                                Toast.showToastShort(getContext(), response.body().getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Opens the contact picker when contact reading is granted, or asks for read and write contact
     * permissions under request code 123; exceptions are logged.
     */
    private void requestPermission() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                requestPermissions(
                        new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                        123);
            } else {
                // Permission is granted
                showContact();
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Passes the current number to the picker and waits under code 111, which onActivityResult
     * handles.
     */
    private void showContact() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        phoneNumberDonate = edtPhoneNumber.getPhoneContact();
        intent.putExtra("KEY_CONTACT_RESULT", phoneNumberDonate);
        startActivityForResult(intent, 111);
    }

    // Box đổi 1 get 10
    private void init1Get10Tab(List<GetPromotionDataUssdResult.PromotionUssdModel> list) {
        llBtnFooter.setVisibility(View.INVISIBLE);
        TradeOneForTenAdapter mAdapter = new TradeOneForTenAdapter(list, selectedPack -> applyPackSelected(selectedPack));
        rcv1doi10.setAdapter(mAdapter);
        rcv1doi10.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        tvHeader.setVisibility(introduce.isEmpty() ? View.GONE : View.VISIBLE);
        tvIntroduce.setVisibility(introduce.isEmpty() ? View.GONE : View.VISIBLE);
        tvIntroduce.setText(introduce);
    }

    /**
     * Keeps the pick for the footer buttons; an already registered package disables the register
     * button and greys its text and background.
     */
    void applyPackSelected(GetPromotionDataUssdResult.PromotionUssdModel selectedPack) {
        if (selectedPack == null) {
            return;
        }

        currentPackSelected = selectedPack;
        llBtnFooter.setVisibility(View.VISIBLE);
        btnRegister1Doi10.setEnabled(!selectedPack.isRegister());
        btnRegister1Doi10.setTextColor(ContextCompat.getColor(requireContext(),
                selectedPack.isRegister() ? com.sellania.myviettel.R.color.color_727272 : com.melmeno.hybrid.R.color.white));

        btnRegister1Doi10.setBackgroundResource(selectedPack.isRegister() ? com.sellania.myviettel.R.drawable.bg_registered_e4e4e4 : com.sellania.myviettel.R.drawable.custom_ripple_border_active);
    }

    /**
     * Appends loaded contacts; null is ignored.
     */
    void addLoadedContacts(List<ContactSync2> contacts) {
        if (contacts == null) {
            return;
        }
        contactsList.addAll(contacts);
    }

    /**
     * Deep-links to the DIY screen when the main activity exists.
     */
    private static void showDiyBanner(View anchor) {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().deepLinkToScreen("diy_35", "");
        }
    }

    /**
     * Advances the sort state and icon even with no packages, then refilters with the current
     * cycle kept.
     */
    void toggleCostSort(View anchor) {
        currentStateSort = (currentStateSort + 1) % images.length;
        Drawable icon = ContextCompat.getDrawable(requireContext(), images[currentStateSort]);
        priceFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
        if (rawListPackage == null || rawListPackage.isEmpty()) {
            return;
        }
        getListByCycle();
    }

    /**
     * After a register succeeds, reloads the main package fragment's data, leaves this screen and
     * switches to the telecom tab.
     */
    void handleRegisterPromotionSuccess(PromotionModel promotionModel) {
        if (NMainActivity.getInstance() != null) {
            if (NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
            }
        }
        onBackPress();
        if (NMainActivity.getInstance() != null) {
            ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
        }
    }

    /**
     * Opens the DIY package detail, logging the current package code as both values.
     */
    public void openDiyPackageDetail(DIYDataV2 diyData, GetPromotionDataUssdResult.PromotionUssdModel unused) {
        ActionOpenDetailPackage aodp = new ActionOpenDetailPackage(requireActivity());
        aodp.setPackageDetail(diyData.convertToUSSD());
        aodp.setValueLogClick(diyData.getCurrentPackage(), diyData.getCurrentPackage());
        aodp.startActivityForResult(TabFragmentData.REQUEST_CODE_DETAIL_PACKAGE);
    }

    /**
     * Opens DIY package creation with the DIY data as JSON under "key_package_diy_35".
     */
    public void openCreateDiy(String json, View unused) {
        Intent intent = new Intent(getActivity(), CreatePackDIY35Activity.class);
        intent.putExtra("key_package_diy_35", json);
        startActivity(intent);
    }

    void handleRequestPermissionClick(View unused) {
        requestPermission();
    }

    /**
     * Resets the recipient field, re-enables input, greys the donate button and empties the
     * giftable list.
     */
    void clearPhoneInput(View unused) {
        edtPhoneNumber.hideWarning();
        edtPhoneNumber.setText("");
        edtPhoneNumber.checkShowWarning(false);
        edtPhoneNumber.setEnableInputPhoneNumber(true);
        donate_btn.statusBackgroundGray();
        tv_title_donate.setVisibility(View.GONE);
        if (mPackageDonateAdapter != null) {
            mPackageDonateAdapter.setData(new ArrayList<>());
        }
    }

    /**
     * Empty text hides suggestions and re-enables the field. Otherwise the button turns on above 9
     * characters of the parsed number, and suggestions use the raw text.
     */
    void handlePhoneTextChanged(CharSequence text, int start, int before, int count) {
        edtPhoneNumber.hideWarning();
        if (text.toString().isEmpty()) {
            showViewSuggest(null);
            edtPhoneNumber.setEnabled(true);
            edtPhoneNumber.setFocusable(true);
            edtPhoneNumber.setFocusableInTouchMode(true);
            return;
        }

        if (edtPhoneNumber.getPhoneContact().length() > 9) {
            donate_btn.statusActive();
        } else {
            donate_btn.statusBackgroundGray();
        }
        getListSuggest(text.toString());
    }

    /**
     * Losing focus hides the suggestions; gaining focus changes nothing.
     */
    private void handlePhoneFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            showViewSuggest(null);
        }
    }

    /**
     * Runs the focus handler 300 ms late on the main thread, with withContact carrying the focus
     * state, so the list stays up briefly after focus leaves.
     */
    void delaySuggestShow(boolean withContact) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> handlePhoneFocusChanged(withContact), 300);
    }

    /**
     * On the keyboard done action, adds the contact name for the typed number and sets the donate
     * button by the same more-than-9 rule.
     */
    void applyDonateContact() {
        String phone = edtPhoneNumber.getPhoneContact();
        String fullName = ContactUtils.getContactNameByPhone(phone, contactsList);
        edtPhoneNumber.setShowWarning(false);
        edtPhoneNumber.setText(phone, " (" + fullName + ")", false);
        if (phone.length() > 9) {
            donate_btn.statusActive();
        } else {
            donate_btn.statusBackgroundGray();
        }
    }

    /**
     * Fetches countries on the first tap and reuses the cache afterwards.
     */
    void handleCountryFilterClick(View unused) {
        if (cachedCountries == null || cachedCountries.isEmpty()) {
            fetchCountries();
            return;
        }
        showCountryBottomSheet(cachedCountries, cachedCountrySelected);
    }

    /** The donate-package list update for DispatchRunnable (type 4). */
    public static void onDonatePackageListSet(TabFragmentDataUssdUpgrade fragment, ArrayList<DataModel> items) {
        fragment.applyDonatePackageList(items);
    }

    /**
     * Replaces the contents of mListPackageDonate, creating it if null, and gives the adapter the
     * passed items, which may be null, before making the list fill its parent.
     */
    private void applyDonatePackageList(ArrayList<DataModel> items) {
        if (mListPackageDonate == null) {
            mListPackageDonate = new ArrayList<>();
        }
        mListPackageDonate.clear();
        if (items != null) {
            mListPackageDonate.addAll(items);
        }
        mPackageDonateAdapter.setData(items);
        mRvPackageDonate.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The text stays empty until fetchCountryMessageConfig succeeds.
     */
    void showMaxCountryToast() {
        Toast.showToast(mActivityBase, cachedMessageConfig.getToastMaxCountry());
    }

    /**
     * Stores the picker result, shows the chosen names, shrinks the title from 16 to 14 sp when
     * something is chosen, and loads packages for the joined codes, e.g. codes A and C give "A,
     * C". With no flagged country the code string is empty, the label hides and all countries are
     * fetched with "".
     */
    void applyCountriesSelected(List<CountryResponse.Country> countries,
                                        List<CountryResponse.Country> selected) {
        cachedCountries = countries;
        cachedCountrySelected = selected;
        boolean hasSelected = cachedCountrySelected != null && !cachedCountrySelected.isEmpty();
        tvCountrySelected.setVisibility(hasSelected ? View.VISIBLE : View.GONE);
        tvTitleChooseCountry.setTextSize(hasSelected ? 14 : 16);
        String tempStr = "";
        if (hasSelected) {
            // Must run before the codes are joined, since it refills countryCodeSelectedList.
            String joinedNames = TextUtils.join(", ", getSelectedCountryNames(cachedCountrySelected));
            String joinedCodes = TextUtils.join(", ", countryCodeSelectedList);
            tvCountrySelected.setText(joinedNames);
            tempStr = joinedCodes;
        }
        tvCountrySelected.setVisibility(tempStr.isEmpty() ? View.GONE : View.VISIBLE);
        fetchDataInternationalPack(tempStr);
    }

    /**
     * OTP submit path of the V2 flow.
     */
    void submitOtpCode(String code) {
        callApiSendGiftV2(code);
    }

    /**
     * Runs on the UI thread through the host activity, since the update touches views.
     */
    private void setRvPackageDonate(final ArrayList<DataModel> items) {
        getActivity().runOnUiThread(() -> applyDonatePackageList(items));
    }

    /**
     * Wires the recipient field: contact button, clear button, text change, focus change and the
     * done action.
     */
    private void setListener() {
        edtPhoneNumber.setCallbackClickShowContact(view -> handleRequestPermissionClick(view));
        edtPhoneNumber.setCallbackClickClearInputValue(view -> clearPhoneInput(view));
        edtPhoneNumber.setCallbackTextChange((text, start, before, count) -> handlePhoneTextChanged(text, start, before, count));
        edtPhoneNumber.setCallbackFocusChange(hasFocus -> delaySuggestShow(hasFocus));
        edtPhoneNumber.setICallBackOnEditorDone(() -> applyDonateContact());
    }

    private void setOnClick() {
        llChooseCountry.setOnClickListener(view -> handleCountryFilterClick(view));
    }

    /**
     * Opens the picker with the full list and the previous selection; too many choices show the
     * configured toast, and a confirmed choice goes to applyCountriesSelected.
     */
    private void showCountryBottomSheet(List<CountryResponse.Country> list, List<CountryResponse.Country> list2) {
        CountrySelectionBottomSheet countrySelectionBottomSheet = new CountrySelectionBottomSheet();
        countrySelectionBottomSheet.setData(list, list2);
        countrySelectionBottomSheet.setOverLimitListener(() -> showMaxCountryToast());
        countrySelectionBottomSheet.setOnCountrySelectedListener((countries, selected) -> applyCountriesSelected(countries, selected));
        countrySelectionBottomSheet.show(getChildFragmentManager(), "CountrySelectionBottomSheet");
    }

    /**
     * Effective price is the promotion price when positive, else the list price; returns second
     * minus first. First at 50000 and second at promo 30000 gives -20000, so the 50000 package
     * comes first.
     */
    private static int descendingPriceDiff(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel1) {
        int promotionPrice = promotionUssdModel.getPromotion_price() > 0 ? promotionUssdModel.getPromotion_price() : promotionUssdModel.getPrice();
        return (promotionUssdModel1.getPromotion_price() > 0 ? promotionUssdModel1.getPromotion_price() : promotionUssdModel1.getPrice()) - promotionPrice;
    }

    /**
     * Same effective price, first minus second, so cheaper packages come first.
     */
    private static int ascendingPriceDiff(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel1) {
        return (promotionUssdModel.getPromotion_price() > 0 ? promotionUssdModel.getPromotion_price() : promotionUssdModel.getPrice()) -
                (promotionUssdModel1.getPromotion_price() > 0 ? promotionUssdModel1.getPromotion_price() : promotionUssdModel1.getPrice());
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The back, search and 1-for-10 footer buttons share this handler; other ids do nothing.
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_back: {
                onBackPress();
                break;
            }
            case com.sellania.myviettel.R.id.img_search: {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_SEARCH_DI_DONG";
                    trackingData.objectType = "SEARCH_DI_DONG";
                    EventData eventData = new EventData();
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InsiderUtils.pushEventNoParameter("search_start");
                Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
                intent.putExtra("TYPE_SCREEN_SEARCH", "SEARCH_FROM_PACKAGE");
                // Started from the activity with code 723, so the result goes to the activity
                // rather than this fragment.
                getActivity().startActivityForResult(intent, 723);
                break;
            }
            case com.sellania.myviettel.R.id.btn_trade: {
                if (currentPackSelected != null) {
                    registerPackage(currentPackSelected);
                }
                break;
            }
            case com.sellania.myviettel.R.id.btn_view_detail: {
                if (currentPackSelected != null) {
                    ActionOpenDetailPackage aodp = new ActionOpenDetailPackage(requireActivity());
                    aodp.setPackageDetail(currentPackSelected);
                    aodp.setValueLogClick(currentPackSelected.getPackCode(), currentPackSelected.getId());
                    aodp.startActivityForResult(TabFragmentData.REQUEST_CODE_DETAIL_PACKAGE);
                }
                break;
            }
            default: {
                break;
            }

        }
    }

    /**
     * A non-empty packTypeReg replaces the parent type first. A "vtfree" package registers through
     * the promotion flow with a converted model; any other goes through the USSD flow.
     */
    private void registerPackage(GetPromotionDataUssdResult.PromotionUssdModel data) {
        if (!data.getPackTypeReg().isEmpty()) {
            data.setParentType(data.getPackTypeReg());
        }

        if (data.getPackTypeReg().equals("vtfree")) {
            onRegisterPromotionClick(data.convertToPromotionModel(), data, true,
                    tabType, false);
        } else {
            onRegisterUssdClick(data, TabFragmentDataUssdUpgrade.this, tabType, false);
        }
    }

    /**
     * Inside AllPackageActivity it finishes that activity and returns false. Otherwise it clears
     * the all-package flag on the main package fragment, shows the chat bot and defers to the base
     * class.
     */
    @Override
    public boolean onBackPress() {
        if (getActivity() instanceof AllPackageActivity) {
            getActivity().finish();
            return false;
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.setInAllPackageScreen(false);
            NMainActivity.getInstance().checkVisibaleChatBot(true);
        }
        return super.onBackPress();
    }

    /**
     * Called by the adapter's show-more item; selects the tab whose label matches ignoring case,
     * and the tab listener then refilters. If no tab matches, only currentCycle changes and the
     * list is not refiltered.
     */
    @Override
    public void onShowMore(String currentCycle) {
        this.currentCycle = currentCycle;
        for (int i = 0; i < menuFilter.getTabCount(); i++) {
            TabLayout.Tab tab = menuFilter.getTabAt(i);
            if (tab != null) {
                CharSequence tabText = tab.getText();
                if (tabText != null && tabText.toString().equalsIgnoreCase(currentCycle)) {
                    menuFilter.selectTab(tab);
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contact picked: shows the number with its name and empties the old giftable list until
        // the user taps donate again.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            phoneNumberDonate = data.getStringExtra("KEY_CONTACT_RESULT");
            nameContactDonate = ContactUtils.getContactNameByPhone(phoneNumberDonate, contactsList);
            edtPhoneNumber.setText(phoneNumberDonate, " (" + nameContactDonate + ")", false);
            if (mListPackageDonate != null) {
                mListPackageDonate.clear();
                mPackageDonateAdapter.setData(mListPackageDonate);
            }
            noDataLayout.setVisibility(View.GONE);
            tv_title_donate.setVisibility(View.GONE);
            mRvPackageDonate.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the main list again after a cancel event from the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackHeaderAction(PackageCancelEvent.OnCancelClick event) {
        mDataUssdRV.setVisibility(View.VISIBLE);
    }

    /**
     * Paired with the register in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads DIY data only for logged-in users whose account has isCoDinhAccount false and whose
     * KEY_ENABLE_DIY_35 pref is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataDiy(BusCancelDiy event) {
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())
                && !UserModel.loadData(getActivity()).isCoDinhAccount()
                && mPref.getInt(Constants.KEY_ENABLE_DIY_35, 0) == 1) {
            getDIYv2();
        }
    }

    /**
     * Loads DIY data. On failure or a non-zero code it hides the DIY views, clears callDIYSuccess
     * and removes the first tab whose nameTab equals the ngun.fwxn value. On code 0 it shows
     * either the current DIY package card or the create banner.
     */
    public void getDIYv2() {
        String token = UserModel.loadData(getActivity()).getToken();

        Call<DIYResultV2> mCallDIY = Utils.getViettelAPI().getDIYV2(token);
        mCallDIY.enqueue(new ViettelCallback<DIYResultV2>() {
            @Override
            public void onViettelFailure(Call<DIYResultV2> call) {
                layout_diy.setVisibility(View.GONE);
                rcvDIY.setVisibility(View.GONE);
                callDIYSuccess = false;
                for (int i = 0; i < lstPackType.size(); i++) {
                    if (lstPackType.get(i).getNameTab().equals(ngun.fwxn(7607))) {
                        lstPackType.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onViettelSuccess(Call<DIYResultV2> call, Response<DIYResultV2> response) {
                if (response.body() != null) {
                    DIYResultV2 diyResultV2 = response.body();
                    if (diyResultV2.getErrorCode() != 0) {
                        callDIYSuccess = false;
                        layout_diy.setVisibility(View.GONE);
                        rcvDIY.setVisibility(View.GONE);
                        for (int i = 0; i < lstPackType.size(); i++) {
                            if (lstPackType.get(i).getNameTab().equals(ngun.fwxn(7608))) {
                                lstPackType.remove(i);
                                break;
                            }
                        }
                    } else {
                        callDIYSuccess = true;
                        diyResultV35 = response.body();
                        // A non-empty current package means the user already has a DIY package, so
                        // a one-item card replaces the banner.
                        if (diyResultV2.getData().getCurrentPackage() != null && !diyResultV2.getData().getCurrentPackage().isEmpty()) {
                            isDIY = true;
                            layout_diy.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            mDataUssdRV.setVisibility(View.GONE);
                            rcvDIY.setVisibility(View.VISIBLE);
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> rawPackage = new ArrayList<>();
                            rawPackage.add(diyResultV2.getData().convertToUSSD());
                            NewItemPackageAdapter adapter = new NewItemPackageAdapter(rawPackage, new NewItemPackageAdapter.ViewDetailListener() {
                                @Override
                                public void onViewDetail(GetPromotionDataUssdResult.PromotionUssdModel data) {
                                    ActionOpenDetailPackage aodp = new ActionOpenDetailPackage(requireActivity());
                                    aodp.setPackageDetail(response.body().getData().convertToUSSD());
                                    aodp.setValueLogClick(response.body().getData().getCurrentPackage(), response.body().getData().getCurrentPackage());
                                    aodp.startActivityForResult(TabFragmentData.REQUEST_CODE_DETAIL_PACKAGE);
                                }
                            });
                            adapter.setNumberDisplay(1);
                            rcvDIY.setAdapter(adapter);
                            if (rcvDIY.getItemDecorationCount() == 0)
                                rcvDIY.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(getContext(), 16), Converter.dpToPx(getContext(), 14)));
                        } else {
                            isDIY = false;
                            layout_diy.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            mDataUssdRV.setVisibility(View.GONE);
                            rcvDIY.setVisibility(View.GONE);
                            // No current package: the banner opens creation with the data as JSON.
                            Gson gson = new Gson();
                            String json = gson.toJson(diyResultV2.getData());
                            layout_diy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), CreatePackDIY35Activity.class);
                                    intent.putExtra(ngun.fwxn(15612), json);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Applies DIY data passed in by the host, with the same card-or-banner choice as getDIYv2.
     * Visibility changes only when the tab at position is "DIY", while the click handler or
     * adapter is set in both cases.
     */
    public void setDataDiyDataSuccess(DIYDataV2 diyData, int position) {
        if (diyData.getCurrentPackage() == null || diyData.getCurrentPackage().isEmpty()) {
            isDIY = false;
            if (lstPackType.get(position).getNameTab().equals("DIY")) {
                layout_diy.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                mDataUssdRV.setVisibility(View.GONE);
                rcvDIY.setVisibility(View.GONE);
            }

            Gson gson = new Gson();
            String json = gson.toJson(diyData);
            layout_diy.setOnClickListener(v -> openCreateDiy(json, v));
        } else {
            isDIY = true;

            if (lstPackType.get(position).getNameTab().equals("DIY")) {
                layout_diy.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                mDataUssdRV.setVisibility(View.GONE);
                rcvDIY.setVisibility(View.VISIBLE);
            }
            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> rawPackage = new ArrayList<>();
            rawPackage.add(diyData.convertToUSSD());
            NewItemPackageAdapter adapter = new NewItemPackageAdapter(rawPackage, new NewItemPackageAdapter.ViewDetailListener() {
                @Override
                public void onViewDetail(GetPromotionDataUssdResult.PromotionUssdModel data) {
                    openDiyPackageDetail(diyData, data);
                }
            });

            adapter.setNumberDisplay(1);
            rcvDIY.setAdapter(adapter);
            if (rcvDIY.getItemDecorationCount() == 0)
                rcvDIY.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(getContext(), 16), Converter.dpToPx(getContext(), 12)));

        }
    }

    /**
     * Replaces the data without redrawing; the next initAdapterPackage reads it, and a non-empty
     * value set before onViewCreated skips the load there.
     */
    public void setDataUssdResult(GetPromotionDataUssdResult dataUssdResult) {
        this.dataUssdResult = dataUssdResult;
    }

    /**
     * Copies into the existing list instance, which the strip adapter also holds, so it sees the
     * new tabs. A null list clears the tabs, and the adapter is reattached only when the strip
     * exists and no TabMenuPack was set.
     */
    public void setPackType(List<ItemMenu> lst) {
        if (null == lst)
            lst = new ArrayList<>();
        this.lstPackType.clear();
        this.lstPackType.addAll(lst);
        if (null != rcvTypePack && menuTab == null)
            rcvTypePack.setAdapter(mvTypePackageAdapter);
    }

    /**
     * Copies the packages without touching the adapter; the gift tab applies them when it opens.
     */
    public void setPackageDonate(ArrayList<DataModel> packageDonate) {
        if (mListPackageDonate == null)
            this.mListPackageDonate = new ArrayList<>();
        else mListPackageDonate.clear();
        if (packageDonate != null) {
            mListPackageDonate.addAll(packageDonate);
        }
    }

    /**
     * Appends 1-for-10 packages and replaces the intro text.
     */
    public void setPackageMyvtNtdt(List<GetPromotionDataUssdResult.PromotionUssdModel> mMyvtNtdtPack, String introduce) {
        mListChange1Get10.addAll(mMyvtNtdtPack);
        this.introduce = introduce;
    }

    public void setPhoneNumberDonate(String phoneNumberDonate) {
        this.phoneNumberDonate = phoneNumberDonate;
    }

    public void setNameContactDonate(String nameContactDonate) {
        this.nameContactDonate = nameContactDonate;
    }

    /**
     * Keeps the list by reference and appends its tags, so repeated calls add up; removeDuplicates
     * merges them when the tab opens.
     */
    public void setListPackageHot(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHotAll, List<String> listTagCycle) {
        this.mListPackageHotAll = mListPackageHotAll;
        listTagCycleHotPackage.addAll(listTagCycle);
    }

    /**
     * Same as the hot setter: the list by reference, tags appended.
     */
    public void setListPackageEvent(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEventAll, List<String> listTagCycle) {
        this.mListPackageEventAll = mListPackageEventAll;
        listTagCycleEventPackage.addAll(listTagCycle);
    }

    /**
     * Kept by reference; fetchDataInternationalPack clears and refills this list in place, so the
     * caller's list changes too.
     */
    public void setListPackageMMSQT(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageMMSQT) {
        this.mListPackageMMSQT = mListPackageMMSQT;
    }

    public void setListPackagePersonal(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonalAll) {
        this.mListPackagePersonalAll = mListPackagePersonalAll;
    }

    /**
     * Within this class, a non-null value only stops setPackType from reattaching the strip
     * adapter.
     */
    public void setMenuTabV2(TabMenuPack menuTab) {
        this.menuTab = menuTab;
    }
}
