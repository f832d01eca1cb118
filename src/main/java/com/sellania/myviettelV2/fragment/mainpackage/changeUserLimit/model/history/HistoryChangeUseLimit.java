/*
 * Wraps a limit-change history response: an errorCode, a message and a list of DataHistory
 * records, which Gson fills from the keys errorCode, message and data. Its parcel form carries the
 * error code and the message. A leading flag byte lets a null errorCode survive the round trip.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryChangeUseLimit implements Parcelable {

    public HistoryChangeUseLimit(Parcel in) {
        // A flag byte of 0 means writeToParcel saw a null errorCode and wrote no int after it. Any
        // other value means an int follows; for example, errorCode 5 is written as byte 1 and then
        // int 5.
        if (in.readByte() == 0) {
            errorCode = null;
        } else {
            errorCode = in.readInt();
        }
        message = in.readString();
    }

    public static final Creator<HistoryChangeUseLimit> CREATOR = new Creator<HistoryChangeUseLimit>() {
        @Override
        public HistoryChangeUseLimit createFromParcel(Parcel in) {
            return new HistoryChangeUseLimit(in);
        }

        @Override
        public HistoryChangeUseLimit[] newArray(int size) {
            return new HistoryChangeUseLimit[size];
        }
    };

    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DataHistory> data = null;

    public List<DataHistory> getData() {
        return data;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<DataHistory> data) {
        this.data = data;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (errorCode == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(errorCode);
        }
        parcel.writeString(message);
    }
}
