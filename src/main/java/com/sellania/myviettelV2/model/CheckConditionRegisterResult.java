/*
 * Maps a register-condition response in which "data" becomes a Serializable holder of four
 * strings. getData substitutes an empty holder for a missing object, and each getter substitutes
 * "" for a missing string. Chained reads such as getData().getMessage() therefore yield "" rather
 * than throwing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckConditionRegisterResult extends SimpleResult {
    @SerializedName("data")
    private CheckConditionRegisterResponse data;

    public CheckConditionRegisterResponse getData() {
        return data == null ? new CheckConditionRegisterResponse() : data;
    }

    /**
     * Static, so it can be created without an enclosing result object; it also implements
     * Serializable on its own.
     */
    public static class CheckConditionRegisterResponse implements Serializable {
        @SerializedName("idType")
        private String idType;
        @SerializedName("message")
        private String message;
        @SerializedName("note")
        private String note;
        @SerializedName("traceId")
        private String traceId;

        public String getIdType() {
            return idType == null ? "" : idType;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public String getNote() {
            return note == null ? "" : note;
        }

        public String getTraceId() {
            return traceId == null ? "" : traceId;
        }
    }
}
