/*
 * Holds a serial and pin pair that Realm can store and Gson can parse, with the pin kept in
 * mMaTheCao.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class CardItem extends RealmObject implements Serializable {
    @SerializedName("serial")
    private String mSerial;
    @SerializedName("pin")
    private String mMaTheCao;

    /**
     * Realm needs a public no-arg constructor; this one also starts both fields as "" instead of
     * null.
     */
    public CardItem() {
        mMaTheCao = "";
        mSerial = "";
    }

    public String getmMaTheCao() {
        return mMaTheCao;
    }

    public String getmSerial() {
        return mSerial;
    }

    public void setmMaTheCao(String mMaTheCao) {
        this.mMaTheCao = mMaTheCao;
    }

    public void setmSerial(String mSerial) {
        this.mSerial = mSerial;
    }

    /**
     * Takes the pin value first and the serial second, the reverse of the field order above, so
     * callers must pass them in that order.
     */
    public CardItem(String mMaTheCao, String mSerial) {
        this.mSerial = mSerial;
        this.mMaTheCao = mMaTheCao;
    }
}
