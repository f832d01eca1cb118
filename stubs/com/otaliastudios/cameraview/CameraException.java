// Stand-in for com.otaliastudios.cameraview.CameraException (cameraview 1.x, not served): a camera failure.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {

    public CameraException(String message) {
        super(message);
    }
}
