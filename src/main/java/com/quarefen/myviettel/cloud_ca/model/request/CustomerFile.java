/*
 * Describes one customer file for a request body: its record type, file code, location, content
 * type and size, plus a flag for retrying the file selection. The only constructor takes all six
 * values, so code that builds one must supply each of them. The setters can change any value
 * afterwards.
 */
package com.quarefen.myviettel.cloud_ca.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerFile {

    /**
     * Expose marks a field for inclusion when Gson is set to skip fields without that annotation,
     * and every field here carries it.
     */
    @Expose
    @SerializedName("retrySelectFile")
    private boolean retrySelectFile;

    @Expose
    @SerializedName("recordTypeId")
    private int recordTypeId;

    @Expose
    @SerializedName("fileCode")
    private String fileCode;

    @Expose
    @SerializedName("fullPathUrl")
    private String fullPathUrl;

    @Expose
    @SerializedName("contentType")
    private String contentType;

    /**
     * Size is an int, so it cannot hold a value above 2147483647.
     */
    @Expose
    @SerializedName("size")
    private int size;

    public CustomerFile(boolean retrySelectFile, int recordTypeId, String fileCode, String fullPathUrl, String contentType, int size) {
        this.retrySelectFile = retrySelectFile;
        this.recordTypeId = recordTypeId;
        this.fileCode = fileCode;
        this.fullPathUrl = fullPathUrl;
        this.contentType = contentType;
        this.size = size;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFileCode() {
        return fileCode;
    }

    public String getFullPathUrl() {
        return fullPathUrl;
    }

    public int getRecordTypeId() {
        return recordTypeId;
    }

    public boolean getRetrySelectFile() {
        return retrySelectFile;
    }

    public int getSize() {
        return size;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setFullPathUrl(String fullPathUrl) {
        this.fullPathUrl = fullPathUrl;
    }

    public void setRecordTypeId(int recordTypeId) {
        this.recordTypeId = recordTypeId;
    }

    public void setRetrySelectFile(boolean retrySelectFile) {
        this.retrySelectFile = retrySelectFile;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
