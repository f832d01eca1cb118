package com.quarefen.myviettel.lixi.model;

/**
 * Result of sending a card to one recipient: the number, whether it went through, and the server
 * message when it did not.
 */
public class StatusSendCardModel {

    private String sdt;
    private boolean success;
    private String message;
    private String statusMessage;

    public String getSdt() {
        return sdt;
    }

    public void setSdt(String sdt) {
        this.sdt = sdt;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
