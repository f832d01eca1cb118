/*
 * Gson model of two string options keyed "house" and "store". Getters return "" when a key is
 * missing, and setters store values unchanged.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.SerializedName;

public class MVEnableOptionSignContactEsim {

    @SerializedName("house")
    private String house;

    @SerializedName("store")
    private String store;

    public String getHouse() {
        return house == null ? "" : house;
    }


    public String getStore() {
        return store == null ? "" : store;
    }


    public void setHouse(String house) {
        this.house = house;
    }


    public void setStore(String store) {
        this.store = store;
    }

}
