package androidx.activity;

import android.content.Intent;
import android.net.Uri;

/**
 * Not part of the activity library: a short sequence of library calls (API 33) that the build
 * (R8) outlined from its callers into this package.
 */
public final class e_2 {

    private e_2() {
    }

    /** The Uri an activity returned under the "result" extra. */
    public static Object q(Intent intent) {
        return intent.getParcelableExtra("result", Uri.class);
    }
}
