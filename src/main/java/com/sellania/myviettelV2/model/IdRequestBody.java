/*
 * Builds a request body that Gson writes as id, params and serviceType, with the id-only
 * constructor supplying a fresh ParamBody so that params starts non-null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class IdRequestBody {
    @SerializedName("id")
    private String id;

    @SerializedName("params")
    private ParamBody params;

    /**
     * No constructor sets serviceType, so it stays null until setServiceType is called, and Gson
     * leaves null fields out of its output by default.
     */
    @SerializedName("serviceType")
    private String serviceType;

    public IdRequestBody(String id) {
        this.id = id;
        this.params = new ParamBody();
    }

    public IdRequestBody(String id, ParamBody params) {
        this.id = id;
        this.params = params;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Returns an empty string in place of a null id, so callers can concatenate or compare without
     * a null check; toString still prints the raw field.
     */
    public String getId() {
        if (id==null){
            return "";
        }
        return id;
    }

    public ParamBody getParams() {
        return params;
    }

    public void setParams(ParamBody params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "IdRequestBody{" +
                "id='" + id + '\'' +
                ", params=" + params.toString() +
                '}';
    }
}
