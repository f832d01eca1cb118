/*
 * Passes each pre-order request on unchanged to NetWorkController. omiPreOrderContractDebtCharges
 * goes to omiPreOrderPostagePay and vnPayOmiPreOrderContractDebtCharges goes to
 * vnPayOmiPreOrderPostagePay. The caller's callback is handed through, so the response reaches it
 * directly.
 */
package com.quarefen.myviettel.viettelpay.detaillistcontract;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class DetailListContractInteractor extends Interactor<DetailListContractContract.Presenter>
        implements DetailListContractContract.Interactor {

    public DetailListContractInteractor(DetailListContractContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void omiPreOrderContractDebtCharges(String token, String code, String paymentType, String accounts, String debit, String amount, CommonCallback<ViettelPayPreOrderResult> commonCallback) {
        // Nothing is checked or converted here; the token, code and JSON strings reach the network
        // layer exactly as the fragment built them.
        NetWorkController.omiPreOrderPostagePay(token, code, paymentType, accounts, debit, amount, commonCallback);
    }

    @Override
    public void vnPayOmiPreOrderContractDebtCharges(String token, String code, String usecase, String accounts, String debit, String amount, CommonCallback<ViettelPayPreOrderResult> commonCallback) {
        NetWorkController.vnPayOmiPreOrderPostagePay(token, code, usecase, accounts, debit, amount, commonCallback);
    }

}
