/*
 * Gson model that reads a single string field named token from JSON.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class TokenResponse {
    @SerializedName(value="token")
    String token;

    public TokenResponse() {

    }
}
