/*
 * Opens the order-success screen and chooses which presenter builds its first fragment from the
 * extras of the launching intent. onCreateFirstFragment reads the order code, order type, payment
 * type, messages and buy-sim details, then branches first on whether the order type is one of four
 * buy-sim types and then on the payment type. Buy-sim orders get the buy-sim presenters and also
 * receive the survey type; every other order type gets the generic order presenters without it.
 * The int extra type is stored in a field that the getter and setter expose.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success.OrderBuySimSuccessPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success.vtpay.OrderBuySimSuccessByVtPayPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success.OrderSuccessPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success.vtpay.OrderSuccessByVtPayPresenter;
import com.gemvietnam.base.viper.ViewFragment;

import strings.decoder;

public class SuccessActivity extends ViettelBaseActivity {
    public static final String ORDER_CODE = null;
    // orderType
    public static final String ORDER_TYPE = "orderType";
    public static final String USER_ID = null;
    // paymentType
    public static final String PAYMENT_TYPE = "paymentType";
    // message
    public static final String MESSAGE = "message";
    public static final String NOTE = "note";
    // numberSim
    public static final String NUMBERSIM = "numberSim";
    public static final String ADDRESS = null;
    public static final String TOTALCOST = "totalCost";
    private int type;

    // The null constants above are filled in when the class is loaded
    static {
        decoder.initStrings(SuccessActivity.class, 19690, 19692);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Intent intent = getIntent();
        // The order code, user id and address are read with literal keys rather than the
        // constants, so changing those constants does not change these reads.
        String orderCode = intent.getStringExtra("orderCode");
        // A missing order type reads as 0 and a missing payment type as -1; which branch they then
        // reach depends on the values of the Constant enums.
        int orderType = intent.getIntExtra(ORDER_TYPE, 0);
        String userId = intent.getStringExtra("userId");
        int paymentType = intent.getIntExtra(PAYMENT_TYPE, -1);
        String message = intent.getStringExtra(MESSAGE);
        String note = intent.getStringExtra(NOTE);
        String numberSim = intent.getStringExtra(NUMBERSIM);
        String totalCost = intent.getStringExtra(TOTALCOST);
        String address = intent.getStringExtra("address");
        String mSurveyType = intent.getStringExtra("survey_type");

        // Read with a default of 0 and kept in a field so it can be queried through getType after
        // creation.
        type = intent.getIntExtra("type", 0);
        if (orderType == Constant.OrderType.POS.getValue()
                || orderType == Constant.OrderType.PRE.getValue()
                || orderType == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue()
                || orderType == Constant.OrderType.BUY_SIM_POS_KHDN.getValue()) {
            if (paymentType == Constant.ActionType.CAP_NHAT.getValue()) {
                return new OrderBuySimSuccessPresenter(this)
                        .setOrderData(orderCode, orderType, userId, message, note, Constant.ActionType.CAP_NHAT)
                        .setmSurveyType(mSurveyType)
                        .getFragment();
            } else if (paymentType == Constant.ActionType.PAID_VTPAY.getValue()) {
                return new OrderBuySimSuccessByVtPayPresenter(this)
                        .setOrderData(orderCode, message, note)
                        .setmSurveyType(mSurveyType)
                        .getFragment();
            } else if (paymentType == Constant.ActionType.KHONG_THANH_TOAN.getValue()) {
                return new OrderBuySimSuccessPresenter(this)
                        .setOrderData(orderCode, orderType, userId, message, note, numberSim, totalCost, address, Constant.ActionType.KHONG_THANH_TOAN)
                        .setmSurveyType(mSurveyType)
                        .getFragment();
            }
            // Any other payment type in a buy-sim order is shown as not paid, with
            // KHONG_THANH_TOAN passed explicitly.
            return new OrderBuySimSuccessPresenter(this)
                    .setOrderData(orderCode, orderType, userId, message, note, Constant.ActionType.KHONG_THANH_TOAN)
                    .setmSurveyType(mSurveyType)
                    .getFragment();
        } else {
            if (paymentType == Constant.ActionType.CAP_NHAT.getValue()) {
                return new OrderSuccessPresenter(this)
                        .setOrderData(orderCode, orderType, userId, message, note, Constant.ActionType.CAP_NHAT)
                        .getFragment();
            } else if (paymentType == Constant.ActionType.PAID_VTPAY.getValue()) {
                return new OrderSuccessByVtPayPresenter(this)
                        .setOrderData(orderCode, message, note)
                        .getFragment();
            }
            // Non-buy-sim orders with any payment type other than the two above also fall back to
            // KHONG_THANH_TOAN.
            return new OrderSuccessPresenter(this)
                    .setOrderData(orderCode, orderType, userId, message, note, Constant.ActionType.KHONG_THANH_TOAN)
                    .getFragment();
        }
    }
}
