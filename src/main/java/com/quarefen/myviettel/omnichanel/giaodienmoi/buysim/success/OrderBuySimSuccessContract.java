/*
 * Declares the view, presenter and interactor roles of the order-result screen. Only the view adds
 * a method, initUI, through which the presenter passes every value the screen shows in a single
 * call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success;

import com.quarefen.myviettel.omnichanel.Constant;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface OrderBuySimSuccessContract {

    interface Presenter extends IPresenter<View, Interactor> {

    }

    interface View extends PresentView<Presenter> {
        void initUI(int mOrderType, String orderCode, String mIduser, String mMess, String note, String numberSim, String totalCost, String address, boolean isSucess, Constant.ActionType actionType, String surveyType);
    }


    interface Interactor extends IInteractor<Presenter> {

    }
}
