/*
 * Holds the API details returned for a test as Gson-mapped fields. These cover an API spec string,
 * start and end URL responses, IPv4 and IPv6 addresses, and authorization status, status code,
 * error and time. Each field has a plain getter and setter with no checks, and the copy
 * constructor copies every field from another instance.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * Response of all API's URLs used for test.
 */
public class JaldeniaTestIspApi {

    /**
     * Gson matches the key named in the annotation, not the field name, so this capitalized key
     * must match the JSON exactly even though the field is named differently.
     */
    @SerializedName("ApiAuthError")
    private String ipApiAuthError;

    @SerializedName("ApiAuthTime")
    private int apiAuthTime;

    /**
     * The start and end responses use the same nested type, so both are mapped from JSON objects
     * of the same shape.
     */
    @SerializedName("apiEndResp")
    private JaldeniaTestIspApiUrlResp apiEndResp;

    @SerializedName("apiSpec")
    private String apiSpec;

    @SerializedName("apiStartResp")
    private JaldeniaTestIspApiUrlResp apiStartResp;

    @SerializedName("authStatus")
    private String authStatus;

    @SerializedName("authStatusCode")
    private int authStatusCode;

    @SerializedName("ipv4")
    private String ipv4;

    @SerializedName("ipv6")
    private String ipv6;

    public int getApiAuthTime() {
        return this.apiAuthTime;
    }

    public JaldeniaTestIspApiUrlResp getApiEndResp() {
        return this.apiEndResp;
    }

    public String getApiSpec() {
        return this.apiSpec;
    }

    public JaldeniaTestIspApiUrlResp getApiStartResp() {
        return this.apiStartResp;
    }

    public String getAuthStatus() {
        return this.authStatus;
    }

    public int getAuthStatusCode() {
        return this.authStatusCode;
    }

    public String getIpApiAuthError() {
        return this.ipApiAuthError;
    }

    public String getIpv4() {
        return this.ipv4;
    }

    public String getIpv6() {
        return this.ipv6;
    }

    public void setApiAuthTime(int time) {
        this.apiAuthTime = time;
    }

    public void setApiEndResp(JaldeniaTestIspApiUrlResp apiUrlResp) {
        this.apiEndResp = apiUrlResp;
    }

    public void setApiSpec(String spec) {
        this.apiSpec = spec;
    }

    public void setApiStartResp(JaldeniaTestIspApiUrlResp apiUrlResp) {
        this.apiStartResp = apiUrlResp;
    }

    public void setAuthStatus(String status) {
        this.authStatus = status;
    }

    public void setAuthStatusCode(int statusCode) {
        this.authStatusCode = statusCode;
    }

    public void setIpApiAuthError(String error) {
        this.ipApiAuthError = error;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    /**
     * Every String and response field starts null, and both int fields start at 0.
     */
    public JaldeniaTestIspApi() {
    }

    /**
     * This is a shallow copy: the two response objects are the same references as in the source,
     * not new objects.
     */
    public JaldeniaTestIspApi(JaldeniaTestIspApi copyFrom) {
        this.apiSpec = copyFrom.getApiSpec();
        this.apiStartResp = copyFrom.getApiStartResp();
        this.apiEndResp = copyFrom.getApiEndResp();
        this.ipv4 = copyFrom.getIpv4();
        this.ipv6 = copyFrom.getIpv6();
        this.authStatus = copyFrom.getAuthStatus();
        this.authStatusCode = copyFrom.getAuthStatusCode();
        this.ipApiAuthError = copyFrom.getIpApiAuthError();
        this.apiAuthTime = copyFrom.getApiAuthTime();
    }
}
