/*
 * Selectable amount that pairs a long value with its display text.
 */
package com.quarefen.myviettel.omnichanel.model;

public class ChoosingMoney {
    private long mMoney;
    private String mText;
    /**
     * The constructor leaves this unset, so every new instance starts not clickable until
     * setClickAble(true) is called.
     */
    private boolean isClickAble;

    public ChoosingMoney(long mMoney, String mText) {
        this.mMoney = mMoney;
        this.mText = mText;
    }

    public long getmMoney() {
        return mMoney;
    }

    public String getmText() {
        return mText;
    }

    public boolean isClickAble() {
        return isClickAble;
    }

    public void setClickAble(boolean clickAble) {
        isClickAble = clickAble;
    }

    public void setmMoney(long mMoney) {
        this.mMoney = mMoney;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }
}
