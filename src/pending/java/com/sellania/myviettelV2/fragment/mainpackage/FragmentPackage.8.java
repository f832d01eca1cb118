package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusItemAccountClick;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.BlockAccountMobileTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.DataBlockSimSo;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.model.TooltipTelecom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment that builds the telecom block list and acts as the listener for its adapters, dialogs
 * and header filter. The static forward and get methods below let listeners and lambdas reach its
 * instance members.
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {
    RecyclerView rv_block_telecom;
    SwipeRefreshLayout mSwipeRefreshTeleCom;
    TextSwitcher txt_switcher_search;
    String mCashAdvanceTerm;
    private BlockTelecomAdapter blockTelecomAdapter;
    /**
     * Starts non-null so callers of getDataEventResult never get null. mDataUssdResult below stays
     * null until loaded.
     */
    private GetPromotionDataUssdResult mDataEventResult = new GetPromotionDataUssdResult();
    private GetPromotionDataUssdResult mDataUssdResult;
    private ArrayList<ServiceUsedModel> mListService;
    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();
    private ArrayList<SimModel> sim;
    private ArrayList<ServiceModel> mListServiceGTGT;
    private HashMap<Integer, String> mapType = new HashMap<>();
    public ArrayList<ItemMenu> lstPackType = new ArrayList<>();
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHot;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHotAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEvent;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEventAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonal;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonalAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageData;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageDataAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageComboUssd;
    private ArrayList<PromotionModel> mListPackageComboPromotion;
    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageDataWithoutLogin;
//start block telecom
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;
    private DataBlockSimSo dataBlockSimSo;
    private ArrayList<AccDataModel> accDatas = new ArrayList<>();
    private ArrayList<AccDataModel> homeDataLinkedList = new ArrayList<>();
    private ArrayList<AccDataModel> mobileDataLinkedList = new ArrayList<>();
    private ArrayList<AccDataModel> homeDataContractList = new ArrayList<>();
    private ArrayList<AccDataModel> mobileDataContractList = new ArrayList<>();
    public ArrayList<AccDataModel> accDataLinked = new ArrayList<>();

    /**
     * Starts at -1, outside any valid list index.
     */
    private int indexTooltip = -1;
    private List<TooltipTelecom> tooltipTelecoms = new ArrayList<>();


    private void initAdapterBlockTelecom() {
        blockTelecomAdapter = new BlockTelecomAdapter(mActivityBase, this);
        blockTelecomAdapter.isFromFrPackage(true);
        blockTelecomAdapter.setCallBackInternetDigital(callBackInternetDigital);
        blockTelecomAdapter.setCallbackCustomerInfo(new BlockTelecomAdapter.CallbackCustomerInfo() {
            @Override
            public void callGetInternetList() {

            }

            @Override
            public void callLoadDebt(String accountType, String account, int position) {

            }

            @Override
            public void callGetMobileInfoList() {

            }

            @Override
            public void callGetInternetLinkedhouseInfo() {

            }

            @Override
            public void callGetInternetContractList() {

            }

            @Override
            public void callGetPrepaidAccountBalance() {

            }
        });

        blockTelecomAdapter.setOnClickSimSoHolder(new ListShopHomeAdapter.InforClickListener() {
            @Override
            public void onSearchSimItemCLick(Constant.OrderType orderType, String inputSearch) {
                // The query and order type are stored on the shared block data before the request,
                // so later refreshes reuse the current search.
                getDataBlockSimSo(FragmentPackage.this).setOrderType(orderType);
                getDataBlockSimSo(FragmentPackage.this).setInputSearch(inputSearch);
                View view = getActivity().getCurrentFocus();
                if (view != null && getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                }
                // REFRESH load type, so a new search replaces earlier results instead of
                // appending.
                callGetListNumber(FragmentPackage.this, UserModel.loadData(getActivity()).getToken(), inputSearch, orderType, Constant.TypeLoad.REFRESH);

            }

            @Override
            public void onSearchSimClearText() {
                // Clearing the text also resets the stored query before searching again, so the
                // next search runs without the old filter.
                getDataBlockSimSo(FragmentPackage.this).setInputSearch("");
                searchSimSo(FragmentPackage.this, UserModel.loadData(getActivity()).getToken());
            }

            @Override
            public void onInternetItemOnClick(ArrayList<FtthComboMuntiScreenModel> ftthComboMuntiScreenModels, int pos) {

            }

            @Override
            public void onAllClick(View view, int type) {
                // Ignores the view and type and always opens the SIM purchase screen with no
                // preset arguments.
                BuySimActivity.start(getActivity(), null, null, null);
            }
        });
        blockTelecomAdapter.setAccountLinkedListener(new AccountLinkedListener() {
            @Override
            public void onSwitchAccount(AccountLinkedResult.AccountLinked accountLinked) {
                // Switches account first, then posts an account-click event on the event bus and
                // shows a "switching account" toast.
                MultiAccDialog.switchAccDeepLink((BaseActivity) getContext(), accountLinked.getAccount(), accountLinked.getAccType(), false, null, null);
                EventBusManager.a().b(new EventBusItemAccountClick());
                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.myviettel.R.string.dang_chuyen_tk);
            }

            @Override
            public void onLoadDebt(AccountLinkedResult.AccountLinked accountLinked, boolean isPaidOtherAccount) {
                callLoadDebtAccountLinked(FragmentPackage.this, accountLinked, isPaidOtherAccount);
            }
        });
        blockTelecomAdapter.setOnClickAccountMobileHolder(new BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile() {
            @Override
            public void gotoAction(int pos, boolean isDeepLink, Object data) {
                if (isDeepLink) {
                    String actionValue = "";
                    if (data instanceof DataBlockCustomerTelecom.ItemCard) {
                        actionValue = ((DataBlockCustomerTelecom.ItemCard) data).getActionValue();
                    } else if (data instanceof String) {
                        actionValue = (String) data;
                    }

                    if (!actionValue.isEmpty() && actionValue.startsWith("myviettel://")) {
                        if (actionValue.startsWith("myviettel://") && NMainActivity.getInstance() != null) {
                            forwardOpenDeepLink(FragmentPackage.this, actionValue);
                            return;
                        }
                    } else {
                        return;
                    }
                }

                switch (pos) {
                    // Only the first SO_DU entry is used. If there is none, nothing happens.
                    case 1:
                        for (int i = 0; i < getDataBlockCustomerTelecom(FragmentPackage.this).getBlockAccountInfoResult().getListAccountInfoModel().size(); i++) {
                            AccountInfoModel model = getDataBlockCustomerTelecom(FragmentPackage.this).getBlockAccountInfoResult().getListAccountInfoModel().get(i);
                            if (model.getCode().equals("SO_DU")) {
                                callPushViewHistoryViettelPay(FragmentPackage.this, model.getValue(), model.getActionValue());
                                return;
                            }
                        }
                        return;
                    case 4:
                        // Tracking runs inside try/catch so a tracking failure cannot stop the
                        // top-up flow below.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.identifier = "TRANG_CHU_DI_DONG";
                            trackingData.mvtValues = "TRANG_CHU_DI_DONG";
                            EventData eventData = new EventData();
                            eventData.event = "NAP_TIEN";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Top-up routing order: a mobile account opens TopupV3Activity, user type
                        // "4" gets the cash-advance top-up popup, PRE_PAID gets the card top-up
                        // popup, and anything else gets the cash-advance popup. Reordering the
                        // checks changes which popup a user sees.
                        if (mToken.isDiDongAccount()) {
                            Intent intent = new Intent(getActivity(), TopupV3Activity.class);
                            getActivity().startActivity(intent);
                        } else if ("4".equals(mToken.getUserType().getUserType())) {
                            mActivityBase.showPopUpNapTien(mCashAdvanceTerm);
                        } else {
                            if (mToken.getServiceType().equals("PRE_PAID")) {
                                mActivityBase.showPopUpNapthe(FragmentPackage.this, mCashAdvanceTerm);
                            } else {
                                mActivityBase.showPopUpNapTien(mCashAdvanceTerm);
                            }
                        }
                        return;
                    case 3:
                        routeViettelPlus(FragmentPackage.this);
                        return;
                    case 2:
                        String link = "";
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.identifier = "MAN_HINH_TRANG_CHU";
                            trackingData.mvtValues = "TRANG_CHU";

                            EventData eventData = new EventData();
                            eventData.event = "LIEN_KET_VTPAY";

                            trackingData.eventData = eventData;

                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // The loop does not break, so when several entries have code SO_DU the
                        // last one's action value is used. Case 1 above returns on the first match
                        // instead.
                        for (int i = 0; i < getDataBlockCustomerTelecom(FragmentPackage.this).getBlockAccountInfoResult().getListAccountInfoModel().size(); i++) {
                            AccountInfoModel model = getDataBlockCustomerTelecom(FragmentPackage.this).getBlockAccountInfoResult().getListAccountInfoModel().get(i);
                            if (model.getCode().equals("SO_DU")) {
                                link = model.getActionValue();
                            }
                        }
                        // An empty link means no SO_DU entry or an empty action value. The user
                        // gets a generic error toast instead of an empty web view.
                        if (!link.isEmpty()) {
                            Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                            intent.putExtra("LINK", link);
                            intent.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
                            intent.putExtra("IS_VTPAY", true);
                            // Request code 10001 identifies this result when it comes back to the
                            // fragment.
                            startActivityForResult(intent, 10001);
                        } else {
                            android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.v4_error_something_happens), android.widget.Toast.LENGTH_SHORT).show();
                        }
                        return;
                    // Case 0 has no return, so after tracking it runs on into case 5 and opens the
                    // account info dialog.
                    case 0:
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.identifier = "TRA_CUU_TAI_KHOAN_DI_DONG";
                            trackingData.mvtValues = "TRA_CUU_TAI_KHOAN_DI_DONG";
                            EventData eventData = new EventData();
                            eventData.event = "TAI_KHOAN_KM";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    case 5:
                        relayShowDialogAccountInfo(FragmentPackage.this);
                        return;
                    case 7:
                    case 8:
                    case 9:
                        // Positions 7, 8 and 9 share one handler and pass empty value and action.
                        callPushViewHistoryViettelPay(FragmentPackage.this, "", "");
                        return;
                    case 6:
                        if (data instanceof DataBlockCustomerTelecom.ItemCard) {
                            String actionValue = ((DataBlockCustomerTelecom.ItemCard) data).getActionValue();

                            if (actionValue.startsWith("myviettel://") && NMainActivity.getInstance() != null) {
                                Uri uri = Uri.parse(actionValue);
                                String screen = uri.getHost();
                                String pName = uri.getQueryParameter("code");

                                NMainActivity.getInstance().deepLinkToScreen(screen, pName);
                            }
                        }
                        return;
                    default:
                        Toast.showToast(mActivityBase, "not found");
                        return;
                }
            }

            @Override
            public void reloadAction(int action) {
                // Only actions 1 and 7 reload. The VTP flag is reset first so the account info
                // request that follows fetches fresh data. Other action values are ignored.
                if (action == 1 || action == 7) {
                    flagReloadVtp(FragmentPackage.this);
                    callApiGetBlockAccountInfo();
                }
            }
        });
        blockTelecomAdapter.setClickAllUtilities(this::onClickAllUtilities);
        rv_block_telecom.setAdapter(blockTelecomAdapter);
        rv_block_telecom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the last item gets extra bottom space so it can scroll clear of the bottom
                // navigation bar. All other items keep default offsets.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    int i;
                    if (getActivity() instanceof NMainActivity) {
                        // Height of the host's bottom bar. If the host is neither NMainActivity
                        // nor MainActivity, a fixed 100 px is used.
                        i = NMainActivity.getInstance().getBottomNavigation().getHeightBottomBar();
                    } else if (getActivity() instanceof MainActivity) {
                        i = MainActivity.getInstance().getBottomNavigation().getHeightBottomBar();
                    } else {
                        i = 100;
                    }
                    // Bottom inset is the bar height plus 14dp. For example, a 150 px bar on a
                    // density-3 screen gives 150 + 42 = 192 px.
                    outRect.set(0, 0, 0, i + ViewUtils.convertDpToPixel(getActivity(), 14));
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });

        blockTelecomAdapter.setOnClickAllSupportListener(this::onClickSupport);
        // Banner listeners are set last, after the adapter is attached to the list.
        initBannerListener();
    }

    private void initBannerListener() {

        // A banner click passes only the position to the presenter.
        blockTelecomAdapter.setClickItemHotOfWeek(position -> getPresenter().handlerClickBannerUdm(position));
    }

    /**
     * Replaces every package list with a fresh empty one so a new load starts without old entries.
     */
    private void initData() {
        mapType = new HashMap<>();
        lstPackType = new ArrayList<>();

        mListPackageHot = new ArrayList<>();
        mListPackageHotAll = new ArrayList<>();
        mListPackageEvent = new ArrayList<>();
        mListPackageEventAll = new ArrayList<>();
        mListPackagePersonal = new ArrayList<>();
        mListPackagePersonalAll = new ArrayList<>();
        mListPackageData = new ArrayList<>();
        mListPackageDataAll = new ArrayList<>();
        mListPackageComboUssd = new ArrayList<>();
        mListPackageComboPromotion = new ArrayList<>();
        mListPackageDonate = new ArrayList<>();
        mListServiceGTGT = new ArrayList<>();
        mListPackageDataWithoutLogin = new ArrayList<>();
    }

    private CommonCallback<MVGetListFixServicePackageResponse> initCallbackListFixServicePackage(Activity activity) {
        return new CommonCallback<MVGetListFixServicePackageResponse>(activity) {

            @Override
            public void onError(Call<MVGetListFixServicePackageResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MVGetListFixServicePackageResponse> call, Response<MVGetListFixServicePackageResponse> response) {
                super.onSuccess(call, response);
                // Nothing is forwarded unless the response has a body, error code 0 and non-empty
                // data. super.onSuccess still runs first in every case.
                if (response == null || response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null || response.body().getData().isEmpty()) {
                    return;
                }
                forwardGetListFixServicePackageSuccess(FragmentPackage.this, response.body().getData());
            }
        };
    }

    /**
     * Takes the user model saved at this moment. A later login change is not reflected until this
     * runs again.
     */
    private void initDataTeleCom() {
        dataBlockCustomerTelecom = new DataBlockCustomerTelecom();
        dataBlockCustomerTelecom.setUserModel(UserModel.loadData(mActivityBase));

        dataBlockSimSo = new DataBlockSimSo();

        accDatas = new ArrayList<>();
        homeDataLinkedList = new ArrayList<>();
        mobileDataLinkedList = new ArrayList<>();
        homeDataContractList = new ArrayList<>();
        mobileDataContractList = new ArrayList<>();
        accDataLinked = new ArrayList<>();

        // Both this and initTabShop replace sim; whichever runs last sets the list in use.
        sim = new ArrayList<>();
        tooltipTelecoms = new ArrayList<>();
    }

    private void initTabShop() {
        sim = new ArrayList<>();
        mListService = new ArrayList<>();
    }

    private void initTextSearch(List<SettingNoneTokenResult.Data.searchHindList> arrKeyword) {
        if (txt_switcher_search == null) {
            return;
        }
        Context context = txt_switcher_search.getContext();
        if (context == null) {
            return;
        }
        // A ViewSwitcher holds at most two children, and setFactory adds two new ones. Clearing
        // first lets this method run more than once without throwing.
        txt_switcher_search.removeAllViews();
        Animation in = AnimationUtils.loadAnimation(context, com.sellania.vietteldiscovery.R.anim.text_switcher_slide_in);
        Animation out = AnimationUtils.loadAnimation(context, com.sellania.myviettel.R.anim.text_switcher_slide_out);
        txt_switcher_search.setInAnimation(in);
        txt_switcher_search.setOutAnimation(out);
        txt_switcher_search.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return buildTextSearchView(context);
            }
        });
        if (arrKeyword != null && !arrKeyword.isEmpty()) {
            // A single hint is shown as is. Several hints are joined on one line with five spaces
            // between them, e.g. ["a", "b"] becomes "a     b".
            if (arrKeyword.size() == 1) {
                txt_switcher_search.setText(arrKeyword.get(0).getText());
            } else {
                // All hints on one line, separated by spaces
                String txt = "";
                for (SettingNoneTokenResult.Data.searchHindList hindList : arrKeyword) {
                    if (txt.isEmpty()) {
                        txt = String.format("%s", new StringBuilder(txt).append(hindList.getText()));
                    } else {
                        txt = String.format("%s", new StringBuilder(txt).append("     ").append(hindList.getText()));
                    }
                }
                txt_switcher_search.setText(txt);
            }
        } else {
            // A null or empty keyword list falls back to a fixed placeholder text.
            txt_switcher_search.setText("Tìm kiếm");
        }
    }

    private void initRefresh() {
        if (mSwipeRefreshTeleCom != null) {
            // A pull-to-refresh does nothing when the layout is absent.
            mSwipeRefreshTeleCom.setOnRefreshListener(() -> {
                forwardRefresh(this);
            });
        }
    }

    /**
     * True only when USSD promotion data has loaded and some group has the same type as the tab
     * and a non-empty list. Before loading it is false.
     */
    private boolean isExistsPack(TabMenuPack pack) {
        if (mDataUssdResult != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : mDataUssdResult.getData()) {
                if (pack.getType().equals(listPromotionUssdModel.getType()) && !listPromotionUssdModel.getList().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Static bridges used by listeners and lambdas
    public static void forwardCheckResultSuccess(FragmentPackage fragmentPackage, int i) {
        fragmentPackage.handleCheckResultSuccess(i);
    }

    public static ArrayList<AccDataModel> getHomeDataLinkedList(FragmentPackage fragmentPackage) {
        return fragmentPackage.homeDataLinkedList;
    }

    public static void forwardGetStatusSubscriber(FragmentPackage fragmentPackage) {
        fragmentPackage.getStatusSubscriber();
    }

    public static void forwardSetupHeaderClick(FragmentPackage fragmentPackage, View view) {
        fragmentPackage.handleSetupHeaderClick(view);
    }

    public static int getIndexTooltip(FragmentPackage fragmentPackage) {
        return fragmentPackage.indexTooltip;
    }

    public static void forwardGetTotalFee(FragmentPackage fragmentPackage) {
        fragmentPackage.getTotalFee();
    }

    public static View createTextSearchView(Context context) {
        return buildTextSearchView(context);
    }

    public static GetPromotionDataUssdResult getDataEventResult(FragmentPackage fragmentPackage) {
        return fragmentPackage.mDataEventResult;
    }
}
