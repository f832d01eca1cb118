// Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (nabinbhandari permissions, not served): the
// callbacks for a Permissions.a request.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }

    // Called with the permissions denied with "don't ask again"; returning false passes on to onDenied.
    public boolean onBlocked(Context context, ArrayList<String> blockedList) {
        return false;
    }
}
