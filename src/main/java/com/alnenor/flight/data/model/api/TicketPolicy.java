/*
 * Holds a policy entry as a code and a description, used for both the policies and the facilities
 * of a ticket, and carries it as a Parcelable by writing the two Strings in order. Its static
 * binding adapter picks an icon for an ImageView from a policy code.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.utils.AppConstants;

public class TicketPolicy implements Parcelable {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("description")
    private String description;

    public static final Creator<TicketPolicy> CREATOR = new Creator<TicketPolicy>() {
        @Override
        public TicketPolicy createFromParcel(Parcel in) {
            return new TicketPolicy(in);
        }

        @Override
        public TicketPolicy[] newArray(int size) {
            return new TicketPolicy[size];
        }
    };

    public TicketPolicy(Parcel in) {
        code = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(description);
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Data binding calls this for any view with the iconPolicy attribute. A null code returns
     * early and leaves the view's current image as it is. A code matching none of the AppConstants
     * values gets the clock icon. The checks run in sequence and a later match overrides an
     * earlier one, so the CODE_OTHERS check is applied last.
     */
    @BindingAdapter({"iconPolicy"})
    public static void setPolicyIcon(ImageView imageView, String policy) {
        if (policy == null)
            return;
        int icon = R.drawable.trp_flight_ticket_detail_ic_clock_gray;
        if (policy.equals(AppConstants.CODE_LUGGAGE_INFO)) {
            icon = R.drawable.trp_flight_ticket_detail_ic_baggage_signed;
        } else if (policy.equals(AppConstants.CODE_CHANGE_ROUTE)) {
            icon = R.drawable.trp_flight_ticket_detail_ic_refresh_gray;
        }
        if (policy.equals(AppConstants.CODE_VOID_TICKET)) {
            icon = R.drawable.trp_flight_ticket_detail_ic_ticket_back;
        }
        if (policy.equals(AppConstants.CODE_OTHERS)) {
            icon = R.drawable.trp_flight_ticket_detail_ic_rules;
        }
        imageView.setImageResource(icon);
    }
}
