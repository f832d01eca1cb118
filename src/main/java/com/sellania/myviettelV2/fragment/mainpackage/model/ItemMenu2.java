/*
 * Plain tab descriptor with an index, a name and an optional TabMenuPack. It is not Serializable,
 * and its getters return fields as stored, including null.
 */
package com.sellania.myviettelV2.fragment.mainpackage.model;

import com.sellania.myviettelV2.model.TabMenuPack;

public class ItemMenu2  {
    private int index;
    private String nameTab;
    private TabMenuPack tabMenuPack;

    public ItemMenu2(int index, String nameTab) {
        this.index = index;
        this.nameTab = nameTab;
    }

    public int getIndex() {
        return index;
    }

    public String getNameTab() {
        return nameTab;
    }

    public TabMenuPack getTabMenuPack() { return tabMenuPack; }


    public void setIndex(int index) {
        this.index = index;
    }

    public void setNameTab(String nameTab) {
        this.nameTab = nameTab;
    }

    public void setTabMenuPack(TabMenuPack tabMenuPack) { this.tabMenuPack = tabMenuPack; }
}
