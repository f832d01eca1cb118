/*
 * The body of a customer query: a filter written under the JSON key "filters" and a paging block
 * under "paging".
 */
package com.alnenor.flight.data.model.api.customer;

import com.google.gson.annotations.SerializedName;

public class CustomerRequest {
    @SerializedName("filters")
    private CustomerFilter filter;
    @SerializedName("paging")
    private CustomerPaging paging;

    public CustomerFilter getFilter() {
        return this.filter;
    }

    public CustomerPaging getPaging() {
        return this.paging;
    }

    public void setFilter(CustomerFilter customerFilter) {
        this.filter = customerFilter;
    }

    /**
     * Changes only the page number inside the existing paging object. setPaging must run first, or
     * this throws NullPointerException.
     */
    public void setPage(int i) {
        this.paging.setPage(Integer.valueOf(i));
    }

    public void setPaging(CustomerPaging customerPaging) {
        this.paging = customerPaging;
    }
}
