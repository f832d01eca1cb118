/*
 * Builds plugin names by passing a base name and a fixed suffix to CommonHelpers.withSuffix.
 */
package android.taobao.windvane.jsbridge.api;

import android.support.v4.media.CommonHelpers;

public class PluginName {

    public static String appendMotion(String str) {
        return CommonHelpers.withSuffix(str, "Motion");
    }

    public static String appendVideo(String str) {
        return CommonHelpers.withSuffix(str, "Video");
    }
}
