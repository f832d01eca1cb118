package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.InfoCD;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TooltipTelecom;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Package tab screen that acts as the listener for its adapters and dialogs. Every network
 * callback checks Utils.isNullContext first, because a reply can arrive after the fragment has
 * lost its activity. In that case the callback returns before touching any view or dialog.
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh,
        BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();
    String phoneNumber;
    boolean isInAllPackageScreen = false;
    private BlockTelecomAdapter blockTelecomAdapter;
    private boolean callToRegister;
    private ViettelCallback<SimpleResult> callbackRegisterSubService;
    AppCompatImageView iv_rank_account;
    RecyclerView rv_block_telecom;
    private TabFragmentDataUssdUpgrade tabUssdUpgrade;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEventAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHotAll;
    public ArrayList<ItemMenu> lstPackType = new ArrayList<>();
    private String deepLinkMoMo;
    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageDataWithoutLogin;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonalAll;
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    private List<TooltipTelecom> tooltipTelecoms = new ArrayList<>();
    private int count = 0;
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;

    /**
     * isReg 0 sends the register code with action "REGISTER". Any other value sends the unregister
     * code with "CANCEL". The progress dialog opened here is dismissed by whichever callback runs,
     * as long as the activity is still present.
     */
    public void registerSubService(ServiceSubModel serviceModel, int tapCount) {
        DialogUtils.showProgressDialog(getActivity());
        String command;
        String actionType;
        if (serviceModel.getIsReg() == 0) {
            command = serviceModel.getRegisterCode();
            callToRegister = true;
            actionType = "REGISTER";
        } else {
            callToRegister = false;
            command = serviceModel.getUnregisterCode();
            actionType = "CANCEL";
        }

        // The first request is sent without an OTP. If the reply asks for one, the same request is
        // sent again with the entered OTP appended.
        callbackRegisterSubService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult dataResult = response.body();
                    if (dataResult != null) {
                        // Tracking id and duration are logged whenever a body arrives, before the
                        // token check. This means OTP-required and error replies are measured too.
                        com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.TrackingHelper.getTracker(MeasureTimeLogger.getInstance())
                                .setTranIdTracking(dataResult.getTranIdTracking());
                        MeasureTimeLogger.getInstance().logTimeDuration(UserModel.loadData(getActivity()).getToken());
                    }
                    // If checkToken returns false, nothing further runs: no toast, no OTP dialog
                    // and no success handling.
                    if (Utils.checkToken(getActivity(), dataResult.getErrorCode(), mPref)) {
                        String needOtp = response.body().getNeedOTP();
                        // Only the exact string "1" opens the OTP dialog. A null value or any
                        // other value is treated as a final result.
                        if ("1".equals(needOtp)) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    // Repeats the first request with the same sub-service code,
                                    // action and command, plus the OTP. The token is reloaded at
                                    // the moment the OTP is submitted.
                                    com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                SimpleResult result = response.body();
                                                // check authentication
                                                if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                                                    // The OTP dialog stays open unless the server
                                                    // answers needOTP "0", so the user can enter another
                                                    // code in the same dialog.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                                    // Success side effects run only for errorCode 0. Any
                                                    // other code only shows the server message.
                                                    if (result.getErrorCode() == 0) {
                                                        controlSuccess();
                                                        // Ads are relayed only after a registration, never
                                                        // after a cancellation.
                                                        if ("REGISTER".equals(actionType)) {
                                                            relayShowAds(FragmentPackage.this);
                                                        }
                                                        if (isCallToRegister(FragmentPackage.this)) {
                                                            SurveyUtils.checkProcessSurvey("mua-dich-vu-gtgt", getActivity());
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null) {
                                                DialogUtils.dismissProgressDialog();
                                            }
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    }, UserModel.loadData(getActivity()).getToken(), serviceModel.getSubServiceCode(), actionType, command, otp);
                                }
                            });
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                            if (dataResult.getErrorCode() == 0) {
                                controlSuccess();
                                if ("REGISTER".equals(actionType)) {
                                    relayShowAds(FragmentPackage.this);
                                }
                                if (isCallToRegister(FragmentPackage.this)) {
                                    SurveyUtils.checkProcessSurvey("mua-dich-vu-gtgt", getActivity());
                                }
                                // Only this path also calls checkProcessSurveyV1; the OTP path
                                // calls checkProcessSurvey alone.
                                SurveyUtils.checkProcessSurveyV1("mua-dich-vu-gtgt", getActivity());
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (getActivity() != null) {
                    DialogUtils.dismissProgressDialog();
                }

                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);

            }
        };
        // The end time is stamped right before the first request goes out, ahead of the reply-side
        // logTimeDuration call.
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(callbackRegisterSubService, UserModel.loadData(getActivity()).getToken(), serviceModel.getSubServiceCode(), actionType, command);
    }

    @Override
    public void registerVasCD(Activity activity, PackCD packCD, ArrayList<PackCD> listPackCD) {
        // The OTP flow is built with the VAS feature keys and account type 2.
        // submitOtpRegisterVasCD runs only once the user submits a code.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), "otp_reg_vas", "otp_reg_vas_contract", mToken.getPhoneNumber());
        followVerifyOtpWithFeature.setTypeAccount(2);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp -> submitOtpRegisterVasCD(otp, packCD, listPackCD));
    }

    /**
     * Scrolls so the "blk_package_for_you" block snaps to the top of the list. This assumes an
     * index in mListTabModel equals the adapter position. If no block matches, nothing scrolls.
     */
    public void scrollToPackages() {
        int position = 0;

        if (mListTabModel != null) {
            for (int i = 0; i < mListTabModel.size(); i++) {
                if (mListTabModel.get(i).getBlockType().equals("blk_package_for_you")) {
                    position = i;
                    // The loop does not stop at a match. Each match starts a new smooth scroll,
                    // which replaces the running one, so the last match is where the list ends up.
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                        @Override
                        public int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    smoothScroller.setTargetPosition(position);
                    rv_block_telecom.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }
        }
    }

    /**
     * A new TabFragmentDataUssdUpgrade is created on every call. The first menu item whose tab
     * name equals name exactly is passed as the V2 tab. If none matches, only setMenuTab(name)
     * identifies the tab.
     */
    @Override
    public void seeAllGoiCuocChoBan(String name) {
        InsiderUtils.pushEventNoParameter("visit_goicuoc_data");

        tabUssdUpgrade = new TabFragmentDataUssdUpgrade();

        if (lstPackType != null) {
            for (ItemMenu itemMenu : lstPackType) {
                if (itemMenu.getTabMenuPack() != null) {
                    String tabName = itemMenu.getTabMenuPack().getName();
                    if (!TextUtils.isEmpty(tabName) && tabName.equals(name)) {
                        tabUssdUpgrade.setMenuTabV2(itemMenu.getTabMenuPack());
                        break;
                    }
                }
            }
        }

        tabUssdUpgrade.setPackType(lstPackType);
        tabUssdUpgrade.setMenuTab(name);
        tabUssdUpgrade.setListPackageEvent(mListPackageEventAll, new ArrayList<>());

        // An empty hot list is filled from the "data_addon" group of the without-login data. This
        // changes the field itself, so later calls reuse it. If several groups have that type,
        // clear() leaves only the last group's items.
        if (mListPackageHotAll.isEmpty()) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPackageModel : mListPackageDataWithoutLogin) {
                if (listPackageModel.getType().equals("data_addon")) {
                    mListPackageHotAll.clear();
                    mListPackageHotAll.addAll(listPackageModel.getList());
                }
            }
        }
        tabUssdUpgrade.setListPackageHot(mListPackageHotAll, new ArrayList<>());
        tabUssdUpgrade.setListPackagePersonal(mListPackagePersonalAll);
        String tabType = null;
        if (blockTelecomAdapter != null) {
            tabType = blockTelecomAdapter.getTabType();
        }

        // Donate data is passed only when both phoneNumber and tabType are set and tabType is
        // "goi_cuoc_tang". In every other case the tab is explicitly reset to an empty phone
        // number and a null package list.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(tabType)) {
            if ("goi_cuoc_tang".equals(tabType)) {
                tabUssdUpgrade.setPhoneNumberDonate(phoneNumber);
                tabUssdUpgrade.setPackageDonate(mListPackageDonate);
            } else {
                tabUssdUpgrade.setPhoneNumberDonate("");
                tabUssdUpgrade.setPackageDonate(null);
            }

        } else {
            tabUssdUpgrade.setPhoneNumberDonate("");
            tabUssdUpgrade.setPackageDonate(null);
        }


        addFragment(tabUssdUpgrade);
    }

    public void setDeepLinkMoMo(String deeplink) {
        this.deepLinkMoMo = deeplink;
    }

    /**
     * Rank types "1" to "5" each select one icon. A null value or any other value leaves the
     * current icon unchanged.
     */
    public void setIconRankViettelPlus(VtIdAccountInfoResult.Data data) {
        if (data != null && data.getRankType() != null) {
            String rankType = data.getRankType();
            switch (rankType) {
                case "1":
                    iv_rank_account.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_favourite_tab_potential_v6);
                    break;
                case "2":
                    iv_rank_account.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_potential_tab_favourite_v6);
                    break;
                case "3":
                    iv_rank_account.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_rank_potential_tab_silver_v6);
                    break;
                case "4":
                    iv_rank_account.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_potential_tab_gold_v6);
                    break;
                case "5":
                    iv_rank_account.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_potential_tab_diamond_v6);
                    break;
            }
        }
    }

    /**
     * The bottom navigation is hidden while the all-packages screen is shown and shown again when
     * this is set to false. Nothing happens if NMainActivity has no instance.
     */
    public void setInAllPackageScreen(boolean inAllPackageScreen) {
        this.isInAllPackageScreen = inAllPackageScreen;
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setVisibilityBottomNavigation(!inAllPackageScreen);
        }

    }

    /**
     * Each call appends, and duplicates are kept. The list is recreated if it is null.
     */
    public void setTooltipTelecom(TooltipTelecom tooltipTelecom) {

        if (tooltipTelecoms == null)
            tooltipTelecoms = new ArrayList<>();

        tooltipTelecoms.add(tooltipTelecom);
    }

    /**
     * A non-empty product code resets count to 0 before its current package is fetched, and the
     * code is passed as both arguments. The info is stored and the customer block is notified even
     * when dataInfoCD is null or has no product code.
     */
    public void setupInfoCD(InfoCD dataInfoCD) {
        if (dataInfoCD != null && dataInfoCD.getProductCode() != null && !dataInfoCD.getProductCode().equals("")) {
            count = 0;
            getCurrentPackageCD(dataInfoCD.getProductCode(), dataInfoCD.getProductCode());

        }
        // Runs whether or not a product code was present.
        dataBlockCustomerTelecom.setInfoCD(dataInfoCD);

        notifyCustomerInfo(dataBlockCustomerTelecom);

    }

    /**
     * When offline, this returns without adding or removing the label below, so the type map keeps
     * its previous state. Results are cached for the session under a key that includes the phone
     * number, so each number has its own entry.
     */
    public void setupPackageEvent() {
        if (!NetworkUtils.isConnect(getActivity())) {
            return;
        }

        new CachedResponseCallback<GetPromotionDataUssdResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "PROMOTION_DATA_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotionEventMyvt(mToken.getToken());
            }

            // An error removes the label from the type map, the same as an empty or failed result.
            @Override
            public void onGetError() {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                FragmentPackage.relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc s\u1ef1 ki\u1ec7n");
            }

            @Override
            public void onGetResult(GetPromotionDataUssdResult data) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageEvent = data.getData();
                // Data is used only when errorCode is 0 and at least one group is present.
                // Otherwise the label is removed.
                if (data.getErrorCode() == 0 && listPackageEvent != null && !listPackageEvent.isEmpty()) {

                    getDataEventResult2(FragmentPackage.this).setData(listPackageEvent);
                    getDataEventResult2(FragmentPackage.this).setEventName(data.getEventName());
                    // Each item is tagged with its group's type before the tab receives the data.
                    // This way items still carry their group after the flattening below.
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageEventModel : listPackageEvent) {
                        String parentType = packageEventModel.getType();
                        for (GetPromotionDataUssdResult.PromotionUssdModel promotionModel : packageEventModel.getList()) {
                            promotionModel.setParentType(parentType);
                        }
                    }
                    getTabEvent(FragmentPackage.this).updateDataUssd(getDataEventResult2(FragmentPackage.this));

                    // Flattens the groups in server order and skips null or empty groups.
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackagePromotion = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageEventModel : listPackageEvent) {
                        if (packageEventModel.getList() != null && !packageEventModel.getList().isEmpty()) {
                            listPackagePromotion.addAll(packageEventModel.getList());
                        }
                    }
                    FragmentPackage.relaySetRvPackageEvent(FragmentPackage.this, listPackagePromotion);

                    FragmentPackage.relayAddToMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc s\u1ef1 ki\u1ec7n");

                } else {
                    FragmentPackage.relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc s\u1ef1 ki\u1ec7n");
                }

            }
        }.loadCacheOrCallApi();


    }

    /**
     * Same flow as setupPackageEvent, but with the hot-package key, API client and label. When
     * offline it also returns without changing the type map.
     */
    public void setupPackageHot() {

        if (!NetworkUtils.isConnect(getActivity())) {
            return;
        }

        new CachedResponseCallback<GetPromotionDataUssdResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "HOT_PACKAGES_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListHotPackages(mToken.getToken());
            }

            @Override
            public void onGetError() {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                FragmentPackage.relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc Hot");
            }

            @Override
            public void onGetResult(GetPromotionDataUssdResult data) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageTemp = data.getData();
                if (data.getErrorCode() == 0 && listPackageTemp != null && !listPackageTemp.isEmpty()) {
                    // The tab receives a fresh wrapper that holds only the group list and none of
                    // the other response fields.
                    GetPromotionDataUssdResult dataHot = new GetPromotionDataUssdResult();
                    dataHot.setData(listPackageTemp);
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageHotModel : listPackageTemp) {
                        String parentType = packageHotModel.getType();
                        for (GetPromotionDataUssdResult.PromotionUssdModel promotionModel : packageHotModel.getList()) {
                            promotionModel.setParentType(parentType);
                        }
                    }
                    getTabHot(FragmentPackage.this).updateDataUssd(dataHot);

                    // data add-on packages come first, then the remaining types
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackageHot = new ArrayList<>();
                    // Only the first non-empty "data_addon" group is taken. The second loop then
                    // appends every other non-empty group, so any later "data_addon" groups are
                    // left out. Example: groups voice(2 items), data_addon(3), data_addon(1) give
                    // the 3 add-on items followed by the 2 voice items, 5 in total.
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageHotModel : listPackageTemp) {
                        if (packageHotModel.getList() != null && !packageHotModel.getList().isEmpty() && packageHotModel.getType().equals("data_addon")) {
                            listPackageHot.addAll(packageHotModel.getList());
                            break;
                        }
                    }
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageHotModel : listPackageTemp) {
                        if (packageHotModel.getList() != null && !packageHotModel.getList().isEmpty() && !packageHotModel.getType().equals("data_addon")) {
                            listPackageHot.addAll(packageHotModel.getList());
                        }
                    }
                    FragmentPackage.relaySetRvPackageHot(FragmentPackage.this, listPackageHot);
                    FragmentPackage.relayAddToMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc Hot");
                } else {

                    FragmentPackage.relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc Hot");
                }
            }
        }.loadCacheOrCallApi();
    }
}
