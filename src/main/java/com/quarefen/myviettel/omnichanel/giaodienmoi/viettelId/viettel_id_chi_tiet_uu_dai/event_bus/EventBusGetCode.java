/*
 * Holds a code string, with an optional id and expiry string. The getters never return null and
 * give an empty string in place of a missing value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus;

public class EventBusGetCode {
    private String code, expiredAt, id;

    public EventBusGetCode(String code) {
        this.code = code;
    }

    public EventBusGetCode(String code, String id, String expiredAt) {
        this.code = code;
        this.id = id;
        this.expiredAt = expiredAt;
    }

    public String getCode() {
        if (code == null){
            return "";
        }
        return code;
    }

    /**
     * Unlike getCode, this writes "" back into the field when it reads null. After the first call,
     * the expiredAt left unset by the one-argument constructor is therefore "", and getId below
     * does the same.
     */
    public String getExpiredAt() {
        if (expiredAt == null){
            expiredAt = "";
        }
        return expiredAt;
    }

    public String getId() {
        if (id == null){
            id = "";
        }
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpriedAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setId(String id) {
        this.id = id;
    }
}
