// Stand-in for com.otaliastudios.cameraview.CameraOptions (cameraview 1.x, not served): what an opened camera
// supports. The stand-in never opens a camera, so none is ever made.
package com.otaliastudios.cameraview;

public class CameraOptions {
    CameraOptions() {
    }
}
