package com.pelnoren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer mode of the chatbot: its code, name, icon, status ("1" when active) and order (its
 * position in the list, as a number).
 */
public class ModelAnswerType implements Parcelable {

    private String code;
    private String name;
    private String icon;
    private String status;
    private String order;

    protected ModelAnswerType(Parcel in) {
        code = in.readString();
        name = in.readString();
        icon = in.readString();
        status = in.readString();
        order = in.readString();
    }

    public static final Creator<ModelAnswerType> CREATOR = new Creator<ModelAnswerType>() {
        @Override
        public ModelAnswerType createFromParcel(Parcel in) {
            return new ModelAnswerType(in);
        }

        @Override
        public ModelAnswerType[] newArray(int size) {
            return new ModelAnswerType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(status);
        dest.writeString(order);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder() {
        return order;
    }
}
