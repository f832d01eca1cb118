/*
 * Defines the VIPER contract for sharing data within an FMC group. The Interactor makes the OTP
 * and share-data network calls and reports back through CommonCallback. The Presenter drives those
 * calls and updates the View with groups, success, failure or an error toast.
 */
package com.quarefen.myviettel.family2019.data_share_fmc;

import android.app.Activity;

import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.ShareDataFmcResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface FmcDataShareContract {
  interface Interactor extends IInteractor<Presenter> {
    void getOtpConfirm(String account, String groupId,
        CommonCallback<SimpleDataModel> commonCallback);

    /**
     * The parameter order differs from Presenter.shareDataFmc, which takes groupId, userName, otp
     * and then token.
     */
    void shareDataFmc(String token, String groupId, String account, String otpShareData,
        CommonCallback<ShareDataFmcResult> commonCallback);
  }

  interface Presenter extends IPresenter<View, Interactor> {

    /**
     * The isUpdate flag is passed in alongside the account and group for the OTP request.
     */
    void showOtpConfirm(String account, String groupId, boolean isUpdate);

    void shareDataFmc(String groupId, String userName, String otp, String token);
  }

  interface View extends PresentView<Presenter> {

    void showDialogConfirmOtp(Activity activity);

    void setData(List<GetFmcGroupResult.FMCDataModel.GroupsModel> list);

    void shareDataSuccess(ShareDataFmcResult.ShareDataModel shareData);

    /**
     * Gets the failed share result together with a message to show.
     */
    void shareDataFail(ShareDataFmcResult.ShareDataModel shareData, String msg);

    void showToastError();
  }
}
