/*
 * Holds the outcome of one call and maps a final status text and numeric code onto a PrisaTor
 * error code. parseType classifies the lower-cased text first, then lets the code, the call
 * direction and the recorded duration override that result, so duration has to be set before
 * parseType runs.
 */
package com.prisator.model;

import com.prisator.CallHelper;
import com.prisator.PrisaTor;

public class CallStatus {
    public boolean status = false;
    public Long duration = Long.valueOf(0);
    public Long ringingTime = Long.valueOf(0);
    public Long startTime = Long.valueOf(0);
    public Long endTime = Long.valueOf(0);
    public int errorType = PrisaTor.ERROR_CODE_OTHER;
    public String callerNumber = "";
    public String callID = "";


    /**
     * Example: "Busy Here" becomes ERROR_CODE_USER_BUSY; an unknown text with code 603 on an
     * incoming call becomes ERROR_CODE_DENY_CALL; any text with duration 5 becomes
     * ERROR_CODE_SUCCESS and takes CallHelper.currentCallID. A null text throws from toLowerCase.
     */
    public void parseType(String text, int code) {
        switch (text.toLowerCase()) {
            case "request timeout":
            case "not acceptable":
            case "no response":
            case "request terminated":
            case "call declined":
            case "call declined.":
                errorType = PrisaTor.ERROR_CODE_NO_ANSWER;
                break;
            case "busy here":
            case "number busy":
                errorType = PrisaTor.ERROR_CODE_USER_BUSY;
                break;
            default:
                errorType = PrisaTor.ERROR_CODE_OTHER;
        }
        if ((code == 487 || code == 603) && errorType == PrisaTor.ERROR_CODE_OTHER && !PrisaTor.isOutGoing) {
            errorType = PrisaTor.ERROR_CODE_DENY_CALL;
        }
        if (duration > 0L) {
            errorType = PrisaTor.ERROR_CODE_SUCCESS;
            callID = CallHelper.currentCallID;
        }
        toDisplayType();
    }

    /**
     * Builds one text block with each field on its own line, each line starting with a newline.
     */
    public String toDisplayType() {
        String data = "\nCallStatus:" +
                "\ncallID: " + this.callID +
                "\nstatus: " + this.status +
                "\nduration: " + this.duration +
                "\nerrorType: " + this.errorType +
                "\nringingTime: " + this.ringingTime +
                "\nstartTime: " + this.startTime +
                "\nendTime: " + this.endTime +
                "\ncallerNumber: " + this.callerNumber +
                "\ncallID: " + this.callID;

        return data;
    }

    public CallStatus() {
    }

    public CallStatus(boolean status, Long duration, int errorType) {
        this.status = status;
        this.duration = duration;
        this.errorType = errorType;
    }
}
