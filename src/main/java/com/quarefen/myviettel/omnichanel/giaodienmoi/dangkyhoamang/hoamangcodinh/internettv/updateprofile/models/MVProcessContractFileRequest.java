package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

/**
 * A signed contract file of a fixed-line order, sent against the order's record code. type is
 * left null, so the form field goes out empty.
 */
public class MVProcessContractFileRequest {
    private String account;
    private String recordCode;
    private String file;
    private String type;

    public MVProcessContractFileRequest(String account, String recordCode, String file) {
        this.account = account;
        this.recordCode = recordCode;
        this.file = file;
    }

    public String getAccount() {
        return account;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getFile() {
        return file;
    }

    public String getType() {
        return type;
    }
}
