/*
 * Modem description that Gson fills from JSON and Realm can store, since it extends RealmObject.
 * Each field is marked @Expose, so it stays in when a Gson instance is built to skip unexposed
 * fields. Every field has a getter, while only the network list has a setter, so that list can be
 * replaced after parsing.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class WifiInfo extends RealmObject implements Serializable {
    @Expose
    @SerializedName("serial")
    private String serial;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("ip_modem")
    private String ipModem;
    @Expose
    @SerializedName("manufacturer")
    private String manufacturer;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("config")
    private String config;
    /**
     * Holds NetWorkWifiInfo entries as a RealmList so the nested networks persist with the modem.
     */
    @Expose
    @SerializedName("listNetwork")
    private RealmList<NetWorkWifiInfo> listNetwork;

    public String getConfig() {
        return config;
    }

    public String getIpModem() {
        return ipModem;
    }

    public RealmList<NetWorkWifiInfo> getListNetwork() {
        return listNetwork;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getSerial() {
        return serial;
    }

    public String getStatus() {
        return status;
    }

    public void setListNetwork(RealmList<NetWorkWifiInfo> listNetwork) {
        this.listNetwork = listNetwork;
    }
}
