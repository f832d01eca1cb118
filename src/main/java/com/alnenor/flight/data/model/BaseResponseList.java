/*
 * Gson-mapped page of a list result: the items arrive under the JSON key infoList and are exposed
 * as data, alongside pageSize, total, pageOffset and numPages for paging.
 */
package com.alnenor.flight.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseResponseList<T> {
    /**
     * The field name differs from the wire name; the SerializedName value, not the field name,
     * decides which JSON key is read.
     */
    @Expose
    @SerializedName("infoList")
    private List<T> data;

    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;

    @Expose
    @SerializedName("total")
    private Integer total;

    /**
     * The paging keys pageOffset and numPages match those in BaseResponse.
     */
    @Expose
    @SerializedName("pageOffset")
    private Integer pageOffset;

    @Expose
    @SerializedName("numPages")
    private Integer numPages;


    public List<T> getData() {
        return data;
    }

    public Integer getNumPages() {
        return numPages;
    }

    public Integer getPageOffset() {
        return pageOffset;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setNumPages(Integer numPages) {
        this.numPages = numPages;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
