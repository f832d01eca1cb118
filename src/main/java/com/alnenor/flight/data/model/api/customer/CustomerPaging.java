/*
 * Holds the page number and page size that Gson writes under the keys "page" and "pageSize" for a
 * paged customer query.
 */
package com.alnenor.flight.data.model.api.customer;

import com.google.gson.annotations.SerializedName;

public class CustomerPaging {
    @SerializedName("page")
    private Integer page;
    @SerializedName("pageSize")
    private Short pageSize;

    public CustomerPaging(Integer page, Short pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public Integer getPage() {
        return this.page;
    }

    public Short getPageSize() {
        return this.pageSize;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Short pageSize) {
        this.pageSize = pageSize;
    }
}
