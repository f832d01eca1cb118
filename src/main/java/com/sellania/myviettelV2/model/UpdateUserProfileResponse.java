/*
 * Extends SimpleResult with a "data" object whose "avatar" key fills avatarImage.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateUserProfileResponse extends SimpleResult {
    @SerializedName("data")
    private UpdateUserProfileResponse.Avatar data;

    /**
     * May return null when the key was absent; only the avatar getter substitutes a default.
     */
    public UpdateUserProfileResponse.Avatar getData() {
        return this.data;
    }

    public class Avatar implements Serializable {
        @SerializedName("avatar")
        private String avatarImage;

        public Avatar() {
        }

        /**
         * Returns empty text instead of null, so callers can test isEmpty() directly.
         */
        public String getAvatarImage() {
            return this.avatarImage == null ? "" : this.avatarImage;
        }
    }
}
