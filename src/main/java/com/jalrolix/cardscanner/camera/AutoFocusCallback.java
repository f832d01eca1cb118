package com.jalrolix.cardscanner.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.jalrolix.cardscanner.decode.CaptureActivityHandler;

/**
 * AutoFocus được triển khai để tự động lấy nét camera
 */
final class AutoFocusCallback implements Camera.AutoFocusCallback {
    public CaptureActivityHandler handler;
    public int what;

    public AutoFocusCallback() {}

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        // Runs once per autoFocus request. It re-posts the request's message after 1.5 seconds
        // whether focusing succeeded or not.
        if (this.handler != null) {
            Message message = this.handler.obtainMessage(this.what, success);
            // Sau 1.5 giây, lấy nét một lần nữa
            this.handler.sendMessageDelayed(message, 1500L);
            // Clearing the handler means a later focus result posts nothing until requestAutoFocus
            // sets the handler again.
            this.handler = null;
        }
    }
}
