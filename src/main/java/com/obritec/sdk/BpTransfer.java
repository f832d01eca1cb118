package com.obritec.sdk;

import androidx.annotation.Keep;

import com.obritec.sdk.util.Utils2;

/**
 * What transfer sends: the amount, the order it belongs to, its content, and the receiver, either
 * a target with a phone or a bank account at the given bank.
 */
@Keep
public class BpTransfer {
    private String orderId;
    private String content;
    private String price;
    private String bankCode;
    private String bankAccount;
    private BpPayTarget target;

    public BpTransfer(String orderId, String content, String price, String bankCode, String bankAccount, BpPayTarget target) {
        this.orderId = orderId;
        this.content = content;
        this.price = price;
        this.bankCode = bankCode;
        this.bankAccount = bankAccount;
        this.target = target;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getFormattedAmount() {
        return Utils2.formatMoneyAmount(price) + " đ";
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public BpPayTarget getTarget() {
        return target;
    }
}
