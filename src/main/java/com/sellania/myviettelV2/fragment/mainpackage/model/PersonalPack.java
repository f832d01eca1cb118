/*
 * Mutable holder for four text values of a package: price, expiry, data and minutes.
 */
package com.sellania.myviettelV2.fragment.mainpackage.model;

public class PersonalPack {
    private String data;
    private String expire;
    private String minutes;
    private String price;

    /**
     * Arguments come as price, expire, data, minutes, not in field order; since all four are
     * strings, swapped arguments still compile.
     */
    public PersonalPack(String price, String expire, String data, String minutes) {
        this.price = price;
        this.expire = expire;
        this.data = data;
        this.minutes = minutes;
    }

    public String getData() {
        return data;
    }

    public String getExpire() {
        return expire;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getPrice() {
        return price;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
