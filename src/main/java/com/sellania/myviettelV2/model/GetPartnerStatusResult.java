/*
 * Holds a response describing one request between two phone numbers: send and accept times, the
 * sender's and receiver's numbers, names and avatars, a request type, and a numeric status. Every
 * getter returns its field as stored, with no null mapping, so data and any of its text fields may
 * be null when the JSON omits them.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetPartnerStatusResult extends SimpleResult {

    @SerializedName("data")
    PartnerStatusModel data;

    /**
     * Null when the response has no data key; callers must check before reading.
     */
    public PartnerStatusModel getData() {
        return data;
    }

    public void setData(PartnerStatusModel data) {
        this.data = data;
    }

    public static class PartnerStatusModel implements Serializable{

        /**
         * Times stay as raw strings; no date parsing happens here.
         */
        @SerializedName("thoigian_gui")
        String sendTimer;
        public String getSendTimer() {
            return sendTimer;
        }
        public void setSendTimer(String sendTimer) {
            this.sendTimer = sendTimer;
        }

        @SerializedName("thoigian_dongy")
        String acceptTimer;
        public String getAcceptTimer() {
            return acceptTimer;
        }
        public void setAcceptTimer(String acceptTimer) {
            this.acceptTimer = acceptTimer;
        }

        @SerializedName("sdt_nguoigui")
        String senderNumber;
        public String getSenderNumber() {
            return senderNumber;
        }
        public void setSenderNumber(String senderNumber) {
            this.senderNumber = senderNumber;
        }

        @SerializedName("ten_nguoigui")
        String senderName;
        public String getSenderName() {
            return senderName;
        }
        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        @SerializedName("avatar_nguoigui")
        String senderAvatar;
        public String getSenderAvatar() {
            return senderAvatar;
        }
        public void setSenderAvatar(String senderAvatar) {
            this.senderAvatar = senderAvatar;
        }

        @SerializedName("sdt_nguoinhan")
        String receiverNumber;
        public String getReceiverNumber() {
            return receiverNumber;
        }
        public void setReceiverNumber(String receiverNumber) {
            this.receiverNumber = receiverNumber;
        }

        @SerializedName("ten_nguoinhan")
        String receiverName;
        public String getReceiverName() {
            return receiverName;
        }
        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        @SerializedName("avatar_nguoinhan")
        String receiverAvatar;
        public String getReceiverAvatar() {
            return receiverAvatar;
        }
        public void setReceiverAvatar(String receiverAvatar) {
            this.receiverAvatar = receiverAvatar;
        }

        @SerializedName("request_type")
        String requestType;
        public String getRequestType() {
            return requestType;
        }
        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        /**
         * A primitive int, so a missing status reads as 0.
         */
        @SerializedName("status")
        int status;
        public int getStatus() {
            return status;
        }
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
