/*
 * Base response model that Gson fills from the errorCode, isReg, message and needOTP fields of a
 * JSON object; subclasses add their own payload fields. Because a no-arg constructor exists, Gson
 * runs it, so the field defaults below hold whenever the JSON omits a field. isWrongToken compares
 * errorCode with the APPLICATION_TOKEN_INVALID value, 400.
 */
package com.sellania.myviettel.paser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.strings.ngun;

public class AbsResultData implements Serializable {
    /**
     * Maps error names to numeric codes; getValue returns the number.
     */
    public enum CODE {
        EXCEPTION(1),
        DB_CONNECT_TIME_OUT_EXCEPTION(100),
        DATA_NULL_EXCEPTION(200),
        REQUEST_PARAM_EXCEPTION(300), // Tham so request bi sai - thieu param bat buoc truyen
        REQUEST_TOO_MANY_EXCEPTION(301),
        APPLICATION_TOKEN_INVALID(400);
        private final int id;

        CODE(int id) {
            this.id = id;
        }

        public int getValue() {
            return this.id;
        }
    }

    private static final long serialVersionUID = 1L;
    @SerializedName("errorCode")
    private int errorCode = 9;
    @SerializedName("isReg")
    private String isReg;
    @SerializedName("message")
    private String message;
    @SerializedName("needOTP")
    String needOTP;

    /**
     * Copied per instance from the enum, so it is always 400.
     */
    private int VALID_TOKEN = CODE.APPLICATION_TOKEN_INVALID.getValue();

    public AbsResultData() {
        // Starts empty rather than null, so getError has text to join when the response has no
        // message.
        message = "";
    }

    /**
     * Joins fixed text pieces around message and errorCode.
     */
    public String getError() {
        StringBuilder builder = new StringBuilder(ngun.fwxn(123));
        builder.append(message)
                .append(ngun.fwxn(124));
        return builder.append(errorCode).append(ngun.fwxn(125)).toString();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getIsReg() {
        return isReg;
    }

    public String getMessage() {
        return message;
    }

    public String getNeedOTP() {
        // Falls back to fixed text when the response has no needOTP field.
        return needOTP == null ? ngun.fwxn(126) : needOTP;
    }

    public boolean isWrongToken() {
        return errorCode == VALID_TOKEN;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setIsReg(String isReg) {
        this.isReg = isReg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeedOTP(String needOTP) {
        this.needOTP = needOTP;
    }
}
