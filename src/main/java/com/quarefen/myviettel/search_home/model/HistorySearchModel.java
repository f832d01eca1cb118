/*
 * One search-history entry pairing the search text with a Date; both stay null until their setters
 * run.
 */
package com.quarefen.myviettel.search_home.model;

import java.util.Date;

public class HistorySearchModel {

    private String keySearch;
    private Date date;

    public Date getDate() {
        return date;
    }

    public String getKeySearch() {
        return keySearch;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }

}
