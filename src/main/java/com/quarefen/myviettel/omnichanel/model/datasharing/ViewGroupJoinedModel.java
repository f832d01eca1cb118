/*
 * Describes the group the user has joined, as Gson reads it from the keys on each field. Number
 * getters return strings: getLimit uses toString and getRemain uses concatenation, and
 * FlutterMemberListModel parses those strings back. Being Serializable lets ViewGroupDataModel
 * parcel it with writeSerializable.
 */
package com.quarefen.myviettel.omnichanel.model.datasharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewGroupJoinedModel implements Serializable {
	@SerializedName("owner_phone")
	private String ownerPhone;
	@SerializedName("remain")
	private Integer remain;
	@SerializedName("limit")
	private Integer limit;
	@SerializedName("effect_date")
	private String effectDate;
	@SerializedName("reset_date")
	private String resetDate;
	@SerializedName("owner_name")
	private String ownerName;
	@SerializedName("cosume")
	private Integer cosume;
	@SerializedName("avatar")
	private String avatar;

	/**
	 * Reads owner phone, remain, limit, effect date and reset date in that order. readInt returns
	 * a primitive, so remain and limit are never null here.
	 */
	public ViewGroupJoinedModel(Parcel in) {
		this.ownerPhone = in.readString();
		this.remain = in.readInt();
		this.limit = in.readInt();
		this.effectDate = in.readString();
		this.resetDate = in.readString();
	}

	public ViewGroupJoinedModel() {
	}

	public String getAvatar() {
		return avatar;
	}

	public Integer getCosume() {
		return cosume;
	}

	public String getEffectDate() {
		return effectDate;
	}

	public String getLimit() {
		// Calls toString on the Integer, so a null limit throws NullPointerException.
		return limit.toString();
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getOwnerPhone() {
		return ownerPhone;
	}

	public String getRemain() {
		// String concatenation turns a null remain into the text "null" instead of throwing, and
		// FlutterMemberListModel checks for that text.
		return remain + "";
	}

	public String getResetDate() {
		return resetDate;
	}

	/**
	 * True only when all five of these fields are null. Owner name, cosume and avatar are not
	 * checked, so an entry with only those set still counts as empty.
	 */
	public boolean isEmpty() {
		if (ownerPhone == null && remain == null && limit == null &&
				effectDate == null && resetDate == null) {
			return true;
		}
		return false;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCosume(Integer cosume) {
		this.cosume = cosume;
	}

	public void setEffectDate(String effectDate) {
		this.effectDate = effectDate;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	public void setRemain(Integer remain) {
		this.remain = remain;
	}

	public void setResetDate(String resetDate) {
		this.resetDate = resetDate;
	}

	@Override
	public String toString() {
		return "ViewGroupJoinedModel{" +
				"ownerPhone='" + ownerPhone + '\'' +
				", remain=" + remain +
				", limit=" + limit +
				", effectDate='" + effectDate + '\'' +
				", resetDate='" + resetDate + '\'' +
				'}';
	}

	public static final Parcelable.Creator<ViewGroupJoinedModel> CREATOR = new Parcelable.Creator<ViewGroupJoinedModel>() {
		@Override
		public ViewGroupJoinedModel createFromParcel(Parcel source) {
			return new ViewGroupJoinedModel(source);
		}

		@Override
		public ViewGroupJoinedModel[] newArray(int size) {
			return new ViewGroupJoinedModel[size];
		}
	};
}
