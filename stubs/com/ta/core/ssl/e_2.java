// Stand-in for com.ta.core.ssl.e_2 (UTDID, not served; a plain stand-in: no id file is read, a random id is made for the process); the app calls its shrunk b(), the path of the shared id file (none here).
package com.ta.core.ssl;

public final class e_2 {
    private e_2() {
    }

    public static String b() {
        return null;
    }
}
