package com.quarefen.myviettel.ttc.cache_notify;

import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;

/**
 * Keeps the last notification that was opened while logged out and needs a logged-in account, so
 * it can be handled after login.
 */
public class CacheAppNotifycationV3 {
    private static AppNotificationV3 model;

    public static void setModel(AppNotificationV3 normalModel) {
        model = normalModel;
    }
}
