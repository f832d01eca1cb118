package com.sellania.myviettelV2.fragment.mainpackage;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.ServiceCurrentPackageCD;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.event_bus.GetAllServiceResultEventBus;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.BlockAccountInfoResult;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.DateTimeFormatUtil;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TooltipTelecom;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.presenter.VienThongPresenter;
import com.sellania.vietteldiscovery.R;
import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Telecom tab fragment that loads the account, package and recommendation blocks and handles their
 * click and OTP callbacks. Cached loads go through CachedResponseCallback, whose key decides which
 * responses are shared, so changing a key changes what gets reused.
 */
public class FragmentPackage extends TabFragmentPackage
        implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener
        , PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount , ListHomeServicesAdapterall.HomeServiceListener
        , MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener
        , RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {
    private BlockTelecomAdapter blockTelecomAdapter;
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;
    private View mContentView;
    private GetPromotionDataUssdResult mDataEventResult = new GetPromotionDataUssdResult();
    private GetPromotionDataUssdResult mDataPersonalResult = new GetPromotionDataUssdResult();
    private VienThongPresenter mPresenter;
    private HomeMobileDcomPresenter mPresenterHome;
    private List<TabConfigModel> mListTabModel = new ArrayList<>();

    public void getAccOfContractGem(){
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_SHORT).show();
            return;
        }

        // Without a token there is no account to query, so nothing is requested.
        if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;

        new CachedResponseCallback<AccResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // Cached for the session per phone number, so switching numbers does not reuse
                // another number's contracts.
                return "ACC_OF_CONTRACT_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(mToken.getToken(), "all");
            }

            @Override
            public void onGetResult(AccResult obj) {
                // The fragment may already be detached when the response arrives.
                if (Utils.isNullContext(FragmentPackage.this.getContext())) {
                    return;
                }
                // The account list is cleared before the multi-account check runs again.
                FragmentPackage.getAccDatas(FragmentPackage.this).clear();
                FragmentPackage.relayCheckEnableMultiAccGem(FragmentPackage.this);
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Events arrive on the main thread. Error events and exceptions are dropped, so a failure
     * leaves the current UI as it is.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void getAllServiceResult(GetAllServiceResultEventBus eventBus) {
        try {
            if (eventBus.isError()) {
            } else {
                getAllServiceSuccess(eventBus.getResponse());
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getBlockAccountInfo(UserModel userModel, IdRequestBody addressPackage) {
        if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken())) return;
        DialogUtils.showProgressDialog(getActivity());
        new CachedResponseCallback<BlockAccountInfoResult>() {

            @Override
            public String key() {
                // The key includes the address id, so each address keeps its own entry.
                return "BLOCK_ACCOUNT_DATA_" + userModel.getPhoneNumber() + "_" + addressPackage.getId();
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            // k xài lại cache
            public long intervalBySecs() {
                return 0;
            }

            @Override
            public Call<BlockAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getBlockAccountInfo(userModel.getToken(),
                                "7.34",
                                addressPackage);
            }

            @Override
            public void onGetResult(BlockAccountInfoResult result) {
                // The balance is logged only for a successful, non-empty result. Any other outcome
                // stores an empty result, so the block still renders, just without data.
                if (result.getErrorCode() == 0 && result.getListAccountInfoModel() != null && !result.getListAccountInfoModel().isEmpty()) {
                    FragmentPackage.callTrackLogAccountBalance(FragmentPackage.this, result.getListAccountInfoModel());
                    FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setBlockAccountInfoResult(result);
                } else {
                    FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setBlockAccountInfoResult(new BlockAccountInfoResult(new ArrayList<>()));
                }
                FragmentPackage.callNotifyCustomerInfo(FragmentPackage.this, FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this));
                // Every path closes the progress dialog opened before the request, including the
                // error path below.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetError() {
                FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setBlockAccountInfoResult(new BlockAccountInfoResult(new ArrayList<>()));
                FragmentPackage.callNotifyCustomerInfo(FragmentPackage.this, FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this));
                DialogUtils.dismissProgressDialog();
            }

        }.loadCacheOrCallApi();
    }

    /**
     * The first matching tab wins. An unmatched type returns "", not null.
     */
    public String getBlockIDForType(String blockType) {
        for (TabConfigModel tabConfigModel : mListTabModel) {
            if (tabConfigModel.getBlockType().equals(blockType)) {
                return tabConfigModel.getId();
            }
        }
        return "";
    }

    public void getBlockRecommend(String idBlock, String type, RecommendForYouAdapter.CallbackBlock callbackPackage) {

        String accType;
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {

            //KHONG CO SDT
            accType = "0";

        } else {

            //CO SDT THI
            // SD DI DONG
            // SD CO DINH REAL
            if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                accType = "2";
            } else {
                accType = "1";
            }
        }
        // "TV6" users send "TV6" instead of the computed type. Otherwise the type is "0" with no
        // token, "2" for a real fixed-line account and "1" for any other logged-in account.
        String finalAccType = UserModel.loadData((getActivity())).getUserType().getUserType().equals("TV6") ? "TV6" : accType;

        new CachedResponseCallback<BlockRecommendResponse>() {

            @Override
            public String key() {
                // The parts are joined with no separator, so different id, type and phone
                // combinations can build the same key.
                return idBlock + type + mToken.getPhoneNumber();
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }


            @Override
            public Call<BlockRecommendResponse> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getBlockRecommend(UserModel.loadData(FragmentPackage.this.getContext()).getToken(), idBlock, finalAccType);
            }

            @RequiresApi
            @Override
            public void onGetResult(BlockRecommendResponse result) {
                // Any non-zero error code, an empty data list or a network error all end in
                // OnGetDataFail.
                if (result.getErrorCode()==0 ) {
                    if (result.getData() == null || result.getData().isEmpty()) {
                        callbackPackage.OnGetDataFail();
                        return;
                    }

                    String formattedDate="";
                    // LocalDate needs API 26 (O). On older devices the date part of the dismissal
                    // key is empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        formattedDate = LocalDate.now().format(DateTimeFormatUtil.createDateFormatter());
                    }
                    Gson gson = new Gson();

                    RecommendForYouAdapter.Listener listener = new RecommendForYouAdapter.Listener() {
                        @Override
                        public void OnButtonRegisClick(BlockRecommendResponse.BlockRecommendData item) {
                            FragmentPackage.callTrackingLogRcm(FragmentPackage.this, item.getLink());
                            FragmentPackage.callClickItemRecommend(FragmentPackage.this, item);
                        }
                    };

                    List<BlockRecommendResponse.BlockRecommendData> listData=result.getData();
                    // add tooltip
                    if(listData!=null&&!listData.isEmpty()){
                        for (int i = 0; i < listData.size(); i++) {
                            String dataTooltip = listData.get(i).getTooltipIsDisplay();
                            // Only items whose display flag matches the fixed marker and that have
                            // a non-empty title become tooltips. They are appended to the shared
                            // tooltip list, and the view is refreshed once after the loop.
                            if(ngun.fwxn(6120).equals(dataTooltip)&&!StringUtils.isNullOrEmpty(listData.get(i).getTooltipTitle())){
                                TooltipTelecom tooltipTelecom = new TooltipTelecom();
                                tooltipTelecom.setType(ngun.fwxn(6121));
                                tooltipTelecom.setTextTooltip(listData.get(i).getTooltipTitle());
                                tooltipTelecom.setData(listData.get(i));
                                FragmentPackage.getTooltipTelecoms(FragmentPackage.this).add(tooltipTelecom);
                            }
                        }
                        FragmentPackage.this.viewTooltipTelecom();
                    }

                    // Dismissed items are filtered out only for logged-in users. Without a token
                    // the full list is shown.
                    if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(UserModel.loadData(FragmentPackage.this.getContext()).getToken())) {
                        SharedPref sharedPref = SharedPref.getInstance(FragmentPackage.this.getContext());
                        Type type = new com.google.gson.reflect.TypeToken<List<BlockRecommendResponse.BlockRecommendData>>() {
                        }.getType();
                        // Dismissed items are stored per phone number, block id and day. Below API
                        // 26 formattedDate stays "", so the key has no date and dismissals are not
                        // reset each day.
                        List<BlockRecommendResponse.BlockRecommendData> listItemRemove = gson.fromJson(sharedPref.getString(UserModel.loadData(FragmentPackage.this.getContext()).getPhoneNumber() + idBlock+ formattedDate,""), type);
                        if (listItemRemove != null) {
                            // When a match is removed, i-- makes the loop check the element that
                            // slid into slot i, and break stops comparing the removed item against
                            // the rest of the list.
                            for (int i = 0; i < listData.size(); i++) {
                                for (int j = 0; j < listItemRemove.size(); j++) {
                                    if(!listData.isEmpty()){
                                        if (listData.get(i).getId().equals(listItemRemove.get(j).getId())) {
                                            listData.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Report failure when filtering has removed every item, even though the server
                    // returned data.
                    if (listData.isEmpty()) {
                        callbackPackage.OnGetDataFail();
                    } else {
                        callbackPackage.OnGetDataSuccess(listData, listener);
                    }

                    // Anonymous classes need an effectively final variable, so formattedDate is
                    // copied here.
                    String finalDate = formattedDate;
                    RecommendForYouAdapter.RemoveItem setRemoveItem = new RecommendForYouAdapter.RemoveItem() {
                        @Override
                        public void OnDataEmpty() {
                            callbackPackage.OnGetDataFail();
                        }

                        @Override
                        public void OnRemoveItem(BlockRecommendResponse.BlockRecommendData item) {
                            SharedPref sharedPref = SharedPref.getInstance(FragmentPackage.this.getContext());
                            Type type = new com.google.gson.reflect.TypeToken<List<BlockRecommendResponse.BlockRecommendData>>() {
                            }.getType();
                            // Reads the same per-phone, per-block, per-day key as the filter
                            // above, then appends the dismissed item and writes the list back.
                            // Duplicates are not checked, so dismissing the same item twice stores
                            // it twice.
                            List<BlockRecommendResponse.BlockRecommendData> listItemRemove = gson.fromJson(sharedPref.getString(UserModel.loadData(FragmentPackage.this.getContext()).getPhoneNumber() + idBlock + finalDate,""), type);
                            if (listItemRemove == null) {
                                listItemRemove = new ArrayList<>();
                            }
                            listItemRemove.add(item);
                            sharedPref.putString(UserModel.loadData(FragmentPackage.this.getContext()).getPhoneNumber() + idBlock + finalDate, gson.toJson(listItemRemove));
                        }
                    };
                    // The remove listener is handed over after the success or fail callback has
                    // already run.
                    callbackPackage.OnSetListenerRemoveItem(setRemoveItem);
                } else callbackPackage.OnGetDataFail();
            }

            @Override
            public void onGetError() {
                callbackPackage.OnGetDataFail();
            }
        }.loadCacheOrCallApi();
    }

    public GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel() {
        return (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
    }

    /**
     * One counter is shared by getCurrentPackageCDAgain and getInfoCDAgain, so the two retry paths
     * together get at most six calls (count 0 to 5). It grows on every call, even when nothing is
     * sent, and nothing shown here resets it.
     */
    private int count = 0;

    public void getCurrentPackageCDAgain() {
        if (count < 6) {
            // The product code is passed as both arguments.
            getCurrentPackageCD(dataBlockCustomerTelecom.getInfoCD().getProductCode(), dataBlockCustomerTelecom.getInfoCD().getProductCode());
        }
        count++;
    }

    public void getDIY(String num, boolean isShow) {
        com.sellania.myviettelV2.network.NetWorkController.getDIY(new ViettelCallback<GetDIYResult>(false) {

            @Override
            public void onViettelSuccess(Call<GetDIYResult> call, Response<GetDIYResult> response) {
                GetDIYResult result = response.body();
                // Only error code 0 with non-null data is passed on. Failures are ignored.
                if (result != null && result.getErrorCode() == 0) {
                    DIYData diyData = result.getData();
                    if (diyData != null) {
                        FragmentPackage.relayRegisterPackDiySuccess(FragmentPackage.this, diyData, isShow);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetDIYResult> call) {

            }
        }, num);
    }

    public GetPromotionDataUssdResult getDataEventResult() {
        return mDataEventResult;
    }

    public GetPromotionDataUssdResult getDataPersonalResult() {
        return mDataPersonalResult;
    }

    public void getInfoAndDataMobileAccount() {
        UserModel userModel = UserModel.loadData(getContext());
        if (userModel == null || userModel.getToken() == null || userModel.getToken().isEmpty()) return;

        CachedResponseCallback<DataPackageViewAccInfoModel> callback = new CachedResponseCallback<DataPackageViewAccInfoModel>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("GET_REMAIN_DATA_");
            }

            @Override
            public String key() {
                StringBuilder sbKey = new StringBuilder("GET_REMAIN_DATA_NEW");
                return ActivityCallbackHub.appendPhoneNumber(userModel, sbKey);
            }

            @Override
            public Call<DataPackageViewAccInfoModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getDataRemainNew(userModel.getToken());
            }

            @Override
            public void onGetResult(DataPackageViewAccInfoModel dataPackageViewAccInfoModel) {
                // The remaining data is updated only when the list has entries. The account view
                // is refreshed in every case, including errors.
                if (dataPackageViewAccInfoModel != null && !dataPackageViewAccInfoModel.getData().isEmpty()) {
                    FragmentPackage.getDataInfo(FragmentPackage.this).setDataRemain(dataPackageViewAccInfoModel.getData());
                    FragmentPackage.callUpdateDataInfo(FragmentPackage.this);
                }
                FragmentPackage.callViewAccountInfo3(FragmentPackage.this);
            }

            @Override
            public void onGetError() {
                FragmentPackage.callViewAccountInfo3(FragmentPackage.this);
            }
        };
        // Registered with the telecom tab's pull-to-refresh before the first load.
        callback.addToPullRefreshByTab("TAB_TELECOM");
        callback.loadCacheOrCallApi();
    }

    public void getInfoCDAgain() {
        if (count < 6) {
            getAllInfoCD();
        }
        count++;
    }

    @Override
    public void getListPackCD() {
        NetWorkController.getListPackCD(mToken.getToken(), new CommonCallback<GetListPackResult>(getActivity()) {
            @Override
            public void onError(Call<GetListPackResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<GetListPackResult> call, Response<GetListPackResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // A missing or empty list removes the package-for-you block instead of showing it
                // empty.
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    FragmentPackage.getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_package_for_you");
                } else {
                    if (response.body() != null) {
                        FragmentPackage.getBlockTelecomAdapter(FragmentPackage.this).setPackCDList(response.body().getData());
                        FragmentPackage.getBlockTelecomAdapter(FragmentPackage.this).setOnClickPackageCoDinh(FragmentPackage.this);
                        FragmentPackage.getBlockTelecomAdapter(FragmentPackage.this).refreshData();
                    }
                }
            }
        });
    }

    @Override
    public void getOtp(String numberReg, PackCD mPackCD, boolean isSentMsg) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpPackCD(numberReg, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.makeText(getActivity(), FragmentPackage.this.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() == null) {
                    return;
                }
                // On code 0, a first send (isSentMsg false) continues to the voucher step and a
                // resend uses the "Again" path. Code 22 shows the server message in a dialog, and
                // any other code shows a toast.
                if (response.body().getErrorCode() == 0) {
                    ESimWithoutLoginCallbacks.showResultToast(response.body(),getActivity(),0);
                    if (!isSentMsg) {
                        FragmentPackage.this.callOTPVoucherDone(mPackCD);
                    } else{
                        FragmentPackage.this.callOTPVoucherDoneAgain();
                    }
                }else if (22==response.body().getErrorCode() && getActivity()!=null) {
                    new UIDialogImageCustomEdit.Builder(getActivity())
                            .setTitle("Thông báo")
                            .setMessage(response.body().getMessage())
                            .setContentButtonSubmit("Đồng ý")
                            .setButtonSubmisListerner(new ActivityCallbackHub(7))
                            .setButtonCloseListerner(new ActivityCallbackHub(7))
                            .setOrientationButton(LinearLayout.VERTICAL)
                            .build();
                } else {
                    ESimWithoutLoginCallbacks.showResultToast(response.body(),getActivity(),0);
                }
            }
        });
    }

    public void getViewGroupInfoDs(int type) {
        try {
            if (!NetworkUtils.isConnect(mActivityBase)) {
                Toast.makeText(mActivityBase, R.string.msg_network_not_available, Toast.LENGTH_SHORT).show();
                return;
            }
            // Only types 61 to 65 show a progress dialog. Other types load without one.
            if (type == 62 || type == 61 ||
                    type == 63 || type == 64 || type == 65) {
                mActivityBase.showProgressDialog(getActivity());
            }
            if (mPresenter != null) {
                // No request is made until the presenter exists and a non-empty token is
                // available.
                if (!mToken.getToken().isEmpty()) {
                    mPresenter.getViewGroupInfoDs(mToken, type);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initCurrentPackageCD(ServiceCurrentPackageCD currentPackageCD) {
        dataBlockCustomerTelecom.setServiceCurrentPackageCD(currentPackageCD);
        notifyCustomerInfo(dataBlockCustomerTelecom);
    }

    @Override
    public void initUITeleCom(LayoutInflater inflater, ViewGroup container) {
        initDataTeleCom();
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(NMainActivity.getInstance().flutterEngine);
        }
        try {
            // The view is inflated once and reused. Presenters, the event bus call and the adapter
            // are set up only on that first pass, so they are not created or registered again when
            // the view comes back.
            if (mContentView == null) {
                mContentView = inflater.inflate(R.layout.fragment_package, container, false);
                mPresenter = new VienThongPresenter(this);
                mPresenterHome = new HomeMobileDcomPresenter(this);
                bindViewsByRBKPlugin(mContentView);
                org.greenrobot.eventbus.EventBus.b().k(this);
                initAdapterBlockTelecom();
            } else if (blockTelecomAdapter == null) {
                initAdapterBlockTelecom();
            }

            // The APIs and the header run on every call, whether or not the view was reused.
            startCallApis();
            setupHeader();
        } catch (Exception ignored) {
        }
    }

}
