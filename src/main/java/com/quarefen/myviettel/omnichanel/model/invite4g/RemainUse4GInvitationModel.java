/*
 * Gson mapping for a reply whose "data" object gives the number of invitations left and a
 * description, nested as RemainUse4GInvitation under SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.model.invite4g;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Lint's missing-CREATOR check is silenced for this class.
 */
@SuppressLint("ParcelCreator")
public class RemainUse4GInvitationModel extends SimpleResult {
    @SerializedName("data")
    @Expose
    RemainUse4GInvitation data;

    public RemainUse4GInvitation getData() {
        return data;
    }

    public void setData(RemainUse4GInvitation data) {
        this.data = data;
    }

    public static class RemainUse4GInvitation {

        @SerializedName("description")
        String description;

        /**
         * Boxed, so it is null when the key is absent; unboxing it without a check throws.
         */
        @SerializedName("remainInvitations")
        @Expose
        Integer remainInvitations;

        public String getDescription() {
            return description;
        }

        public Integer getRemainInvitations() {
            return remainInvitations;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setRemainInvitations(Integer remainInvitations) {
            this.remainInvitations = remainInvitations;
        }
    }
}
