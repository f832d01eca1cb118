/*
 * Generic response carrying a payload of type T under the JSON key data, beside the fields of
 * SimpleResult.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class ResponseResult<T> extends SimpleResult implements Serializable
{
	/**
	 * There is no setter, so deserialization fills this field; Gson needs the full generic type,
	 * such as a TypeToken, or JSON objects arrive as maps.
	 */
	@SerializedName("data")
	private T data;

	public ResponseResult() {
		data = null;
	}

	public T getData()
	{
		return data;
	}
}
