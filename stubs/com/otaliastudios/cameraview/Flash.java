// Stand-in for com.otaliastudios.cameraview.Flash (cameraview 1.x, not served; 2.x moved it): the flash mode.
package com.otaliastudios.cameraview;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
