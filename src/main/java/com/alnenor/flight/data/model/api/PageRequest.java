/*
 * Paging parameters sent as JSON, starting at page 1 with 24 items unless changed.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageRequest {
    @SerializedName("page")
    @Expose
    public Integer page = 1;
    @SerializedName("size")
    @Expose
    public Integer size = 24;
}
