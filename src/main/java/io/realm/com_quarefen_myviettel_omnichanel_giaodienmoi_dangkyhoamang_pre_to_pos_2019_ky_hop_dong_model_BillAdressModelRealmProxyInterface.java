/*
 * Declares accessors for a billing address broken into province, district, precinct and
 * street-block levels, each kept as both a code and a display name. It also holds a free-text
 * address line and a pay type, and all ten properties are Strings.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface {
    public String realmGet$provinceCode();
    public void realmSet$provinceCode(String value);
    public String realmGet$provinceName();
    public void realmSet$provinceName(String value);
    public String realmGet$districtCode();
    public void realmSet$districtCode(String value);
    public String realmGet$districtName();
    public void realmSet$districtName(String value);
    /**
     * These accessors use the spelling precince, while the other models here spell the same level
     * precinct, so the names do not line up across models.
     */
    public String realmGet$precinceCode();
    public void realmSet$precinceCode(String value);
    public String realmGet$precinceName();
    public void realmSet$precinceName(String value);
    public String realmGet$streetBlockCode();
    public void realmSet$streetBlockCode(String value);
    public String realmGet$streetBlockName();
    public void realmSet$streetBlockName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$payType();
    public void realmSet$payType(String value);
}
