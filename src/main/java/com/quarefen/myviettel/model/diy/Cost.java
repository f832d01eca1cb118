/*
 * Three integer amounts with setters, and a toString that prints value, price and money in that
 * order.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;

public class Cost {
    /**
     * Has no annotation, so Gson matches it by the name "money"; a missing key leaves it 0.
     */
    private int money;

    @SerializedName("price")
    private int price;

    @SerializedName("value")
    private int value;

    public int getMoney() {
        return money;
    }

    public int getPrice() {
        return price;
    }

    public int getValue() {
        return value;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Cost{" +
                "value=" + value +
                ", price=" + price +
                ", money=" + getMoney() +
                '}';
    }
}
