package io.realm;


public interface com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface {
    public String realmGet$proOfferId();
    public void realmSet$proOfferId(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
}
