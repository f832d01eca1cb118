/*
 * Logs two analytics events through the activity's trackingFirebase method: first the task name,
 * then the button name. Each event carries a bundle whose single key and value are that same name.
 */
package com.sellania.myviettelV2.util;

import android.os.Bundle;

import com.sellania.myviettel.activity.BaseActivity;

public class UtilsTrackingFirebase {

    public static void trackingFireBase(String buttonName, BaseActivity activity, String taskName) {
        Bundle bundle = new Bundle();
        bundle.putString(taskName, taskName);
        activity.trackingFirebase(taskName, bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putString(buttonName, buttonName);
        activity.trackingFirebase(buttonName, bundle1);
    }

}
