/*
 * Immutable holder of one title string, fixed by the constructor and read with getTitle.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class TitleGiaoHangBus {
    private String title;

    public TitleGiaoHangBus(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
