/*
 * One preset share option: a fixed display title, the amount it stands for, and a checked flag
 * that starts false and is toggled by holding code.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc.model;

public class ItemDataButton {

    private String title;
    private int data;
    private boolean isCheck;

    public ItemDataButton(String title, int data) {
        this.title = title;
        this.data = data;
    }

    public int getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setData(int data) {
        this.data = data;
    }
}
