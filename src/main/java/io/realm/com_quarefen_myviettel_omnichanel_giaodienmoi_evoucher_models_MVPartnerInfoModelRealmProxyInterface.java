/*
 * Declares the Realm accessors for a partner record: one realmGet$/realmSet$ pair of the same name
 * for each persisted String field, so reads and writes on a managed object go to the stored row
 * rather than to plain Java fields.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface {
    public String realmGet$detail();
    public String realmGet$email();
    public String realmGet$id();
    public String realmGet$logo();
    public String realmGet$name();
    public String realmGet$phone();
    public String realmGet$slogan();
    public String realmGet$website();
    public void realmSet$detail(String value);
    public void realmSet$email(String value);
    public void realmSet$id(String value);
    public void realmSet$logo(String value);
    public void realmSet$name(String value);
    public void realmSet$phone(String value);
    public void realmSet$slogan(String value);
    public void realmSet$website(String value);
}
