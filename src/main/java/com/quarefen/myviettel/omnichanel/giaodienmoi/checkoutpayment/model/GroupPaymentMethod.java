/*
 * Represents one named group of payment methods, filled from the groupName, groupSort and list
 * keys, plus state set only in code: an Activity, a Content, a balance result, a listener, a
 * default flag and a cached CheckoutPaymentAdapter. The adapter is created lazily on the first
 * getPaymentMethodAdapter call from the context, balance result and content held at that moment.
 * For that reason setContext, setBalanceVTPResult and setContent must come before that first call.
 * Unlike most sibling models this class is not Serializable.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;

import java.util.ArrayList;

public class GroupPaymentMethod {

    @SerializedName("groupName")
    String groupName;
    @SerializedName("groupSort")
    String groupSort;
    @SerializedName("list")
    private ArrayList<PayMethod> listPayMethods = null;
    private Activity mContext;
    private Content content;
    private boolean defaultMethod = false;
    /**
     * Cached adapter; once built, later changes to mContext, content or balanceVTPResult do not
     * reach it unless setPaymentMethodAdapter replaces it.
     */
    private CheckoutPaymentAdapter checkoutPaymentAdapter;
    private OnClickEditListener listener;
    private CheckBalanceVTPResult balanceVTPResult;

    public GroupPaymentMethod(String groupName, String groupSort, ArrayList<PayMethod> listPayMethods) {
        this.groupName = groupName;
        this.groupSort = groupSort;
        this.listPayMethods = listPayMethods;
    }

    public GroupPaymentMethod() {
        listPayMethods = null;
        defaultMethod = false;
    }


    public String getGroupName() {
        return groupName;
    }

    public String getGroupSort() {
        return groupSort;
    }

    /**
     * A null list gives a new, unsaved empty list, so callers can iterate without checks, but
     * anything they add to it is lost.
     */
    public ArrayList<PayMethod> getListPayMethods() {
        return listPayMethods == null ? new ArrayList<>() : listPayMethods;
    }

    public OnClickEditListener getListener() {
        return listener;
    }

    public CheckoutPaymentAdapter getPaymentMethodAdapter() {
        // The adapter is built with an empty list rather than from listPayMethods, and a null
        // mContext, balance result or content at this point is passed straight into it.
        if (checkoutPaymentAdapter == null) {
            checkoutPaymentAdapter = new CheckoutPaymentAdapter(mContext, new ArrayList<>(), balanceVTPResult, content);
        }
        return checkoutPaymentAdapter;
    }

    public boolean isDefaultMethod() {
        return defaultMethod;
    }

    public void setBalanceVTPResult(CheckBalanceVTPResult balanceVTPResult) {
        this.balanceVTPResult = balanceVTPResult;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setContext(Activity mContext) {
        this.mContext = mContext;
    }

    public void setDefaultMethod(boolean defaultMethod) {
        this.defaultMethod = defaultMethod;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSort(String groupSort) {
        this.groupSort = groupSort;
    }

    public void setListPayMethods(ArrayList<PayMethod> listPayMethods) {
        this.listPayMethods = listPayMethods;
    }

    public void setListener(OnClickEditListener listener) {
        this.listener = listener;
    }

    public void setPaymentMethodAdapter(CheckoutPaymentAdapter checkoutPaymentAdapter) {
        this.checkoutPaymentAdapter = checkoutPaymentAdapter;
    }


    /**
     * Callback stored by setListener and returned by getListener; nothing in this class invokes
     * it.
     */
    public interface OnClickEditListener {
        void onClick();
    }
}
