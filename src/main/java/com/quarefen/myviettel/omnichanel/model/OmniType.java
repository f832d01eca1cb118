/*
 * Stores an id-and-title pair that Gson can fill from "id" and "title" and that Realm can persist.
 * Both constructors call realm$injectObjectContext when the instance is a RealmObjectProxy. Each
 * getter and the two-argument constructor go through the realmGet$/realmSet$ methods, so a proxy
 * subclass that overrides them can read and write the stored object instead of the plain fields.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class OmniType extends RealmObject implements Serializable,
        com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface {

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;

    public OmniType(String id, String title) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mId(id);
        realmSet$mTitle(title);
    }

    /**
     * Leaves id and title null until they are set through realmSet$ or filled by Gson.
     */
    public OmniType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getmId() {
        return realmGet$mId();
    }

    public String getmTitle() {
        return realmGet$mTitle();
    }

    @Override
    public String realmGet$mId() {
        return mId;
    }

    @Override
    public String realmGet$mTitle() {
        return mTitle;
    }

    @Override
    public void realmSet$mId(String mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
