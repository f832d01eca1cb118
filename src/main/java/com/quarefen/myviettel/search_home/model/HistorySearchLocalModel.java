/*
 * Holds the search-history entries as one list; the list stays null until setList is called.
 */
package com.quarefen.myviettel.search_home.model;

import java.util.List;

public class HistorySearchLocalModel {
    private List<HistorySearchModel> list;

    public List<HistorySearchModel> getList() {
        return list;
    }

    public void setList(List<HistorySearchModel> list) {
        this.list = list;
    }
}
