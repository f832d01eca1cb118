/*
 * Static holder for the current flow's data and server lookups, plus a phone number kept in
 * private shared preferences. BplusSdk fills the product or transfer when a flow starts and
 * empties them through clear or its own reset. The account and merchant have setters and are
 * emptied only by clear. The static fields live only in memory.
 */
package com.obritec.sdk.session;

import android.content.Context;

import com.obritec.sdk.BpPayTarget;
import com.obritec.sdk.BpProduct;
import com.obritec.sdk.BpTransfer;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.model.server.res.Merchant;

public class SessionStore {
    private static BpPayTarget payTarget;

    private static BpProduct product;

    private static BpTransfer transfer;

    private static Merchant merchant;

    private static Account account;

    /**
     * Unlike the static fields, this value survives process restarts, and clear leaves it
     * untouched; it returns an empty string when nothing was saved.
     */
    public static String getSavedPhone(Context context) {
        return context.getSharedPreferences("bp_sdk_data", Context.MODE_PRIVATE)
                .getString("phone", "");
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public static void setSavedPhone(Context context, String phone) {
        context.getSharedPreferences("bp_sdk_data",Context.MODE_PRIVATE)
                .edit()
                .putString("phone",phone)
                .apply();
    }

    public static void setPayTarget(BpPayTarget t) {
        payTarget = t;
    }

    public static void setProduct(BpProduct p) {
        product = p;
    }

    public static void setTransfer(BpTransfer t) {
        transfer = t;
    }

    public static void setAccount(Account acc) {
        account = acc;
    }

    public static void setMerchant(Merchant mch) {
        merchant = mch;
    }

    public static Merchant getMerchant() {
        return merchant;
    }

    public static Account getAccount() {
        return account;
    }

    /**
     * The receiver of the current transfer: the pay target when one is set, else the transfer's.
     */
    public static BpPayTarget getTarget() {
        // Callers need a pay target or a transfer in place, since transfer is dereferenced when
        // payTarget is null.
        return payTarget != null ? payTarget : transfer.getTarget();
    }

    public static BpTransfer getTransfer() {
        return transfer;
    }

    public static BpProduct getProduct() {
        return product;
    }

    /**
     * Empties all five in-memory fields, but not the saved phone.
     */
    public static void clear() {
        merchant = null;
        product = null;
        payTarget = null;
        transfer = null;
        account = null;
    }
}
