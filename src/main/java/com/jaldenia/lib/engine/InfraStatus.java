/*
 * Reports whether the infrastructure is alive, defaulting to true, with a message map that stays
 * null unless JSON supplies one.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

class InfraStatus {
    @SerializedName("alive")
    private Boolean alive = true;
    @SerializedName("messages")
    private HashMap<String, String> messages;

    public InfraStatus() {
    }

}
