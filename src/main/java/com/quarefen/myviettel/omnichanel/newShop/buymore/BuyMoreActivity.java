/*
 * Hosts the buy-more flow. It reads an order model, an edit flag and an order code from the
 * launching Intent and keeps them in fields with public getters and setters. It then creates a
 * BuyMorePresenter whose fragment becomes the first screen. Both static fields are set to the
 * instance when it is created.
 */
package com.quarefen.myviettel.omnichanel.newShop.buymore;

import android.app.Activity;
import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.gemvietnam.base.viper.ViewFragment;

public class BuyMoreActivity extends ViettelBaseActivity {
    /**
     * Public and static, so any class can reach the latest created instance; it and callFinish
     * always hold the same object.
     */
    public static Activity fa;
    public static Activity callFinish;
    private OrderRequestHoaMangModel orderRequestModel;
    private int checkEdit;
    private String orderCode;

    public int getCheckEdit() {
        return checkEdit;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public OrderRequestHoaMangModel getOrderRequestModel() {
        return orderRequestModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fa = this;
        callFinish = this;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The model comes from the serializable extra "parcel". The edit flag falls back to 0 and
        // the order code to null when their extras are absent.
        orderRequestModel = (OrderRequestHoaMangModel) getIntent().getSerializableExtra("parcel");
        checkEdit = getIntent().getIntExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 0);
        orderCode = getIntent().getStringExtra("order_code");
        return (ViewFragment) new BuyMorePresenter(this).getFragment();
    }

    public void setCheckEdit(int checkEdit) {
        this.checkEdit = checkEdit;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderRequestModel(OrderRequestHoaMangModel orderRequestModel) {
        this.orderRequestModel = orderRequestModel;
    }
}
