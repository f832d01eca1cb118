package com.sellania.myviettelV2.model;

/**
 * A row of the settings list: the action key it opens and its title.
 */
public class TichIchItemV5 {
    private String type;
    private String title;

    public TichIchItemV5(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
