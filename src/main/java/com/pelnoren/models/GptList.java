package com.pelnoren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One GPT version the chatbot offers: its label, the value sent to the bot, and whether it is picked by default.
 */
public class GptList implements Parcelable {

    private String label;
    private String value;
    private boolean isDefault;

    protected GptList(Parcel in) {
        label = in.readString();
        value = in.readString();
        isDefault = in.readByte() != 0;
    }

    public static final Creator<GptList> CREATOR = new Creator<GptList>() {
        @Override
        public GptList createFromParcel(Parcel in) {
            return new GptList(in);
        }

        @Override
        public GptList[] newArray(int size) {
            return new GptList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
