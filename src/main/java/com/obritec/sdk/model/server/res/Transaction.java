package com.obritec.sdk.model.server.res;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a confirmed payment, transfer or gift. status 1 is done, 0 pending, 3 timed out.
 */
public class Transaction {
    @SerializedName("trans_status")
    public Integer status;

    @SerializedName("original_request_id")
    public String originalRequestId;
}
