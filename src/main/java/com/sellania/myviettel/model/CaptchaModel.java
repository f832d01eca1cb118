/*
 * Holds a captcha url and the id read from JSON key "sid". Both getters turn null into "", so
 * callers need no null check.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaptchaModel implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("url")
	private String url = "";
	@SerializedName("sid")
	private String id = "";

	public String getId() {
		return id == null ? "" : id;
	}

	public String getUrl() {
		return url == null ? "" : url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
