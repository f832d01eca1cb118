package vn.weldalia.sdk.analytic.network.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * One request parameter.
 */
public final class NameValue {
    private final String mName;
    private final String mValue;

    public NameValue(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * "name=value&" with both parts URL-encoded, ready to be joined with the others.
     */
    public String encode(String charset) throws UnsupportedEncodingException {
        return URLEncoder.encode(mName, charset) + '=' + URLEncoder.encode(mValue == null ? "" : mValue, charset) + '&';
    }
}
