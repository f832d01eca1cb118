/*
 * Mutable pair of a month string and a shown flag; the constructor sets both and the setters can
 * change them later.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions;

public class RecentTransactionsMonth {
    private String month;
    private boolean isShowed;

    public RecentTransactionsMonth(String month, boolean isShowed) {
        this.month = month;
        this.isShowed = isShowed;
    }

    public String getMonth() {
        return month;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setShowed(boolean showed) {
        this.isShowed = showed;
    }
}
