/*
 * Four integer amounts read from JSON, two of them under hyphenated keys mapped by
 * @SerializedName.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;

public class Level {
    /**
     * Primitive ints, so a key missing from the JSON leaves the value 0 rather than null.
     */
    @SerializedName("data")
    int data;
    @SerializedName("money")
    int money;
    @SerializedName("call-in")
    int callIn;
    @SerializedName("call-ex")
    int callEx;

    public int getCallEx() {
        return callEx;
    }

    public int getCallIn() {
        return callIn;
    }

    public int getData() {
        return data;
    }

    public int getMoney() {
        return money;
    }

    public void setCallEx(int callEx) {
        this.callEx = callEx;
    }

    public void setCallIn(int callIn) {
        this.callIn = callIn;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
