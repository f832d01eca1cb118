/*
 * Carries payment details tied to a booking: a key and booking identifiers, message and phone
 * strings, a countdown time, a pay amount and a command code. Gson maps each field from the JSON
 * key in its @SerializedName. clone makes an independent copy field by field, and the Parcelable
 * methods write and read the fields in one fixed order so the object can be passed between Android
 * components.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CODInfo implements Parcelable
{
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("bookingCode")
    @Expose
    private String bookingCode;
    @SerializedName("payMessage")
    @Expose
    private String payMessage;
    @SerializedName("phoneCenter")
    @Expose
    private String phoneCenter;
    @SerializedName("countdownTime")
    @Expose
    private Integer countdownTime;
    @SerializedName("payAmount")
    @Expose
    private Double payAmount;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("commandCode")
    @Expose
    private String commandCode;
    /**
     * Android calls createFromParcel, which delegates to the Parcel constructor; newArray only
     * allocates the array.
     */
    public final static Parcelable.Creator<CODInfo> CREATOR = new Creator<CODInfo>()
    {
        @SuppressWarnings({
        "unchecked"
        })
        public CODInfo createFromParcel(Parcel in)
        {
            return new CODInfo(in);
        }
        public CODInfo[] newArray(int size)
        {
            return (new CODInfo[size]);
        }
    };

    public CODInfo()
    {
    }

    /**
     * Returns null for null input; otherwise copies all nine fields through the getters and
     * setters. Every field is a String, Integer or Double, all of which are immutable, so the copy
     * shares no mutable state. Any new field needs its own copy line here.
     */
    public static CODInfo clone(CODInfo oldCODInfo)
    {
        CODInfo codInfo = null;
        if(oldCODInfo != null)
        {
            codInfo = new CODInfo();
            codInfo.setKey(oldCODInfo.getKey());
            codInfo.setBookingId(oldCODInfo.getBookingId());
            codInfo.setBookingCode(oldCODInfo.getBookingCode());
            codInfo.setPayMessage(oldCODInfo.getPayMessage());
            codInfo.setPhoneCenter(oldCODInfo.getPhoneCenter());
            codInfo.setCountdownTime(oldCODInfo.getCountdownTime());
            codInfo.setPayAmount(oldCODInfo.getPayAmount());
            codInfo.setDescription(oldCODInfo.getDescription());
            codInfo.setCommandCode(oldCODInfo.getCommandCode());
        }
        return codInfo;
    }

    /**
     * Static accessor that returns the shared CREATOR.
     */
    public static Parcelable.Creator<CODInfo> getCREATOR()
    {
        return CREATOR;
    }

    public String getBookingCode()
    {
        return bookingCode;
    }

    public String getBookingId()
    {
        return bookingId;
    }

    public String getCommandCode()
    {
        return commandCode;
    }

    public Integer getCountdownTime()
    {
        return countdownTime;
    }

    public String getDescription()
    {
        return description;
    }

    public String getKey()
    {
        return key;
    }

    public Double getPayAmount()
    {
        return payAmount;
    }

    public String getPayMessage()
    {
        return payMessage;
    }

    public String getPhoneCenter()
    {
        return phoneCenter;
    }

    public void setBookingCode(String bookingCode)
    {
        this.bookingCode = bookingCode;
    }

    public void setBookingId(String bookingId)
    {
        this.bookingId = bookingId;
    }

    public void setCommandCode(String commandCode)
    {
        this.commandCode = commandCode;
    }

    public void setCountdownTime(Integer countdownTime)
    {
        this.countdownTime = countdownTime;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public void setPayAmount(Double payAmount)
    {
        this.payAmount = payAmount;
    }

    public void setPayMessage(String payMessage)
    {
        this.payMessage = payMessage;
    }

    public void setPhoneCenter(String phoneCenter)
    {
        this.phoneCenter = phoneCenter;
    }

    /**
     * Order: five strings, then countdownTime and payAmount each behind a presence byte, then
     * description and commandCode. The Parcel constructor must read the fields in this same order.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(key);
        dest.writeString(bookingId);
        dest.writeString(bookingCode);
        dest.writeString(payMessage);
        dest.writeString(phoneCenter);
        // countdownTime is a nullable Integer, so 0 marks null and 1 is followed by the int; a
        // value of 300 writes 1 and then 300.
        if(countdownTime == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeInt(countdownTime.intValue());
        }
        // payAmount uses the same flag scheme, with a double after the 1.
        if(payAmount == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeDouble(payAmount.doubleValue());
        }
        dest.writeString(description);
        dest.writeString(commandCode);
    }

    /**
     * Strings need no flag, because readString returns null when writeString wrote null; only the
     * two boxed numbers check a byte first.
     */
    public CODInfo(Parcel in)
    {
        key = in.readString();
        bookingId = in.readString();
        bookingCode = in.readString();
        payMessage = in.readString();
        phoneCenter = in.readString();
        if(in.readByte() == 0)
        {
            countdownTime = null;
        }
        else
        {
            countdownTime = Integer.valueOf(in.readInt());
        }
        if(in.readByte() == 0)
        {
            payAmount = null;
        }
        else
        {
            payAmount = Double.valueOf(in.readDouble());
        }
        description = in.readString();
        commandCode = in.readString();
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }
}
