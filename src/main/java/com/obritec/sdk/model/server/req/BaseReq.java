/*
 * Base for server requests: every subclass constructor runs this one, stamping the version and the
 * merchant code read from BplusSdk.
 */
package com.obritec.sdk.model.server.req;

import com.obritec.sdk.BplusSdk;

import app.strings.ngun;

public class BaseReq {
    public String cmd;
    public String version;
    public String merchant_code;

    public BaseReq() {
        this.version = ngun.fwxn(6647);
        this.merchant_code = BplusSdk.getMerchantCode();
    }
}
