/*
 * Carries a single msisdn value, which Gson writes under the JSON key "msisdn" and which is set
 * only through the constructor.
 */
package com.jalrolix.vtecommerce.network;

import com.google.gson.annotations.SerializedName;

public class RequestBody {
    @SerializedName("msisdn")
    private String msisdn;

    public RequestBody(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
