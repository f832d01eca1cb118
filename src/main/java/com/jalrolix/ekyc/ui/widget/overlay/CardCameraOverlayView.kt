package com.jalrolix.ekyc.ui.widget.overlay

import android.content.Context
import android.util.AttributeSet

/** The card screens' overlay: a card-shaped hole and the card found in the frame. */
class CardCameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CameraOverlayView(context, attrs, defStyleAttr) {
    init {
        isFaceHole = false
    }
}
