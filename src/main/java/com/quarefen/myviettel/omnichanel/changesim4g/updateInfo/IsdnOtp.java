/*
 * Realm-stored pair of id and isdn strings, filled by Gson from JSON keys of the same names and
 * read back through getters only.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class IsdnOtp extends RealmObject implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("isdn")
    private String isdn;

    public String getId() {
        return id;
    }

    public String getIsdn() {
        return isdn;
    }
}
