/*
 * Gson result that adds a list of GroupHistoryDataModel entries under key "data" to SimpleResult
 * and parcels only that list.
 */
package com.quarefen.myviettel.omnichanel.model.datasharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class GroupHistoryResult extends SimpleResult implements Parcelable {
	@SerializedName("data")
	private ArrayList<GroupHistoryDataModel> data = null;

	public GroupHistoryResult() {
	}

	public ArrayList<GroupHistoryDataModel> getData() {
		return data;
	}

	public void setData(ArrayList<GroupHistoryDataModel> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "GroupHistoryResult{" +
				"data=" + data +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeTypedList calls each entry's writeToParcel without class names, so reading must use
		// GroupHistoryDataModel.CREATOR. A null list comes back as null.
		dest.writeTypedList(this.data);
	}

	public GroupHistoryResult(Parcel in) {
		this.data = in.createTypedArrayList(GroupHistoryDataModel.CREATOR);
	}

	/**
	 * Static CREATOR that Android uses to unparcel this type by calling the Parcel constructor.
	 */
	public static final Creator<GroupHistoryResult> CREATOR = new Creator<GroupHistoryResult>() {
		@Override
		public GroupHistoryResult createFromParcel(Parcel source) {
			return new GroupHistoryResult(source);
		}

		@Override
		public GroupHistoryResult[] newArray(int size) {
			return new GroupHistoryResult[size];
		}
	};
}
