package com.jalrolix.ekyc.ui.widget.overlay

import android.content.Context
import android.util.AttributeSet

/** The face screens' overlay: an oval hole and the face found in the frame. */
class FaceCameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CameraOverlayView(context, attrs, defStyleAttr) {
    init {
        isFaceHole = true
    }
}
