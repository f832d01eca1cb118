package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped district of a province (the "ParentCity" list of ProvinceModel).
 */
public class ParentCityModel implements Serializable {

	private static final long serialVersionUID = 0;

	@SerializedName("id")
	private String id;

	@SerializedName("code")
	private String code = "";

	@SerializedName("name")
	private String name = "";

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
