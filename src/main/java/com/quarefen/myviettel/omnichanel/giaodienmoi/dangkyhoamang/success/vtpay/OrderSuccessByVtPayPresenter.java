/*
 * Holds the order data for the success screen and hands it to the view. setOrderData stores the
 * three values and returns this for chaining, and start passes them unchanged to the view's
 * initUI.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success.vtpay;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class OrderSuccessByVtPayPresenter extends Presenter<OrderSuccessByVTPayContract.View, OrderSuccessByVTPayContract.Interactor> implements OrderSuccessByVTPayContract.Presenter {
    private String orderCode;
    private String message;
    private String note;

    public OrderSuccessByVtPayPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public OrderSuccessByVTPayContract.Interactor onCreateInteractor() {
        return new OrderSuccessByVTPayInteractor(this);
    }

    @Override
    public OrderSuccessByVTPayContract.View onCreateView() {
        return OrderSuccessByVTPayFragment.getInstance();
    }

    /**
     * Must run before start; otherwise initUI receives null for all three values, which hides both
     * text lines and saves a null order code.
     */
    public OrderSuccessByVtPayPresenter setOrderData(String orderCode, String message, String note) {
        this.orderCode = orderCode;
        this.message = message;
        this.note = note;
        return this;
    }

    @Override
    public void start() {
        mView.initUI(orderCode, message, note);
    }
}
