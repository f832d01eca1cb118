package com.jalrolix.cardscanner.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * PreviewCallback triển khai cuộc gọi lại xử lý xem trước, chuyển dữ liệu img đến người chỉ định xử lý
 */
final class PreviewCallback implements Camera.PreviewCallback {


    public final CameraConfigurationManager configManager;
    public Handler previewHandler;
    public int previewMessage;

    public PreviewCallback(CameraConfigurationManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // This requires openDriver to have set previewSize before any frame arrives.
        Camera.Size cameraResolution = this.configManager.previewSize;
        Handler thePreviewHandler = this.previewHandler;
        if (thePreviewHandler != null) {
            // The message carries what = previewMessage, arg1 = preview width, arg2 = preview
            // height and obj = the raw frame bytes.
            Message message = thePreviewHandler.obtainMessage(this.previewMessage,
                    cameraResolution.width, cameraResolution.height, data);
            message.sendToTarget();
            // Only the first frame after each request is delivered.
            this.previewHandler = null;
        }
    }
}
