package io.realm;

import com.quarefen.myviettel.omnichanel.netnew.StringRealm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface {
    String realmGet$numberPhone();

    void realmSet$numberPhone(java.lang.String value);

    RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> realmGet$listLinkAccept();

    void realmSet$listLinkAccept(RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> value);
}
