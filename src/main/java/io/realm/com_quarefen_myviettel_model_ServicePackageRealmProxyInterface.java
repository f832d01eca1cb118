package io.realm;


public interface com_quarefen_myviettel_model_ServicePackageRealmProxyInterface {
    public String realmGet$packageName();
    public void realmSet$packageName(String value);
    public String realmGet$mGroupId();
    public void realmSet$mGroupId(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    public boolean realmGet$isCheck();
    public void realmSet$isCheck(boolean value);
    public String realmGet$timeCycle();
    public void realmSet$timeCycle(String value);
    public String realmGet$serviceId();
    public void realmSet$serviceId(String value);
    public String realmGet$serviceImage();
    public void realmSet$serviceImage(String value);
    public String realmGet$servicePrice();
    public void realmSet$servicePrice(String value);
    public String realmGet$serviceDescription();
    public void realmSet$serviceDescription(String value);
    public String realmGet$serviceName();
    public void realmSet$serviceName(String value);
    public String realmGet$serviceCode();
    public void realmSet$serviceCode(String value);
    public String realmGet$serviceBanner();
    public void realmSet$serviceBanner(String value);
    public int realmGet$isSelected();
    public void realmSet$isSelected(int value);
    public int realmGet$isHot();
    public void realmSet$isHot(int value);
    public int realmGet$isNew();
    public void realmSet$isNew(int value);
}
