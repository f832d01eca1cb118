/*
 * VIPER contract for the invite-to-install tab: View lists the callbacks a screen implements,
 * Presenter lists the actions it starts, and Interactor lists the network calls the presenter
 * delegates. The presenter supplies a token and a typed CommonCallback to the interactor, then
 * reports each outcome back through one of the View methods. Several View methods are outcome
 * variants of the same request: success, failure with a local text, or failure with the server's
 * message.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.introduce;

import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInstallMyVT;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInvCaptcha;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

public interface MVIntroduceInstallTabContact {
    interface View extends PresentView<Presenter> {

        /**
         * Receives the data list from a callCheckListAccountInstallMyvt response whose error code
         * is 0.
         */
        void checkListPhoneNumberValid(List<MVCheckInstallMyVT.Data> listPhoneNum);

        void getListPhoneNumberValidSuccess(String message, int position);

        void createDialogSuccess(String message);

        void createDialogError(String message);

        void showNoData(String message);

        void CheckInvCaptchaSuccess(ContactSync2 contactSync2, int position, String isCaptcha);

        void callApiListPhoneNumberValidFailed(String message);

        /**
         * Unlike callApiListPhoneNumberValidFailed, which the presenter calls with a local
         * resource string, this receives the message text taken from the response body.
         */
        void callApiListPhoneNumberValidFailedV2(String message);

        /**
         * Called when callCheckListAccountInstallMyvt gets error code 3 instead of a list.
         */
        void showPopupCaptcha();

        void enterWrongCaptcha(String message);

        void setStatusPopupCaptcha(int status);

        void updateButtonInviteWithIsAccount(int isAccount,int isCaptcha);//set from the checkAccMyVietel result

        void updateIsCaptchaWhenCheckAccMyViettelError();//in case check account myviettel error

        void hideButtonInvite();

        void updateAdapterWithVariableCheckCallAcc();//in case check account myviettel success and error


        /**
         * Called with the same position and number that were passed to getinvInstallMyvt, once the
         * server returns error code 0.
         */
        void getinvInstallMyvtSuccess(int position,String numberPhone);
        void callCheckListAccountInstallMyvtError(String message);
        /**
         * Receives only the numbers whose statusSetup and statusPay both equal 1.
         */
        void callInvInstallMyvtHisSuccess(List<String> list);
        void callInvInstallMyvtHisError();

        void callCheckInvCaptchaDone();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Here the caller supplies the token, whereas callCheckListAccountInstallMyvt,
         * checkAccMyVietel and callCheckInvCaptcha load it from the stored UserModel.
         */
        void getinvInstallMyvt(String Token, String numberPhone, String CardID, String captchaCode, int position, int isCaptcha);
        void getinvInstallMyvtHis(String token,String fromdate,String todate);
        void callCheckListAccountInstallMyvt(String msisdn, String from_date, String to_date);
        void checkAccMyVietel(String phoneNumber);
        void callCheckInvCaptcha(ContactSync2 contactSync2,int position);
    }

    interface Interactor extends IInteractor<Presenter> {
        void callCheckListAccountInstallMyvt(String token,String msisdn, String from_date, String to_date,CommonCallback<MVCheckInstallMyVT> myVTCallback);
        void getinvInstallMyvtHis(String token,String fromdate,String todate,CommonCallback<MVInstallMyvtHistory> callback);
        void CheckInvCaptcha(String token,CommonCallback<MVCheckInvCaptcha> callback);
    }
}
