/*
 * Describes a baggage change for one guest. For the outbound and inbound legs it holds the baggage
 * before and after as Baggages values, a numeric amount and a preformatted amount string, plus a
 * separate amountFormatted string. Gson maps each field from the JSON key in its @SerializedName,
 * and the class is Parcelable so it can be carried between Android components. writeToParcel and
 * the Parcel constructor share one fixed field order. Nullable numbers travel behind a presence
 * byte, while strings and nested Baggages objects are written directly.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.Baggages;

public class BaggageChangeInfo implements Parcelable
{
    @SerializedName("guestId")
    @Expose
    private Long guestId;
    @SerializedName("guestName")
    @Expose
    private String guestName;
    @SerializedName("outboundAmount")
    @Expose
    private Double outboundAmount;
    @SerializedName("fromOutboundBaggage")
    @Expose
    private Baggages fromOutboundBaggage;
    @SerializedName("toOutboundBaggage")
    @Expose
    private Baggages toOutboundBaggage;
    @SerializedName("inboundAmount")
    @Expose
    private Double inboundAmount;
    @SerializedName("fromInboundBaggage")
    @Expose
    private Baggages fromInboundBaggage;
    @SerializedName("toInboundBaggage")
    @Expose
    private Baggages toInboundBaggage;
    @SerializedName("amountFormatted")
    @Expose
    private String amountFormatted;
    @SerializedName("outboundAmountFormatted")
    @Expose
    private String outboundAmountFormatted;
    @SerializedName("inboundAmountFormatted")
    @Expose
    private String inboundAmountFormatted;
    /**
     * Android rebuilds instances from a Parcel through this Creator, which calls the Parcel
     * constructor; newArray only allocates a typed array.
     */
    public final static Parcelable.Creator<BaggageChangeInfo> CREATOR = new Creator<BaggageChangeInfo>()
    {
        @SuppressWarnings({
        "unchecked"
        })
        public BaggageChangeInfo createFromParcel(Parcel in)
        {
            return new BaggageChangeInfo(in);
        }
        public BaggageChangeInfo[] newArray(int size)
        {
            return (new BaggageChangeInfo[size]);
        }
    };

    /**
     * The no-argument constructor leaves every field null; Gson or callers then fill the fields
     * through reflection or the setters.
     */
    public BaggageChangeInfo()
    {
    }

    public String getAmountFormatted()
    {
        return amountFormatted;
    }

    public Baggages getFromInboundBaggage()
    {
        return fromInboundBaggage;
    }

    public Baggages getFromOutboundBaggage()
    {
        return fromOutboundBaggage;
    }

    public Long getGuestId()
    {
        return guestId;
    }

    public String getGuestName()
    {
        return guestName;
    }

    public Double getInboundAmount()
    {
        return inboundAmount;
    }

    public String getInboundAmountFormatted()
    {
        return inboundAmountFormatted;
    }

    public Double getOutboundAmount()
    {
        return outboundAmount;
    }

    public String getOutboundAmountFormatted()
    {
        return outboundAmountFormatted;
    }

    public Baggages getToInboundBaggage()
    {
        return toInboundBaggage;
    }

    public Baggages getToOutboundBaggage()
    {
        return toOutboundBaggage;
    }

    public void setAmountFormatted(String amountFormatted)
    {
        this.amountFormatted = amountFormatted;
    }

    public void setFromInboundBaggage(Baggages fromInboundBaggage)
    {
        this.fromInboundBaggage = fromInboundBaggage;
    }

    public void setFromOutboundBaggage(Baggages fromOutboundBaggage)
    {
        this.fromOutboundBaggage = fromOutboundBaggage;
    }

    public void setGuestId(Long guestId)
    {
        this.guestId = guestId;
    }

    public void setGuestName(String guestName)
    {
        this.guestName = guestName;
    }

    public void setInboundAmount(Double inboundAmount)
    {
        this.inboundAmount = inboundAmount;
    }

    public void setInboundAmountFormatted(String inboundAmountFormatted)
    {
        this.inboundAmountFormatted = inboundAmountFormatted;
    }

    public void setOutboundAmount(Double outboundAmount)
    {
        this.outboundAmount = outboundAmount;
    }

    public void setOutboundAmountFormatted(String outboundAmountFormatted)
    {
        this.outboundAmountFormatted = outboundAmountFormatted;
    }

    public void setToInboundBaggage(Baggages toInboundBaggage)
    {
        this.toInboundBaggage = toInboundBaggage;
    }

    public void setToOutboundBaggage(Baggages toOutboundBaggage)
    {
        this.toOutboundBaggage = toOutboundBaggage;
    }

    /**
     * Field order here is a contract with the Parcel constructor: guestId, guestName, outbound
     * amount, outbound from/to, inbound amount, inbound from/to, then the three formatted strings.
     * Adding or moving a field on only one side shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        // Long and Double wrappers may be null, so each one is preceded by a flag byte (0 = null,
        // 1 = value follows). A null guestId writes a single byte, while a guestId of 42 writes 1
        // and then the long 42.
        if(guestId == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeLong(guestId.longValue());
        }
        dest.writeString(guestName);
        if(outboundAmount == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeDouble(outboundAmount.doubleValue());
        }
        // writeParcelable writes a null marker for a missing object and otherwise records the
        // object's class, so both cases round-trip.
        dest.writeParcelable(((Parcelable) (fromOutboundBaggage)), flags);
        dest.writeParcelable(((Parcelable) (toOutboundBaggage)), flags);
        if(inboundAmount == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeDouble(inboundAmount.doubleValue());
        }
        dest.writeParcelable(((Parcelable) (fromInboundBaggage)), flags);
        dest.writeParcelable(((Parcelable) (toInboundBaggage)), flags);
        // The three formatted strings are written as they are, because writeString handles null
        // without a flag byte.
        dest.writeString(amountFormatted);
        dest.writeString(outboundAmountFormatted);
        dest.writeString(inboundAmountFormatted);
    }

    /**
     * Mirrors writeToParcel step for step. Each flag byte must be consumed before its value;
     * otherwise every later field would be read from the wrong offset.
     */
    public BaggageChangeInfo(Parcel in)
    {
        if(in.readByte() == 0)
        {
            guestId = null;
        }
        else
        {
            guestId = Long.valueOf(in.readLong());
        }
        guestName = in.readString();
        if(in.readByte() == 0)
        {
            outboundAmount = null;
        }
        else
        {
            outboundAmount = Double.valueOf(in.readDouble());
        }
        // Supplies the Baggages class loader so readParcelable can resolve the stored class; the
        // same loader serves all four baggage fields.
        fromOutboundBaggage = (Baggages)in.readParcelable(com.alnenor.flight.data.model.api.Baggages.class.getClassLoader());
        toOutboundBaggage = (Baggages)in.readParcelable(com.alnenor.flight.data.model.api.Baggages.class.getClassLoader());
        if(in.readByte() == 0)
        {
            inboundAmount = null;
        }
        else
        {
            inboundAmount = Double.valueOf(in.readDouble());
        }
        fromInboundBaggage = (Baggages)in.readParcelable(com.alnenor.flight.data.model.api.Baggages.class.getClassLoader());
        toInboundBaggage = (Baggages)in.readParcelable(com.alnenor.flight.data.model.api.Baggages.class.getClassLoader());
        amountFormatted = in.readString();
        outboundAmountFormatted = in.readString();
        inboundAmountFormatted = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents()
    {
        return 0;
    }
}
