/*
 * Passes the order detail request straight to NetWorkController with its arguments unchanged. The
 * response goes to the callback the presenter supplies, so all handling of results lives there.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class PrepaidOrderListInteractor extends Interactor<PrepaidOrderListContract.Presenter>
        implements PrepaidOrderListContract.Interactor {

    /**
     * @param presenter Object that implements {@link IPresenter}
     */
    public PrepaidOrderListInteractor(PrepaidOrderListContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getOrderDetail(String accessCode, String msisdn, String orderCode, CommonCallback<OrderDetailResult> orderDetailResultCommonCallback) {
        NetWorkController.getOrderDetail(accessCode, msisdn, orderCode, orderDetailResultCommonCallback);
    }
}
