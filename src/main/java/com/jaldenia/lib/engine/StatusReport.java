/*
 * Gson holder for a single status string under the capitalised key "Status".
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

class StatusReport {
    @SerializedName("Status")
    private String status;

    public StatusReport() {
    }
}
