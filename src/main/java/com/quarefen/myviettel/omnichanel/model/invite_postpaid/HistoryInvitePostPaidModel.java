/*
 * Binds a reply whose "data" is a JSON array straight to a list of DataHistoryPostPaid rows, on
 * top of SimpleResult. The list is null when "data" is absent.
 */
package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class HistoryInvitePostPaidModel extends SimpleResult {

    @SerializedName("data")
    List<DataHistoryPostPaid> dataHistoryPostPaidList;

    public List<DataHistoryPostPaid> getDataHistoryPostPaidList() {
        return dataHistoryPostPaidList;
    }

    public void setDataHistoryPostPaidList(List<DataHistoryPostPaid> dataHistoryPostPaidList) {
        this.dataHistoryPostPaidList = dataHistoryPostPaidList;
    }
}
