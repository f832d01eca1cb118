package sdk;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the stream links the SDK plays: the link gets a "sig" query parameter, the HMAC-SHA256
 * of the link made with the request's secret key (device id, content type, content id and the
 * get-link time).
 */
public final class DialogActionListener {
    private static DialogActionListener instance;

    private DialogActionListener() {
    }

    public static synchronized DialogActionListener getInstance() {
        if (instance == null) {
            instance = new DialogActionListener();
        }
        return instance;
    }

    public String signUrl(String url, String secretKey) {
        if (url == null || secretKey == null) {
            return url;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sig = new StringBuilder();
            for (byte b : digest) {
                sig.append(String.format("%02x", b));
            }
            return url + (url.contains("?") ? "&" : "?") + "sig=" + sig;
        } catch (Exception e) {
            return url;
        }
    }
}
