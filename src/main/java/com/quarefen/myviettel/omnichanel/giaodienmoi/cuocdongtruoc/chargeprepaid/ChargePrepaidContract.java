/*
 * Declares the three VIPER roles of the prepaid-charge screen. The presenter fetches prepaid
 * options for an account and submits the chosen ones. The view is told about the accounts, the
 * options and any load failures. The interactor issues the two network requests, and each answers
 * through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargeprepaid;

import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.GetAccountFixLineResult;
import com.quarefen.myviettel.model.GetPrepaidOptionResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.LinkedHashMap;
import java.util.List;

interface ChargePrepaidContract {
    interface Presenter extends IPresenter<ChargePrepaidContract.View, ChargePrepaidContract.Interactor> {
        void getPrepaidOption(String token, String productCode, String precinct, String staffCode, String isdn, ChargePrepaid prepaid);

        /**
         * Takes a LinkedHashMap so the entries keep insertion order; the fragment puts the main
         * account first.
         */
        void onThanhToan(LinkedHashMap<AccountFixLine, ChargePrepaid> linkedHashMap);
    }

    interface View extends PresentView<ChargePrepaidContract.Presenter> {

        void initAccountFixLine(List<AccountFixLine> accounts);

        void initLoadFail();

        void initLoadAccountFail();

        /**
         * selectedOption is the earlier choice to preselect among promotionList, or null when
         * there is none.
         */
        void initListOption(List<ChargePrepaid> promotionList, ChargePrepaid selectedOption);

    }

    interface Interactor extends IInteractor<ChargePrepaidContract.Presenter> {
        void getAccountFixLine(String token, CommonCallback<GetAccountFixLineResult> callBack);

        void getPrepaidOption(String token, String serviceType, String moneyAccount, String staffCode, String isdn, CommonCallback<GetPrepaidOptionResult> callback);

    }
}
