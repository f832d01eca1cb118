package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Server answer with the service fee of a lucky-money transfer. money is the fee as integer text.
 */
public class PhiLixi extends SimpleResult {

    @SerializedName("money")
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
