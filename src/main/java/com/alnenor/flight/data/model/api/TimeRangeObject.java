/*
 * Hour range that Gson fills from fromHour and toHour and that Android passes between components
 * as a Parcelable. The parcel form keeps nulls apart from real values.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeRangeObject implements Parcelable {
	@Expose
	@SerializedName("fromHour")
	private Integer fromHour;

	public Integer getFromHour() {
		return fromHour;
	}

	public Integer getToHour() {
		return toHour;
	}

	public void setFromHour(Integer fromHour) {
		this.fromHour = fromHour;
	}

	public void setToHour(Integer toHour) {
		this.toHour = toHour;
	}

	@Expose
	@SerializedName("toHour")
	private Integer toHour;

	public static final Creator<TimeRangeObject> CREATOR = new Creator<TimeRangeObject>() {
		@Override
		public TimeRangeObject createFromParcel(Parcel in) {
			return new TimeRangeObject(in);
		}

		@Override
		public TimeRangeObject[] newArray(int size) {
			return new TimeRangeObject[size];
		}
	};

	/**
	 * Default range covers the whole day, from hour 0 to hour 24.
	 */
	public TimeRangeObject() {
		fromHour = 0;
		toHour = 24;
	}

	/**
	 * Stores the hours as given, with no check of range or order, and accepts null.
	 */
	public TimeRangeObject(Integer fromHour, Integer toHour) {
		this.fromHour = fromHour;
		this.toHour = toHour;
	}

	/**
	 * Each hour comes after a presence byte, where 0 means null, so a null hour comes back as null
	 * and not as 0. The order must match writeToParcel.
	 */
	public TimeRangeObject(Parcel in) {
		if (in.readByte() == 0) {
			fromHour = null;
		} else {
			fromHour = in.readInt();
		}
		if (in.readByte() == 0) {
			toHour = null;
		} else {
			toHour = in.readInt();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (fromHour == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(fromHour);
		}
		if (toHour == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(toHour);
		}
	}
}
