/*
 * Describes a seat class from the API with a numeric id, a code and two names, and implements
 * SelectableObject so a selection list can use the code as the id and v_name as the shown text.
 * The selected and recommended flags are local state not mapped from JSON, yet both are written
 * into the Parcel so they survive parceling alongside the API fields.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.operation.SelectableObject;

public class TicketClass implements Parcelable, SelectableObject {
    @Expose
    @SerializedName("cid")
    private Integer cid;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("i_name")
    private String i_name;
    @Expose
    @SerializedName("v_name")
    private String v_name;

    private boolean isSelected;
    private boolean isRecommend = false;

    public boolean isRecommend() {
        return isRecommend;
    }

    public TicketClass setRecommend(boolean recommend) {
        isRecommend = recommend;
        return this;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }

    /**
     * A null v_name comes back as "", so content never returns null; toString, by contrast,
     * returns the raw field.
     */
    public String getVname() {
        return v_name == null ? "" : v_name;
    }

    public void setVname(String vname) {
        this.v_name = vname;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean select) {
        isSelected = select;
    }

    /**
     * The code, not the numeric cid, identifies the class for selection.
     */
    @Override
    public String getID() {
        return code;
    }

    @Override
    public String content() {
        return getVname();
    }

    @Override
    public String toString() {
        return v_name;
    }

    /**
     * Reads in the order writeToParcel writes: cid presence byte and value, code, both names, then
     * the selected and recommend flags.
     */
    public TicketClass(Parcel in) {
        if (in.readByte() == 0) {
            cid = null;
        } else {
            cid = in.readInt();
        }
        code = in.readString();
        i_name = in.readString();
        v_name = in.readString();
        isSelected = in.readByte() != 0;
        isRecommend = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0 marks a null cid; 1 is followed by the int value.
        if (cid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cid);
        }
        dest.writeString(code);
        dest.writeString(i_name);
        dest.writeString(v_name);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isRecommend ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TicketClass> CREATOR = new Creator<TicketClass>() {
        @Override
        public TicketClass createFromParcel(Parcel in) {
            return new TicketClass(in);
        }

        @Override
        public TicketClass[] newArray(int size) {
            return new TicketClass[size];
        }
    };
}
