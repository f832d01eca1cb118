/*
 * Hands HTTPS connections to native code. Any other URLConnection, including plain HTTP or null,
 * passes through unchanged.
 */
package app.guard;

import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class ConnectionConfigurer {

    public static void configure(URLConnection connection) {
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection sslConnection = (HttpsURLConnection) connection;
            NativeBridge.yuvj(sslConnection);
        }
    }

}
