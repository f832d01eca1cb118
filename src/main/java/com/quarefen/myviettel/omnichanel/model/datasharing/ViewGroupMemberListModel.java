/*
 * One group member: phone, usage numbers, dates, status, avatar, owner and contract names, plus a
 * type with no Gson annotation. Number fields are Integer, but each has a String getter and an int
 * getter, and both forms need the value to be non-null. String setters for limit and remain parse
 * text and keep the old value on bad input. Parcel transfer covers seven fields, written by
 * writeToParcel and read back in the same order by the Parcel constructor.
 */
package com.quarefen.myviettel.omnichanel.model.datasharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.strings.Decoder;

public class ViewGroupMemberListModel implements Parcelable {
	@SerializedName("phone")
	private String phone;
	@SerializedName("remain")
	private Integer remain;
	@SerializedName("limit")
	private Integer limit;
	@SerializedName("cosume")
	private Integer cosume;
	@SerializedName("effect_date")
	private String effectDate;
	@SerializedName("status")
	private Integer status;
	@SerializedName("avatar")
	private String avatar;
	@SerializedName("reset_date")
	private String resetDate;
	@SerializedName("owner_name")
	private String ownerName;
	@SerializedName("name_contract")
	String nameContract;
	/**
	 * With no SerializedName, Gson still maps this field under its own name, "type".
	 */
	private String type;

	/**
	 * Argument order is remain, limit, dates, avatar, status, cosume, which is not the order of
	 * FlutterMemberListModel's constructor.
	 */
	public ViewGroupMemberListModel(String phone, int remain, int limit, String effectDate, String resetDate, String avatar, int status, int cosume, String ownerName, String nameContract) {
		this.phone = phone;
		this.remain = remain;
		this.limit = limit;
		this.effectDate = effectDate;
		this.resetDate = resetDate;
		this.avatar = avatar;

		this.status = status;
		this.cosume = cosume;
		this.ownerName = ownerName;
		this.nameContract = nameContract;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getCosume() {
		// toString on a null cosume throws, and getCosumeInt likewise throws when it unboxes null.
		return cosume.toString();
	}

	public int getCosumeInt() {
		return cosume;
	}

	public String getEffectDate() {
		return effectDate;
	}

	public String getLimit() {
		return limit.toString();
	}

	public int getLimitInt() {
		return limit;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getPhone() {
		return phone;
	}

	public String getRemain() {
		return remain.toString();
	}

	public int getRemainInt() {
		return remain;
	}

	public String getResetDate() {
		return resetDate;
	}

	public Integer getStatus() {
		return status;
	}

	public String getType() {
		return type == null ? "" : type;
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

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRemain(Integer remain) {
		this.remain = remain;
	}

	public void setResetDate(String resetDate) {
		this.resetDate = resetDate;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Joins labels from Decoder.decode codes 2445 to 2451 with seven field values and closes
		// with a brace.
		return Decoder.decode(2445) + avatar +
				Decoder.decode(2446) + phone +
				Decoder.decode(2447) + remain +
				Decoder.decode(2448) + limit +
				Decoder.decode(2449) + cosume +
				Decoder.decode(2450) + effectDate +
				Decoder.decode(2451) + status +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setLimit(String limit) {
		// Any parse failure, including null or "12a", is swallowed and the previous limit stays;
		// "250" sets 250.
		try {
			this.limit = Integer.parseInt(limit);
		} catch (Exception e) {
		}
	}

	public void setRemain(String remain) {
		try {
			this.remain = Integer.parseInt(remain);
		} catch (Exception e) {
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.avatar);
		dest.writeString(this.phone);
		// writeInt takes a primitive, so remain, limit and cosume must be non-null before
		// parceling. Status goes through writeValue, which allows null.
		dest.writeInt(this.remain);
		dest.writeInt(this.limit);
		dest.writeInt(this.cosume);
		dest.writeString(this.effectDate);
		dest.writeValue(this.status);
	}

	public ViewGroupMemberListModel() {
	}

	/**
	 * Reads must match the order in writeToParcel exactly: avatar, phone, remain, limit, cosume,
	 * effect date, status.
	 */
	public ViewGroupMemberListModel(Parcel in) {
		this.avatar = in.readString();
		this.phone = in.readString();
		this.remain = in.readInt();
		this.limit = in.readInt();
		this.cosume = in.readInt();
		this.effectDate = in.readString();
		this.status = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public static final Creator<ViewGroupMemberListModel> CREATOR = new Creator<ViewGroupMemberListModel>() {
		@Override
		public ViewGroupMemberListModel createFromParcel(Parcel source) {
			return new ViewGroupMemberListModel(source);
		}

		@Override
		public ViewGroupMemberListModel[] newArray(int size) {
			return new ViewGroupMemberListModel[size];
		}
	};
}
