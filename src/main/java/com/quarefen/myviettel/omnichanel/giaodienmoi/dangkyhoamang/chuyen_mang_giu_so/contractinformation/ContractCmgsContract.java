/*
 * Declares the presenter, view and interactor interfaces of a VIPER module for a contract screen.
 * The presenter does all the work: it lists records, prints a record, asks for and checks an OTP,
 * validates the customer and places the order. Each of these answers asynchronously through a
 * CallBackListener. The View and Interactor add nothing beyond the base VIPER interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation;

import android.app.Activity;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CmgsPlaceOrderResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

class ContractCmgsContract {

    /**
     * The fragment calls these methods, and the results come back through the CallBackListener
     * arguments rather than through View methods.
     */
    public interface Presenter extends IPresenter<View, Interactor> {
        void getListRecordBuySim(Activity activity, CallBackListener<List<GetRecordsPre2PosResult.Data>> listener);
        void printRecord(Activity activity, String recordCode, CallBackListener<String> callBackListener);
        void switchTelecomPlaceOrder(Activity activity, CallBackListener<CmgsPlaceOrderResult> listener);
        StepDoneInterface getListener();
        /**
         * setListener and setOrderRequestModel both return the concrete ContractCmgsPresenter, so
         * a caller can chain them when building the module.
         */
        ContractCmgsPresenter setListener(StepDoneInterface listener);
        /**
         * An empty otp with a null isdnOtp is how the fragment asks for validation without an OTP.
         */
        void cmgsValidateCustomer(Activity activity, String otp, ScanApiV6Result.IsdnOtp isdnOtp, CallBackListener<SimpleResult> simpleResultCallBackListener);
        void getOtpVerifyCmgs(Activity activity, ScanApiV6Result.IsdnOtp isdnOtp, CallBackListener<OtpVerifyBuySimResult.Data> callBackListener);
        ContractCmgsPresenter setOrderRequestModel(OrderRequestModel model);
    }

    public interface View extends PresentView<Presenter> {

    }

    public interface Interactor extends IInteractor<Presenter> {

    }

}
