/*
 * Defines a callback that receives two strings and a HashMap through onAuthResult.
 */
package android.taobao.windvane.jsbridge.ui;

import java.util.HashMap;

public interface IUserDeviceAuthCallback {
    void onAuthResult(String str, String str2, HashMap hashMap);
}
