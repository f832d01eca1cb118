package com.sellania.myviettelV2.fragment;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.VtPayDialogHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.event_bus.GetAllServiceResultEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.xhhbh.model.MVEventBusUtilities;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.NPromotionUssdDialog;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusGetPackageSMS;
import com.sellania.myviettelV2.eventbus.EventbusLoadDataFee;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.model.GetPartnerStatusResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import io.realm.internal.SyncObjectServerFacade;
import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact,
        CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {
    Bundle bundle;
    public DialogCashAdvance dialog;

    Call<GetPartnerStatusResult> callGetPartnerStatus;
    GetPartnerStatusResult.PartnerStatusModel partnerStatusModel;
    GetPromotionDataUssdResult dataUssdResult;
    protected SharedPref mPref;
    private HomeMobileDcomPresenter mPresenter;
    Call<GetPromotionResult> callPromotion;
    /**
     * The list starts empty, so goToPromotionForYou passes an empty list until promotions load.
     */
    ArrayList<PromotionModel> listPromotion = new ArrayList<>();
    ArrayList<PromotionModel> listPromotionSpecail = new ArrayList<>();
    private Dialog dialog1;
    private static Call<InitDataRequestResult> callInitData;

    public void goToPromotionForYou() {
        new NPromotionUssdDialog(mActivityBase, dataUssdResult, listPromotion).show();
    }

    @Override
    public void hideListTienIch() {
        // An empty list is posted to hide the utilities block.
        EventBus.b().f(new MVEventBusUtilities(new ArrayList<>()));
    }

    public void hideProgress() {
        DialogUtils.dismissProgressDialog();
    }

    public void initDataVtpay(String packageCode, String price, boolean isResendOtp) {
        DialogUtils.showProgressDialog(mActivityBase);
        // The call is held in a static field, so a new request cancels any still pending from
        // another instance of this fragment, and only the newest one is kept.
        if (callInitData != null) {
            callInitData.cancel();
        }
        callInitData = Utils.getViettelAPI().initData(UserModel.loadData(mActivityBase).getToken(), packageCode);
        callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                // The progress dialog is dismissed before this check, so it never stays up when
                // the screen is already gone.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) return;
                if (response.body() != null) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    // Error codes are compared as strings. On "-1" the user is sent to login,
                    // unless the login screen is already in front, so it is not opened a second
                    // time.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) mActivityBase.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.time_out));
                            mActivityBase.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        // Code "2" also clears the stored user before going to login.
                        if (!(((ApplicationController) mActivityBase.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(mActivityBase);
                            com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.login_response));
                            mActivityBase.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13220)) && response.body().getData() != null) {
                        com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.msg_vtpay_otp_success));
                        // The first request builds and shows the OTP dialog with amount and
                        // package code. A resend only refreshes the transaction id and checksum on
                        // the existing dialog. If that dialog is null, the resend response is
                        // dropped.
                        if (!isResendOtp) {
                            setVtPayOtpConfirmDialog(new VtPayOtpConfirmDialog());
                            getVtPayOtpConfirmDialog().setFragmentHomeNew(FragmentHomeNew.this);
                            getVtPayOtpConfirmDialog().setVtPayDataFromFragmentHomeNew(true);
                            getVtPayOtpConfirmDialog().setPhoneNumber(UserModel.loadData(mActivityBase).getPhoneNumber());
                            getVtPayOtpConfirmDialog().setTransId(String.valueOf(response.body().getData().getTransId()));
                            getVtPayOtpConfirmDialog().setChecksum(String.valueOf(response.body().getData().getChecksum()));
                            getVtPayOtpConfirmDialog().setAmount(price);
                            getVtPayOtpConfirmDialog().setPackageCode(packageCode);
                            getVtPayOtpConfirmDialog().show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13221));
                        } else {
                            if (getVtPayOtpConfirmDialog() != null) {
                                getVtPayOtpConfirmDialog().setTransId(String.valueOf(response.body().getData().getTransId()));
                                VtPayDialogHelper.setOtpChecksum(response.body(), getVtPayOtpConfirmDialog());
                            }
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        // Code 10 is the only branch that sets setOver500k on the failure dialog.
                        vtPayFailedDialog.setOver500k(true);
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13222));
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13223))) {
                        VtPayDialogHelper.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13222));
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13224))) {
                        VtPayDialogHelper.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13222));
                    } else {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13222));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                // The error dialog is shown before the progress dialog is dismissed.
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(mActivityBase.getString(R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13219));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * When offline, listeners get an error event only if isInvokeCallback is true. Otherwise
     * nothing is posted at all.
     */
    public void loadApiService(boolean isInvokeCallback) {
        if (!NetworkUtils.isConnect(getActivity())) {
            if (isInvokeCallback) {
                EventBus.b().f(new GetAllServiceResultEventBus(true));
            }
            return;
        }

        new CachedResponseCallback<ServiceHomeResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key is per phone number. With no token, or on a CoDinh account, the
                // number is blank, so all such users share the "SERVICE_HOME_" entry. For example,
                // "SERVICE_HOME_" plus an empty string gives "SERVICE_HOME_".
                String phoneNumber = (mToken.getToken().isEmpty() || mToken.isCoDinhAccountReal()) ? "" : mToken.getPhoneNumber();
                return "SERVICE_HOME_" + phoneNumber;
            }

            @Override
            public Call<ServiceHomeResult> onCreateCallIfNeed() {
                // The token is sent only for a logged-in DiDong account. Every other case calls
                // with an empty token.
                return NetWorkController.getServiceHomeCall((!mToken.getToken().isEmpty() && mToken.isDiDongAccount()) ? mToken.getToken() : "");
            }

            @Override
            public void onGetError() {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                EventBus.b().f(new GetAllServiceResultEventBus(true));
            }

            @Override
            public void onGetResult(ServiceHomeResult result) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                ArrayList<ServiceHomeData> data = result.getData();
                // The list is cleared and refilled only when data is non-null. Groups that are
                // null or have no services are left out. When data is null the previous list is
                // kept and an error event is posted.
                if (data != null) {
                    getListServiceHomeGTGT2(FragmentHomeNew.this).clear();
                    for (ServiceHomeData serviceHomeData : data) {
                        if (serviceHomeData != null && serviceHomeData.getServices() != null && !serviceHomeData.getServices().isEmpty()) {
                            getListServiceHomeGTGT2(FragmentHomeNew.this).add(serviceHomeData);
                        }
                    }
                    if (isInvokeCallback) {
                        EventBus.b().f(new GetAllServiceResultEventBus(false,getListServiceHomeGTGT2(FragmentHomeNew.this)));
                    }
                } else {
                    if (isInvokeCallback) {
                        EventBus.b().f(new GetAllServiceResultEventBus(true));
                    }
                }
            }
        }.loadCacheOrCallApi();
    }

    public void loadData() {
        try {
            // The cast throws if the host is not an NMainActivity. The exception is swallowed so
            // that the loads below still run.
            if (((NMainActivity) mActivityBase).canLoadDataGhepDoi) {
                loadDataGhepDoi();
            }
        } catch (Exception e) {

        }
        loadDataPromotion();
        loadDataUssdPromotion(false);
        setUpTienIch();
    }

    public void loadDataFee() {
        EventBus.b().f(new EventbusLoadDataFee());
    }


    public void loadDataGhepDoi() {
        callGetPartnerStatus = Utils.getViettelAPI().getPartnerStatus(mToken.getToken());
        callGetPartnerStatus.enqueue(new ViettelCallback<GetPartnerStatusResult>(false) {
            @Override
            public void onViettelSuccess(Call<GetPartnerStatusResult> call, Response<GetPartnerStatusResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                // partnerStatusModel is replaced only on a response with data. On any other
                // response it keeps its earlier value.
                if (response.body() != null && mActivityBase.checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null) {
                        partnerStatusModel = response.body().getData();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPartnerStatusResult> call) {
            }
        });
    }

    public void loadDataKeyhot(String token) {
        // No settings request is made for a null or empty token.
        if (token != null && !token.isEmpty()) {
            new CachedResponseCallback<GetSettingV3Result>() {
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @Override
                public String key() {
                    // The cache is keyed by phone number, while the request uses the token passed
                    // in.
                    return "SETTING_"+ mToken.getPhoneNumber();
                }

                @Override
                public Call<GetSettingV3Result> onCreateCallIfNeed() {
                    return Utils.getViettelAPI().getSettingV3(token);
                }

                @Override
                public void onGetError() {

                }

                @Override
                public void onGetResult(GetSettingV3Result result) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(ApplicationController.get().getApplicationContext())) return;
                    // Settings are stored only when errorCode is 0, but the password-expiry check
                    // below runs on every result.
                    if (result.getErrorCode().intValue() == 0) {
                        mPref.putString("GetSettingV3Result", GsonUtils.getToJson(result, GetSettingV3Result.class));
                    }
                    invokeCheckPassExpired(FragmentHomeNew.this);
                }
            }.loadCacheOrCallApi();
        }
    }

    public void loadDataPromotion() {
        // When offline this returns before any pending promotion call is cancelled, so an earlier
        // request can still finish and update the lists.
        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        if (callPromotion != null) {
            callPromotion.cancel();
        }

        UserModel mUserModel = UserModel.loadData(getContext());
        // The method returns silently when there is no stored user or token, so no callback or
        // refresh change happens.
        if (mUserModel == null || mUserModel.getToken() == null || mUserModel.getToken().isEmpty()) {
            return;
        }

        callPromotion = Utils.getViettelAPI().getPromotion(mToken.getToken());
        callPromotion.enqueue(new ViettelCallback<GetPromotionResult>(false) {
            @Override
            public void onViettelSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (response.body() != null && mActivityBase.checkToken(response.body().getErrorCode())) {
                    // On code 0 a null list becomes an empty one, so the loop below and later
                    // consumers can iterate without a null check.
                    if (response.body().getErrorCode().intValue() == 0) {
                        listPromotion = response.body().getData();
                        if (listPromotion == null) {
                            listPromotion = new ArrayList<>();
                        }

                        // The event carries the same list object that the loop below then tags.
                        EventBus.b().f(new EventBusGetPackageSMS(false, listPromotion));

                        for (PromotionModel model : listPromotion) {
                            if (model == null) {
                                continue;
                            }

                            // Entries tagged "bundle" or "combo" get type 22 and all others get
                            // 23. Null entries are skipped untouched.
                            if (model.containsTag("bundle") || model.containsTag("combo")) {
                                model.setTypeViettelpay(22);
                            } else {
                                model.setTypeViettelpay(23);
                            }
                        }

                        if(NMainActivity.getInstance() !=null) {
                            if (NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.updateDataPromotion(listPromotion);
                            }
                        }

                        // A null special list is also replaced by an empty one before the update
                        // runs.
                        listPromotionSpecail = response.body().getSpecial();
                        if (listPromotionSpecail == null) {
                            listPromotionSpecail = new ArrayList<>();
                        }

                        runUpdateDataPromotion(FragmentHomeNew.this);

                        // The whole response body is kept as JSON under "GetPromotionResult".
                        mPref.putString("GetPromotionResult", new Gson().toJson(response.body()));
                    } else {
                        // A non-zero code, like a failed call, only disables refresh on the
                        // package fragment. The lists here keep their previous contents.
                        if(NMainActivity.getInstance() !=null) {
                            if (NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.disableRefresh();
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPromotionResult> call) {
                if(NMainActivity.getInstance() !=null) {
                    if (NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.disableRefresh();
                    }
                }
            }
        });
    }

    public void loadDataUssdPromotion(boolean isShowDialog) {
        GetListPackageHome getListPackageHome = new GetListPackageHome(getActivity(), new FragmentHomeNewCallbacks(this, 0));
        getListPackageHome.loadDataUssdPromotionHome(isShowDialog);
    }

    public void moveToInfoPreferential(String idService) {
        DialogUtils.showProgressDialog(getActivity());
        VtIdHomeResult.Voucher voucher = new VtIdHomeResult.Voucher();
        // A null or non-numeric idService throws NumberFormatException here, before any request is
        // made.
        voucher.setId(Integer.parseInt(idService));
        voucher.setCategory(null);
        mPresenter.getVourcherInfo(mToken.getToken(), voucher, "");
    }

    public void moveToMca() {
        try {
            // Without a token, the login screen is opened with checkDK=1 and request code 123.
            // CoDinh accounts get a toast instead of the utilities screen.
            if (mToken == null || StringUtils.isNullOrEmpty(mToken.getToken())) {
                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                intent.putExtra("checkDK", 1);
                startActivityForResult(intent, 123);
            } else {
                if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                    Toast.makeText(mActivityBase, mActivityBase.getString(R.string.feature_does_not_exist), Toast.LENGTH_SHORT).show();
                } else {
                    trackingLogTienIch();
                    Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ActivityUtilitiesMobile.class);
                    Bundle bundle = new Bundle();
                    // The utilities screen is always started with a null list under
                    // "send_list_mca".
                    bundle.putParcelableArrayList("send_list_mca", null);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveToPreferential() {
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.loadDataHome(UserModel.loadData(getActivity()).getToken(), false);
    }
}
