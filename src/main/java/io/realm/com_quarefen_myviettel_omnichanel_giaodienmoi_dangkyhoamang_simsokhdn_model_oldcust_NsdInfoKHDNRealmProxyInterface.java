/*
 * Declares accessors for a person record tied to an enterprise customer, with identity document
 * fields, address parts, a phone number, and ids for front and back document images. Unlike
 * EnterpriseInfoKHDN, it keeps no display names for province, district or precinct. It links to
 * one MockImage, whose url and success flag describe an upload.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface {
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
    /**
     * mockImage is a single object link, while frontImgId and backImgId hold image references as
     * plain Strings, so the two kinds of image reference are read differently.
     */
    public MockImage realmGet$mockImage();
    public void realmSet$mockImage(MockImage value);
    public String realmGet$backImgId();
    public void realmSet$backImgId(String value);
    public String realmGet$frontImgId();
    public void realmSet$frontImgId(String value);
    public String realmGet$precinct();
    public void realmSet$precinct(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
}
