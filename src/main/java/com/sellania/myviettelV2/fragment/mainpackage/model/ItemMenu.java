/*
 * Serializable tab descriptor holding an index, a tab name, a TabMenuPack, a tabUsing string, a
 * type and a list of tags. getTabUsing and getType return "" in place of null, while the other
 * getters return fields as stored.
 */
package com.sellania.myviettelV2.fragment.mainpackage.model;

import android.os.Parcel;

import com.sellania.myviettelV2.model.TabMenuPack;

import java.io.Serializable;
import java.util.List;

public class ItemMenu implements Serializable {
    private int index;
    private String nameTab;
    private TabMenuPack tabMenuPack;
    private String tabUsing;
    private String type;

    public ItemMenu() {
    }

    /**
     * Reads index, name and TabMenuPack in that order, so the parcel must have been written in the
     * same order; tabUsing, type and tagCycleList stay null.
     */
    public ItemMenu(Parcel in) {
        index = in.readInt();
        nameTab = in.readString();
        // TabMenuPack's class loader is passed so the parcel can rebuild that type.
        tabMenuPack = in.readParcelable(TabMenuPack.class.getClassLoader());
    }


    public int getIndex() {
        return index;
    }

    public String getNameTab() {
        return nameTab;
    }

    public TabMenuPack getTabMenuPack() {
        return tabMenuPack;
    }

    public String getTabUsing() {
        return tabUsing == null ? "" : tabUsing;
    }

    /**
     * Returns null until setTagCycleList has been called.
     */
    public List<String> getTagCycleList() {
        return tagCycleList;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNameTab(String nameTab) {
        this.nameTab = nameTab;
    }

    public void setTabMenuPack(TabMenuPack tabMenuPack) {
        this.tabMenuPack = tabMenuPack;
    }

    public void setTabUsing(String tabUsing) {
        this.tabUsing = tabUsing;
    }

    public void setTagCycleList(List<String> tagCycleList) {
        this.tagCycleList = tagCycleList;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared after the accessors, but it starts null like the other reference fields.
     */
    private List<String> tagCycleList;

    /**
     * Sets only index and name; tabMenuPack and the other fields stay unset.
     */
    public ItemMenu(int index, String nameTab) {
        this.index = index;
        this.nameTab = nameTab;
    }
}
