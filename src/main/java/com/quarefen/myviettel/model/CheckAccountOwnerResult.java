package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to whether the logged-in user owns the account being paid for.
 */
public class CheckAccountOwnerResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("is_owner")
        private boolean isOwner;

        public boolean isOwner() {
            return isOwner;
        }
    }
}
