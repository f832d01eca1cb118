// Stand-in for com.otaliastudios.cameraview.CameraLogger (cameraview 1.x, not served; the app sets level,
// the lowest level logged: 0 verbose, 1 info, 2 warning, 3 error).
package com.otaliastudios.cameraview;

public class CameraLogger {
    public static int level = 3;
}
