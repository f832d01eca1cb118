/*
 * Realm record, one per phone number through the primary key, holding the list of links that user
 * agreed to open, each wrapped in a StringRealm.
 */
package com.quarefen.myviettel.omnichanel.netnew;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NetnewRealmObject extends RealmObject {

    @PrimaryKey
    private String numberPhone;

    private RealmList<StringRealm> listLinkAccept;

    public RealmList<StringRealm> getListLinkAccept() {
        return listLinkAccept;
    }

    public void setListLinkAccept(RealmList<StringRealm> listLinkAccept) {
        this.listLinkAccept = listLinkAccept;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }
}
