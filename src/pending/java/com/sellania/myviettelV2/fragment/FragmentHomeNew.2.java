package com.sellania.myviettelV2.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.network.model.CheckOtpPreToPostResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.MissingCallRegistDialog;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingV3;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MissingCallResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import app.strings.decoder;
import io.realm.internal.SyncObjectServerFacade;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen fragment. It loads the dynamic home blocks, handles the province-code change
 * campaign, missing-call (MCA) registration, OTP confirmation, cached settings and TV360 token
 * refresh. Every network callback here can return after the fragment has lost its context, so most
 * of them check the context before touching the UI.
 */
public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View , View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener,  MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener,
RecommendForYouAdapter.CallbackBlock {

    protected SharedPref mPref;
    private DynamicBlockAdapter mDynamicAdapter;

    private HomeMobileDcomPresenter mPresenter;

    Bundle bundle;

    ViettelIdPresenter mPresenterId;

    Call<ChangeProvinceCodeCampaignResult> callChangeProvinceCodeCampaign;

    /**
     * These lists are final and reused. checkForShowDynamicBlock passes the current contents to
     * the utilities and discovery blocks every time it runs.
     */
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeUtilities = new ArrayList<>();
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeDiscovery = new ArrayList<>();


    /**
     * Loads the internet/TV block for one tab. The result is cached for the session, per tab. If
     * the call errors, returns a non-zero errorCode or has null data, the
     * "blk_internet_truyenhinh" block is removed instead of being left empty.
     */
    private void callApiBlockDataInternet(int hotTab) {
        new CachedResponseCallback<ChoosePakageModel>() {
            @Override
            public Call<ChoosePakageModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getChoosePackage("vni", "", hotTab);
            }

            @Override
            public void onGetError() {
                getDynamicAdapter(FragmentHomeNew.this).removeBlock("blk_internet_truyenhinh");
            }

            @Override
            public void onGetResult(ChoosePakageModel data) {

                if (data.getErrorCode() == 0 && data.getData() != null) {

                    // Stamps the tab on the data so the block knows which tab this cached result
                    // belongs to.
                    data.getData().setType(hotTab);
                    runShowDataBlockInternet(FragmentHomeNew.this, data.getData() );
                } else {
                    getDynamicAdapter(FragmentHomeNew.this).removeBlock("blk_internet_truyenhinh");
                }
            }

            @Override
            public String key() {
                // The tab is part of the key, so each tab has its own cache entry. For example,
                // hotTab 2 gives "BLOCK_INTERNET__2".
                return "BLOCK_INTERNET__" + hotTab;
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }
            }.loadCacheOrCallApi();

    }

    /**
     * Returns silently when there is no context, adapter or presenter, or when the layout has no
     * account-info block. The request carries that block's ID.
     */
    private void callApiGetBlockAccountInfo() {
        if (getContext() == null || mDynamicAdapter == null || !mDynamicAdapter.hasBlockForType("blk_account_info") || mPresenter == null) {
            return;
        }
        String blockID = mDynamicAdapter.getBlockIDForType("blk_account_info");
        IdRequestBody id = new IdRequestBody(blockID);
        mPresenter.getBlockAccountInfo(mToken, id);
    }

    /**
     * Fetches the province-code change campaigns and shows the list dialog for one of them. A
     * campaign that is running now is preferred. Otherwise the campaign with the most provinces is
     * shown. An empty list or a non-zero errorCode shows a "not found" toast.
     */
    private void checkDoiDauSo() {
        mActivityBase.showProgressDialog(getActivity());
        callChangeProvinceCodeCampaign = Utils.getViettelAPI().changeProvinceCodeCampaign("");
        callChangeProvinceCodeCampaign.enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
            @Override
            public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call, Response<ChangeProvinceCodeCampaignResult> response) {
                mActivityBase.dismissProgressDialog();
                // The progress dialog is dismissed before this check, so it closes even when the
                // method returns here.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase.getApplicationContext())){
                    return;
                }
                if (response.body() != null && response.body().getErrorCode() == 0){
                    if (response.body().getData() != null && response.body().getData().size() > 0){
                        // neu co danh sach thi xu ly
                        boolean isDateChange = false;
                        // Starts at -1 and is bumped once per item, so inside the loop it equals
                        // the current item's index. After the loop it is size-1, which is at least
                        // 0 here because the list was checked to be non-empty.
                        int posisionFindedDateChangeProvinceCodeCampaign = -1;
                        int posistionFindeMaxList = 0;
                        int maxNumberProvinceOfDateCampaign = 0;
                        int maxNumberProvinceOfListProvinces = 0;
                        Calendar calendar = Calendar.getInstance();

                        for (ChangeProvinceCodeCampaignResult.ListProvinceModel item : response.body().getData()) {
                            // Dates are compared as dd/MM/yyyy strings so the whole
                            // end-notification day counts. With an end of 15/03 08:00 and now
                            // 15/03 20:00, after() is false but the strings match, so the campaign
                            // is still active.
                            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            String strDate = dateFormat.format(calendar.getTime());
                            String strDateEnd = dateFormat.format(item.getcEndNotificationDate().getTime());
                            // thoi gian hien tai nam trong khoang thoi gian co the doi dau so
                            posisionFindedDateChangeProvinceCodeCampaign = posisionFindedDateChangeProvinceCodeCampaign + 1;
                            if (item.getcStartDate().before(calendar) && (item.getcEndNotificationDate().after(calendar) || strDateEnd.equals(strDate))) {

                                isDateChange = true;
                                // Among active campaigns, the one with the most provinces wins.
                                // Because of <=, a tie goes to the later item: sizes 5 and 5 pick
                                // the second.
                                if (maxNumberProvinceOfDateCampaign <= item.getListProvince().size()){
                                    setListProvinceModel(FragmentHomeNew.this, item);
                                    maxNumberProvinceOfDateCampaign = item.getListProvince().size();
                                }
                            }
                            // Strict <, so on a tie the earliest item keeps the overall maximum.
                            // Sizes [3,5,5] give index 1.
                            if (maxNumberProvinceOfListProvinces < item.getListProvince().size()) {
                                maxNumberProvinceOfListProvinces = item.getListProvince().size();
                                posistionFindeMaxList = posisionFindedDateChangeProvinceCodeCampaign;
                            }

                        }
                        if (!isDateChange){
                            if (posisionFindedDateChangeProvinceCodeCampaign >= 0){
                                setListProvinceModel(FragmentHomeNew.this, response.body().getData().get(posistionFindeMaxList));
                                // This fallback dialog is opened with an extra false argument. The
                                // active-campaign dialog below is opened without it.
                                new NDanhSachChuyenDoiDialog(getActivity(), getListProvinceModel(FragmentHomeNew.this), getActivity(), false).show();
                            }
                        } else {
                            if (getListProvinceModel(FragmentHomeNew.this) != null) {
                                new NDanhSachChuyenDoiDialog(getActivity(), getListProvinceModel(FragmentHomeNew.this), getActivity()).show();
                            }
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.khong_tim_thay_danh_sach_chuyen_doi));
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.khong_tim_thay_danh_sach_chuyen_doi));
                }
            }

            @Override
            public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
                mActivityBase.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Opens the missing-call (MCA) flow. price and formatTime are shown in the registration
     * dialog, and cat is passed to the confirmation. Error code 5 opens registration, 0 opens the
     * missing-call list screen, and any other code shows the server message.
     */
    private void callApiGetListMCA(String price, String formatTime, String cat) {
        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.getListMissingCall(mToken.getToken(), new CommonCallback<MissingCallResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<MissingCallResult> call, retrofit2.Response<MissingCallResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();

                if (response.body().getErrorCode() == 5) {
                    // Tracking is wrapped so that a tracking failure cannot stop the dialog from
                    // opening.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setActionId("TRACK_EVENT_WINDOW_OPEN");
                        trackingData.setProcessId("PU_DICH_VU_MCA");
                        trackingData.setNewScreen("DICH_VU_MCA");

                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MissingCallRegistDialog dialog = new MissingCallRegistDialog(FragmentHomeNew.this.getContext(), new MissingCallRegistDialog.IMissingCallCallback() {
                        @Override
                        public void regist() {
                            UtilsTTC.ShowDialogMcaRegister(FragmentHomeNew.this.getContext(), cat, getString(R.string.confirm), 21, "",
                                    new NDialogConfirm.OnClickRegister() {
                                        @Override
                                        public void onClickRegisterNormal() {
                                            try {
                                                TrackingData trackingData = new TrackingData();
                                                trackingData.setActionId("TRACK_EVENT_BUTTON_CLICK");
                                                trackingData.setProcessId("PU_DICH_VU_MCA");
                                                trackingData.setNewScreen("DICH_VU_MCA");

                                                EventData eventData = new EventData();
                                                eventData.setLabel("DONG_Y");

                                                trackingData.setEventData(eventData);

                                                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // Requires getServiceMcaOf to return a service with at
                                            // least one sub-service. Only the first sub-service is
                                            // registered.
                                            registerSubService(ServiceModel.subServiceModelToServiceSubModel(FragmentHomeNew.getServiceMcaOf(FragmentHomeNew.this).getSubServices().get(0)));
                                        }

                                        @Override
                                        public void onClickDirectViettelPay() {
                                        }

                                        @Override
                                        public void onClickRegisterViettelPay() {
                                        }
                                    }, 1, "", dialog1 -> {

                                    });
                        }

                        @Override
                        public void dismissDialog() {
                        }
                    }, price, formatTime);
                    dialog.show();
                } else if (response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ActivityUtilitiesMobile.class);
                    Bundle bundle = new Bundle();
                    // The list must be an ArrayList of Parcelable items. Any other List type fails
                    // this cast at runtime.
                    bundle.putParcelableArrayList("send_list_mca", (ArrayList<? extends Parcelable>) response.body().getListMissingCall());
                    intent.putExtras(bundle);
                    FragmentHomeNew.this.startActivity(intent);
                } else {
                    Toast.makeText(FragmentHomeNew.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Starts loading every block type the current layout contains. mDynamicAdapter must be
     * non-null here. Blocks that need a signed-in user are removed when there is none, so they do
     * not stay empty.
     */
    private void checkForShowDynamicBlock() {
        if (mDynamicAdapter.hasBlockForType("blk_utilities")) {
            notifyAtBlockUtilities(mListFeatureHomeUtilities);
        }

        if (mDynamicAdapter.hasBlockForType("blk_internet_truyenhinh")) {
            handleBlockInternetTV();
        }
        if (mDynamicAdapter.hasBlockForType("blk_flashSale")) {
            showBlockFlashSale();
        }
        if (mDynamicAdapter.hasBlockForType("blk_tv360")) {
            showBlockTV360();
        }
        if (mDynamicAdapter.hasBlockForType("blk_imuzik")) {
            showBlockIMuzik();
        }
        // Account info is loaded only when a non-empty token exists. The block is not removed
        // otherwise.
        if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken()) && mDynamicAdapter.hasBlockForType("blk_account_info")) {
            showBlockAccountInfo();
        }
        if (mDynamicAdapter.hasBlockForType("BANNER")) {
            showBlockHotOfWeek();
        }
        if (mDynamicAdapter.hasBlockForType("blk_package_bandwidth")) {
            // Bandwidth packages need a token and user type "F". Any other user loses the block.
            if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken()) && MultiActionDialogListener.isUserType(mToken, "F")) {
                showBlockBandwidthPackage();
            } else {
                mDynamicAdapter.removeBlock("blk_package_bandwidth");
            }
        }
        if (mDynamicAdapter.hasBlockForType("blk_banner_viettelid")) {
            showBlockViettelPlus();
        }
        if (mDynamicAdapter.hasBlockForType("blk_entertainment_home")) {
            showBlockEntertainmentHome();
        }
        if (mDynamicAdapter.hasBlockForType("blk_banner_hot_home")) {
            showBlockBannerHotHome();
        }
        if (mDynamicAdapter.hasBlockForType("blk_promotion_package")) {
            updateDataPromotion();
        }
        if (mDynamicAdapter.hasBlockForType("blk_video_hot")) {
            showBlockHotVideo();
        }
        if (mDynamicAdapter.hasBlockForType("blk_game_hot")) {
            showBlockHotGame();
        }
        if (mDynamicAdapter.hasBlockForType("blk_phim_hot")) {
            showBlockHotFilm();
        }
        if (mDynamicAdapter.hasBlockForType("blk_news")) {
            showBlockNews();
        }
        if (mDynamicAdapter.hasBlockForType("blk_deal_viettel_plus")) {
            checkLoginForCallApiGetListVoucher();
        }
        if (mDynamicAdapter.hasBlockForType("blk_discoveries")) {
            notifyAtBlockDiscovery(mListFeatureHomeDiscovery);
        }
        if (mDynamicAdapter.hasBlockForType("blk_deal_for_you")) {
            // mToken is used without a null check, so it must be set whenever the layout has this
            // block.
            mPresenter.getListEndowForYou(mToken.getPhoneNumber());
        }
        if (mDynamicAdapter.hasBlockForType("blk_recommend_for_you")) {
            showBlockRecommendForYou();
        }
        // The promotion block is shown only when UserModel reports a login. Otherwise it is
        // removed.
        if (mDynamicAdapter.hasBlockForType("blk_promotion_for_you") ) {
           if (UserModel.isLogin(requireActivity())) {
               showBlockCustomerIncentive();
           } else {
               mDynamicAdapter.removeBlock("blk_promotion_for_you");
           }
        }
    }

    /**
     * An empty token means not logged in, so the not-logged-in voucher list is loaded instead.
     * mToken and its token must be non-null. The logged-in path reads the token from UserModel
     * rather than from mToken. If mPresenterId is null, nothing is loaded.
     */
    private void checkLoginForCallApiGetListVoucher(){
        if (!mToken.getToken().isEmpty()) {
            if (mPresenterId != null){
                mPresenterId.getBannerHome(UserModel.loadData(getActivity()).getToken(), "10", "0");
            }
        } else {
            getListVouchersNotLogin();
        }
    }


    /**
     * Adds one to the stored app-open count. For example, 4 becomes 5.
     */
    private void checkNumberOpenApp(){
        mPref.saveNumberOpenApp(mPref.getNumberOpenApp()+1);
    }

    /**
     * check otp moi
     *
     * @param isdn
     * @param pass
     * @param contactId
     * @param requestId
     */
    private void checkOtpPreToPost(String isdn, String pass, String contactId, String requestId) {
        // Checks the network before the progress dialog is shown, so no spinner is left on screen
        // when offline.
        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.checkOtpPreToPost(isdn, pass, contactId, requestId, new CommonCallback<CheckOtpPreToPostResult>(getActivity()) {

            @Override
            public void onViettelSuccess(Call<CheckOtpPreToPostResult> call, retrofit2.Response<CheckOtpPreToPostResult> response) {
                DialogUtils.dismissProgressDialog();
                // The dialog is dismissed first, and the base handling runs only after the context
                // check. This way nothing is shown on a detached fragment. The same order is used
                // in the failure callbacks.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onViettelSuccess(call, response);
                // Codes 0 and 2 both count as success and set isConfirm. They differ only in the
                // extra argument passed to the success dialog.
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    ApplicationController.getInstance().isConfirm = true;
                    DialogUtils.showMessageOKDialog(getActivity(), "vttm_request_change_prepaid_success", R.string.vttm_congratulations, R.drawable.ic_frame_success, "");
                } else if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 2) {
                    ApplicationController.getInstance().isConfirm = true;
                    DialogUtils.showMessageOKDialog(getActivity(), "vttm_request_change_prepaid_success", R.string.vttm_congratulations, R.drawable.ic_frame_success);

                } else if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 3) {
                    Toast.makeText(getActivity(), response.body().getDescription(), Toast.LENGTH_SHORT).show();
                } else if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 6) {
                    // The dialog gets the remaining attempts, maxWrong - currWrong. With maxWrong
                    // 5 and currWrong 3 it shows 2.
                    DialogUtils.showMessageOTPWrongDialog(getActivity(), response.body().getDescription(), response.body().getMaxWrong() - response.body().getCurrWrong());
                } else {
                    DialogUtils.showMessageOTPWrongDialog(getActivity(), response.body().getDescription(), response.body().getMaxWrong() - response.body().getCurrWrong());
                }
            }


            @Override
            public void onViettelFailure(Call<CheckOtpPreToPostResult> call) {
                DialogUtils.dismissProgressDialog();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onViettelFailure(call);
            }

            @Override
            public void onNetworkFailure(Throwable e) {
                DialogUtils.dismissProgressDialog();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onNetworkFailure(e);
            }
        });
    }

    /**
     * A non-null result with flagPoint 1 shows the add-point dialog. A null result or any other
     * flag shows the default success toast.
     */
    private void checkAddPointData(RegisterDataUssdResult.RegisterDataUssd data, String default_success_message) {
        if (data != null && data.getFlagPoint() == 1) {
            DialogUtils.showAddPointDialog(data.getDescription(),
                    data.getNote(), mActivityBase, data.getTransId());
        } else {
            Toast.makeText(mActivityBase, default_success_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads settings once per session, with the cache keyed per isdn. Each result is stored in
     * preferences as JSON before callGetSettingV3 is notified. On error the callback is never
     * invoked.
     */
    private void callGetSettingV3CTS(String token, String isdn, CallGetSettingV3 callGetSettingV3) {
        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(token);
            }

            @Override
            public void onGetError() {

            }

            @Override
            public void onGetResult(GetSettingV3Result data) {
                mPref.putString(decoder.decode(10524), GsonUtils.getToJson(data, GetSettingV3Result.class));
                callGetSettingV3.onSuccess();
            }

            @Override
            public String key() {
                return decoder.decode(10523) + isdn;
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Refreshes the TV360 token, then opens TV360 with the new access token.
     * @param authTV360
     */
    private void callRefeshTokenTv360(String authTV360) {
        RequestBodyRefeshToken requestBody = new RequestBodyRefeshToken();
        // Requires stored TV360 auth data. Its refresh token and the device IMEI form the request.
        requestBody.setRefreshToken(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getRefreshToken());
        requestBody.setDeviceId(Utilities.getIMEI(ApplicationController.getInstance()));
        NetWorkController.refreshTokenTabPhim(requestBody, new CommonCallback<AuthTV360Result>(getActivity()) {
            @Override
            public void onError(Call<AuthTV360Result> call) {
                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                // The context is checked before the base success handling runs, so nothing reaches
                // a detached fragment.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onSuccess(call, response);
                // Here success is errorCode 200. The new auth data is saved before TV360 is opened
                // with the fresh access token.
                if (response.body() != null && response.body().getErrorCode() == 200) {
                    SharedPref.setDataAuthTV360(getActivity(), response.body());
                    openTv360WithAccToken(authTV360, response.body().getDataAuthTV360().getAccessToken());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * Refreshes the TV360 token and opens the web view with the new access token. Unlike
     * callRefeshTokenTv360, success here is errorCode 0, and the refreshed auth data is not saved.
     */
    private void callRefeshToken(String authTV360) {
        RequestBodyRefeshToken requestBody = new RequestBodyRefeshToken();
        requestBody.setRefreshToken(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getRefreshToken());
        requestBody.setDeviceId(Utilities.getIMEI(ApplicationController.getInstance()));
        NetWorkController.refreshTokenTabPhim(requestBody, new CommonCallback<AuthTV360Result>(getActivity()) {
            @Override
            public void onError(Call<AuthTV360Result> call) {
                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onSuccess(call, response);
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    runOpenWebViewWithAccToken(FragmentHomeNew.this, authTV360, response.body().getDataAuthTV360().getAccessToken());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        });
    }

}
