/*
 * Response wrapper that adds a SettingModel under the JSON key data to the fields of
 * AbsResultData.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;

import java.io.Serializable;

public class SettingsModel extends AbsResultData implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null when the response has no data key.
	 */
	@SerializedName("data")
	private SettingModel data;

	public SettingModel getData()
	{
		return data;
	}

	public void setData(SettingModel data)
	{
		this.data = data;
	}
}
