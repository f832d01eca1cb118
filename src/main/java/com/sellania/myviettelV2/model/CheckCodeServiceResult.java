/*
 * Maps a response holding an invite code under "data". getData returns null when the key is
 * missing, while getInviteCode returns "" for a missing code.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CheckCodeServiceResult extends SimpleResult {
    @SerializedName("data")
    private InviteCode data;

    public InviteCode getData() {
        return data;
    }

    public static class  InviteCode {
        @SerializedName("inviteCode")
        private String inviteCode;

        public String getInviteCode() {
            return inviteCode == null ? "" : inviteCode;
        }
    }
}
