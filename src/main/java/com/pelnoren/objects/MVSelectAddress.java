/*
 * Gson-mapped option with a code, a name and a payload; unlike the chat item models beside it, it
 * does not extend ChatTypeVoice. Each getter returns "" when its field is null without storing it,
 * so the fields stay null until a setter runs.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

public class MVSelectAddress {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("payload")
    private String payload;

    public String getCode() {
        if (null == code) {
            return "";
        } else {
            return code;
        }
    }

    public String getName() {
        if (null == name) {
            return "";
        } else {
            return name;
        }
    }

    public String getPayload() {
        if (null == payload) {
            return "";
        } else {
            return payload;
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
