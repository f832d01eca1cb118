// Stand-in for com.otaliastudios.cameraview.GestureAction (cameraview 1.x, not served; 2.x moved it): what a gesture does.
package com.otaliastudios.cameraview;

public enum GestureAction {
    NONE, FOCUS, FOCUS_WITH_MARKER, CAPTURE, ZOOM, EXPOSURE_CORRECTION
}
