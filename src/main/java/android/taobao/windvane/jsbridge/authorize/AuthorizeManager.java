/*
 * Decides authorization outcomes: which message to return, and whether a key is granted in a map.
 */
package android.taobao.windvane.jsbridge.authorize;

import android.text.TextUtils;

import java.util.HashMap;

public class AuthorizeManager {
    /**
     * Returns str2 only when str is exactly CANCEL; a null, empty or any other str gives the fixed
     * message.
     */
    public static String getAuthorizeResult(String str, String str2) {
        return TextUtils.isEmpty(str) ? "Please apply for JSAPI authorization at the mini app level" : str.equals("CANCEL") ? str2 : "Please apply for JSAPI authorization at the mini app level";
    }

    /**
     * A null or empty key, a null map or an absent key count as not authorized; otherwise the
     * stored value decides.
     */
    public static boolean isAuthorized(String str, HashMap<String, Boolean> hashMap) {
        Boolean bool;
        if (TextUtils.isEmpty(str) || hashMap == null || (bool = hashMap.get(str)) == null) {
            return false;
        }
        return bool.booleanValue();
    }
}
