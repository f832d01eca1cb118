/*
 * Base activity for call screens that takes server endpoints from the first configured base URL,
 * builds a Retrofit account API client, requests camera, audio and network permissions, and shows
 * modal error dialogs. Field initializers run first, then setupWsAndPort and initApiService, both
 * of which read baseUrl. Once permissions are granted the connectToCallService hook runs, and a
 * retry leads to the getDeviceId_2 hook; both do nothing in this class. Each dialog's cancel path
 * finishes the activity through doCloseDialog.
 */
package com.minedor.verto.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import com.minedor.MineDor;
import com.minedor.R;
import com.minedor.api.IRequestAccountAPIService;
import com.minedor.dialog.CustomDialog;
import com.minedor.util.LogUtil;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.security.NativeLib;

public class BaseActivity extends Activity {

    private IRequestAccountAPIService apiService;
    /**
     * Always 443 after construction, whatever port baseUrl names.
     */
    protected int port;
    protected String wsUrl;
    protected String userName = "";
    protected String password = "";
    private int baseUrlIndex = 0;
    /**
     * Evaluated during construction, so MineDor.instance and its config must exist before
     * any subclass is created. It relies on baseUrlIndex being initialised first, so it always
     * reads entry 0.
     */
    private String baseUrl = MineDor.instance.getConfig().baseUrl[baseUrlIndex];

    static {
        NativeLib.registerNatives(2);
    }

    public BaseActivity() {
        setupWsAndPort();
        baseUrlIndex = 0;
        // Building the client in the constructor means a malformed baseUrl fails creation of the
        // activity itself: Retrofit's baseUrl throws IllegalArgumentException for a string it
        // cannot parse as an HTTP URL or whose path does not end in '/'.
        initApiService();
    }

    public void initApiService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs request and response lines only, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.addInterceptor(logging);
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(IRequestAccountAPIService.class);
    }

    /**
     * Hook run by the try-again dialog; this version does nothing.
     */
    public void getDeviceId_2() {

    }

    /**
     * Hook run once every requested permission is granted; this version does nothing.
     */
    public void connectToCallService() {

    }

    private void callWithPermissions() {
        Permissions.check(BaseActivity.this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET}, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Exceptions from connectToCallService are caught here and neither rethrown nor
                // shown to the user.
                try {
                    connectToCallService();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                showNotiPermissionDialog();
            }

            @Override
            public boolean onBlocked(Context context, ArrayList<String> blockedList) {
                // Blocked permissions get the same dialog as denied ones, so both paths end by
                // closing the activity once that dialog is confirmed or cancelled.
                showNotiPermissionDialog();
                return true;
            }

        });
    }

    private void setupWsAndPort() {
        wsUrl = baseUrl.replace("https://", "");
        wsUrl = wsUrl.replace("http://", "");
        wsUrl = wsUrl.split(":")[0];
        port = 443;
    }

    /**
     * Reports a failed call setup; both confirming and cancelling finish the activity.
     */
    private void showCloseDialog() {
        try {
            new CustomDialog(BaseActivity.this)
                    .setTitle("")
                    .setMess(getString(R.string.error_create_dial_call_ipcc))
                    .hideButtonNegative()
                    .setButtonPositive(getString(R.string.label_btn_close_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            doCloseDialog();
                        }

                        @Override
                        public void onOK(CustomDialog dialog) {
                            dialog.dismiss();
                            doCloseDialog();
                        }
                    })
                    .show();
        } catch (Exception e) {
            // Any exception while building or showing the dialog is logged and swallowed, so the
            // activity stays open with no dialog.
            LogUtil.d("", e);
        }
    }

    /**
     * Every dialog's closing path goes through here, so overriding it changes what closing does
     * for all of them.
     */
    public void doCloseDialog() {
        finish();
    }

    public void showNotiPermissionDialog() {
        try {
            new CustomDialog(BaseActivity.this)
                    .setTitle("")
                    .setMess(getString(R.string.message_error_request_permission_ipcc))
                    .hideButtonNegative()
                    .setButtonPositive(getString(R.string.label_btn_close_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            doCloseDialog();
                        }

                        @Override
                        public void onOK(CustomDialog dialog) {
                            dialog.dismiss();
                            doCloseDialog();
                        }
                    })
                    .show();
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    /**
     * Unlike the other dialogs, confirming retries through doTryAgain; only onCancel and onClose
     * end the activity.
     */
    public void showTryAgainDialog() {
        try {
            new CustomDialog(BaseActivity.this)
                    .setTitle("")
                    .setMess(getString(R.string.message_error_create_video_call_ipcc))
                    .setButtonNegative(getString(R.string.label_btn_close_ipcc), null)
                    .setButtonPositive(getString(R.string.label_btn_try_again_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            doCloseDialog();
                        }

                        @Override
                        public void onClose(CustomDialog dialog) {
                            super.onClose(dialog);
                            doCloseDialog();
                        }

                        @Override
                        public void onOK(CustomDialog dialog) {
                            dialog.dismiss();
                            doTryAgain();
                        }
                    })
                    .show();
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    private void doTryAgain() {
        getDeviceId_2();
    }

    /**
     * The three pointer-event dispatch methods have no Java body; their native implementations
     * must be bound before the first such event arrives, or the call throws UnsatisfiedLinkError.
     */
    @Override
    public native boolean dispatchTrackballEvent(MotionEvent event);

    @Override
    public native boolean dispatchGenericMotionEvent(MotionEvent ev);

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);
}
