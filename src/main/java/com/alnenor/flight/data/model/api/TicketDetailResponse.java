/*
 * Wraps the three parts of a ticket-detail reply, the search request, the ticket and the agency,
 * for Gson parsing and for passing as one Parcelable. Each part is itself Parcelable, and each is
 * written with writeParcelable and read back with readParcelable in the same fixed order.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetailResponse implements Parcelable {

    @Expose
    @SerializedName("searchRequest")
    private TicketDetailSearchResponse searchRequest;

    @Expose
    @SerializedName("ticket")
    private Ticket ticket;

    @Expose
    @SerializedName("agency")
    private TicketDetailAgency agency;

    public static final Creator<TicketDetailResponse> CREATOR = new Creator<TicketDetailResponse>() {
        @Override
        public TicketDetailResponse createFromParcel(Parcel in) {
            return new TicketDetailResponse(in);
        }

        @Override
        public TicketDetailResponse[] newArray(int size) {
            return new TicketDetailResponse[size];
        }
    };

    /**
     * No-argument constructor for Gson and for code that fills the object through setters, so all
     * three parts start null.
     */
    public TicketDetailResponse() {

    }

    /**
     * Each readParcelable gets the part's own class loader so the nested class can be found, and a
     * part written as null comes back as null.
     */
    public TicketDetailResponse(Parcel in) {
        searchRequest = in.readParcelable(TicketDetailSearchResponse.class.getClassLoader());
        ticket = in.readParcelable(Ticket.class.getClassLoader());
        agency = in.readParcelable(TicketDetailAgency.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are passed through unchanged to each nested part.
        parcel.writeParcelable(searchRequest, i);
        parcel.writeParcelable(ticket, i);
        parcel.writeParcelable(agency, i);
    }

    public TicketDetailAgency getAgency() {
        return agency;
    }

    public TicketDetailSearchResponse getSearchRequest() {
        return searchRequest;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public void setSearchRequest(TicketDetailSearchResponse searchRequest) {
        this.searchRequest = searchRequest;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public void setAgency(TicketDetailAgency agency) {
        this.agency = agency;
    }
}
