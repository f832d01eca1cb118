package com.quarefen.myviettel.omnichanel.model.multiAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Data of a link-account answer: a result code (for example "WRONG_OTP") and the message shown to
 * the user.
 */
public class LinkAccDataModel implements Parcelable {
    @SerializedName("code")
    private String code;

    @SerializedName("content")
    private String content;

    public LinkAccDataModel() {
    }

    protected LinkAccDataModel(Parcel in) {
        code = in.readString();
        content = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LinkAccDataModel> CREATOR = new Creator<LinkAccDataModel>() {
        @Override
        public LinkAccDataModel createFromParcel(Parcel in) {
            return new LinkAccDataModel(in);
        }

        @Override
        public LinkAccDataModel[] newArray(int size) {
            return new LinkAccDataModel[size];
        }
    };

    @Override
    public String toString() {
        return "LinkAccDataModel{code='" + code + "', content='" + content + "'}";
    }
}
