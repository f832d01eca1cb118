/*
 * Accessor pair for name and iconURL, implemented by the IconPackage proxy and called through
 * casts.
 */
package io.realm;

public interface com_quarefen_myviettel_model_IconPackageRealmProxyInterface {
    String realmGet$iconURL();

    String realmGet$name();

    void realmSet$iconURL(String str);

    void realmSet$name(String str);
}
