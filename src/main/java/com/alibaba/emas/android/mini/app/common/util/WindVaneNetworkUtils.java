package com.alibaba.emas.android.mini.app.common.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WindVaneNetworkUtils {

	/**
	 * Null or empty input yields "" rather than null; '+' decodes to a space, as in form encoding.
	 */
	public static String decodeUrl(final String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}

		String decodeStr = null;
		try {
			decodeStr = URLDecoder.decode(url, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.getMessage();
			decodeStr = url;
		}

		return decodeStr;
	}

	/**
	 * The last two labels of a host, e.g. "m.shop.example.com" gives "example.com". A host with
	 * fewer labels is returned as it is, and null gives "".
	 */
	public static String getMainDomain(final String host) {
		if (TextUtils.isEmpty(host)) {
			return "";
		}
		String[] labels = host.split("\\.");
		if (labels.length < 2) {
			return host;
		}
		return labels[labels.length - 2] + "." + labels[labels.length - 1];
	}

}
