package com.quarefen.myviettel.thaydoigiayto.detail.models.others;

/**
 * State of the document detail request. ERROR may carry the server's message; setMessage returns
 * the same constant, so it can be posted in one expression.
 */
public enum StatusNetwork {
    LOADING,
    LOADED,
    ERROR;

    private String message;

    public StatusNetwork setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }
}
