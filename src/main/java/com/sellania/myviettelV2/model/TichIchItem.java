package com.sellania.myviettelV2.model;

/**
 * A row of the utilities and support lists: the action key it opens, its icon and its title.
 */
public class TichIchItem {
    private String type;
    private int icon;
    private String title;

    public TichIchItem(String type, int icon, String title) {
        this.type = type;
        this.icon = icon;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
