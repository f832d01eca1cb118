/*
 * Wraps a camera fragment as a no-argument function that reads its current screen ratio on each
 * call.
 */
package com.jalrolix.ekyc.base.ui.camera

import androidx.databinding.ViewDataBinding

import com.jalrolix.ekyc.base.ui.BaseViewModel

internal class ScreenRatioGetter<T : ViewDataBinding>(
    private val fragment: BaseCameraFragment<T, out BaseViewModel>,
) : () -> Float {
    override fun invoke(): Float = fragment.screenSize.ratio
}
