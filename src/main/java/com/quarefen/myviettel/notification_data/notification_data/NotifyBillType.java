/*
 * Pairs the current notification setting, a CurrentNotify under "current_notify", with the
 * available options, a ListNotify list under "list_notify". The getters and setters are named
 * after those JSON keys.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotifyBillType implements Serializable {
    @SerializedName("current_notify")
    private CurrentNotify currentNotify;

    @SerializedName("list_notify")
    private ArrayList<ListNotify> listNotify;

    public NotifyBillType(CurrentNotify currentNotify, ArrayList<ListNotify> listNotify) {
        this.currentNotify = currentNotify;
        this.listNotify = listNotify;
    }

    public CurrentNotify getCurrent_notify() {
        return currentNotify;
    }

    /**
     * There is no empty-list fallback here, unlike DataHistory: when "list_notify" is absent,
     * callers get null.
     */
    public ArrayList<ListNotify> getList_notify() {
        return listNotify;
    }

    public void setCurrent_notify(CurrentNotify currentNotify) {
        this.currentNotify = currentNotify;
    }

    public void setList_notify(ArrayList<ListNotify> listNotify) {
        this.listNotify = listNotify;
    }
}
