/*
 * Holds the configuration for one share row that ItemTypeLimitAdapter renders: a type key, a
 * title, preset buttons, labels, an input hint and a maximum. The adapter uses type to pick the
 * unit (3 means MB) and to tag every reported value. It uses maxValue as both the seek bar ceiling
 * and the typed-input limit, and a maxValue of 0 disables the row.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc.model;

import java.util.List;

public class ItemShare {
    private String title;
    private List<ItemDataButton> shareButton;
    private String titleProgress;
    private String hintEdt;
    private int maxValue;
    private int type;
    /**
     * The constructor does not set this, so it stays 0 until setValue is called.
     */
    private int value;

    public ItemShare(int type, String title, List<ItemDataButton> shareButton, String titleProgress, String hintEdt, int maxValue) {
        this.type = type;
        this.title = title;
        this.shareButton = shareButton;
        this.titleProgress = titleProgress;
        this.hintEdt = hintEdt;
        this.maxValue = maxValue;
    }

    public String getHintEdt() {
        return hintEdt;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public List<ItemDataButton> getShareButton() {
        return shareButton;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleProgress() {
        return titleProgress;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public void setHintEdt(String hintEdt) {
        this.hintEdt = hintEdt;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setShareButton(List<ItemDataButton> shareButton) {
        this.shareButton = shareButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleProgress(String titleProgress) {
        this.titleProgress = titleProgress;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
