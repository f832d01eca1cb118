package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One extra of a ticket-class service, carried in the service's list and copied with it; nothing
 * reads into it.
 */
public class TicketClassServiceItemExtra implements Parcelable {

    public TicketClassServiceItemExtra() {
    }

    protected TicketClassServiceItemExtra(Parcel in) {
    }

    public static final Creator<TicketClassServiceItemExtra> CREATOR = new Creator<TicketClassServiceItemExtra>() {
        @Override
        public TicketClassServiceItemExtra createFromParcel(Parcel in) {
            return new TicketClassServiceItemExtra(in);
        }

        @Override
        public TicketClassServiceItemExtra[] newArray(int size) {
            return new TicketClassServiceItemExtra[size];
        }
    };

    /**
     * A fresh extra for the copy's own list; a null origin gives null.
     */
    public static TicketClassServiceItemExtra clone(TicketClassServiceItemExtra origin) {
        return origin == null ? null : new TicketClassServiceItemExtra();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
