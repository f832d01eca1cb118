/*
 * Opens the order-detail screen by reading the order code from the KEY_ORDER_DETAIL extra, looking
 * up a stored OrderDetailModel for it through RealmController, and handing both to a new
 * OrderDetailPresenter whose fragment becomes the first screen.
 */
package com.quarefen.myviettel.omnichanel.screen.orderdetail;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;

public class OrderDetailActivity extends ViettelBaseActivity {

    public static final String KEY_ORDER_DETAIL = "KEY_ORDER_DETAIL";

    @Override
    public ViewFragment onCreateFirstFragment() {
        String code = getIntent().getStringExtra(KEY_ORDER_DETAIL);
        // A null model here makes the presenter fetch the order over the network once its fragment
        // is displayed.
        OrderDetailModel orderDetailModel = RealmController.with(this).getOrderDetailModel(code);
        return (ViewFragment) new OrderDetailPresenter(this).setOrderDetailModel(orderDetailModel).setCode(code).getFragment();
    }
}
