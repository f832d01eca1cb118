/*
 * Declares the Realm getter and setter pairs for the used-service model's fields. All of them are
 * Strings except isSelected and comboable, so nearly every value reads back as text and a missing
 * value can only show up as null.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface {
    public String realmGet$custName();
    public void realmSet$custName(String value);
    public String realmGet$deploy_add();
    public void realmSet$deploy_add(String value);
    public String realmGet$idNo();
    public void realmSet$idNo(String value);
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$provinceName();
    public void realmSet$provinceName(String value);
    public String realmGet$districtName();
    public void realmSet$districtName(String value);
    public String realmGet$precinctName();
    public void realmSet$precinctName(String value);
    public String realmGet$streetBlockName();
    public void realmSet$streetBlockName(String value);
    public String realmGet$area_code();
    public void realmSet$area_code(String value);
    public String realmGet$telComServiceId();
    public void realmSet$telComServiceId(String value);
    public String realmGet$tv_type();
    public void realmSet$tv_type(String value);
    /**
     * isSelected is a primitive boolean stored with the object, so a selection made on a managed
     * instance persists; it can't be null and always reads true or false.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public String realmGet$line_old();
    public void realmSet$line_old(String value);
    /**
     * isdn, account and idNo are separate String columns with no format checked by these
     * accessors.
     */
    public String realmGet$isdn();
    public void realmSet$isdn(String value);
    public String realmGet$service_type();
    public void realmSet$service_type(String value);
    public String realmGet$service_name();
    public void realmSet$service_name(String value);
    public String realmGet$package_name();
    public void realmSet$package_name(String value);
    public String realmGet$package_code();
    public void realmSet$package_code(String value);
    /**
     * comboable is the only other primitive boolean here; it always holds true or false.
     */
    public boolean realmGet$comboable();
    public void realmSet$comboable(boolean value);
    /**
     * groupId is kept as a String, so grouping code must compare it as text rather than as a
     * number.
     */
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
}
