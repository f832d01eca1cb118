/*
 * Holds cookie data as a string, empty by default, plus a static instance slot that starts null.
 */
package android.taobao.windvane.config;

public class WVCookieConfigData {
    public String cookieData = "";
    public static WVCookieConfigData instance = null;
}
