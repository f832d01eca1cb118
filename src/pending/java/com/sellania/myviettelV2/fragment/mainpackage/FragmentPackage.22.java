package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.share_data.GroupDataActivity;
import com.quarefen.myviettel.share_data.MemberInfoActivity;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogHienThiThongTinGoiCuocData;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.DataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import java.util.ArrayList;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll
        , DialogOtpFmcV3.callbackAddAccount,ListHomeServicesAdapterall.HomeServiceListener
        ,MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {


    private DataInfo mDataInfo = new DataInfo();
    private BlockTelecomAdapter blockTelecomAdapter;

    /**
     * These request codes are dispatched on in showSuccessViewGroupInfoDs, so they must stay
     * distinct from each other and from the literal 65 used there. Code 0 is handled outside the
     * if/else chain.
     */
    private static final int REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_PACKAGE =62;
    private static final int REQUEST_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_PACKAGE =0;
    private static final int REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_LIST_FRIEND_INFO_PACKAGE =61;

    private static final int REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_CTKM_INFO_PACKAGE =63;


    private static final int REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_BY_PHONE_INFO_PACKAGE =64;

    
    /**
     * Both fees are overwritten by every view-group response that carries the matching model,
     * whatever its request code.
     */
    private String sharingFeeCtkm;
    private String sharingFeeData;

    /*
     * Load and update UI Account
     * */

    public void setupPackagePersonal() {
            // Without a connection the method returns silently and leaves the Pack4Y block as it
            // is.
            if (!NetworkUtils.isConnect(getActivity())) {
                return;
            }

            new CachedResponseCallback<GetPromotionDataUssdResult>() {
                @Override
                public CacheType cacheType() {
                    // The response is cached per session under a key built from the phone number,
                    // so switching accounts does not show another subscriber's packages.
                    return CacheType.InSession;
                }

                @Override
                public String key() {
                    return "PACKAGES4Y_" + mToken.getPhoneNumber();
                }

                @Override
                public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getPromotionPersonalMyvt(mToken.getToken());
                }

                @Override
                public void onGetError() {
                    // The callback can arrive after the fragment has detached, so it is dropped
                    // when there is no context.
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    // This label must match the one passed to relayAddToMaptype exactly, or the
                    // block is never removed.
                    relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc c\u00e1 nh\u00e2n \u2013 Pack4Y");

                }

                @Override
                public void onGetResult(GetPromotionDataUssdResult response) {
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> lsDataPersonal = response.getData();
                    // The block is shown only for errorCode 0 with at least one group. A failed or
                    // empty response removes it instead.
                    if (response.getErrorCode() == 0 && lsDataPersonal != null && !lsDataPersonal.isEmpty()) {

                        getDataPersonalResult2(FragmentPackage.this).setData(lsDataPersonal);
                        getDataPersonalResult2(FragmentPackage.this).setmPersonalName(response.getmPersonalName());
                        String parentType;
                        // Each child model is stamped with its group's type before the groups are
                        // flattened, because the flat list passed to relaySetRvPackagePersonal no
                        // longer carries the grouping.
                        for (GetPromotionDataUssdResult.ListPromotionUssdModel lsPromotion : lsDataPersonal) {
                            parentType = lsPromotion.getType();
                            for (GetPromotionDataUssdResult.PromotionUssdModel model : lsPromotion.getList()) {
                                model.setParentType(parentType);
                            }
                        }

                        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> lsModel = new ArrayList<>();
                        for (GetPromotionDataUssdResult.ListPromotionUssdModel listModel : lsDataPersonal) {
                            // Groups with a null or empty list add nothing to the flat list.
                            if (listModel.getList() != null && !listModel.getList().isEmpty()) {
                                lsModel.addAll(listModel.getList());
                            }
                        }
                        relaySetRvPackagePersonal(FragmentPackage.this, lsModel);
                        relayAddToMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc c\u00e1 nh\u00e2n \u2013 Pack4Y");

                    } else {
                        //Remove block
                        relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc c\u00e1 nh\u00e2n \u2013 Pack4Y");
                    }
                }

            }.loadCacheOrCallApi();

    }




    /**
     * Đăng ký dịch vụ
     */
    public void showDialogConfirm(final ServiceModel service, final int numChange) {
        String add = "";
        // If the service has its own confirm text, it replaces the default question built from the
        // service name.
        if (TextUtils.isEmpty(service.getConfirm())) {
            add = getResources().getString(com.sellania.myviettel.R.string.quy_khach_dong_y_dang_ky_dich_vu) + " " + service.getServiceName() + "?";
        } else {
            add = "" + service.getConfirm();
        }
        UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), add, getResources().getString(com.sellania.myviettel.R.string.xac_nhan),
                service.getTypeViettelpay(), service.getServiceAmount(), service.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                    @Override
                    public void onClickRegisterNormal() {
                        relayRegisterService(FragmentPackage.this, service, numChange);
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                            // The progress dialog is dismissed in both the success and the failure
                            // callback below.
                            DialogUtils.showProgressDialog(getActivity());
                            NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(),
                                    service.getTypeViettelpay() + "", service.getServiceCode() , new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                        @Override
                                        public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> result) {
                                            super.onSuccess(call, result);
                                            if (Utils.isNullContext(getActivity())) return;
                                            DialogUtils.dismissProgressDialog();
                                            // A non-zero errorCode shows the server message as-is.
                                            if (result.body().getErrorCode() == 0) {
                                                // need to check link url process and result
                                                if (ThongTinKHDNDialogListener.isProcessUrlEmpty(result.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(result.body())) {
                                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                    return;
                                                }
                                                UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), result.body().getData().getUrlProcess(),
                                                        result.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {

                                                            @Override
                                                            public void registerSuccess() {
                                                                // controlSuccess runs before relayShowAds on a
                                                                // successful payment.
                                                                controlSuccess();
                                                                relayShowAds(FragmentPackage.this);
                                                            }

                                                            @Override
                                                            public void registerFail() {

                                                            }
                                                        });
                                            } else {
                                                Toast.showToast(getActivity(), result.body().getMessage());
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                            super.onViettelFailure(call);
                                            if (Utils.isNullContext(getActivity())) return;
                                            DialogUtils.dismissProgressDialog();
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }

                    @Override
                    public void onClickDirectVtFree() {

                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                            DialogUtils.showProgressDialog(getActivity());
                            NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(),
                                    service.getServiceCode(), service.getRegisterCode(), new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                        @Override
                                        public void onError(Call<ViettelidRegisterDataResult> call) {
                                            super.onError(call);
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                        @Override
                                        public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> result) {
                                            super.onSuccess(call, result);
                                            // Only errorCode 0 counts as success.
                                            if (result.body().getErrorCode() == 0) {
                                                android.widget.Toast.makeText(getActivity(), result.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                                // The new point balance is posted on the EventBus so
                                                // other screens that show Viettel ID points can
                                                // refresh.
                                                EventBus.b().f(new EventBusUpdatePointViettelId(result.body().getData().getPoint()));
                                                // Log
                                                Bundle bassket = new Bundle();
                                                String value = StringDecoder.decode(6013);
                                                String key = StringDecoder.decode(6014);
                                                // The same decoded string serves as both the
                                                // tracking event name and the bundle key.
                                                bassket.putString(key, value);
                                                ApplicationController.getInstance().trackingFireBase(key, bassket);
                                                controlSuccess();
                                            } else {
                                                // A null server message falls back to the generic
                                                // error text.
                                                Toast.showToast(getActivity(), result.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : result.body().getMessage());
                                                // Log
                                                Bundle bassket = new Bundle();
                                                // On failure the numeric error code is what gets
                                                // logged, under its own event key.
                                                String value = String.valueOf(result.body().getErrorCode());
                                                String key = StringDecoder.decode(6015);
                                                bassket.putString(key, value);
                                                ApplicationController.getInstance().trackingFireBase(key, bassket);
                                            }
                                        }
                                    });
                    }
                }, 1, service.getServiceCode());
    }

    public void showDialogOtp(final DataModel dataitem, final String type, final Activity activity) {
        // The network is checked before the progress dialog is shown, so no dialog is left open
        // when offline.
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(activity);
        // The OTP flow object is kept in a field, so a later call replaces the previous one.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(activity, "otp_gift_data", "otp_gift_data_contract_app", UserModel.loadData(getActivity()).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false, UserModel.loadData(activity).getToken());
        followVerifyOtpWithFeature.setSubmitOTP(new FollowVerifyOtpWithFeature.SubmitOTP() {
            @Override
            public void onSubmitOTP(String otp) {
            }
        });
    }


    // show dialog hiển thị thông tin tài khoản
    public void showDialogThongtinTaikhoan(ArrayList<ViewAccountInfo3Result.ValueModel> valueModels){
        NDialogHienThiThongTinGoiCuocData dialog = new NDialogHienThiThongTinGoiCuocData(
                getActivity(),
                valueModels,
                new NDialogHienThiThongTinGoiCuocData.OnClickButtonDoiGoi() {
                    @Override
                    public void onClickButton() {

                    }
                }, 0);
        dialog.show();
        // Tracking runs after the dialog is shown and is wrapped so that an exception in it does
        // not affect the dialog.
        try {

            TrackingData trackingData = new TrackingData();
            trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.b = "PU_THONG_TIN_TAI_KHOAN";
            trackingData.c = "TRANG_CHU";
            trackingData.e = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }




    /**
     * This method handles every view-group response. Each known request code closes the progress
     * dialog and may navigate. Request code 0 additionally feeds the data-info block.
     */
    public void showSuccessViewGroupInfoDs(final ViewGroupResult result,final int requestCode) {
        try {
            ViewGroupDataModel dataModel = result.getData();
            ViewGroupDataModel dataModelctkm = result.getCtkm();
            if(dataModel != null){
                sharingFeeData = dataModel.getSharingFee();
            }
            if(dataModelctkm != null){
                sharingFeeCtkm = dataModelctkm.getSharingFee();
            }
            // Code 62 opens the member detail only when the response has a joined group. Otherwise
            // it shows the server message.
            if(requestCode == REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_PACKAGE){
                mActivityBase.dismissProgressDialog();
                if(dataModel == null || dataModel.getJoinedGroup() == null){
                    Toast.showToastShort(getContext(),result.getMessage());
                }
                if(dataModel != null && dataModel.getJoinedGroup() != null) {
                    gotoMemberInfoDetail("data");
                }

            }

            else if(requestCode == REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_LIST_FRIEND_INFO_PACKAGE){
                mActivityBase.dismissProgressDialog();
                Intent intent = new Intent(getContext(), GroupDataActivity.class);
                startActivity(intent);
            }
            else if(requestCode == REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_CTKM_INFO_PACKAGE){
                mActivityBase.dismissProgressDialog();
            }


            else if(requestCode == REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_BY_PHONE_INFO_PACKAGE){
                mActivityBase.dismissProgressDialog();
                startActivity(new Intent(getActivity(), MemberInfoActivity.class));
            }
            else if(requestCode == 65){
                mActivityBase.dismissProgressDialog();
            }

        }catch (Exception ex){
        }





        //mappping callback theo block data share len

        if(requestCode == REQUEST_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_PACKAGE){

            // This block sits outside the try, so it still runs for request code 0 even if the
            // branches above throw.
            mDataInfo.setDataShare(result);

            // The data-info block is removed only when remaining data, account data and shared
            // data are all absent. Otherwise it is redrawn with the stored values.
            if (mDataInfo.getDataRemain().isEmpty()
                    && mDataInfo.getDataAccount().isEmpty()
                    && mDataInfo.getDataShare() == null) {
                blockTelecomAdapter.removeBlock("blk_data_info");

            } else {
                updateDataInfo();
            }
        }
    }
}
