/*
 * Declares the VIPER contract for the order success screen: the presenter pushes all order data to
 * the view in one initUI call, and neither the presenter nor the interactor adds methods of its
 * own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success;

import com.quarefen.myviettel.omnichanel.Constant;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface OrderSuccessContract {
    interface Presenter extends IPresenter<View, Interactor> {
    }

    interface View extends PresentView<Presenter> {
        void initUI(int orderType, String orderCode, String userId, String message, String note, boolean isSuccess, Constant.ActionType actionType);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
