/*
 * Carries the paging part of a search filter, which Gson fills from JSON and Android passes
 * between components as a Parcelable. The Parcel constructor and writeToParcel must stay in step.
 * Each nullable Integer is written as a presence byte, followed by its int only when present, and
 * read back in the same order.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagingObject implements Parcelable {
    @SerializedName("itemsPerPage")
    @Expose
    private Integer itemsPerPage;
    @SerializedName("page")
    @Expose
    private Integer page;

    // Parcelable implementation
    public PagingObject(Parcel in) {
        itemsPerPage = null;
        page = null;
        // A 0 flag marks a field that was null when written, and no int follows it, so the next
        // read is the next flag.
        if (in.readByte() == 0) {
            itemsPerPage = null;
        } else {
            itemsPerPage = in.readInt();
        }
        if (in.readByte() == 0) {
            page = null;
        } else {
            page = in.readInt();
        }
    }

    public static final Creator<PagingObject> CREATOR = new Creator<PagingObject>() {
        @Override
        public PagingObject createFromParcel(Parcel in) {
            return new PagingObject(in);
        }

        @Override
        public PagingObject[] newArray(int size) {
            return new PagingObject[size];
        }
    };

    public PagingObject(Integer itemsPerPage, Integer page) {
        super();
        this.itemsPerPage = itemsPerPage;
        this.page = page;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: the itemsPerPage flag and value, then the
        // page flag and value. For example, (24, null) writes 1, 24, 0.
        if (itemsPerPage == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(itemsPerPage);
        }
        if (page == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(page);
        }
    }
}
