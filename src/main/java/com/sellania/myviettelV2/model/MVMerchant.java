/*
 * Holds the transaction id, sub id, checksum and url of a merchant transaction, plus a data string
 * that is set only through its setter. Every string getter except getData returns an empty string
 * instead of null.
 */
package com.sellania.myviettelV2.model;

public class MVMerchant {
    private String checksum;
    private String subID;
    private String transactionID;
    private String data;
    private String url;

    /**
     * Takes transactionID first and url last. data is not a parameter, so it stays null until
     * setData is called.
     */
    public MVMerchant(String transactionID, String subID, String checksum, String url) {
        this.transactionID = transactionID;
        this.subID = subID;
        this.checksum = checksum;
        this.url = url;
    }

    public String getChecksum() {
        return checksum == null ? "" : checksum;
    }

    public String getData() {
        return data;
    }

    public String getSubID() {
        return subID == null ? "" : subID;
    }

    public String getTransactionID() {
        return transactionID == null ? "" : transactionID;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
