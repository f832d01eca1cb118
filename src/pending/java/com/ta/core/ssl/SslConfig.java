/*
 * Sets the http.keepAlive system property when the class is first initialized, and holds two
 * static fields that start as null.
 */
package com.ta.core.ssl;

public class SslConfig {

    // keep HTTP connections alive
    static {
        System.setProperty("http.keepAlive", "true");
    }

    public static HostnameSocketFactory socketFactory = null;
    public static FragmentDialogListener sharedConfig = null;


}
