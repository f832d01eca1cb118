/*
 * Presenter for the invite-to-install tab: each action shows a progress dialog, sends one request,
 * and in the callback reads the body's error code to pick which View method to call. Most requests
 * go through the interactor with a CommonCallback, while checkAccMyVietel and getinvInstallMyvt
 * call NetWorkController directly, the latter with a ViettelCallback. The account, list and
 * captcha checks load the token from UserModel, but the invite and history calls take it from the
 * caller. History results are filtered by getListNumWithStatus before reaching the View.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.introduce;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckAccMyViettel;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInstallMyVT;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInvCaptcha;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ClassRegistrar;

import retrofit2.Call;
import retrofit2.Response;

public class MVIntroduceInstallTabPresenter extends Presenter<MVIntroduceInstallTabContact.View, MVIntroduceInstallTabContact.Interactor> implements MVIntroduceInstallTabContact.Presenter {
    private static final String TAG = MVIntroduceInstallTabPresenter.class.getSimpleName();
    /**
     * Value that statusSetup and statusPay must both have for getListNumWithStatus to keep a
     * history entry.
     */
    private static final int STATUS_GET_PHONE = 1;
    public static final int STATUS_CLOSE_POPUP_CAPTCHA = 0;
    public static final int STATUS_RELOAD_CAPTCHA = 3;

    // Registers this class with the registrar when it is loaded
    static {
        ClassRegistrar.register(MVIntroduceInstallTabPresenter.class, 32592, 32592);
    }

    /**
     * Asks whether the invite needs a captcha; the contact and position are not sent but are
     * carried through to CheckInvCaptchaSuccess together with the returned isCaptcha value.
     */
    @Override
    public void callCheckInvCaptcha(final ContactSync2 contactSync2, final int position) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.CheckInvCaptcha(UserModel.loadData(getViewContext()).getToken(),new CommonCallback<MVCheckInvCaptcha>(getViewContext()){
            @Override
            public void onError(Call<MVCheckInvCaptcha> call) {
                // super.onError runs first, so whatever handling CommonCallback defines happens
                // before the View is told.
                super.onError(call);
                mView.callApiListPhoneNumberValidFailed(getViewContext().getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai));
            }

            @Override
            public void onSuccess(Call<MVCheckInvCaptcha> call, Response<MVCheckInvCaptcha> response) {
                super.onSuccess(call, response);
                // Error code 0 alone is not enough, because a null data would fail at
                // getIsCaptcha; that case falls to the else branch and shows the server message.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null){
                    mView.CheckInvCaptchaSuccess(contactSync2,position,response.body().getData().getIsCaptcha());
                }else {
                    mView.callApiListPhoneNumberValidFailedV2(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public MVIntroduceInstallTabContact.Interactor onCreateInteractor() {
        return new MVIntroduceInstallTabInteractor(this);
    }

    @Override
    public MVIntroduceInstallTabContact.View onCreateView() {
        return MVIntroduceInstallTabFragment.getInstance();
    }

    /**
     * Checks the msisdn over the date range: error code 0 passes the list to the View, 3 opens the
     * captcha popup, and any other code shows the server message.
     */
    @Override
    public void callCheckListAccountInstallMyvt(String msisdn, String from_date, String to_date) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callCheckListAccountInstallMyvt(UserModel.loadData(getViewContext()).getToken(), msisdn, from_date, to_date, new CommonCallback<MVCheckInstallMyVT>(getViewContext()) {
            @Override
            public void onError(Call<MVCheckInstallMyVT> call) {
                super.onError(call);
                // A failure updates two View parts, the error callback and the empty state, both
                // with the same busy text.
                mView.callCheckListAccountInstallMyvtError(getViewContext().getString(com.sellania.myviettel.R.string.system_busy_plz_try_again_later));
                mView.showNoData(getViewContext().getString(com.sellania.myviettel.R.string.system_busy_plz_try_again_later));
            }

            @Override
            public void onSuccess(Call<MVCheckInstallMyVT> call, Response<MVCheckInstallMyVT> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0){
                    mView.checkListPhoneNumberValid(response.body().getData());
                }else if ( response.body().getErrorCode() == 3){
                    mView.showPopupCaptcha();
                }else {
                    mView.callApiListPhoneNumberValidFailedV2(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Unlike the other CommonCallback uses here, both callbacks dismiss the progress dialog
     * themselves before updating the View.
     */
    @Override
    public void checkAccMyVietel(String phoneNumber) {
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getCheckAccMyvt(UserModel.loadData(getViewContext()).getToken(), phoneNumber, new CommonCallback<MVCheckAccMyViettel>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVCheckAccMyViettel> call, Response<MVCheckAccMyViettel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // The first two branches make the same call and differ only in accepting isAccount
                // 0 or 1; so isAccount 2, a null data or a nonzero error code all hide the invite
                // button and toast the server message.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getIsAccount() == 0) {//user don't have accMyViettel
                    mView.updateButtonInviteWithIsAccount(response.body().getData().getIsAccount(),response.body().getData().getIsCaptcha());
                }else if (response.body().getErrorCode() == 0 && response.body().getData() != null && 1 ==response.body().getData().getIsAccount()){//user have account MyViettel
                    mView.updateButtonInviteWithIsAccount(response.body().getData().getIsAccount(),response.body().getData().getIsCaptcha());
                }else{
                    mView.hideButtonInvite();
                    Toast.showToast(getViewContext(), response.body().getMessage());

                }
                // Runs after every success branch, so the adapter is refreshed whatever the
                // account result.
                mView.updateAdapterWithVariableCheckCallAcc();

            }

            @Override
            public void onError(Call<MVCheckAccMyViettel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.updateIsCaptchaWhenCheckAccMyViettelError();
                mView.updateAdapterWithVariableCheckCallAcc();
                mView.hideButtonInvite();
            }
        });
    }

    @Override
    public void getinvInstallMyvt(String Token, final String numberPhone, String CardID, String captchaCode, final int position, int isCaptcha) {
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getInvInstallMyvt(Token, numberPhone, CardID, captchaCode, new ViettelCallback<SimpleResultModel>() {
            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                DialogUtils.dismissProgressDialog();
                // A failed call shows a fixed unsuccessful-invite text, while a nonzero error code
                // shows the body's message.
                mView.callApiListPhoneNumberValidFailed(getViewContext().getString(com.sellania.myviettel.R.string.gioi_thieu_khong_thanh_cong));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    mView.getinvInstallMyvtSuccess(position, numberPhone);
                } else {
                    mView.callApiListPhoneNumberValidFailedV2(response.body().getMessage());
                }

            }
        });
    }

    /**
     * On error code 0 with data, the entries are reduced to numbers by getListNumWithStatus; any
     * other code and any failure call callInvInstallMyvtHisError, which takes no message.
     */
    @Override
    public void getinvInstallMyvtHis(String token, String fromdate, String todate) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getinvInstallMyvtHis(token,fromdate,todate, new CommonCallback<MVInstallMyvtHistory>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVInstallMyvtHistory> call, Response<MVInstallMyvtHistory> response) {
                super.onSuccess(call, response);
                if(response.body().getErrorCode() == 0 && response.body().getData() != null){
                    mView.callInvInstallMyvtHisSuccess(getListNumWithStatus(response.body().getData()));
                }else {
                    mView.callInvInstallMyvtHisError();
                }
            }

            @Override
            public void onViettelFailure(Call<MVInstallMyvtHistory> call) {
                // This callback overrides onViettelFailure rather than onError, unlike the other
                // CommonCallback uses in this class.
                super.onViettelFailure(call);
                mView.callInvInstallMyvtHisError();
            }
        });
    }

    /**
     * Keeps, in input order and with duplicates, the msisdn of each entry whose statusSetup and
     * statusPay both equal STATUS_GET_PHONE; entries (1,1,"a"), (1,2,"b") and (0,1,"c") give
     * ["a"], and an empty input gives an empty list.
     */
    private List<String> getListNumWithStatus(List<MVInstallMyvtHistory.Data> datas) {
        List<String> strings = new ArrayList<>();
        for (MVInstallMyvtHistory.Data data : datas) {
            if (data.getStatusSetup() == STATUS_GET_PHONE && data.getStatusPay() == STATUS_GET_PHONE){
                strings.add(data.getMsisdn());
            }
        }
        return strings;
    }
}
