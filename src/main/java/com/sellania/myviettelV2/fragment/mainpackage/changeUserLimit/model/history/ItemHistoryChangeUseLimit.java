/*
 * Pairs a month-year label with the DataHistory records grouped under it. It has no JSON or parcel
 * support, so it is built in code, and the list reference is kept exactly as passed in.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history;

import java.util.List;

public class ItemHistoryChangeUseLimit {
    private String monthYear;
    private List<DataHistory> dataHistories;

    public ItemHistoryChangeUseLimit(String monthYear, List<DataHistory> dataHistories) {
        this.monthYear = monthYear;
        this.dataHistories = dataHistories;
    }

    public List<DataHistory> getDataHistories() {
        return dataHistories;
    }

    public String getMonthYear() {
        return monthYear;
    }

    public void setDataHistories(List<DataHistory> dataHistories) {
        this.dataHistories = dataHistories;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }
}
