/*
 * Holds the order code, message, note and survey type for the VTPay success screen and passes them
 * to the fragment's initUI when start runs. Both setters return this, so a caller can chain them
 * before the screen starts.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success.vtpay;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class OrderBuySimSuccessByVtPayPresenter
        extends Presenter<OrderBuySimSuccessByVTPayContract.View, OrderBuySimSuccessByVTPayContract.Interactor>
        implements OrderBuySimSuccessByVTPayContract.Presenter {

    private String orderCode;
    private String note;
    private String message;
    /**
     * Defaults to an empty string, so the fragment skips the survey unless setmSurveyType supplies
     * a value.
     */
    private String mSurveyType = "";

    public OrderBuySimSuccessByVtPayPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * start reads these fields at the moment it runs; setting them afterwards does not refresh the
     * view by itself.
     */
    public OrderBuySimSuccessByVtPayPresenter setOrderData(String orderCode, String message, String note) {
        this.orderCode = orderCode;
        this.message = message;
        this.note = note;
        return this;
    }

    public OrderBuySimSuccessByVtPayPresenter setmSurveyType(String surveyType) {
        this.mSurveyType = surveyType;
        return this;
    }

    public String getmSurveyType() {
        return mSurveyType;
    }
    @Override
    public OrderBuySimSuccessByVTPayContract.View onCreateView() {
        return OrderBuySimSuccessByVTPayFragment.getInstance();
    }

    @Override
    public void start() {
        mView.initUI(orderCode, message, note, mSurveyType);
    }

    @Override
    public OrderBuySimSuccessByVTPayContract.Interactor onCreateInteractor() {
        return new OrderBuySimSuccessByVTPayInteractor(this);
    }
}
