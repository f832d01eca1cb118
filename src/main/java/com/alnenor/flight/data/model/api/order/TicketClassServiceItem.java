/*
 * Holds one ticket-class service with its outbound, inbound and total prices and a list of extras,
 * filled by Gson from JSON and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must walk the fields in the same order (id, outbound price, inbound
 * price, total price, name, description, extras), which differs from the order the fields are
 * declared in. clone builds a separate copy whose extras list is a new list of cloned elements, so
 * edits to the copy's list do not reach the origin.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TicketClassServiceItem implements Parcelable{

    /**
     * Read from the JSON key mCustomers. It stays null when Gson finds no such key or when a null
     * list was parcelled, so callers of getExtras should check for null.
     */
    @Expose
    @SerializedName("mCustomers")
    private List<TicketClassServiceItemExtra> extras;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("inboundOriginPrice")
    private Double inboundOriginPrice;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("outboundOriginPrice")
    private Double outboundOriginPrice;
    @Expose
    @SerializedName("totalPrice")
    private Double totalPrice;

    public TicketClassServiceItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For each boxed number, a leading
     * byte of 0 means null and anything else means a value follows: id 7 is read as byte 1 then
     * int 7, while a null id is a lone 0 byte with no int.
     */
    public TicketClassServiceItem(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            outboundOriginPrice = null;
        } else {
            outboundOriginPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            inboundOriginPrice = null;
        } else {
            inboundOriginPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalPrice = null;
        } else {
            totalPrice = in.readDouble();
        }
        name = in.readString();
        description = in.readString();
        // Gives null when the writer passed a null list, because writeTypedList then records only
        // a -1 length.
        extras = in.createTypedArrayList(TicketClassServiceItemExtra.CREATOR);
    }

    public static final Creator<TicketClassServiceItem> CREATOR = new Creator<TicketClassServiceItem>() {
        @Override
        public TicketClassServiceItem createFromParcel(Parcel in) {
            return new TicketClassServiceItem(in);
        }

        @Override
        public TicketClassServiceItem[] newArray(int size) {
            return new TicketClassServiceItem[size];
        }
    };

    /**
     * Returns null for a null origin. Boxed numbers and strings are immutable, so sharing them is
     * enough; only the extras list is rebuilt element by element.
     */
    public static TicketClassServiceItem clone(TicketClassServiceItem origin){
        if(origin == null)
            return null;
        TicketClassServiceItem item = new TicketClassServiceItem();
        item.id = origin.id;
        item.outboundOriginPrice = origin.outboundOriginPrice;
        item.inboundOriginPrice = origin.inboundOriginPrice;
        item.totalPrice = origin.totalPrice;
        item.name = origin.name;
        item.description = origin.description;
        // A list is allocated even when the origin has none, so an origin with null extras yields
        // a clone with an empty list rather than null. An origin with 2 extras yields a new list
        // of 2 clones.
        item.extras = new ArrayList<>();
        if (origin.extras != null) {
            for (TicketClassServiceItemExtra e : origin.extras) {
                item.extras.add(TicketClassServiceItemExtra.clone(e));
            }
        }
        return item;
    }

    public static Creator<TicketClassServiceItem> getCREATOR() {
        return CREATOR;
    }

    public String getDescription() {
        return description;
    }

    public List<TicketClassServiceItemExtra> getExtras() {
        return extras;
    }

    public Integer getId() {
        return id;
    }

    public Double getInboundOriginPrice() {
        return inboundOriginPrice;
    }

    public String getName() {
        return name;
    }

    public Double getOutboundOriginPrice() {
        return outboundOriginPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtras(List<TicketClassServiceItemExtra> extras) {
        this.extras = extras;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInboundOriginPrice(Double inboundOriginPrice) {
        this.inboundOriginPrice = inboundOriginPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutboundOriginPrice(Double outboundOriginPrice) {
        this.outboundOriginPrice = outboundOriginPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a presence byte before each boxed number so that null survives the round trip. Adding
     * or reordering a field here needs the same change in the Parcel constructor, or every later
     * field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (outboundOriginPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(outboundOriginPrice);
        }
        if (inboundOriginPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(inboundOriginPrice);
        }
        if (totalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPrice);
        }
        dest.writeString(name);
        dest.writeString(description);
        dest.writeTypedList(extras);
    }
}
