/*
 * Gson result that adds a list of image strings to SimpleResult and can be passed through a
 * Parcel, where only the list is written and read back.
 */
package com.quarefen.myviettel.omnichanel.model.datasharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class GetMemberImageResult extends SimpleResult implements Parcelable {
	@SerializedName("imageList")
	private ArrayList<String> imageList = null;

	public GetMemberImageResult() {
	}

	public ArrayList<String> getImageList() {
		return imageList;
	}

	public void setImageList(ArrayList<String> imageList) {
		this.imageList = imageList;
	}

	@Override
	public String toString() {
		return "GetMemberImageResult{" +
				"imageList=" + imageList +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeStringList and createStringArrayList pair up, and a null list round-trips as null.
		dest.writeStringList(this.imageList);
	}

	public GetMemberImageResult(Parcel in) {
		this.imageList = in.createStringArrayList();
	}

	/**
	 * Android looks up this static CREATOR by name to rebuild instances; newArray only sizes the
	 * array.
	 */
	public static final Creator<GetMemberImageResult> CREATOR = new Creator<GetMemberImageResult>() {
		@Override
		public GetMemberImageResult createFromParcel(Parcel source) {
			return new GetMemberImageResult(source);
		}

		@Override
		public GetMemberImageResult[] newArray(int size) {
			return new GetMemberImageResult[size];
		}
	};
}
