/*
 * Handles storage permission and app settings. requestStoragePermission checks the API level
 * first: from API 29 it reports granted at once. Below that, it asks for the permission listed by
 * getRequiredStoragePermissions through RxPermissions, called by reflection, and maps the result
 * onto a PermissionCallback. Every failure path ends in onPermissionDenied. goToSettings opens the
 * app's settings screen and shows a toast if that cannot be started.
 */
package com.sellania.myviettel.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.vietteldiscovery.R;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;

import strings.decoder;

public class PermissionUtils {

    public static void goToSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(decoder.decodeString(14792));
            // The package name is the scheme-specific part of the URI, so the settings screen
            // targets this app.
            intent.setData(Uri.fromParts(
                    decoder.decodeString(14793),
                    context.getPackageName(),
                    null
            ));
            context.startActivity(intent);
        } catch (Exception ex) {
            // Any failure to start the activity is turned into a toast that uses the open_settings
            // string.
            Toast.showToast(context, context.getString(R.string.open_settings));
        }
    }

    /**
     * Lấy danh sách permission cần thiết dựa vào version Android
     */
    public static String[] getRequiredStoragePermissions() {
        // From API 29 onward the result is empty. Below that it holds one decoded permission,
        // matching needsStoragePermission's cutoff.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 trở lên: không cần quyền
            return new String[]{};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 đến 12: không cần quyền
            return new String[]{};
        } else {
            // Các version cũ (dưới Android 10)
            return new String[]{decoder.decodeString(14791)};
        }
    }

    /**
     * Xin quyền storage
     */
    public static void requestStoragePermission(
            @NonNull FragmentActivity activity,
            @NonNull PermissionCallback callback
    ) {
        // On API 29 and above the callback fires synchronously, with no prompt shown.
        if (!needsStoragePermission()) {
            callback.onPermissionGranted();
            return;
        }

        // Dùng reflection để gọi RxPermissions
        try {
            Class<?> rxPermissionsClass = RxPermissions.class;
            // The instance is built reflectively through the FragmentActivity constructor, and the
            // request method is found by a decoded name that takes a String array.
            Object rxPermissions = rxPermissionsClass
                    .getConstructor(FragmentActivity.class)
                    .newInstance(activity);
            Method requestMethod = rxPermissionsClass
                    .getMethod(decoder.decodeString(14794), String[].class);
            Object requestObservable = requestMethod.invoke(
                    rxPermissions,
                    (Object) getRequiredStoragePermissions()
            );

            // Subscribe
            Method subscribeMethod = requestObservable.getClass()
                    .getMethod(
                            decoder.decodeString(14795),
                            Consumer.class,
                            Consumer.class
                    );
            subscribeMethod.invoke(
                    requestObservable,
                    new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean granted) throws Exception {
                            // The emitted Boolean is unboxed, so a null emission would throw
                            // inside the consumer.
                            if (granted) {
                                callback.onPermissionGranted();
                            } else {
                                callback.onPermissionDenied();
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // A stream error is printed and treated as a denial.
                            throwable.printStackTrace();
                            callback.onPermissionDenied();
                        }
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure, such as a missing method or an invocation error, also ends
            // in onPermissionDenied.
            callback.onPermissionDenied();
        }
    }

    /**
     * Kiểm tra có cần xin permission lưu trữ hay không
     */
    public static boolean needsStoragePermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    /**
     * Callback cho request permission
     */
    public interface PermissionCallback {
        void onPermissionGranted();
        void onPermissionDenied();
    }

    /**
     * Overload dùng lambda hoặc Runnable
     */
    public static void requestStoragePermission(
            @NonNull FragmentActivity activity,
            @NonNull Runnable onGranted,
            @NonNull Runnable onDenied
    ) {
        // Adapts the two Runnables into a PermissionCallback so callers can pass lambdas.
        requestStoragePermission(activity, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                onGranted.run();
            }

            @Override
            public void onPermissionDenied() {
                onDenied.run();
            }
        });
    }
}
