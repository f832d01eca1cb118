/*
 * VIPER contract for sharing FMC quota with one group member behind an OTP step. The presenter
 * asks for an OTP with showOtpConfirm and submits with shareDataFmc, forwarding the same token,
 * account, size and OTP strings to the interactor, which adds a CommonCallback for the network
 * result. The view shows the account list, a success or failure dialog, the OTP dialog or an error
 * toast.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc;

import android.app.Activity;

import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public interface FmcDataShareContractV2 {
    interface View extends PresentView<Presenter> {

        void setData(List<GetFmcGroupResult.FMCDataModel.GroupsModel> accounts, String dataRemain);

        void shareDataFail(SimpleResult result, String message);

        void shareDataSuccess(SimpleResult result);

        void showDialogConfirmOtp(Activity activity);

        void showToastError();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void shareDataFmc(String token, String account, String dataSizeShare, String sizeInternalSize, String sizeExternalSize, String mainType, String otp);

        /**
         * The fragment passes isOtpSuccess as true on the first request from submit and false on a
         * resend.
         */
        void showOtpConfirm(String phone, String type, boolean isOtpSuccess);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getOtpConfirm(String token, String type, CommonCallback<SimpleDataModel> callbackOtp);

        void shareDataFmc(String token, String account, String dataSizeShare, String sizeInternalSize, String sizeExternalSize, String mainType, String otp, CommonCallback<SimpleResult> data);
    }
}
