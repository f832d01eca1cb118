/*
 * Adapts WebRTC's camera-switch handler to a StatusListener: a finished switch calls onSuccess, a
 * failure goes through ErrorNotifier with code -1 and the capturer's message, and a null listener
 * silences both.
 */
package com.milatro.video;

import com.milatro.listener.StatusListener;

import org.webrtc.CameraVideoCapturer;

import unnamed.ErrorNotifier;

final class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler {
    private final StatusListener listener;

    CameraSwitchCallback(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCameraSwitchDone(boolean b) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onCameraSwitchError(String s) {
        if (listener != null) {
            ErrorNotifier.notifyError(-1, s, listener);
        }
    }
}
