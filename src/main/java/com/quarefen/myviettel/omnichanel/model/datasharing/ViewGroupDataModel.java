/*
 * Group view data decoded by Gson: usage figures, the member list, the group the user joined, a
 * create flag and sharing details. Several getters swap null for an empty string or empty list, so
 * callers need no null checks. For Parcel transfer, writeToParcel writes the SimpleResult part
 * first and then five fields. The Parcel constructor reads them back through super(in) and the
 * same field order.
 */
package com.quarefen.myviettel.omnichanel.model.datasharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class ViewGroupDataModel extends SimpleResult implements Parcelable {
	@SerializedName("usingData")
	private String usingData = null;
	@SerializedName("availableData")
	private String availableData = null;
	@SerializedName("memberList")
	private ArrayList<ViewGroupMemberListModel> memberList = null;
	@SerializedName("joinedGroup")
	private ViewGroupJoinedModel joinedGroup = null;
	/**
	 * Starts at 1, so it stays 1 when neither the JSON nor setCanCreateGroupData sets it.
	 */
	@SerializedName("canCreateGroupData")
	private Integer canCreateGroupData = 1;

	@SerializedName("sharingFee")
	private String sharingFee;

	@SerializedName("packageSharing")
	private String packageSharing;

	@SerializedName("type")
	private String type;

	@SerializedName("resetDate")
	private String resetDate;

	public ViewGroupDataModel() {
	}

	public String getAvailableData() {
		return availableData;
	}

	public Integer getCanCreateGroupData() {
		return canCreateGroupData;
	}

	public ViewGroupJoinedModel getJoinedGroup() {
		return joinedGroup;
	}

	public ArrayList<ViewGroupMemberListModel> getMemberList() {
		// A null list yields a fresh empty list that is not stored, so items added to it are lost;
		// use setMemberList to keep a list.
		return memberList == null ? new ArrayList<>() : memberList;
	}

	public String getPackageSharing() {
		return packageSharing == null ? "" : packageSharing;
	}

	public String getResetDate() {
		return resetDate == null ? "" : resetDate;
	}

	public String getSharingFee() {
		return sharingFee == null ? "" : sharingFee;
	}

	public String getType() {
		return type == null ? "" : type;
	}

	public String getUsingData() {
		return usingData;
	}

	public void setAvailableData(String availableData) {
		this.availableData = availableData;
	}

	public void setCanCreateGroupData(Integer canCreateGroupData) {
		this.canCreateGroupData = canCreateGroupData;
	}

	public void setJoinedGroup(ViewGroupJoinedModel joinedGroup) {
		this.joinedGroup = joinedGroup;
	}

	public void setMemberList(ArrayList<ViewGroupMemberListModel> memberList) {
		this.memberList = memberList;
	}

	public void setPackageSharing(String packageSharing) {
		this.packageSharing = packageSharing;
	}

	public void setResetDate(String resetDate) {
		this.resetDate = resetDate;
	}

	public void setSharingFee(String sharingFee) {
		this.sharingFee = sharingFee;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUsingData(String usingData) {
		this.usingData = usingData;
	}

	@Override
	public String toString() {
		return "ViewGroupDataModel{" +
				"usingData=" + usingData +
				", availableData=" + availableData +
				", memberList=" + memberList +
				", joinedGroup=" + joinedGroup +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must stay first, because the Parcel constructor calls super(in) before reading its own
		// fields and both sides have to agree on layout.
		super.writeToParcel(dest, flags);
		dest.writeString(this.usingData);
		dest.writeString(this.availableData);
		// Members go as a typed list that is read back with ViewGroupMemberListModel.CREATOR.
		// joinedGroup goes through Java serialization because its class is Serializable rather
		// than Parcelable.
		dest.writeTypedList(this.memberList);
		dest.writeSerializable(this.joinedGroup);
		// writeValue tags the value with its type and keeps null, matching readValue in the
		// constructor, so a null flag survives.
		dest.writeValue(this.canCreateGroupData);
	}

	public ViewGroupDataModel(Parcel in) {
		super(in);
		this.usingData = in.readString();
		this.availableData = in.readString();
		this.memberList = in.createTypedArrayList(ViewGroupMemberListModel.CREATOR);
		this.joinedGroup = (ViewGroupJoinedModel) in.readSerializable();
		this.canCreateGroupData = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public static final Creator<ViewGroupDataModel> CREATOR = new Creator<ViewGroupDataModel>() {
		@Override
		public ViewGroupDataModel createFromParcel(Parcel source) {
			return new ViewGroupDataModel(source);
		}

		@Override
		public ViewGroupDataModel[] newArray(int size) {
			return new ViewGroupDataModel[size];
		}
	};
}
