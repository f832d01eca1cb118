/*
 * Row model for a search-suggestion list in which an int type, set at construction and changeable
 * later, tells which payload the row carries. The payload is history strings, highlight tags or
 * untyped utility items, and no JSON or parcel mapping is attached.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestItem {
    private int type;

    /**
     * All three lists start null and are set independently; nothing in the class ties them to
     * type.
     */
    private List<String> historyLists;

    private List<SearchHighlightsData> tagModels;

    /**
     * Elements are plain Object, so readers must cast each one themselves.
     */
    private ArrayList<Object> utilsList;

    public SearchSuggestItem(int type) {
        this.type = type;
    }

    public List<String> getHistoryLists() {
        return historyLists;
    }

    public List<SearchHighlightsData> getTagModels() {
        return tagModels;
    }

    public int getType() {
        return type;
    }

    public ArrayList<Object> getUtilsList() {
        return utilsList;
    }

    public void setHistoryLists(List<String> historyLists) {
        this.historyLists = historyLists;
    }

    public void setTagModels(List<SearchHighlightsData> tagModels) {
        this.tagModels = tagModels;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUtilsList(ArrayList<Object> utilsList) {
        this.utilsList = utilsList;
    }
}
