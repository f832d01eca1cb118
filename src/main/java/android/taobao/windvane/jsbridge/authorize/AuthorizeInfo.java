/*
 * Maps a call, described by a name prefix str, a method name str2 and a class name str3, to an
 * authorization type string, or to null when no rule matches.
 */
package android.taobao.windvane.jsbridge.authorize;

import android.taobao.windvane.jsbridge.api.PluginName;

public class AuthorizeInfo {
    /**
     * Rules are checked in order and the first match wins. For example, str WV with str3
     * WVLocation gives location whatever str2 is, while WVImage gives file only for saveImage.
     * Motion and Video names are built through PluginName, so they match only what that helper
     * returns.
     */
    public static String getAuthorizeType(String str, String str2, String str3) {
        if ((str + "Bluetooth").equals(str3)) {
            return "bluetooth";
        }
        if ((str + "Camera").equals(str3)) {
            return "album";
        }
        if ((str + "Contacts").equals(str3)) {
            return "contacts";
        }
        if ((str + "File").equals(str3)) {
            return "file";
        }
        if ((str + "Image").equals(str3) && str2.equals("saveImage")) {
            return "file";
        }
        if ((str + "Location").equals(str3)) {
            return "location";
        }
        if (PluginName.appendMotion(str).equals(str3) && str2.equals("vibrate")) {
            return "vibrate";
        }
        if ((str + "ScreenCapture").equals(str3)) {
            return "screen";
        }
        if (PluginName.appendVideo(str).equals(str3) && str2.equals("chooseVideo")) {
            return "album";
        }
        if (PluginName.appendVideo(str).equals(str3) && str2.equals("saveVideoToPhotosAlbum")) {
            return "file";
        }
        if ((str + "Scan").equals(str3)) {
            return "camera";
        }
        if ((str + "Call").equals(str3)) {
            return "call";
        }
        if ((PluginName.appendMotion(str).equals(str3) && str2.equals("listenBlow")) || str2.equals("stopListenBlow")) {
            return "microphone";
        }
        return null;
    }
}
