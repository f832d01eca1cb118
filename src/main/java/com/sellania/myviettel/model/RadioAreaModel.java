/*
 * Adds one radioarea string, read from the JSON key of the same name, to the fields inherited from
 * AbsResultData.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;

public class RadioAreaModel extends AbsResultData {
	@SerializedName("radioarea")
	private String radioarea;

	public String getRadioarea() {
		return radioarea;
	}

	public void setRadioarea(String radioarea) {
		this.radioarea = radioarea;
	}
}
