/*
 * Holds one hotel search response: Gson fills the hotel list, the total count and the location
 * from the JSON keys given in @SerializedName. The object can also be passed between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must stay in step: the
 * total count goes first behind a presence byte, then the location, then the hotel list.
 */
package com.alnenor.flight.data.model.api.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResults implements Parcelable
{
    @SerializedName("hotels")
    @Expose
    private List<Hotel> hotels = null;
    @SerializedName("totalResults")
    @Expose
    private Long totalResults;
    @SerializedName("location")
    @Expose
    private Location location;
    /**
     * Android rebuilds instances through the Parcel constructor; newArray only allocates an empty
     * array of the requested size.
     */
    public final static Parcelable.Creator<SearchResults> CREATOR = new Creator<SearchResults>()
    {
        @SuppressWarnings({
        "unchecked"
        })
        public SearchResults createFromParcel(Parcel in)
        {
            return new SearchResults(in);
        }
        public SearchResults[] newArray(int size)
        {
            return (new SearchResults[size]);
        }
    };

    public SearchResults()
    {
    }

    public List<Hotel> getHotels()
    {
        return hotels;
    }

    public Location getLocation()
    {
        return location;
    }

    public Long getTotalResults()
    {
        return totalResults;
    }

    public void setHotels(List<Hotel> hotels)
    {
        this.hotels = hotels;
    }

    public void setLocation(Location location)
    {
        this.location = location;
    }

    public void setTotalResults(Long totalResults)
    {
        this.totalResults = totalResults;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // A boxed Long can be null, so a flag byte is written first: 0 means absent, and 1 means a
        // long value follows.
        if(totalResults == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeLong(totalResults.longValue());
        }
        dest.writeParcelable(((Parcelable) (location)), flags);
        dest.writeTypedList(hotels);
    }

    public SearchResults(Parcel in)
    {
        if(in.readByte() == 0)
        {
            totalResults = null;
        }
        else
        {
            totalResults = Long.valueOf(in.readLong());
        }
        // Passes Location's class loader so readParcelable can resolve the class of the stored
        // object.
        location = (Location)in.readParcelable(com.alnenor.flight.data.model.api.hotel.Location.class.getClassLoader());
        hotels = in.createTypedArrayList(Hotel.CREATOR);
    }

    public int describeContents()
    {
        return 0;
    }
}
