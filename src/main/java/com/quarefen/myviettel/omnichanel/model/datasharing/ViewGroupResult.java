/*
 * Gson result that wraps two ViewGroupDataModel objects, under keys "data" and "ctkm", on top of
 * SimpleResult. Its Parcel form holds data alone, written with writeParcelable and read back by
 * the Parcel constructor.
 */
package com.quarefen.myviettel.omnichanel.model.datasharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import app.strings.Decoder;

public class ViewGroupResult extends SimpleResult implements Parcelable {
	@SerializedName("data")
	private ViewGroupDataModel data = null;

	@SerializedName("ctkm")
	private ViewGroupDataModel ctkm = null;

	public ViewGroupResult() {
	}

	public ViewGroupDataModel getCtkm() {
		return ctkm;
	}

	public ViewGroupDataModel getData() {
		return data;
	}

	public void setCtkm(ViewGroupDataModel ctkm) {
		this.ctkm = ctkm;
	}

	public void setData(ViewGroupDataModel data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Label from Decoder.decode(3645), then data's own toString, then a closing brace.
		return Decoder.decode(3645) + data +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the class name before the contents. readParcelable uses that
		// name with ViewGroupDataModel's class loader to find its CREATOR.
		dest.writeParcelable(this.data,flags);
	}

	public ViewGroupResult(Parcel in) {
		this.data = in.readParcelable(ViewGroupDataModel.class.getClassLoader());
	}

	public ViewGroupResult(ViewGroupDataModel data, ViewGroupDataModel ctkm) {
		this.data = data;
		this.ctkm = ctkm;
	}

	public static final Creator<ViewGroupResult> CREATOR = new Creator<ViewGroupResult>() {
		@Override
		public ViewGroupResult createFromParcel(Parcel source) {
			return new ViewGroupResult(source);
		}

		@Override
		public ViewGroupResult[] newArray(int size) {
			return new ViewGroupResult[size];
		}
	};
}
