/*
 * Records the result of one call: a success flag, timing values, caller number, call ID and a
 * MineDor error code. parseType maps a status text and a numeric code to that error code. A
 * positive duration then overrides the mapping to success and copies the call ID from CallHelper.
 */
package com.minedor.model;

import com.minedor.CallHelper;
import com.minedor.MineDor;

/**
 * Holds the outcome of one call. errorType is one of the MineDor error codes, and the
 * timing fields default to 0 until they are set.
 */
public class CallStatus {
    public Long duration;
    public boolean status;
    public int errorType;
    public Long ringingTime;
    public Long startTime;
    public Long endTime;
    public String callerNumber;
    public String callID;

    public CallStatus() {
        this.status = false;
        this.duration = 0L;
        this.ringingTime = 0L;
        this.startTime = 0L;
        this.endTime = 0L;
        this.errorType = MineDor.ERROR_CODE_OTHER;
        this.callerNumber = "";
        this.callID = "";
    }

    /**
     * Matches type case-insensitively, so a null type throws. The steps run in a fixed order: text
     * mapping, then the incoming-call refinement, then the duration check. Because the duration
     * check runs last, any duration above zero wins over every text mapping.
     */
    public void parseType(String type, int seqNo) {
        switch (type.toLowerCase()) {
            case "request timeout":
            case "call declined":
            case "no response":
            case "not acceptable":
            case "request terminated":
            case "call declined.":
                this.errorType = MineDor.ERROR_CODE_NO_ANSWER;
                break;
            case "busy here":
            case "number busy":
                this.errorType = MineDor.ERROR_CODE_USER_BUSY;
                break;
            default:
                this.errorType = MineDor.ERROR_CODE_OTHER;
        }
        // Only an unmatched text (still OTHER) on an incoming call is turned into a denial.
        // Example: "Forbidden" with seqNo 603 while MineDor.isOutGoing is false gives
        // ERROR_CODE_DENY_CALL. "Busy Here" with seqNo 486 stays ERROR_CODE_USER_BUSY.
        if ((seqNo == 487 || seqNo == 603) && this.errorType == MineDor.ERROR_CODE_OTHER && !MineDor.isOutGoing) {
            this.errorType = MineDor.ERROR_CODE_DENY_CALL;
        }
        // A call that lasted any time counts as success whatever its text. This step also takes
        // the current call ID shared through CallHelper.
        if (this.duration > 0) {
            this.errorType = MineDor.ERROR_CODE_SUCCESS;
            this.callID = CallHelper.currentCallID;
        }
        toDisplayType();
    }

    /**
     * Builds a multi-line text of every field, with callID printed both first and last.
     */
    public String toDisplayType() {
        return "\nCallStatus:" +
                "\ncallID: " + callID +
                "\nstatus: " + status +
                "\nduration: " + duration +
                "\nerrorType: " + errorType +
                "\nringingTime: " + ringingTime +
                "\nstartTime: " + startTime +
                "\nendTime: " + endTime +
                "\ncallerNumber: " + callerNumber +
                "\ncallID: " + callID;
    }

    /**
     * Every field gets its default first. Then status, duration and errorType are overwritten by
     * the arguments, so the ERROR_CODE_SUCCESS default never survives.
     */
    public CallStatus(boolean status, Long duration, int errorType) {
        this.duration = 0L;
        this.ringingTime = 0L;
        this.startTime = 0L;
        this.endTime = 0L;
        this.errorType = MineDor.ERROR_CODE_SUCCESS;
        this.callerNumber = "";
        this.callID = "";
        this.status = status;
        this.duration = duration;
        this.errorType = errorType;
    }
}
