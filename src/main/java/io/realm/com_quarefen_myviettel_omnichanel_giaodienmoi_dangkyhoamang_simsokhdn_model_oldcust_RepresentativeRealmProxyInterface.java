/*
 * Declares accessors for an enterprise representative, covering identity document fields, phone
 * and email, address parts, and front and back image ids, all stored as Strings.
 * EnterpriseInfoKHDN links to it through its representative property.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$custId();
    public void realmSet$custId(String value);
    public String realmGet$idType();
    public void realmSet$idType(String value);
    public String realmGet$idNo();
    public void realmSet$idNo(String value);
    /**
     * birthday and birthDay are distinct properties that differ only in case, as are the separate
     * issueDate/idIssueDate and issuePlace/idIssuePlace pairs. Writing one does not update the
     * other, so readers and writers must use the same accessor.
     */
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$issueDate();
    public void realmSet$issueDate(String value);
    public String realmGet$expireDate();
    public void realmSet$expireDate(String value);
    public String realmGet$issuePlace();
    public void realmSet$issuePlace(String value);
    public String realmGet$streetName();
    public void realmSet$streetName(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$idIssueDate();
    public void realmSet$idIssueDate(String value);
    public String realmGet$idIssuePlace();
    public void realmSet$idIssuePlace(String value);
    public String realmGet$birthDay();
    public void realmSet$birthDay(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$streetBlock();
    public void realmSet$streetBlock(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$backImgId();
    public void realmSet$backImgId(String value);
    public String realmGet$frontImgId();
    public void realmSet$frontImgId(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$precinct();
    public void realmSet$precinct(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
}
