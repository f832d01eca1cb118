package com.obritec.sdk.model.server.req;

/**
 * Asks for the merchant named by the merchant_code every request carries.
 */
public class GetMerchant extends BaseReq {

    public GetMerchant() {
        this.cmd = "GET_MERCHANT_INFO";
    }
}
