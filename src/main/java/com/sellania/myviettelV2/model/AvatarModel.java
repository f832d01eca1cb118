/*
 * Response wrapping an avatar image string under "data". The getter returns "" instead of null,
 * but data itself may be null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;

import java.io.Serializable;

public class AvatarModel extends AbsResultData {

    @SerializedName("data")
    public Avatar data;

    public static class Avatar implements Serializable {
        @SerializedName("avatar")
        String avatarImage;

        public String getAvatarImage() {
            if (avatarImage == null) return "";
            return avatarImage;
        }
    }
}
