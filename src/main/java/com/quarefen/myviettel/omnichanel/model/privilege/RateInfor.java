/*
 * Holds one rate entry from JSON: type, title, short and full description. It also holds a showAll
 * flag. It is Parcelable so a list of these can be passed inside PrivilegeIntroData, and all five
 * fields are written and read in one fixed order.
 */
package com.quarefen.myviettel.omnichanel.model.privilege;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RateInfor implements Parcelable {
    @SerializedName("type")
    private String type = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("short_description")
    private String short_description = null;
    @SerializedName("description")
    private String description = null;
    /**
     * showAll has no annotation and defaults to false. It is read and written through isShowAll
     * and setShowAll, and, being package-private, also directly by code in the same package. Under
     * Gson's default naming, a showAll key in the JSON would also set it.
     */
    boolean showAll = false;

    public boolean isShowAll() {
        return showAll;
    }

    public String getDescription() {
        return description;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RateInfor() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.short_description);
        dest.writeString(this.description);
        // The flag goes as a byte: true writes 1, false writes 0, and the reader maps any non-zero
        // byte back to true.
        dest.writeByte(this.showAll ? (byte) 1 : (byte) 0);
    }

    public RateInfor(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.short_description = in.readString();
        this.description = in.readString();
        this.showAll = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RateInfor> CREATOR = new Parcelable.Creator<RateInfor>() {
        @Override
        public RateInfor createFromParcel(Parcel source) {
            return new RateInfor(source);
        }

        @Override
        public RateInfor[] newArray(int size) {
            return new RateInfor[size];
        }
    };
}
