/*
 * Wraps a PageRequest that Gson serializes under the JSON key "paging", giving a request body that
 * carries only paging information.
 */
package com.alnenor.flight.data.model.api.promotion;

import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.PageRequest;

public class PromotionProgramRequest {

    @SerializedName("paging")
    private PageRequest pagingRequest;

    public PromotionProgramRequest() {
    }

    public PageRequest getPagingRequest() {
        return pagingRequest;
    }

    public void setPagingRequest(PageRequest pagingRequest) {
        this.pagingRequest = pagingRequest;
    }
}
