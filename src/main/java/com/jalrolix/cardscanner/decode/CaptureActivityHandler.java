package com.jalrolix.cardscanner.decode;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.jalrolix.cardscanner.R;
import com.jalrolix.cardscanner.ScanCodeActivity;
import com.jalrolix.cardscanner.camera.CameraManager;

/**
 * This drives the scan loop. restartPreviewAndDecode requests a frame and a focus, decode_failed
 * requests the next frame, and decode_succeeded ends the loop until a restart.
 */
public final class CaptureActivityHandler extends Handler {

    public State state;
    public final DecodeThread decodeThread;
    public final ScanCodeActivity activity;

    public CaptureActivityHandler(ScanCodeActivity activity) {
        this.activity = activity;
        this.decodeThread = new DecodeThread(activity);
        this.decodeThread.start();
        // Starting at SUCCESS makes the != PREVIEW check below pass, so preview begins.
        this.state = State.SUCCESS;

        restartPreviewAndDecode();
    }

    /**
     * Quản lý các tin nhắn gửi đến handler.
     */
    @Override
    public final void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            // Focus is re-requested only in PREVIEW, so the 1.5 second focus loop stops after
            // success or quit.
            if (this.state == State.PREVIEW) {
                // Yêu cầu tự động lấy nét
                CameraManager.instance.requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.decode_succeeded) { // Giải mã thành công
            // No new frame is requested after success. restartPreviewAndDecode must run to scan
            // again.
            this.state = State.SUCCESS;
            // The text ends in "@@0" for a QR result or "@@1" for recognized text, as added by
            // DecodeHandler.
            String s = (String)message.obj;
            activity.handleResult(s);
        } else if (message.what == R.id.decode_failed) { // Giải mã không thành công, trạng thái chuyển sang preview
            this.state = State.PREVIEW;
            // Chờ luồng giải mã khởi tạo xong handler
            try {
                // This blocks the thread this handler runs on until the decode thread's handler
                // exists. Interruption is ignored.
                this.decodeThread.handlerInitLatch.await();
            } catch (InterruptedException e) {
            }
            CameraManager.instance.requestPreviewFrame(R.id.decode, decodeThread.handler);
        }
    }

    /**
     * Order matters here. DONE stops the focus loop, stopPreview clears callbacks, and quit then
     * join wait for the decode thread to end. Finally, results it already posted are dropped.
     */
    public final void quitSynchronously() {
        this.state = State.DONE;
        CameraManager.instance.stopPreview();
        try {
            this.decodeThread.handlerInitLatch.await();
        } catch (InterruptedException e) {
        }
        Message.obtain(this.decodeThread.handler, R.id.quit).sendToTarget();
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    public final void restartPreviewAndDecode() {
        // Bắt đầu xem trước và giải mã nếu chưa ở trạng thái xem trước
        if (this.state != State.PREVIEW) {
            CameraManager cameraManager = CameraManager.instance;
            Camera camera = cameraManager.camera;
            if (camera != null && !cameraManager.previewing) {
                camera.startPreview();
                cameraManager.previewing = true;
            }
            this.state = State.PREVIEW;
            // Chờ luồng giải mã khởi tạo xong handler
            try {
                this.decodeThread.handlerInitLatch.await();
            } catch (InterruptedException e) {
            }
            CameraManager.instance.requestPreviewFrame(R.id.decode, decodeThread.handler);
            CameraManager.instance.requestAutoFocus(this, R.id.auto_focus);
        }
    }

    public enum State {
        PREVIEW, SUCCESS, DONE
    }
}
