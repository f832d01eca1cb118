/*
 * Gson maps JSON keys onto these fields through their SerializedName annotations. Manufacturer,
 * name and hashtag can be read back through getters, but code is private and has no accessor here.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class DeviceInfo4 {
    @SerializedName(value="Manufacturer")
    String manufacturer;
    @SerializedName(value="Name")
    String name;
    @SerializedName(value="Hashtag")
    String hashtag;
    @SerializedName(value="Code")
    private String code;

    public DeviceInfo4() {
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getName() {
        return this.name;
    }

    public final String getHashtag() {
        return this.hashtag;
    }
}
