// Stand-in for com.otaliastudios.cameraview.Gesture (cameraview 1.x, not served; 2.x moved it): a touch gesture.
package com.otaliastudios.cameraview;

public enum Gesture {
    PINCH, TAP, LONG_TAP, SCROLL_HORIZONTAL, SCROLL_VERTICAL
}
