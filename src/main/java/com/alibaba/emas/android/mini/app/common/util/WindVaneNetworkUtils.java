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

}
