package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import kotlin.math.roundToInt

/**
 * A [SurfaceView] that can be adjusted to a specified aspect ratio.
 */
class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {

    private var aspectRatio = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Zero means setAspectRatio was never called, so the given sizes are used unchanged.
        if (aspectRatio == 0f) {
            setMeasuredDimension(width, height)
        } else {
            // Keeps the measured height and derives the width from the aspect ratio
            val newWidth: Int
            val newHeight: Int
            // Example: ratio 4/3 on a 1080x1920 spec is portrait, so 0.75 is used and the width
            // becomes 1440 while the height stays 1920.
            val actualRatio = if (width > height) aspectRatio else 1f / aspectRatio
            newWidth = (height * actualRatio).roundToInt()
            newHeight = height
            setMeasuredDimension(newWidth, newHeight)
        }
    }

    /**
     * Sets the aspect ratio for this view and the fixed size of its surface. The size of the view
     * will be measured based on the ratio calculated from the parameters.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is rejected as well as negative values, so aspectRatio is never zero or infinite
        // after this call.
        require(width > 0 && height > 0) { "Size cannot be negative" }
        aspectRatio = width.toFloat() / height
        // Sets the surface buffer to exactly width by height pixels.
        holder.setFixedSize(width, height)
        requestLayout()
    }

    companion object {
        private const val TAG = "AutoFitSurfaceView"
    }
}
