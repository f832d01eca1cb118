/*
 * Parses a list of districts under "data", each Distric4G holding a string district_id and
 * district_name.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListDistricResult extends SimpleResult {
    @SerializedName("data")
	ArrayList<Distric4G> data;

	/**
	 * Returns null when "data" is absent.
	 */
	public ArrayList<Distric4G> getData() {
		return data;
	}

	public class Distric4G{
		@SerializedName("district_id")
		String districtId;
		@SerializedName("district_name")
		String districtName;

		/**
		 * Both strings start as "" when this constructor runs; the setters overwrite them with
		 * whatever is passed, including null.
		 */
		public Distric4G() {
			this.districtId = "";
			this.districtName = "";
		}

		public String getDistrictId() {
			return districtId;
		}

		public String getDistrictName() {
			return districtName;
		}

		public void setDistrictId(String districtId) {
			this.districtId = districtId;
		}

		public void setDistrictName(String districtName) {
			this.districtName = districtName;
		}
	}
}
