/*
 * Declares the Realm accessors for a registration response with three primitive int fields and two
 * String fields. Each field is read with realmGet$ and written with realmSet$ of the same name.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface {
    public int realmGet$introduceNFC();
    public int realmGet$isIntegrateNFC();
    public int realmGet$limitScanNFC();
    public String realmGet$linkIntroduceNFC();
    public String realmGet$traceId();
    public void realmSet$introduceNFC(int value);
    public void realmSet$isIntegrateNFC(int value);
    public void realmSet$limitScanNFC(int value);
    public void realmSet$linkIntroduceNFC(String value);
    public void realmSet$traceId(String value);
}
