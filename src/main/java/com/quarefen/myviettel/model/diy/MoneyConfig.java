/*
 * Limits and defaults read from JSON: min and max money, max time, max data, a block value, four
 * boxed defaults and a list of suggested integers. Gson fills every field, and the object can
 * cross Android components as a Parcel through CREATOR. The Parcel form carries the five ints and
 * the suggestion list only, so the boxed defaults are null on an object rebuilt from a Parcel.
 * toString builds its text from strings supplied by Decoder.
 */
package com.quarefen.myviettel.model.diy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class MoneyConfig implements Parcelable {
    @SerializedName("min_money")
    private int min_money;
    @SerializedName("max_money")
    private int max_money;
    @SerializedName("max_time")
    private int max_time;
    @SerializedName("max_data")
    private int max_data;

    @SerializedName("block")
    private int block;

    /**
     * Boxed Integer, like the other defaults below, so a missing key stays null instead of
     * becoming 0.
     */
    @SerializedName("default_money")
    private Integer defaultMoney;

    @SerializedName("callInDefault")
    private Integer callInDefault;

    @SerializedName("callExDefault")
    private Integer callExDefault;

    @SerializedName("dataDefault")
    private Integer dataDefault;

    /**
     * The element type comes from the generic field type, so Gson parses each JSON number in the
     * array as an Integer.
     */
    @SerializedName("suggestion")
    private List<Integer> suggestion;

    public int getMin_money() {
        return min_money;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public int getMax_data() {
        return max_data;
    }

    public int getMax_money() {
        return max_money;
    }

    public int getMax_time() {
        return max_time;
    }

    public List<Integer> getSuggestion() {
        return suggestion;
    }

    public Integer getCallExDefault() {
        return callExDefault;
    }

    public Integer getCallInDefault() {
        return callInDefault;
    }

    public Integer getDataDefault() {
        return dataDefault;
    }

    public Integer getDefaultMoney() {
        return defaultMoney;
    }

    public void setMax_data(int max_data) {
        this.max_data = max_data;
    }

    public void setMax_money(int max_money) {
        this.max_money = max_money;
    }

    public void setMax_time(int max_time) {
        this.max_time = max_time;
    }

    public void setMin_money(int min_money) {
        this.min_money = min_money;
    }

    public void setSuggestion(List<Integer> suggestion) {
        this.suggestion = suggestion;
    }

    public void setCallExDefault(Integer callExDefault) {
        this.callExDefault = callExDefault;
    }

    public void setCallInDefault(Integer callInDefault) {
        this.callInDefault = callInDefault;
    }

    public void setDataDefault(Integer dataDefault) {
        this.dataDefault = dataDefault;
    }

    public void setDefaultMoney(Integer defaultMoney) {
        this.defaultMoney = defaultMoney;
    }

    /**
     * Reads the five ints in the order writeToParcel wrote them: min_money, max_money, max_time,
     * max_data, block. Reordering one side only would shift every value into the wrong field.
     */
    public MoneyConfig(Parcel in) {
        this.min_money = in.readInt();
        this.max_money = in.readInt();
        this.max_time = in.readInt();
        this.max_data = in.readInt();
        this.block = in.readInt();
        // readList fills an existing list, so one must exist first
        this.suggestion = new ArrayList<>();
        in.readList(this.suggestion, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.min_money);
        parcel.writeInt(this.max_money);
        parcel.writeInt(this.max_time);
        parcel.writeInt(this.max_data);
        parcel.writeInt(this.block);
        // Written last, after the five ints, to match the constructor, which reads the list only
        // after block. A null suggestion is written as a negative length, and the constructor then
        // leaves its new list empty, so null comes back as an empty list.
        parcel.writeList(this.suggestion);
    }

    public static final Creator<MoneyConfig> CREATOR = new Creator<MoneyConfig>() {
        @Override
        public MoneyConfig createFromParcel(Parcel in) {
            return new MoneyConfig(in);
        }

        @Override
        public MoneyConfig[] newArray(int size) {
            return new MoneyConfig[size];
        }
    };

    @Override
    public String toString() {
        // Each of the five ints and then the suggestion list follows a label returned by
        // Decoder.decode, and a closing brace ends the text.
        return Decoder.decode(15037) + min_money +
                Decoder.decode(15038) + max_money +
                Decoder.decode(15039) + max_time +
                Decoder.decode(15040) + max_data +
                Decoder.decode(15041) + block +
                Decoder.decode(15042) + suggestion +
                '}';
    }
}
