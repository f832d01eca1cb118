/*
 * Grants or checks Android runtime permissions for named mini-app scopes such as camera, location
 * or bluetooth, and reports the outcome through an IPermissionAuthCallback. Both public entry
 * points first store the callback and the scope in shared fields, then map the scope to a check or
 * a request flow. A flow succeeds at once when the permission is already held or the running
 * Android version needs none. Otherwise a system permission dialog is raised on the hosting
 * Activity with request code 1001. The user's answer reaches the callback only when it is passed
 * to onRequestPermissionsResult, which completes whichever callback and scope were stored last.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.module.android.mini.app.api.IMiniAppPermissionAuthService;
import com.alibaba.module.android.mini.app.api.IPermissionAuthCallback;

import guard.NativeGuard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Permission authorization service for Alibaba MiniApp.
 */
public class AlibabaMiniAppPermissionService implements IMiniAppPermissionAuthService {

    /**
     * Must be an Activity for any flow that shows a system dialog; with any other Context those
     * flows fail because getActivity returns null.
     */
    private final Context context;
    /**
     * Callback and scope of the most recent call. Each call overwrites both, so a permission
     * result that arrives after a second call is reported to the second caller, with the second
     * caller's scope.
     */
    private IPermissionAuthCallback currentCallback;
    private String currentScope;

    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Request code for the screen-capture consent screen. Its result comes back through the
     * Activity's onActivityResult, not through onRequestPermissionsResult.
     */
    private static final int SCREEN_CAPTURE_CODE = 2001;

    // Native registration for this class
    static {
        NativeGuard.register(AlibabaMiniAppPermissionService.class, 40130, 40130);
    }

    public AlibabaMiniAppPermissionService(Context context) {
        this.context = context;
    }

    // -------------------------------------------------------------------------
    // IMiniAppPermissionAuthService
    // -------------------------------------------------------------------------

    public void onPermissionAuthorize(String appId, String scope, IPermissionAuthCallback callback) {
        // Scope must be non-null, since switching on a null String throws NullPointerException
        // before any callback fires. "album" and "photo" share one flow, "vibrate" succeeds
        // without any check, and an unrecognised scope fails with its name in the message.
        this.currentCallback = callback;
        this.currentScope    = scope;

        switch (scope) {
            case "camera":     requestCamera();           break;
            case "location":   requestLocation();         break;
            case "album":
            case "photo":      requestPhoto();            break;
            case "microphone": requestMicrophone();       break;
            case "file":       requestFile();             break;
            case "contacts":   requestContacts();         break;
            case "call":       requestCallPermission();   break;
            case "bluetooth":  requestBluetooth();        break;
            case "vibrate":    completeSuccess();         break;
            case "screen":     requestScreenCapture();    break;
            default:
                completeError("Unknown permission scope: " + scope);
                break;
        }
    }

    public void checkPermissionStatus(String appId, String scope, IPermissionAuthCallback callback) {
        // Reports current state only and never shows a dialog: a granted permission calls
        // onSuccess, and anything else fails with "Permission not granted". "screen" always
        // reports not granted, and "vibrate" always succeeds.
        this.currentCallback = callback;
        this.currentScope    = scope;

        switch (scope) {
            case "camera":
                completeStatus(hasPermission(Manifest.permission.CAMERA));
                break;
            case "location":
                completeStatus(hasLocationPermission());
                break;
            case "album":
            case "photo":
                completeStatus(hasAlbumPermission());
                break;
            case "microphone":
                completeStatus(hasPermission(Manifest.permission.RECORD_AUDIO));
                break;
            case "file":
                completeStatus(hasFilePermission());
                break;
            case "contacts":
                completeStatus(hasPermission(Manifest.permission.READ_CONTACTS));
                break;
            case "call":
                completeStatus(hasPermission(Manifest.permission.CALL_PHONE));
                break;
            case "bluetooth":
                completeStatus(hasBluetoothPermission());
                break;
            case "vibrate":
                completeSuccess();
                break;
            case "screen":
                completeStatus(false);
                break;
            default:
                completeError("Unknown permission scope: " + scope);
                break;
        }
    }

    // -------------------------------------------------------------------------
    // Permission checks
    // -------------------------------------------------------------------------

    private boolean hasPermission(String permission) {
        // Asks ContextCompat about the stored context; only PERMISSION_GRANTED counts as held.
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasLocationPermission() {
        // Either fine or coarse location is enough for this check to pass.
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean hasAlbumPermission() {
        // Album access is treated as always granted, so the album and photo scopes never raise a
        // dialog.
        return true;
    }

    private boolean hasFilePermission() {
        // From Android 10 (API 29) on, file access is treated as granted without
        // WRITE_EXTERNAL_STORAGE; below that the permission must be held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true;
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean hasBluetoothPermission() {
        // Below Android 12 (API 31) bluetooth needs no runtime permission here. From Android 12
        // on, both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be held, so holding only one returns
        // false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
        return hasPermission(Manifest.permission.BLUETOOTH_SCAN)
                && hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
    }

    // -------------------------------------------------------------------------
    // Request flows
    // -------------------------------------------------------------------------

    private void requestCamera() {
        // Each request flow succeeds immediately when the permission is already held, so no dialog
        // is shown again.
        if (hasPermission(Manifest.permission.CAMERA)) { completeSuccess(); return; }
        requestAndroidPermission(new String[]{Manifest.permission.CAMERA});
    }

    private void requestLocation() {
        if (hasLocationPermission()) { completeSuccess(); return; }
        // Both location permissions are requested, but onRequestPermissionsResult needs every
        // entry granted. A user who denies fine location but allows coarse location gets "Location
        // permission denied", although hasLocationPermission would now pass.
        requestAndroidPermission(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });
    }

    private void requestPhoto() {
        // Succeeds without any check, matching hasAlbumPermission.
        completeSuccess();
    }

    private void requestMicrophone() {
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) { completeSuccess(); return; }
        requestAndroidPermission(new String[]{Manifest.permission.RECORD_AUDIO});
    }

    private void requestFile() {
        // The version test runs first, so no storage permission is requested on API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { completeSuccess(); return; }
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { completeSuccess(); return; }
        requestAndroidPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void requestContacts() {
        if (hasPermission(Manifest.permission.READ_CONTACTS)) { completeSuccess(); return; }
        requestAndroidPermission(new String[]{Manifest.permission.READ_CONTACTS});
    }

    private void requestCallPermission() {
        if (hasPermission(Manifest.permission.CALL_PHONE)) { completeSuccess(); return; }
        requestAndroidPermission(new String[]{Manifest.permission.CALL_PHONE});
    }

    private void requestBluetooth() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { completeSuccess(); return; }
        if (hasBluetoothPermission()) { completeSuccess(); return; }
        requestAndroidPermission(new String[]{
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
        });
    }

    private void requestScreenCapture() {
        // Needs an Activity to launch the system consent screen. Nothing in this method completes
        // the callback after the launch; the user's answer arrives with request code 2001.
        Activity activity = getActivity();
        if (activity == null) { completeError("Screen capture requires Activity context"); return; }
        MediaProjectionManager mgr = (MediaProjectionManager)
                activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(mgr.createScreenCaptureIntent(), SCREEN_CAPTURE_CODE);
    }

    // -------------------------------------------------------------------------
    // Result callback
    // -------------------------------------------------------------------------

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Results for other request codes are ignored, including the screen-capture code. Only
        // dialogs raised by requestAndroidPermission are completed here.
        if (requestCode != 1001) return;
        // Every entry must be granted. The first denied entry fails the request with the scope's
        // denied message; for example, a camera denial gives "Camera permission denied". An empty
        // results array skips the loop and counts as success.
        for (int r : results) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                completeError(getDeniedMsg(currentScope));
                return;
            }
        }
        completeSuccess();
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private void requestAndroidPermission(String[] permissions) {
        // Without an Activity no dialog can be shown, so the request fails right away instead of
        // leaving the callback unanswered.
        Activity activity = getActivity();
        if (activity == null) { completeError("Not an Activity context"); return; }
        // Uses 1001, the only code onRequestPermissionsResult accepts. Changing one without the
        // other would leave callbacks unanswered.
        ActivityCompat.requestPermissions(activity, permissions, 1001);
    }

    private void completeSuccess() {
        // Does nothing when no callback has been stored.
        if (currentCallback != null) currentCallback.onSuccess();
    }

    private void completeStatus(boolean granted) {
        if (granted) completeSuccess();
        else         completeError("Permission not granted");
    }

    private void completeError(String message) {
        // Returns at once without a callback. Otherwise it builds a JSON error body with success
        // false, code 400 and the message, then signals onFailure().
        if (currentCallback == null) return;
        try {
            final JSONObject json = new JSONObject();
            json.put("success", false);
            json.put("code", 400);
            json.put("message", message);
            currentCallback.onFailure();
        } catch (JSONException ignored) {}
    }

    private Activity getActivity() {
        // Only an Activity context can raise dialogs. An application or service context yields
        // null, which sends request flows to completeError.
        return context instanceof Activity ? (Activity) context : null;
    }

    private String getDeniedMsg(String scope) {
        // Scope must be non-null here too; unknown scopes fall back to the generic "Permission
        // denied".
        switch (scope) {
            case "camera":     return "Camera permission denied";
            case "location":   return "Location permission denied";
            case "microphone": return "Microphone permission denied";
            case "contacts":   return "Contacts permission denied";
            case "call":       return "Call permission denied";
            case "album":
            case "photo":      return "Album permission denied";
            case "file":       return "File permission denied";
            case "bluetooth":  return "Bluetooth permission denied";
            case "screen":     return "Screen capture denied";
            default:           return "Permission denied";
        }
    }
}
