/*
 * Supplies a Realm migration hook whose migrate step changes nothing for any pair of schema
 * versions.
 */
package com.quarefen.myviettel.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MyViettelRealm implements RealmMigration {
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
    }
}
