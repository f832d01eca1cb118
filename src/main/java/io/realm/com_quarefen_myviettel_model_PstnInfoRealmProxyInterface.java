/*
 * Declares realmGet$/realmSet$ pairs for PstnInfo. Every getter returns a String and every setter
 * takes one, so all values are held as text whatever the field name suggests, including amout,
 * totalAmount and the month and date fields. Any numeric or date conversion is left to the
 * callers, and they must handle null for each field.
 */
package io.realm;

public interface com_quarefen_myviettel_model_PstnInfoRealmProxyInterface {
    String realmGet$amout();

    String realmGet$code();

    String realmGet$dateCd();

    String realmGet$desc();

    String realmGet$endMonth();

    String realmGet$fromCd();

    String realmGet$prePaidCode();

    String realmGet$prePaidId();

    String realmGet$productCode();

    String realmGet$product_name();

    String realmGet$promotion();

    String realmGet$startMonth();

    String realmGet$title();

    String realmGet$toCd();

    String realmGet$totalAmount();

    String realmGet$typeName();

    void realmSet$amout(String str);

    void realmSet$code(String str);

    void realmSet$dateCd(String str);

    void realmSet$desc(String str);

    void realmSet$endMonth(String str);

    void realmSet$fromCd(String str);

    void realmSet$prePaidCode(String str);

    void realmSet$prePaidId(String str);

    void realmSet$productCode(String str);

    void realmSet$product_name(String str);

    void realmSet$promotion(String str);

    void realmSet$startMonth(String str);

    void realmSet$title(String str);

    void realmSet$toCd(String str);

    void realmSet$totalAmount(String str);

    void realmSet$typeName(String str);
}
