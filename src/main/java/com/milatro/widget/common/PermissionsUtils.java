/*
 * Holds one process-wide pair of permission-name arrays for voice and video calls and checks,
 * requests or tests rationale for them. The constructor builds both arrays once from StringPool,
 * adding one extra name to each on API 31 and above. The call-type methods only pick the video or
 * voice array and pass it to the array-based helpers, which loop over the names. Request results
 * arrive at the activity under REQUEST_CALL_PERMISSION and can be checked with verifyPermissions.
 */
package com.milatro.widget.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import strings.StringPool;

public class PermissionsUtils {

    public static final int REQUEST_CALL_PERMISSION = 1;

    /**
     * Volatile so that a thread passing the unlocked null test in getInstance sees a fully
     * constructed object.
     */
    private static volatile PermissionsUtils instance;

    private String[] permissionVideoCall;
    private String[] permissionVoiceCall;

    public PermissionsUtils() {
        String commonPermission = StringPool.get(1170);
        String videoPermission = StringPool.get(1171);
        // The video array is the voice array plus one name: below API 31 voice is {common} and
        // video {common, video}; from API 31 voice is {common, api31} and video {common, video,
        // api31}.
        permissionVideoCall = new String[]{commonPermission, videoPermission};
        permissionVoiceCall = new String[]{commonPermission};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // API 31+ needs one more permission for both call types
            String api31Permission = StringPool.get(1172);
            permissionVoiceCall = new String[]{commonPermission, api31Permission};
            permissionVideoCall = new String[]{commonPermission, videoPermission, api31Permission};
        }
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building an instance; the constructor stays public, so other instances can still
     * be made directly.
     */
    public static PermissionsUtils getInstance() {
        if (instance == null) {
            synchronized (PermissionsUtils.class) {
                if (instance == null) {
                    instance = new PermissionsUtils();
                }
            }
        }

        return instance;
    }

    public boolean isCallPermissionGranted(Context context, boolean isVideoCall) {
        return checkSelfPermission(context, isVideoCall ? permissionVideoCall : permissionVoiceCall);
    }

    /**
     * The request is asynchronous; the outcome is delivered to the activity's permission-result
     * callback tagged with request code 1.
     */
    public void requestCallPermission(Activity activity, boolean isVideoCall) {
        requestPermissions(activity, isVideoCall ? permissionVideoCall : permissionVoiceCall, REQUEST_CALL_PERMISSION);
    }

    @RequiresApi
    public boolean shouldRequestCallPermissionRationale(Activity context, boolean isVideoCall) {
        return shouldRequestPermissionRationale(context, isVideoCall ? permissionVideoCall : permissionVoiceCall);
    }

    /**
     * True only when every name is granted; it stops at the first one that is not, and an empty
     * array yields true.
     */
    public boolean checkSelfPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissions(Activity context, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(context, permissions, requestCode);
    }

    @RequiresApi
    public boolean shouldRequestPermissionRationale(Activity context, String[] permissions) {
        boolean should = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context,
                    permission) != PackageManager.PERMISSION_GRANTED &&
                    !context.shouldShowRequestPermissionRationale(permission)) {
                should = true;
                break;
            }
        }
        return should;
    }

    /**
     * Check that all given permissions have been granted by verifying that each entry in the
     * given array is of the value {@link PackageManager#PERMISSION_GRANTED}.
     */
    public boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            // An empty result array is treated as not granted rather than vacuously true.
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
