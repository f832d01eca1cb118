/*
 * Gson-mapped token creation details, holding a token URL and a return URL from JSON plus a
 * codeMethod string. getCodeMethod returns "" in place of null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CreateToken {

    @SerializedName("create_token_url")
    private String createTokenUrl;
    @SerializedName("return_url")
    private String returnUrl;
    /**
     * No SerializedName, so Gson can only fill it from a "codeMethod" key; otherwise it is set
     * through setCodeMethod.
     */
    private String codeMethod;

    /**
     * Unlike the two URL getters, this one substitutes "" for null.
     */
    public String getCodeMethod() {
        if (codeMethod == null)
            return "";
        else
            return codeMethod;
    }

    public String getCreateTokenUrl() {
        return createTokenUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setCodeMethod(String codeMethod) {
        this.codeMethod = codeMethod;
    }

    public void setCreateTokenUrl(String createTokenUrl) {
        this.createTokenUrl = createTokenUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
