/*
 * Holds an account type string and an add-account flag as a mutable pair, which getters read and
 * setters can change after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.eventbus;

public class EventBusUpdateBanner {
    String accType;
    boolean addAccount;

    public EventBusUpdateBanner(String accType, boolean addAccount) {
        this.accType = accType;
        this.addAccount = addAccount;
    }

    public String getAccType() {
        return accType;
    }

    public boolean isAddAccount() {
        return addAccount;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setAddAccount(boolean addAccount) {
        this.addAccount = addAccount;
    }
}
