/*
 * Realm object holding one string, so a link can sit in NetnewRealmObject's list.
 */
package com.quarefen.myviettel.omnichanel.netnew;

import io.realm.RealmObject;

public class 	StringRealm extends RealmObject {

    private String val;

    public String getValue() {
        return val;
    }

    public void setValue(String val) {
        this.val = val;
    }
}
