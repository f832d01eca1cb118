/*
 * Declares realmGet$/realmSet$ pairs for NetWorkWifiInfo. Every field is a String except
 * enableChangePass, a primitive boolean that cannot hold null.
 */
package io.realm;

public interface com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface {
    String realmGet$config();

    boolean realmGet$enableChangePass();

    String realmGet$key();

    String realmGet$name();

    String realmGet$status();

    String realmGet$time();

    void realmSet$config(String str);

    void realmSet$enableChangePass(boolean z);

    void realmSet$key(String str);

    void realmSet$name(String str);

    void realmSet$status(String str);

    void realmSet$time(String str);
}
