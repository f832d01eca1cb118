/*
 * Request asking the server for fees on a transfer amount across several money sources.
 */
package com.obritec.sdk.model.server.req;

import com.obritec.sdk.model.server.res.Fee;
import com.obritec.sdk.util.Utils2;

import java.util.List;

public class FeeRequest extends BaseReq {
    public String listBank;
    public String trans_amount;
    @Deprecated
    public String receiver_msisdn;
    public String sender_msisdn;

    public FeeRequest(List<Fee> listBank, String trans_amount, String sender_msisdn) {
        super();
        this.cmd = "GET_FEE_LIXI";
        // The fee list is sent as one JSON string field, not as a nested array.
        this.listBank = Utils2.getGson().toJson(listBank);
        this.trans_amount = trans_amount;
        this.sender_msisdn = sender_msisdn;
    }
}
