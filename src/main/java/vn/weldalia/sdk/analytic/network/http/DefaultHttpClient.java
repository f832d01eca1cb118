/*
 * Sends an HttpRequest over an instrumented HttpsURLConnection and returns an HttpResponse that
 * holds the status, message, content type and the still-open connection. execute sends GET to
 * executeGet, which puts the parameters in the URL, and every other method to executePost, which
 * writes a body. Both copy the headers, install the shared TLS factory when there is one and apply
 * the timeouts before connecting. Any exception is logged and becomes HttpResponse.EMPTY.
 */
package vn.weldalia.sdk.analytic.network.http;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import strings.decoder;

import vn.weldalia.sdk.Logger;
import vn.weldalia.sdk.analytic.network.tls.SSLSocketFactoryHelper;
import vn.weldalia.sdk.analytic.utils.Charsets;

public class DefaultHttpClient implements HttpClient {
    /**
     * Built once per client. When SSLSocketFactoryHelper fails this is null, and connections keep
     * their default socket factory.
     */
    private final SSLSocketFactory mTlsSocketFactory = SSLSocketFactoryHelper.enableTlsSocketFactory();

    private void enableTls(HttpsURLConnection https) {
        if (mTlsSocketFactory != null) {
            https.setSSLSocketFactory(mTlsSocketFactory);
        }
    }

    private HttpResponse executeGet(HttpRequest request) {
        try {
            String method = request.getMethod().getName();

            URL serverURL = new URL(getFullUrl(request));
            // If the URL is not https, this cast throws ClassCastException, and the catch below
            // turns it into HttpResponse.EMPTY.
            HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(serverURL.openConnection());

            setHeaders(connection, request.getHeaders());

            enableTls(connection);

            // Must run before connect(), because HttpURLConnection rejects a method change once
            // the connection is made.
            connection.setRequestMethod(method);
            connection.setConnectTimeout(request.getConnectTimeout());
            connection.setReadTimeout(request.getReadTimeout());
            connection.setDoInput(true);
            connection.connect();

            return new HttpResponse(
                    connection.getResponseCode(),
                    connection.getResponseMessage(),
                    connection.getContentType(),
                    connection
            );
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }

        return HttpResponse.EMPTY;
    }

    private HttpResponse executePost(HttpRequest request) {
        try {
            Map<String, String> headers = request.getHeaders();
            URL serverURL = new URL(request.getUrl());
            HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(serverURL.openConnection());

            enableTls(connection);
            setHeaders(connection, headers);

            connection.setConnectTimeout(request.getConnectTimeout());
            connection.setReadTimeout(request.getReadTimeout());
            connection.setDoInput(true);
            // No request method is set on this path, so the method sent is the one
            // HttpURLConnection picks once setBody opens the output stream.
            connection.setDoOutput(true);

            // The choice depends only on whether this header key is present. Without it, a request
            // built with no body fails with a NullPointerException and ends as HttpResponse.EMPTY.
            if (headers.containsKey(decoder.decode(892))) {
                // Use parameters as body
                byte[] body = request.getQuery().getBytes(Charsets.UTF_8);
                setBody(connection, body);
            } else {
                // Use custom body
                setBody(connection, request.getBody().getContent());
            }

            connection.connect();

            return new HttpResponse(
                    connection.getResponseCode(),
                    connection.getResponseMessage(),
                    connection.getContentType(),
                    connection
            );
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }

        return HttpResponse.EMPTY;
    }

    /**
     * Adds '?' only when the URL lacks the marker tested below, then appends the query. A URL U
     * without the marker and query Q give U?Q, otherwise UQ. An empty query still leaves the '?'.
     */
    private String getFullUrl(HttpRequest request) {
        String link = request.getUrl();
        String query = request.getQuery();

        StringBuilder url = new StringBuilder(link);

        if (!link.contains(decoder.decode(893))) {
            url.append('?');
        }

        url.append(query);

        return url.toString();
    }

    private void setBody(HttpsURLConnection connection, byte[] body) throws IOException {
        OutputStream outputStream = connection.getOutputStream();
        outputStream.write(body);
        outputStream.flush();
        outputStream.close();
    }

    private void setHeaders(HttpsURLConnection connection, Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Every method other than GET takes the body-writing path, not only POST.
     */
    @Override
    public HttpResponse execute(HttpRequest request) {
        return request.getMethod() == HttpMethod.GET
                ? executeGet(request)
                : executePost(request);
    }

    public static final class Factory {
        public static HttpClient create() {
            return new DefaultHttpClient();
        }
    }
}
