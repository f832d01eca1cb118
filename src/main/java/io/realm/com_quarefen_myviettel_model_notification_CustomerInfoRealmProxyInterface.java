package io.realm;


public interface com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$issueDate();
    public void realmSet$issueDate(String value);
    public String realmGet$issuePlace();
    public void realmSet$issuePlace(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$contactUser();
    public void realmSet$contactUser(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$precinct();
    public void realmSet$precinct(String value);
    public String realmGet$streetBlock();
    public void realmSet$streetBlock(String value);
    public String realmGet$streetName();
    public void realmSet$streetName(String value);
    public String realmGet$home();
    public void realmSet$home(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public String realmGet$idType();
    public void realmSet$idType(String value);
    public String realmGet$idNo();
    public void realmSet$idNo(String value);
    public String realmGet$expireDate();
    public void realmSet$expireDate(String value);
    public String realmGet$expireDateNFC();
    public void realmSet$expireDateNFC(String value);
}
