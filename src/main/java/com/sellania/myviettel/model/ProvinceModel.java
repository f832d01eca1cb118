/*
 * Holds one province record as Gson maps it from JSON, including a nested list of parent-city
 * entries. It can also be built by hand from a name alone or from a code and name pair.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import guard.Init;

public class ProvinceModel implements Serializable
{
	static
	{
		// Runs once, when the JVM first initializes the class, before any instance exists.
		Init.doFixC(ProvinceModel.class, 40360, 40360);
	}

	/**
	 * A fixed value keeps serialized instances readable as long as this number stays the same.
	 */
	private static final long serialVersionUID = 0;

	@SerializedName("id")
	private String id;

	/**
	 * code, parentCode and name start as "" while id and parentCity start null; the getters pass
	 * any null through unchanged.
	 */
	@SerializedName("code")
	private String code = "";

	@SerializedName("parent_code")
	private String parentCode = "";

	@SerializedName("name")
	private String name = "";

	@SerializedName("ParentCity")
	private ArrayList<ParentCityModel> parentCity;

	public ProvinceModel()
	{
		super();
	}

	public String getCode()
	{
		return code;
	}

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public ArrayList<ParentCityModel> getParentCity()
	{
		return parentCity;
	}

	public String getParentCode()
	{
		return parentCode;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setParentCity(ArrayList<ParentCityModel> parentCity)
	{
		this.parentCity = parentCity;
	}

	public void setParentCode(String parentCode)
	{
		this.parentCode = parentCode;
	}

	/**
	 * Assigns the field directly, while the two-argument form goes through the setters; both leave
	 * id and parentCity null.
	 */
	public ProvinceModel(String name)
	{
		super();
		this.name = name;
	}

	public ProvinceModel(String code, String name)
	{
		super();
		setName(name);
		setCode(code);
	}
}
