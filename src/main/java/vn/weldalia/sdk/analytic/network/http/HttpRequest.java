/*
 * Holds an HTTP call's method, URL, headers, ordered parameters, optional body and timeouts, put
 * together through the nested Builder. build() passes the builder to the constructor, which copies
 * its fields. The header map and parameter list are the builder's own objects, so later changes
 * through that builder show up in requests already built. getQuery turns the parameters into the
 * string that DefaultHttpClient puts in the URL or the POST body.
 */
package vn.weldalia.sdk.analytic.network.http;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.decoder;

import vn.weldalia.sdk.Logger;

public class HttpRequest {
    private final HttpMethod mMethod;
    private final String mUrl;
    private final RequestBody mBody;
    private final Map<String, String> mHeaders;
    private final List<NameValue> mParameters;
    private final int mConnectTimeout;
    private final int mReadTimeout;

    public HttpRequest(Builder builder) {
        this.mMethod = builder.getMethod();
        this.mUrl = builder.getUrl();
        this.mHeaders = builder.getHeaders();
        this.mBody = builder.getBody();
        this.mParameters = builder.getParameters();
        this.mConnectTimeout = builder.getConnectTimeout();
        this.mReadTimeout = builder.getReadTimeout();
    }

    /**
     * Encodes one parameter with a fixed charset name. If that charset is unsupported, the
     * parameter becomes an empty string and drops out of the query.
     */
    private String encode(NameValue item) {
        try {
            return item.encode(decoder.decode(8101));
        } catch (UnsupportedEncodingException ex) {
            Logger.e(ex.toString());
        }

        return "";
    }

    public static Builder newBuilder(HttpMethod method, String url) {
        return new Builder(method, url);
    }

    public RequestBody getBody() {
        return mBody;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public HttpMethod getMethod() {
        return mMethod;
    }

    /**
     * Joins the encoded parameters in insertion order and adds no separator of its own. With no
     * parameters the result is an empty string.
     */
    public String getQuery() {
        StringBuilder query = new StringBuilder();

        for (NameValue item : mParameters) {
            query.append(encode(item));
        }

        return query.toString();
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public String getUrl() {
        return mUrl;
    }

    public static class Builder {
        private final HttpMethod mMethod;
        private final String mUrl;
        private final Map<String, String> mHeaders;
        private final List<NameValue> mParameters;
        /**
         * Null unless setBody is called. Both timeouts stay 0 unless set, and URLConnection treats
         * 0 as no timeout.
         */
        private RequestBody mBody;
        private int mConnectTimeout;
        private int mReadTimeout;

        public Builder(HttpMethod method, String url) {
            this.mHeaders = new HashMap<>();
            this.mParameters = new ArrayList<>();
            this.mMethod = method;
            this.mUrl = url;
        }

        /**
         * Duplicate keys are kept as separate entries, in the order they were added.
         */
        public Builder addParameter(String key, String value) {
            mParameters.add(new NameValue(key, value));

            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }

        public RequestBody getBody() {
            return mBody;
        }

        public int getConnectTimeout() {
            return mConnectTimeout;
        }

        public Map<String, String> getHeaders() {
            return mHeaders;
        }

        public HttpMethod getMethod() {
            return mMethod;
        }

        public List<NameValue> getParameters() {
            return mParameters;
        }

        public int getReadTimeout() {
            return mReadTimeout;
        }

        public String getUrl() {
            return mUrl;
        }

        public Builder setBody(RequestBody body) {
            this.mBody = body;

            return this;
        }

        public Builder setConnectTimeout(int value) {
            this.mConnectTimeout = value;

            return this;
        }

        /**
         * Replaces any earlier value stored under the same key.
         */
        public Builder setHeader(String key, String value) {
            this.mHeaders.put(key, value);

            return this;
        }

        /**
         * A null map leaves the current headers untouched. Any other map replaces all of them,
         * including ones added by setHeader.
         */
        public Builder setHeaders(Map<String, String> headers) {
            if (headers != null) {
                this.mHeaders.clear();
                this.mHeaders.putAll(headers);
            }

            return this;
        }

        public Builder setReadTimeout(int value) {
            this.mReadTimeout = value;

            return this;
        }
    }
}
