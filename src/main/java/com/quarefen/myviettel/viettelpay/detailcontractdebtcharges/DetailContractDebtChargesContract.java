/*
 * Declares the three roles of a VIPER screen for paying a contract's debt charges: the View shows
 * the contract and reacts to outcomes, the Presenter takes user actions, and the Interactor
 * performs the network requests. Presenter methods mirror Interactor methods without the callback,
 * so the Presenter must build each CommonCallback and route its result back to a View method.
 */
package com.quarefen.myviettel.viettelpay.detailcontractdebtcharges;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DetailContractDebtChargesContract {
    interface Interactor extends IInteractor<Presenter> {
        /**
         * Pre-order for payment method type 1. The fragment passes a fixed card type, and two JSON
         * strings: data lists the chosen packages and dataInfo holds the contract id.
         */
        void omiPreOrderContractDebtCharges(String token, String paymentType, String cardTypeVTPay, String data, String dataInfo, CommonCallback<ViettelPayPreOrderResult> callback);
        void vnPayOmiPreOrderContractDebtCharges(String token, String paymentType, String paymentMethod, String data, String dataInfo, CommonCallback<OmiPreOrderV2Result> callback);
        void checkDiscount(String token, String contractPhone, String contractId, String debt, final CommonCallback<MVCheckDiscountTopupModel> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void omiPreOrderContractDebtCharges(String token, String paymentType, String cardTypeVTPay, String data, String dataInfo);
        void vnPayOmiPreOrderContractDebtCharges(String token, String paymentType, String paymentMethod, String data, String dataInfo);
        /**
         * Only phone and debt come from the View; the Interactor form also needs a token and a
         * contract id that the Presenter has to supply.
         */
        void checkDiscount(String contractPhone, String debt);
    }

    interface View extends PresentView<Presenter> {
        void initData(ContractListByContactPhoneModel.DataEntity contractPhoneModel, AccListOfContractModel accListOfContractModel);

        void callApiDone();

        void onTopUpCardSuccess();

        void vnPayOmiPreOrderContractDebtChargesSuccess(OmiPreOrderV2Result.Data data, String packageName, String orderId);

        void vnPayOmiPreOrderContractDebtChargesFailed(String message);
        /**
         * In the fragment, both outcomes only set a flag and then rebuild the discount label of
         * the type 1 payment method.
         */
        void noticeDiscount();
        void noticeDiscountFailed();
    }
}
