/*
 * Carries a flight booking id and a nested paging block, which Gson writes and reads under the
 * annotated keys. The class is not Parcelable, so it lives only as a JSON body.
 */
package com.alnenor.flight.data.model.api.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelRecommendationRequest {

    @SerializedName("flightBookingId")
    @Expose
    private Long flightBookingId;
    @SerializedName("paging")
    @Expose
    private Page paging;

    public Long getFlightBookingId() {
        return flightBookingId;
    }

    public Page getPaging() {
        return paging;
    }

    public void setFlightBookingId(Long flightBookingId) {
        this.flightBookingId = flightBookingId;
    }

    public void setPaging(Page paging) {
        this.paging = paging;
    }

    /**
     * page and pageSize are primitive ints. A Page created without calling the setters therefore
     * serializes both as 0 rather than leaving them out.
     */
    public static class Page {
        @SerializedName("page")
        @Expose
        private int page;
        @SerializedName("pageSize")
        @Expose
        private int pageSize;

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

    }

}
