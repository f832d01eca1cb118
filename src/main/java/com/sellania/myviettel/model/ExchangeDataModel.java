/*
 * Serializable, Gson-mapped triple of mark, name and hstraffic strings, each under a JSON key
 * equal to its field name. Getters and setters pass values through unchanged, null included.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExchangeDataModel implements Serializable {
    @SerializedName("mark")
    private String mark;
    @SerializedName("name")
    private String name;
    @SerializedName("hstraffic")
    private String hstraffic;

    public String getHstraffic() {
        return hstraffic;
    }

    public void setHstraffic(String hstraffic) {
        this.hstraffic = hstraffic;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
