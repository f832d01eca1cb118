/*
 * Starts EmasHybridScanActivity for a result with request code 16, copying the "openFlight" and
 * "title" args into the Intent when args is non-null.
 */
package com.elvalio.lib.scan.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elvalio.lib.scan.common.BaseScan;

import java.util.HashMap;

public class ZxingScan extends BaseScan {

    public ZxingScan() {
    }

    @Override
    public void startScan(Context mContext, HashMap<String, Object> args) {
        // mContext must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity)mContext;
        Intent intent = new Intent(activity, EmasHybridScanActivity.class);
        intent.setAction("com.melmeno.hybrid.OPEN_SCAN");
        if (args != null) {
            intent.putExtra("openFlight", (Boolean)args.get("openFlight"));
            intent.putExtra("title", (String)args.get("title"));
        }

        activity.startActivityForResult(intent, 16);
    }
}
