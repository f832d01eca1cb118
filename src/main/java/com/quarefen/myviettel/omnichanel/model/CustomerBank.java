/*
 * Realm record that ties an order code, its primary key, to an account string and a BankModel.
 * Because OrderCode is the primary key, a Realm holds at most one record per code.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.quarefen.myviettel.model.BankModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomerBank extends RealmObject {
    @PrimaryKey
    String OrderCode;
    String account;
    BankModel bankModel;

    public String getAccount() {
        return account;
    }

    public BankModel getBankModel() {
        return bankModel;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBankModel(BankModel bankModel) {
        this.bankModel = bankModel;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }
}
