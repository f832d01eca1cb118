/*
 * Declares the Realm accessor pairs for the FTTH combo model linked from an order request. Its
 * numeric fields are boxed Integer, so they can return null, and unboxing a null into a plain int
 * throws NullPointerException.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface {
    /**
     * id is read and written like any other field here; this interface does not make it unique.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$bandwidth();
    public void realmSet$bandwidth(String value);
    public String realmGet$useTime();
    public void realmSet$useTime(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$type_name();
    public void realmSet$type_name(String value);
    public Integer realmGet$promotion();
    public void realmSet$promotion(Integer value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    /**
     * price and setupPrice are separate Integer columns, so a full amount has to combine them
     * explicitly.
     */
    public Integer realmGet$price();
    public void realmSet$price(Integer value);
    public Integer realmGet$rating();
    public void realmSet$rating(Integer value);
    public Integer realmGet$setupPrice();
    public void realmSet$setupPrice(Integer value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
