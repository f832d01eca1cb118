/*
 * Holds a shared instance and two static untyped lists, named for force-refresh URLs and pending
 * refresh URLs.
 */
package android.taobao.windvane.forcerefresh;

import java.util.ArrayList;

public class WVForceRefresh {
    public static final WVForceRefresh INSTANCE = new WVForceRefresh();
    public static final ArrayList forceRefreshUrls = new ArrayList();
    public static final ArrayList pendingRefreshUrls = new ArrayList();
}
