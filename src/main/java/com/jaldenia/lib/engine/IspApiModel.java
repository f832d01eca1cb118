/*
 * Holds the fields of one JSON object for Gson, mapping its capitalized keys onto Java fields with
 * a start and end call, an auth status, code, time and error, and two address strings. The getters
 * and setters only read and assign the fields.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class IspApiModel
{

    /**
     * Gson fills the fields through these annotations, so the JSON key must match the annotation
     * string exactly, whatever the field is named.
     */
    @SerializedName("ApiAuthStatus")
    private String apiAuthStatus;
    @SerializedName("ApiAuthStatusCode")
    private int apiAuthStatusCode;
    @SerializedName("ApiAuthTime")
    private int apiAuthTime;
    @SerializedName("ApiEndCall")
    private UrlCallModel apiEndCall;
    @SerializedName("ApiSpec")
    private String apiSpec;
    @SerializedName("ApiStartCall")
    private UrlCallModel apiStartCall;
    @SerializedName("ApiAuthError")
    private String ipApiAuthError;
    @SerializedName("Ipv4")
    private String ipv4;
    @SerializedName("Ipv6")
    private String ipv6;

    public String getApiAuthStatus()
    {
        return apiAuthStatus;
    }

    public int getApiAuthStatusCode()
    {
        return apiAuthStatusCode;
    }

    public int getApiAuthTime()
    {
        return apiAuthTime;
    }

    public UrlCallModel getApiEndCall()
    {
        return apiEndCall;
    }

    public String getApiSpec()
    {
        return apiSpec;
    }

    public UrlCallModel getApiStartCall()
    {
        return apiStartCall;
    }

    public String getIpApiAuthError()
    {
        return ipApiAuthError;
    }

    public String getIpv4()
    {
        return ipv4;
    }

    public String getIpv6()
    {
        return ipv6;
    }

    /**
     * Setters assign without validation, so null strings pass through.
     */
    public void setApiAuthStatus(String s)
    {
        apiAuthStatus = s;
    }

    public void setApiAuthStatusCode(int i)
    {
        apiAuthStatusCode = i;
    }

    public void setApiAuthTime(int i)
    {
        apiAuthTime = i;
    }

    public void setApiEndCall(UrlCallModel urlcallmodel)
    {
        apiEndCall = urlcallmodel;
    }

    public void setApiSpec(String s)
    {
        apiSpec = s;
    }

    public void setApiStartCall(UrlCallModel urlcallmodel)
    {
        apiStartCall = urlcallmodel;
    }

    public void setIpApiAuthError(String s)
    {
        ipApiAuthError = s;
    }

    public void setIpv4(String s)
    {
        ipv4 = s;
    }

    public void setIpv6(String s)
    {
        ipv6 = s;
    }
}
