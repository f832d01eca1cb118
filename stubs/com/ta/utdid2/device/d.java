// Stand-in for com.ta.utdid2.device.d (UTDID, not served; a plain stand-in: no id file is read, a random id is made for the process); the app uses its shrunk names: a(context) the device's id maker, a its id,
// d() makes one (24 characters of URL-safe base64 from random bytes), c(id) whether a stored id looks valid.
package com.ta.utdid2.device;

import android.content.Context;
import android.util.Base64;

import java.security.SecureRandom;

public final class d {
    private static d instance;
    public String a;

    private d() {
    }

    public static synchronized d a(Context context) {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public synchronized String d() {
        if (a == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            a = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
        return a;
    }

    public static boolean c(String id) {
        return id != null && id.length() == 24 && id.matches("[A-Za-z0-9_\\-+/=]+");
    }
}
