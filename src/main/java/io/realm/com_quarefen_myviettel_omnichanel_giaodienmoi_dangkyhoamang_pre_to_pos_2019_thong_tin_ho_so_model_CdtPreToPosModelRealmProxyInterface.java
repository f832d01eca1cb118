/*
 * Declares accessors for a term option record: a code, price, month count, descriptions and unit,
 * all as Strings, plus a checked flag and an int promotion month count.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * price and month are Strings while promotionMonth is an int, so any arithmetic across them
     * has to parse the string values first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$month();
    public void realmSet$month(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$shortDesc();
    public void realmSet$shortDesc(String value);
    public String realmGet$longDesc();
    public void realmSet$longDesc(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public int realmGet$promotionMonth();
    public void realmSet$promotionMonth(int value);
}
