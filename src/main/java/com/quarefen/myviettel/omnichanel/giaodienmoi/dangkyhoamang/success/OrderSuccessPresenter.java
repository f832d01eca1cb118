/*
 * Holds order data set through either setOrderData overload and hands it all to the view when
 * start runs. The base Presenter creates the fragment view and the empty interactor through the
 * two factory methods. setOrderData must be called before start, or initUI receives null strings,
 * order type 0 and false.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success;

import com.quarefen.myviettel.omnichanel.Constant;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class OrderSuccessPresenter extends Presenter<OrderSuccessContract.View, OrderSuccessContract.Interactor> implements OrderSuccessContract.Presenter {
    private String orderCode;
    private Constant.ActionType actionType;
    private int mOrderType;
    private String userId;
    private boolean isSuccess;
    private String address;
    private String sim;
    private String totalMoney;
    String message;
    String note;

    public OrderSuccessPresenter(ContainerView container) {
        super(container);
    }

    /**
     * Leaves isSuccess unchanged, so it stays false unless the seven-argument overload set it;
     * returns this so the call can be chained after construction.
     */
    public OrderSuccessPresenter setOrderData(String orderCode, int orderType, String userId, String message, String note, Constant.ActionType actionType) {
        this.orderCode = orderCode;
        this.actionType = actionType;
        this.mOrderType = orderType;
        this.userId = userId;
        this.message = message;
        this.note = note;
        return this;
    }

    @Override
    public void start() {
        // Passes the stored fields in the order the View contract declares, with the order type
        // before the order code.
        mView.initUI(mOrderType, orderCode, userId, message, note, isSuccess, actionType);
    }

    @Override
    public OrderSuccessContract.Interactor onCreateInteractor() {
        return new OrderSuccessInteractor(this);
    }

    @Override
    public OrderSuccessContract.View onCreateView() {
        // Returns a new fragment on each call.
        return OrderSuccessFragment.getInstance();
    }

    /**
     * Same as the other overload, but also sets isSuccess.
     */
    public OrderSuccessPresenter setOrderData(String orderCode, int orderType, String userId, String message, String note, boolean isSuccess, Constant.ActionType actionType) {
        this.orderCode = orderCode;
        this.actionType = actionType;
        this.mOrderType = orderType;
        this.userId = userId;
        this.isSuccess = isSuccess;
        this.message = message;
        this.note = note;
        this.address = address;
        this.sim = sim;
        this.totalMoney = totalMoney;
        return this;
    }
}
