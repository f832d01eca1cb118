/*
 * Holds one group history entry: requesting and affected numbers, action, optional parameter,
 * time, description and avatar, all as strings that Gson fills from the keys named on each field.
 * Instances move between Android components as Parcelables. writeToParcel writes the seven strings
 * in a fixed order, and the Parcel constructor, called by CREATOR, reads them back in that same
 * order.
 */
package com.quarefen.myviettel.omnichanel.model.datasharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.strings.Decoder;

public class GroupHistoryDataModel implements Parcelable {
	/**
	 * Fields start null, so any key missing from the JSON stays null and every getter may return
	 * null.
	 */
	@SerializedName("requestMsisdn")
	private String requestMsisdn = null;
	@SerializedName("affectedMsisdn")
	private String affectedMsisdn = null;
	@SerializedName("actionName")
	private String actionName = null;
	@SerializedName("optionalParam")
	private String optionalParam = null;
	@SerializedName("requestTime")
	private String requestTime = null;
	@SerializedName("description")
	private String description = null;
	@SerializedName("avatar")
	private String avatar = null;

	public GroupHistoryDataModel() {
	}

	public String getActionName() {
		return actionName;
	}

	public String getAffectedMsisdn() {
		return affectedMsisdn;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getDescription() {
		return description;
	}

	public String getOptionalParam() {
		return optionalParam;
	}

	public String getRequestMsisdn() {
		return requestMsisdn;
	}

	public String getRequestTime() {
		return requestTime;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public void setAffectedMsisdn(String affectedMsisdn) {
		this.affectedMsisdn = affectedMsisdn;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOptionalParam(String optionalParam) {
		this.optionalParam = optionalParam;
	}

	public void setRequestMsisdn(String requestMsisdn) {
		this.requestMsisdn = requestMsisdn;
	}

	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}

	@Override
	public String toString() {
		// Joins labels returned by Decoder.decode for codes 2123 to 2129 with six field values;
		// avatar is left out of the text.
		return Decoder.decode(2123) + requestMsisdn +
				Decoder.decode(2124) + affectedMsisdn +
				Decoder.decode(2125) + actionName +
				Decoder.decode(2126) + optionalParam +
				Decoder.decode(2127) + requestTime +
				Decoder.decode(2128) + description +
				Decoder.decode(2129);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the parcel layout. The Parcel constructor must read the same seven strings
		// in the same order, or each value lands in the wrong field. writeString accepts null and
		// readString returns it.
		dest.writeString(this.requestMsisdn);
		dest.writeString(this.affectedMsisdn);
		dest.writeString(this.actionName);
		dest.writeString(this.optionalParam);
		dest.writeString(this.requestTime);
		dest.writeString(this.description);
		dest.writeString(this.avatar);
	}

	public GroupHistoryDataModel(Parcel in) {
		this.requestMsisdn = in.readString();
		this.affectedMsisdn = in.readString();
		this.actionName = in.readString();
		this.optionalParam = in.readString();
		this.requestTime = in.readString();
		this.description = in.readString();
		this.avatar = in.readString();
	}

	public static final Creator<GroupHistoryDataModel> CREATOR = new Creator<GroupHistoryDataModel>() {
		@Override
		public GroupHistoryDataModel createFromParcel(Parcel source) {
			return new GroupHistoryDataModel(source);
		}

		@Override
		public GroupHistoryDataModel[] newArray(int size) {
			return new GroupHistoryDataModel[size];
		}
	};
}
