package io.realm;


public interface com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface {
    public String realmGet$areaCode();
    public void realmSet$areaCode(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
}
