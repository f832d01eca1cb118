/*
 * Declares the three roles of the bank chooser screen. The presenter hands the view a bank list,
 * the current bank, a listener and an order type. The view reports the tapped bank back through
 * onBankChoosed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chonbank;

import com.quarefen.myviettel.model.BankModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface ChonBankContract {

    interface View extends PresentView<Presenter> {

        /**
         * The view gets everything it needs to draw the list in this one call, made from the
         * presenter's start.
         */
        void initListBank(BankModel bankModel, List<BankModel> listBank, ChonBankPresenter.OnChoseBankListener listener, int mOrderType);

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void onBankChoosed(BankModel model);
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
