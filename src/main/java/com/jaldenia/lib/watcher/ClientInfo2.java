/*
 * Gson maps these package-private fields to the annotated keys: uuid, token, metadata, engine and
 * OS version strings, and an int service mode.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class ClientInfo2 {
    @SerializedName(value = "uuid")
    String uuid;
    @SerializedName(value = "token")
    String token;
    @SerializedName(value = "metadata")
    String metadata;
    @SerializedName(value = "engineVersion")
    String engineVersion;
    @SerializedName(value = "osVersion")
    String osVersion;
    @SerializedName(value = "serviceMode")
    int serviceMode;

    public ClientInfo2() {
    }
}
