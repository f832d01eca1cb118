/*
 * Holds two settings read from the JSON keys chat_mode and url_mocha, and its getters return "" in
 * place of null.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import guard.Init;

public class SettingModel implements Serializable
{
	static
	{
		// Runs once, when the class is first initialized.
		Init.doFixC(SettingModel.class, 20737, 20737);
	}

	private static final long serialVersionUID = 0;

	/**
	 * Neither field has a default, so a missing key leaves it null until a getter maps that null
	 * to "".
	 */
	@SerializedName("chat_mode")
	private String chatMode;
	@SerializedName("url_mocha")
	private String urlMocha;

	public String getChatMode()
	{
		if (chatMode == null) return "";
		return chatMode;
	}

	public String getUrlMocha()
	{
		if (urlMocha == null) return "";
		return urlMocha;
	}

	public void setChatMode(String chatMode)
	{
		this.chatMode = chatMode;
	}

	public void setUrlMocha(String urlMocha)
	{
		this.urlMocha = urlMocha;
	}
}
