/*
 * Declares the three roles of one VIPER screen for the contract step: the View shows progress,
 * results and errors, the Interactor issues network requests, and the Presenter sits between them.
 * Control runs from the view into a Presenter method, which calls the matching Interactor method
 * with a callback. When that callback fires, the Presenter calls back into a View success or fail
 * method. Interactor methods return nothing and report only through their callback arguments.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt;

import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ContractResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ResultOtp;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;

public interface ThongTinHopDongCHTTContract {
    interface View extends PresentView<Presenter> {
        void hideKeyBoard();

        void reloadData();

        void finishActivity();

        //chuan hoa otp
        void resultChuanHoaChuKy(boolean result);


        //get OTP
        void getOTPSuccess(String data, ResultOtp.Data resultOtp);

        /**
         * Receives either the server message or, when that message is null or the request fails, a
         * default error text.
         */
        void getOTPFail(String message);

        /**
         * Receives the Android key from the captcha response, or an empty string when its data is
         * null; nothing is sent on a non-zero error code.
         */
        void checkGoogleCaptchaSuccess(String tokenCtaptcha);

        void getContractFileStandardSuccess(String linkContract);

        void getListRecordByTypeSuccess(ListRecordRegisterInfo data);

        /**
         * Called for a non-zero error code or missing data, and also for a failed or empty
         * response.
         */
        void getListRecordByTypeFail(String msgErr);

        void updateViewSign();

        /**
         * The message is never null here because the presenter replaces a null server message with
         * an empty string.
         */
        void getOrderForStandardSuccess(OrderRequestResultModel data, String message);

        /**
         * Gets the server's non-zero error code, so the view can react per code.
         */
        void getOrderForStandardFail(int errorCode, String message);

        void showError();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Each request method returns void; its result arrives only through the callback argument.
         */
        void getOtpForScanAi(String token, String usage_scenario, String phone, String typeConfirm, String template_type, CommonCallback<ResultOtp> callback);

        void processContractFileChuanHoaNew(String token, String content, String typeConfirm, String msg, CommonCallback<SimpleResult> callback);

        void checkGoogleCaptCha(String token, CommonCallback<GoogleCaptChaResult> callback);

        void getContractFileStandard(String token, String isdn, String packageName, String templateType, String methodComplete, String orderCode, String identificationIssuerId, CommonCallback<ContractResult> callback);

        /**
         * Unlike the other requests, this one takes a ViettelCallback rather than a
         * CommonCallback.
         */
        void getListRecordByType(String token, String subId, String identifier, String userName, String userNameEventType, String pin, String templateCode, String imei, ViettelCallback<ListRecordRegisterInfo> callback);

        void orderForStandard(String langCode, String token, String contract, String serial, String point, String recordKey, String orderCode, String imei, String pin, String captchaToken, String sourceCode, String isLog, String typeCreate, String simType, CommonCallback<OrderRequestResult> callback);


    }

    interface Presenter extends IPresenter<View, Interactor> {
        //chuan hoa otp
        void callContractFileChuanHoa(String typeConfirm, String pin, String msg, String isdn);

        void callGetOTPForScanAI(String typeConfirm, String msgSyntax, String language, String isdn);

        /**
         * Returns the concrete presenter so setup calls can be chained.
         */
        ThongTinHopDongCHTTPresenter setListener(StepRegisterInformation listener);

        /**
         * Must come after setListener, since the presenter dereferences the listener here.
         */
        void onStepContractDone();

        void getListRecordByType(String subType, String identifier, String userName, String userNameEventType, String typeConfirm, String pin, String token, String language);

        void getContractFileStandard(String msgNumber, String packageCode, String typeConfirm, String methodContract, String orderCode, String loai_giay_to, String language);

        void callCheckGoogleCaptCha(String project_id);

        UpdateInfoModel getUpdateInfoModel();

        /**
         * Falls back to "identification" when no type was set.
         */
        String getTypeConfirm();

        void callOrderForStandard(String typeConfirm, String pinCodeSmartOTP, String pageId, String orderCode, String typeCreate, String packgeCode, String description, String simType, String enterpriseCode, String langCode, String token, String msgNumber);

        void pushViewSign();
    }
}
