/*
 * Holds the order values for the result screen and passes them all to the view in one initUI call
 * when start runs. Callers fill the fields through one of three chained setOrderData overloads,
 * and optionally setmSurveyType, before start. Any field an overload does not set keeps its
 * current value: null for strings, false for isSuccess and the empty string for mSurveyType.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success;

import com.quarefen.myviettel.omnichanel.Constant;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class OrderBuySimSuccessPresenter extends Presenter<OrderBuySimSuccessContract.View, OrderBuySimSuccessContract.Interactor> implements OrderBuySimSuccessContract.Presenter {

    private String orderCode;
    String message, note;
    private Constant.ActionType actionType;
    private int mOrderType;
    private String userId;
    private String address;
    private String totalMoney;
    private boolean isSuccess;

    private String sim;

    private String totalCost;
    private String numberSim;
    /**
     * Starts as an empty string rather than null; the fragment treats empty as no survey.
     */
    private String mSurveyType = "";
    public OrderBuySimSuccessPresenter(ContainerView containerView) {
        super(containerView);

    }

    @Override
    public void start() {
        // numberSim, totalCost and address reach the view filled in only through the nine-argument
        // setOrderData, so only that overload can make the info block appear.
        mView.initUI(mOrderType, orderCode, userId, message, note, numberSim, totalCost, address, isSuccess, actionType, mSurveyType);
    }

    /**
     * Sets the shared order fields plus the SIM number, cost and address, and returns this for
     * chaining.
     */
    public OrderBuySimSuccessPresenter setOrderData(String _orderCode, int orderType, String userId, String message, String note, String numberSim, String totalCost, String address, Constant.ActionType actionType) {
        this.orderCode = _orderCode;
        this.actionType = actionType;
        this.mOrderType = orderType;
        this.userId = userId;
        this.message = message;
        this.note = note;
        this.numberSim = numberSim;
        this.totalCost = totalCost;
        this.address = address;
        return this;
    }
    /**
     * Sets only the shared order fields; the SIM number, cost, address and isSuccess keep whatever
     * values they already had.
     */
    public OrderBuySimSuccessPresenter setOrderData(String _orderCode, int orderType, String userId, String message, String note, Constant.ActionType actionType) {
        this.orderCode = _orderCode;
        this.actionType = actionType;
        this.mOrderType = orderType;
        this.userId = userId;
        this.message = message;
        this.note = note;
        return this;
    }
    /**
     * Sets isSuccess in addition to the shared fields; numberSim and totalCost keep whatever
     * values they already had.
     */
    public OrderBuySimSuccessPresenter setOrderData(String _orderCode, int orderType, String userId, String message, String note, boolean isSuccess, Constant.ActionType actionType) {
        this.orderCode = _orderCode;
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

    public String getmSurveyType() {
        return mSurveyType;
    }

    public OrderBuySimSuccessPresenter setmSurveyType(String mSurveyType) {
        this.mSurveyType = mSurveyType;
        return this;
    }

    @Override
    public OrderBuySimSuccessContract.Interactor onCreateInteractor() {
        return new OrderBuySimSuccessInteractor(this);
    }

    @Override
    public OrderBuySimSuccessContract.View onCreateView() {
        // Each call creates a new fragment, which gets its data only when start calls initUI.
        return OrderBuySimSuccessFragment.getInstance();
    }

}
