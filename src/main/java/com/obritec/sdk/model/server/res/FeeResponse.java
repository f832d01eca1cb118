package com.obritec.sdk.model.server.res;

import java.util.List;

/**
 * One Fee per money source asked about in FeeRequest.
 */
public class FeeResponse {
    public List<Fee> lstFee;
}
