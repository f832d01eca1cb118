package android.taobao.windvane.jsbridge.api;

import android.support.v4.media.CommonHelperAliases;

/**
 * AuthorizeInfo compares these results with plugin names for motion and video permissions.
 */
public class PluginName {

    public static String appendMotion(String str) {
        return CommonHelperAliases.withSuffix(str, "Motion");
    }

    public static String appendVideo(String str) {
        return CommonHelperAliases.withSuffix(str, "Video");
    }
}
