package com.quarefen.myviettel.miniapp.core.ocr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

/**
 * Camera for the mini apps' identity steps. The card sides go through the document camera and come
 * back to the mini app activity's onActivityResult under REQUEST_CODE_FRONT_IMAGE or
 * REQUEST_CODE_BACK_IMAGE, with the photo's Uri in the "result" extra. The portrait goes straight
 * to the given callback.
 */
public class CameraManager {
    public static final int REQUEST_CODE_FRONT_IMAGE = 1002;
    public static final int REQUEST_CODE_BACK_IMAGE = 1003;
    private static final String KEY_PORTRAIT = "mini_app_portrait_camera";

    private final MiniAppActivity activity;

    public CameraManager(MiniAppActivity activity) {
        this.activity = activity;
    }

    public void openFrontCamera(MiniAppActivity activity) {
        Intent intent = new Intent(activity, MVCameraActivity.class);
        // The "CARD" extra selects the side: false for the front, true for the back.
        intent.putExtra("CARD", false);
        activity.startActivityForResult(intent, REQUEST_CODE_FRONT_IMAGE);
    }

    public void openBackCamera(MiniAppActivity activity) {
        Intent intent = new Intent(activity, MVCameraActivity.class);
        intent.putExtra("CARD", true);
        activity.startActivityForResult(intent, REQUEST_CODE_BACK_IMAGE);
    }

    /**
     * Takes one portrait photo. The callback gets it as base64 with a null Uri, or onCancel when no
     * photo was taken, or onError when the camera could not be started.
     */
    public void openPortraitCamera(MiniAppActivity activity, CameraResultCallback callback) {
        final ActivityResultLauncher<Void>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(KEY_PORTRAIT,
                new ActivityResultContracts.TakePicturePreview(), (Bitmap bitmap) -> {
                    launcher[0].unregister();
                    if (bitmap == null) {
                        callback.onCancel();
                    } else {
                        callback.onSuccess(Utils.convertImageToBase64Server(bitmap), null);
                    }
                });
        try {
            launcher[0].launch(null);
        } catch (Exception e) {
            launcher[0].unregister();
            callback.onError(e);
        }
    }

    public static String convertUriToBase64(Context context, Uri uri) {
        return Utils.convertImageToBase64Server(context, uri, Utils.MAX_SIZE_512_KB);
    }

    public interface CameraResultCallback {
        void onSuccess(String base64Image, Uri imageUri);

        void onCancel();

        void onError(Exception e);
    }
}
