/*
 * Describes JSON request bodies for orders. OrderRequest carries module, booking id, paging, an
 * OrderFilter under "filters", a separate status list and subId, while OrderDetailRequestBody
 * holds the fields that identify one booking. Gson maps each field to the key in its
 * @SerializedName. The no-argument OrderRequest constructor presets module to "flight", while the
 * paging/filter constructor leaves module null.
 */
package com.alnenor.flight.data.model.api.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {

    /**
     * bookingId is a primitive long, so Gson always writes it, and the no-argument constructor
     * leaves it at 0.
     */
    public static class OrderDetailRequestBody {

        @SerializedName("bookingId")
        public long bookingId;

        @SerializedName("module")
        public String module;

        @SerializedName("email")
        public String email;

        @SerializedName("taxCode")
        public String taxCode;

        public OrderDetailRequestBody(long bookingId, String module) {
            this.bookingId = bookingId;
            this.module = module;
        }

        public long getBookingId() {
            return bookingId;
        }

        public String getEmail() {
            return email;
        }

        public String getModule() {
            return module;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public void setBookingId(long bookingId) {
            this.bookingId = bookingId;
        }

        /**
         * Returns this, so email and tax code can be chained after construction, for example new
         * OrderDetailRequestBody(id).setEmail(e).setTaxCode(t).
         */
        public OrderDetailRequestBody setEmail(String email) {
            this.email = email;
            return this;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public OrderDetailRequestBody setTaxCode(String taxCode) {
            this.taxCode = taxCode;
            return this;
        }

        /**
         * Presets module to "flight"; the no-argument constructor leaves it null, and the
         * two-argument one takes it from the caller.
         */
        public OrderDetailRequestBody(long bookingId) {
            this.bookingId = bookingId;
            module = "flight";
        }

        public OrderDetailRequestBody() {
        }

    }

    /**
     * page and size are boxed, so with Gson's default settings a null value is left out of the
     * JSON.
     */
    public static class Paging {

        @SerializedName("page")
        private Integer page;

        @SerializedName("size")
        private Integer size;

        public Paging(Integer page, Integer size) {
            this.page = page;
            this.size = size;
        }

        public Integer getPage() {
            return page;
        }

        public Integer getSize() {
            return size;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public void setSize(Integer size) {
            this.size = size;
        }
    }

    @SerializedName("module")
    private String module;

    @SerializedName("bookingId")
    private Long bookingId;

    @SerializedName("paging")
    private Paging paging;

    @SerializedName("filters")
    private OrderFilter filter;

    /**
     * A status list sent beside the one inside filter; the two are separate fields, and nothing
     * here keeps them in step.
     */
    @SerializedName("paymentStatuses")
    private List<String> paymentStatuses;

    @SerializedName("subId")
    private String subId;

    public OrderRequest() {
        this.module = "flight";
    }

    public Long getBookingId() {
        return bookingId;
    }

    public OrderFilter getFilter() {
        return filter;
    }

    public String getModule() {
        return module;
    }

    public Paging getPaging() {
        return paging;
    }

    public List<String> getPaymentStatuses() {
        return paymentStatuses;
    }

    public String getSubId() {
        return subId;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setFilter(OrderFilter filter) {
        this.filter = filter;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Changes only the page of the existing Paging and keeps its size; paging must already be set
     * by setPaging or by the two-argument constructor.
     */
    public void setPager(int page) {
        paging.setPage(page);
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setPaymentStatuses(List<String> paymentStatuses) {
        this.paymentStatuses = paymentStatuses;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public OrderRequest(Paging paging, OrderFilter filter) {
        this.paging = paging;
        this.filter = filter;
    }

}
