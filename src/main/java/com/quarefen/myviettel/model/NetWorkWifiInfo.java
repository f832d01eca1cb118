/*
 * Realm-persisted Wi-Fi network record keyed by a string primary key, with config, name and status
 * also filled from JSON. Every public getter and setter goes through the realmGet$/realmSet$
 * accessors, so a Realm proxy subclass can override them to read and write stored data instead of
 * these fields.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class NetWorkWifiInfo extends RealmObject implements Serializable,
        com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface {
    @Expose
    @SerializedName("config")
    private String config;
    /**
     * Public field with no JSON mapping; direct reads of it skip realmGet$enableChangePass and so
     * bypass any proxy override.
     */
    public boolean enableChangePass;
    @PrimaryKey
    private String key;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("status")
    private String status;
    private String time;

    public NetWorkWifiInfo() {
        // When this instance is a proxy, its object context must be injected before the accessor
        // call below, so that call reaches the proxy's storage; enableChangePass then defaults to
        // true.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$enableChangePass(true);
    }

    public String getConfig() {
        return realmGet$config();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    @Override
    public String realmGet$config() {
        return this.config;
    }

    @Override
    public boolean realmGet$enableChangePass() {
        return this.enableChangePass;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$time() {
        return this.time;
    }

    @Override
    public void realmSet$config(String str) {
        this.config = str;
    }

    @Override
    public void realmSet$enableChangePass(boolean enableChangePass) {
        this.enableChangePass = enableChangePass;
    }

    @Override
    public void realmSet$key(String str) {
        this.key = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$status(String str) {
        this.status = str;
    }

    @Override
    public void realmSet$time(String str) {
        this.time = str;
    }
}
