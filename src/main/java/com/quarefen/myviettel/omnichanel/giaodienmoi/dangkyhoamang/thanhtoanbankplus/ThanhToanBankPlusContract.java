/*
 * Declares the view, interactor and presenter contracts for the BankPlus payment form. The
 * interactor fetches the bank list by tid and the view receives it. The presenter holds the order
 * type, account number, chosen bank and the listener that receives the payment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.GetBankResults;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chonbank.ChonBankPresenter;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

interface ThanhToanBankPlusContract {
    interface View extends PresentView<Presenter> {
        void initListBank(List<BankModel> listBank);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListBank(String tid,ViettelCallback<GetBankResults> viettelCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Opens the bank picker with the given list, and the listener receives the chosen bank.
         */
        void onChooseBank(ChonBankPresenter.OnChoseBankListener listener, List<BankModel> listBank);

        int getOrderType();

        /**
         * The setters return the concrete presenter so that calls can be chained when the screen
         * is built.
         */
        ThanhToanBankPlusPresenter setOrderType(int orderType);

        String getAccountNumber();

        ThanhToanBankPlusPresenter setAccountNumber(String accountNumber);

        ThanhToanBankPlusPresenter.OnBankplusPayListener getListener();

        ThanhToanBankPlusPresenter setListener(ThanhToanBankPlusPresenter.OnBankplusPayListener listener);

        BankModel getBankModel();

        ThanhToanBankPlusPresenter setBankModel(BankModel bankModel);
    }
}
