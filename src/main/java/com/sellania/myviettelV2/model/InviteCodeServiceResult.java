package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Services that an invite code can be used for.
 */
public class InviteCodeServiceResult extends SimpleResult {
    @SerializedName("lstInviteCodeService")
    private List<InviteCodeService> lstInviteCodeService;

    public List<InviteCodeService> getLstInviteCodeService() {
        return lstInviteCodeService;
    }

    public static class InviteCodeService {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }
    }
}
