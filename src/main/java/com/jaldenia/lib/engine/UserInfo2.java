/*
 * Maps a user profile from JSON through Gson, with the device and stats held as nested objects.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class UserInfo2 {
    @SerializedName("AvatarURL")
    private String avatarUrl;
    @SerializedName("Device")
    private AccountInfo device;
    @SerializedName("Email")
    private String email;
    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("StayInformed")
    private Boolean stayInformed;
    @SerializedName("Stats")
    private TestCounts stats;
    @SerializedName("Timezone")
    private String timezone;

    public UserInfo2() {
    }
}
