/*
 * Bridges a mini app's JavaScript "shareImage" call to the Android share sheet. execute parses the
 * JSON params and passes them to shareImage, which checks the image type on the calling thread and
 * then queues saveImageAndShare on a single background thread. That step decodes the image, writes
 * it to the app cache, exposes it through a FileProvider URI and posts launchShareChooser to the
 * main thread. The chooser's result comes back in onActivityResult, which answers through the
 * stored callback field; execute replaces that field on every call, so background errors and the
 * final result go to the most recent caller.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import androidx.core.content.FileProvider;

import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.quarefen.myviettel.miniapp.provider.alibaba.utils.MiniAppImageUtils;
import com.quarefen.myviettel.miniapp.provider.utils.MiniAppSupportManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class MyViettelMultimediaJsApiService extends WVApiPlugin {

    /**
     * Passed to startActivityForResult and matched again in onActivityResult; results with any
     * other request code are ignored there.
     */
    public static int IMAGE_SHARE_REQUEST_CODE = 1001;

    /**
     * A single thread, so decode-and-save jobs run one at a time in the order they were submitted.
     */
    private ExecutorService executor;

    /**
     * Bound to the main looper so the chooser is started on the UI thread after the file work
     * finishes on the executor.
     */
    private Handler handler;

    private WVCallBackContext callBackContext = null;

    public MyViettelMultimediaJsApiService() {
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());

    }

    /**
     * The read-permission flag lets whichever app the user picks open the content URI. The cast
     * assumes the plugin context is a MiniAppActivity, which execute checks before any share work
     * is queued.
     */
    private void launchShareChooser(String type, Uri uri, StringBuilder message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        if (message.length() != 0) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
        }
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        ((MiniAppActivity) getContext())
                .startActivityForResult(Intent.createChooser(shareIntent, "Chia sẻ qua"), IMAGE_SHARE_REQUEST_CODE);
    }

    /**
     * Runs on the executor thread. For a PNG the file is named getMiniAppId() +
     * "shared_miniapp_image_" + <millis> + ".png" in cacheDir/miniapp and written at quality 100.
     * It is then turned into a content URI. Any exception, including an unwritable file or a URI
     * failure, becomes a 500 error on the stored callback.
     */
    private void saveImageAndShare(
            String strBase64, Context context,
            MiniAppImageUtils.ImageFormatConfig imageFormatConfig, String imageType, StringBuilder message) {
        try {
            Bitmap bitmap = MiniAppImageUtils.decodeBase64ToBitmap(strBase64);
            if (bitmap == null) {
                return;
            }
            File uri = new File(context.getCacheDir(), "miniapp");
            String cachePath = context.getCacheDir().toString();
            // Creates the cache subfolder on first use so the FileOutputStream below can open its
            // file.
            if (!uri.exists()) {
                uri.mkdirs();
            }

            // The millisecond timestamp keeps files from successive shares apart.
            File imageFile = new File(uri, getMiniAppId() + "shared_miniapp_image_" + System.currentTimeMillis() + imageFormatConfig.extension);
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                bitmap.compress(imageFormatConfig.format, 100, fos);
            }
            // The authority is the package name plus ".provider". It has to match a FileProvider
            // declared by the app, otherwise getUriForFile throws and the catch below reports the
            // error.
            Uri contentUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider",
                    imageFile
            );
            String type = imageType;
            Uri uriF = contentUri;
            StringBuilder messageF = message;
            // Hands the intent launch to the main thread; the chooser's result later arrives in
            // onActivityResult.
            handler.post(() -> launchShareChooser(type, uriF, messageF));
        } catch (Exception e) {
            e.toString();
            JSONObject jsonObject = MiniAppSupportManager.createErrorJson(500, "Chia sẻ ảnh thất bại");
            // Reports through the field set by the most recent execute call, not through the
            // callback shareImage received.
            callBackContext.error(jsonObject.toString());
        }
    }

    /**
     * "base64" is required: if it is missing, getString throws JSONException up to execute, which
     * answers 500. "message" is optional: if it is missing, the builder stays empty and no
     * EXTRA_TEXT is attached. Only the image header is read here. An unsupported type gets an
     * immediate 403; otherwise the method returns as soon as the job is queued.
     */
    private void shareImage(Context context, JSONObject param, WVCallBackContext nativeCallback)
            throws JSONException {
        String strBase64 = param.getString("base64");
        StringBuilder message = new StringBuilder();
        try {
            message.append(param.getString("message"));
        } catch (JSONException ignored) {
        }

        String imageType = MiniAppImageUtils.detectImageType(strBase64);
        MiniAppImageUtils.ImageFormatConfig imageFormatConfig = MiniAppImageUtils.ImageFormatConfig.getConfig(imageType);
        if (imageFormatConfig == null || imageType.equals(MiniAppImageUtils.UNKNOWN_TYPE)) {
            JSONObject jsonObject = MiniAppSupportManager.createErrorJson(403, "Định dạng ảnh không hỗ trợ");
            nativeCallback.error(jsonObject.toString());
        } else {
            String strBase64F = strBase64;
            Context contextF = context;
            MiniAppImageUtils.ImageFormatConfig imageFormatConfigF = imageFormatConfig;
            String imageTypeF = imageType;
            StringBuilder messageF = message;
            executor.execute(() -> saveImageAndShare(strBase64F, contextF, imageFormatConfigF, imageTypeF, messageF));
        }
    }

    /**
     * Returns false without any callback when the context is not a MiniAppActivity. Malformed
     * params or an exception from the action produce a 500 carrying the exception message and a
     * false return. An unknown action gets a 404 but still returns true. For shareImage, true
     * means the request was accepted, and the real answer comes later.
     */
    @Override
    public boolean execute(final String action, final String params, final WVCallBackContext callBackContext) {
        this.callBackContext = callBackContext;
        final Context context = getContext();
        if (context instanceof MiniAppActivity) {
            MiniAppActivity miniAppActivity = (MiniAppActivity) context;
            MiniAppSupportManager.getInstance().init(miniAppActivity);
            try {
                JSONObject param = new JSONObject(params);
                switch (action) {
                    case "shareImage": {
                        shareImage(getContext(), param, callBackContext);
                        break;
                    }

                    default: {
                        JSONObject jsonObject = MiniAppSupportManager.createErrorJson(404, "Method not found: %s");
                        callBackContext.error(jsonObject.toString());
                    }
                }
            } catch (Exception e) {
                JSONObject jsonObject = MiniAppSupportManager.createErrorJson(500, "Đã có lỗi xảy ra: " + e.getMessage());
                callBackContext.error(jsonObject.toString());
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Any return from the chooser with the matching request code is reported as success;
     * resultCode and data are not read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IMAGE_SHARE_REQUEST_CODE) {
            JSONObject jsonObject = MiniAppSupportManager.createJsonResult(new JSONObject(), "Chia sẻ ảnh thành công");
            callBackContext.success(jsonObject.toString());
        }
    }

    /**
     * shutdown refuses new jobs but lets queued ones run. Clearing the handler drops chooser
     * launches that are still pending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
        handler.removeCallbacksAndMessages(null);
    }

}
