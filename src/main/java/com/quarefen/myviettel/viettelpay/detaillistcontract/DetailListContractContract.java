/*
 * Declares the three roles of a VIPER module for paying a contract's debt charges. The view shows
 * the contract and its accounts and reacts to pre-order results. The presenter takes the payment
 * request from the view, and the interactor sends it and reports back through a callback.
 * Presenter and interactor each offer a direct variant and a VNPay variant that take the same
 * arguments.
 */
package com.quarefen.myviettel.viettelpay.detaillistcontract;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DetailListContractContract {

    /**
     * Screen side: initData receives the contract and its accounts, and the remaining methods
     * report the outcome of a request.
     */
    interface View extends PresentView<Presenter> {

        void initData(ContractListByContactPhoneModel.DataEntity contractPhoneModel, AccListOfContractModel dataEntityList);

        void onTopUpCardSuccess();

        void callApiDone();

        /**
         * Gets the pre-order data together with the phone and transaction id that are needed to
         * open the VNPay payment page.
         */
        void vnPayOmiPreOrderContractDebtChargesSuccess(ViettelPayPreOrder data, String phone, String transId);

        void vnPayOmiPreOrderContractDebtChargesFailed(String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void omiPreOrderContractDebtCharges(String token, String code, String paymentType, String accounts, String debit, String amount);

        /**
         * Takes the same arguments as omiPreOrderContractDebtCharges, except that the third is a
         * usecase string; the fragment passes VNPAY_VISA or VNPAY_ATM.
         */
        void vnPayOmiPreOrderContractDebtCharges(String token, String code, String usecase, String accounts, String debit, String amount);
    }

    interface Interactor extends IInteractor<Presenter> {

        /**
         * Neither method returns a value; the result arrives only through commonCallback.
         */
        void omiPreOrderContractDebtCharges(String token, String code, String paymentType, String accounts, String debit, String amount,
                                            CommonCallback<ViettelPayPreOrderResult> commonCallback);

        void vnPayOmiPreOrderContractDebtCharges(String token, String code, String usecase, String accounts, String debit, String amount,
                                                 CommonCallback<ViettelPayPreOrderResult> commonCallback);
    }
}
