/*
 * Declares accessors for an enterprise customer record. It holds identity document fields (id
 * type, number, issue and expiry dates, issue place), name, sex and birthday, along with address
 * parts at the province, district, precinct and street levels. It also keeps a business-license
 * image reference, a tax identifier and a link to a separate Representative record. Dates are
 * Strings, so their format is whatever callers write.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$issueDate();
    public void realmSet$issueDate(String value);
    public String realmGet$custId();
    public void realmSet$custId(String value);
    public String realmGet$expireDate();
    public void realmSet$expireDate(String value);
    public String realmGet$issuePlace();
    public void realmSet$issuePlace(String value);
    public String realmGet$streetName();
    public void realmSet$streetName(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public String realmGet$idType();
    public void realmSet$idType(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$idNo();
    public void realmSet$idNo(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$streetBlock();
    public void realmSet$streetBlock(String value);
    public String realmGet$gpkdImg();
    public void realmSet$gpkdImg(String value);
    public String realmGet$idTin();
    public void realmSet$idTin(String value);
    /**
     * representative is an object link; reading it returns the linked Representative record, or
     * null when none is set.
     */
    public Representative realmGet$representative();
    public void realmSet$representative(Representative value);
    public String realmGet$precinct();
    public void realmSet$precinct(String value);
    /**
     * province, district and precinct sit beside provinceName, districtName and precinctName, so
     * each level carries a value and a display name that callers must keep consistent.
     */
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$precinctName();
    public void realmSet$precinctName(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$provinceName();
    public void realmSet$provinceName(String value);
    public String realmGet$districtName();
    public void realmSet$districtName(String value);
}
