package com.jalrolix.ekyc.ui.widget.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.jalrolix.ekyc.base.ui.camera.CustomSize

/**
 * Darkens the camera preview outside the capture hole (an oval for the face, a card-shaped
 * rectangle for the card) and outlines the face or card found in the last frame. Boxes arrive in
 * the pixels of a frame of the given size and are scaled to the view.
 */
open class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val overlayPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f * resources.displayMetrics.density
    }

    /** An oval hole for the face; a card-shaped one otherwise. */
    var isFaceHole = true

    /** The card hole's width as a share of the view's width. */
    private var cardWidthPercentage = 0.9f

    private var box: RectF? = null

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /** The capture hole in view pixels. */
    fun getHole(): Rect {
        return if (isFaceHole) {
            val w = (width * 0.75f).toInt()
            val h = (w * 1.3f).toInt()
            Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        } else {
            val w = (width * cardWidthPercentage).toInt()
            // An ID card is 85.6 by 54 mm.
            val h = (w * 54f / 85.6f).toInt()
            Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        }
    }

    fun drawFaceBox(faceBox: RectF, size: CustomSize) {
        isFaceHole = true
        box = scale(faceBox, size)
        invalidate()
    }

    fun drawCardBox(cardBox: RectF, size: CustomSize, percentage: Float) {
        isFaceHole = false
        cardWidthPercentage = percentage
        box = scale(cardBox, size)
        invalidate()
    }

    private fun scale(rect: RectF, size: CustomSize): RectF {
        if (size.width == 0 || size.height == 0) return RectF(rect)
        val sx = width.toFloat() / size.width
        val sy = height.toFloat() / size.height
        return RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        val hole = RectF(getHole())
        if (isFaceHole) canvas.drawOval(hole, clearPaint) else canvas.drawRoundRect(hole, 24f, 24f, clearPaint)
        box?.let { canvas.drawRect(it, boxPaint) }
    }
}
