package com.jalrolix.ekyc.ui.card.card_capture

import android.graphics.RectF
import com.jalrolix.ekyc.base.ui.camera.CustomSize

/**
 * Draws the card box on the fragment's overlay using the configured
 * ID card box percentage.
 */
internal class CardBoxDrawer(
    private val fragment: CardCaptureFragment,
    private val rect: RectF,
    private val size: CustomSize,
) : () -> Unit {
    /**
     * Reads idCardBoxPercentage on every call rather than at construction, so later config values
     * apply.
     */
    override fun invoke() {
        fragment.viewDataBinding.overlayView
            .drawCardBox(rect, size, fragment.config.idCardBoxPercentage)
    }
}
