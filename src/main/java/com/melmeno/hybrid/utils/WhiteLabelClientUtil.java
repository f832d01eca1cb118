/*
 * Four checks read the tag or bizName of the EmasHybrid singleton together with its logEnabled
 * flag. The primary checks use tag and the secondary checks use bizName. The Enabled variants
 * require logEnabled to be true and the Disabled variants require it to be false. Each returns
 * false when its string is null or empty.
 */
package com.melmeno.hybrid.utils;

import android.text.TextUtils;

import com.melmeno.hybrid.EmasHybrid;

public class WhiteLabelClientUtil {

    public static boolean isPrimaryWhiteLabelEnabled() {
        EmasHybrid hybrid = EmasHybrid.getInstance();
        String tag = hybrid.tag;
        boolean logEnable = hybrid.logEnabled;
        return !TextUtils.isEmpty(tag) && logEnable;
    }

    public static boolean isSecondaryWhiteLabelEnabled() {
        EmasHybrid hybrid = EmasHybrid.getInstance();
        String bizName = hybrid.bizName;
        boolean logEnable = hybrid.logEnabled;
        return !TextUtils.isEmpty(bizName) && logEnable;
    }

    public static boolean isPrimaryWhiteLabelDisabled() {
        EmasHybrid hybrid = EmasHybrid.getInstance();
        String tag = hybrid.tag;
        boolean logEnable = hybrid.logEnabled;
        return !TextUtils.isEmpty(tag) && !logEnable;
    }

    public static boolean isSecondaryWhiteLabelDisabled() {
        EmasHybrid hybrid = EmasHybrid.getInstance();
        String bizName = hybrid.bizName;
        boolean logEnable = hybrid.logEnabled;
        return !TextUtils.isEmpty(bizName) && !logEnable;
    }

}
