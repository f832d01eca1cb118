package com.sellania.myviettelV2.data;

/**
 * One balance of the account summary: the amount, its expiry date as shown, and its label.
 */
public class NDataAccount {
    private String value;
    private String date;
    private String title;

    public NDataAccount(String value, String date, String title) {
        this.value = value;
        this.date = date;
        this.title = title;
    }
}
