/*
 * Profile data that is kept in shared preferences as one JSON string under "KEY_PROFILE". saveData
 * writes the whole object with Gson and the static loadData reads it back, so loadData returns
 * stored values only after a saveData call has run; before that it returns an empty instance.
 */
package com.sellania.myviettel.model;

import android.content.Context;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;
import com.sellania.myviettel.util.SharedPref;

import java.io.Serializable;

public class ProfileModel extends AbsResultData {

	/**
	 * Stays null unless the parsed JSON contains a "data" object.
	 */
	@SerializedName("data")
	public ListData data;

	@SerializedName("email")
	private String email;

	@SerializedName("avatar")
	private String avatar;

	@SerializedName("is_member")
	private int isMember;

	public ProfileModel() {
	}

	/**
	 * A missing key yields the default "", which fails the check, so both "never saved" and "saved
	 * empty" return a fresh ProfileModel with null data.
	 */
	public static ProfileModel loadData(Context context) {
		ProfileModel data = new ProfileModel();
		String json = new SharedPref(context).getString("KEY_PROFILE", "");
		if (!"".equals(json)) {
			data = (ProfileModel) ScreenHelpers.fromJson(ProfileModel.class, json);
		}
		return data;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getEmail() {
		return email;
	}

	public int getIsMember() {
		return isMember;
	}

	/**
	 * Overwrites any earlier profile under the same key with every field Gson serializes, data
	 * included.
	 */
	public void saveData(Context context) {
		Gson gson = new Gson();
		String json = gson.toJson(this);
		new SharedPref(context).putString("KEY_PROFILE", json);
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIsMember(int isMember) {
		this.isMember = isMember;
	}

	public class ListData implements Serializable {
		@SerializedName("is_member")
		public String is_member;
		@SerializedName("avatar")
		public String avatar;
		@SerializedName("email")
		public String email;
		@SerializedName("job")
		public String job;
		@SerializedName("hobby")
		public String hobby;

		@SerializedName("jobs")
		public String[] jobs;

		@SerializedName("hobbies")
		public String[] hobbies;

		/**
		 * Text fields start empty instead of null, but jobs and hobbies stay null until filled.
		 */
		public ListData() {
			is_member = "";
			avatar = "";
			email = "";
			job = "";
			hobby = "";
		}

	}

}
