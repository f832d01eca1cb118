/*
 * Declares the Realm accessors for a voucher record, with one realmGet$/realmSet$ pair per field.
 * Most values are kept as String, including ones that read as numbers or dates. Only checkBox,
 * quantity and images have other types. images ties the voucher to a separate MVImageModel object,
 * so its data is read through that object's own accessors.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface {
    /**
     * amount, price, percent and the other number-like fields are Strings here, so any arithmetic
     * needs parsing first, and text that is not a number is stored as it is.
     */
    public String realmGet$amount();
    public String realmGet$avgRate();
    public String realmGet$billPercent();
    public String realmGet$category();
    /**
     * checkBox is a primitive boolean, so it always reads true or false and cannot hold an absent
     * value, unlike the String fields around it.
     */
    public boolean realmGet$checkBox();
    public String realmGet$comment();
    public String realmGet$condition();
    public String realmGet$description();
    /**
     * Dates and times are split into separate String fields (startDate/startTime,
     * endDate/endTime). Comparing them requires parsing, since string order need not match time
     * order.
     */
    public String realmGet$endDate();
    public String realmGet$endTime();
    public String realmGet$exchangePoint();
    public String realmGet$gift();
    public String realmGet$giftPoint();
    public String realmGet$hot();
    public String realmGet$hotLine();
    public String realmGet$id();
    /**
     * Returns a single linked MVImageModel, not a list. On a managed voucher, the returned object
     * is itself a Realm-managed object.
     */
    public MVImageModel realmGet$images();
    public String realmGet$inventory();
    public String realmGet$isLike();
    public String realmGet$like();
    public String realmGet$likeAt();
    public String realmGet$name();
    public String realmGet$partner();
    public String realmGet$partnerLogo();
    public String realmGet$partnerName();
    public String realmGet$percent();
    public String realmGet$price();
    /**
     * quantity is a primitive int, so reading it never yields null.
     */
    public int realmGet$quantity();
    public String realmGet$rate();
    public String realmGet$stamp();
    public String realmGet$startDate();
    public String realmGet$startTime();
    public String realmGet$tags();
    public String realmGet$term();
    public String realmGet$totalRate();
    public String realmGet$view();
    public void realmSet$amount(String value);
    public void realmSet$avgRate(String value);
    public void realmSet$billPercent(String value);
    public void realmSet$category(String value);
    public void realmSet$checkBox(boolean value);
    public void realmSet$comment(String value);
    public void realmSet$condition(String value);
    public void realmSet$description(String value);
    public void realmSet$endDate(String value);
    public void realmSet$endTime(String value);
    public void realmSet$exchangePoint(String value);
    public void realmSet$gift(String value);
    public void realmSet$giftPoint(String value);
    public void realmSet$hot(String value);
    public void realmSet$hotLine(String value);
    public void realmSet$id(String value);
    /**
     * On a managed voucher, Realm accepts this setter, like the others, only inside a write
     * transaction.
     */
    public void realmSet$images(MVImageModel value);
    public void realmSet$inventory(String value);
    public void realmSet$isLike(String value);
    public void realmSet$like(String value);
    public void realmSet$likeAt(String value);
    public void realmSet$name(String value);
    public void realmSet$partner(String value);
    public void realmSet$partnerLogo(String value);
    public void realmSet$partnerName(String value);
    public void realmSet$percent(String value);
    public void realmSet$price(String value);
    public void realmSet$quantity(int value);
    public void realmSet$rate(String value);
    public void realmSet$stamp(String value);
    public void realmSet$startDate(String value);
    public void realmSet$startTime(String value);
    public void realmSet$tags(String value);
    public void realmSet$term(String value);
    public void realmSet$totalRate(String value);
    public void realmSet$view(String value);
}
