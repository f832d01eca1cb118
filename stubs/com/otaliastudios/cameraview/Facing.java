// Stand-in for com.otaliastudios.cameraview.Facing (cameraview 1.x, not served; 2.x moved it): which camera.
package com.otaliastudios.cameraview;

public enum Facing {
    FRONT, BACK
}
