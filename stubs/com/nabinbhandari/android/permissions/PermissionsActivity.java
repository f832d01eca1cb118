// Stand-in for com.nabinbhandari.android.permissions.PermissionsActivity (nabinbhandari permissions, not served): a
// window-less activity that makes the system permission request and hands the result to the waiting handler.
// Needs a manifest entry (theme @android:style/Theme.Translucent.NoTitleBar).
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 6739;
    static PermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || handler == null) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHandler callback = handler;
        handler = null;
        finish();
        if (callback == null) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> blocked = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    blocked.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty() && permissions.length > 0) {
            callback.onGranted();
        } else if (blocked.isEmpty() || !callback.onBlocked(this, blocked)) {
            callback.onDenied(this, denied);
        }
    }
}
