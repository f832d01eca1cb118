/*
 * Holds the server's answer on whether a booking can be split: a flag, a message, a link, a policy
 * text and the passenger list, all filled from JSON by Gson through the @Expose and
 * @SerializedName fields. It is Parcelable so it can pass between Android components, and
 * writeToParcel and the Parcel constructor must write and read the fields in the same order.
 * showPolicy turns the policy text into a View visibility constant for the UI.
 */
package com.alnenor.flight.data.model.api.order.toolbar.divide;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.utils.StringUtils;

import java.util.List;

public class CheckDividableResponse implements Parcelable {

    @Expose
    @SerializedName("dividable")
    private boolean dividable;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("policy")
    private String policy;
    @Expose
    @SerializedName("passengers")
    private List<FlightGuestInfo> passengers;

    public CheckDividableResponse() {}

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public List<FlightGuestInfo> getPassengers() {
        return passengers;
    }

    public String getPolicy() {
        return policy;
    }

    public boolean isDividable() {
        return dividable;
    }

    public void setDividable(boolean dividable) {
        this.dividable = dividable;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPassengers(List<FlightGuestInfo> passengers) {
        this.passengers = passengers;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }
	
	/**
	 * Returns View.GONE when policy is empty as judged by StringUtils.isEmpty, and View.VISIBLE
	 * otherwise, so a layout can hide the policy block without its own text check.
	 */
	public int showPolicy() {
		return StringUtils.isEmpty(policy) ? View.GONE : View.VISIBLE;
	}

    // region parcel
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: a flag byte, three strings,
     * then the typed passenger list. Changing one side without the other scrambles every later
     * field.
     */
    public CheckDividableResponse(Parcel in) {
        dividable = in.readByte() != 0;
        message = in.readString();
        link = in.readString();
        policy = in.readString();
        passengers = in.createTypedArrayList(FlightGuestInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (dividable ? 1 : 0));
        dest.writeString(message);
        dest.writeString(link);
        dest.writeString(policy);
        dest.writeTypedList(passengers);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<CheckDividableResponse> CREATOR = new Creator<CheckDividableResponse>() {
        @Override
        public CheckDividableResponse createFromParcel(Parcel in) {
            return new CheckDividableResponse(in);
        }

        @Override
        public CheckDividableResponse[] newArray(int size) {
            return new CheckDividableResponse[size];
        }
    };
    // endregion
}
