/*
 * Dims a camera preview everywhere except a square window, and crops captured bitmaps to that same
 * window. getHole derives the window from the current view size, and both onDraw and
 * cropBitmapToHole call it, so the drawn and cropped areas stay aligned. The window is cut and
 * outlined only once frameVisible is set, which the init block schedules on the main looper 100 ms
 * after construction. Until then the whole view is dimmed.
 */
package com.jalrolix.ekyc.ui.widget.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

class ScanQRCodeCameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val framePaint: Paint = Paint()
    private val overlayColor = Color.parseColor("#80000000")
    private val frameStroke = 4f * resources.displayMetrics.density
    private var frameVisible = false

    init {
        this.framePaint.style = Paint.Style.STROKE
        // -1 as an ARGB int is opaque white.
        this.framePaint.color = -1
        this.framePaint.strokeWidth = this.frameStroke
        this.framePaint.isAntiAlias = true
        setWillNotDraw(false)
        // The hardware layer gives the CLEAR transfer mode an offscreen buffer, so the cleared
        // hole becomes transparent and shows the content beneath.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Show the frame shortly after the view is created
        Handler(Looper.getMainLooper()).postDelayed({ showFrame(this@ScanQRCodeCameraOverlayView) }, 100)
    }

    fun cropBitmapToHole(source: Bitmap): Bitmap? {
        // Before layout the size is zero, so no hole exists and null is returned.
        if (width == 0 || height == 0) return null
        val hole = getHole()
        // Maps view coordinates to source pixels. For example, a 1000 px wide view over a 2000 px
        // wide bitmap gives scaleX 2, which maps hole left 150 to x 300.
        val scaleX = source.width.toFloat() / width.toFloat()
        val scaleY = source.height.toFloat() / height.toFloat()
        var x = (hole.left.toFloat() * scaleX).toInt()
        if (x < 0) x = 0
        var y = (hole.top.toFloat() * scaleY).toInt()
        if (y < 0) y = 0
        var w = (hole.width().toFloat() * scaleX).toInt()
        // Clipped so the crop never runs past the bitmap's right or bottom edge.
        if (w > source.width - x) w = source.width - x
        var h = (hole.height().toFloat() * scaleY).toInt()
        if (h > source.height - y) h = source.height - y
        return try {
            Bitmap.createBitmap(source, x, y, w, h)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Square hole, 70% of the view width, centered in the upper five sixths of the view
    fun getHole(): Rect {
        val width = this.width
        val height = this.height
        // For a 1000x1200 view: side 700, left 150, top (1000-700)/2 = 150, giving
        // Rect(150,150,850,850).
        val side = (width.toDouble() * 0.7).toInt()
        val left = (width - side) / 2
        val top = ((height * 5 / 6 - side) / 2)
        return Rect(left, top, width - left, top + side)
    }

    fun setFrameVisible(visible: Boolean) {
        this.frameVisible = visible
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = getHole()
        canvas.drawColor(this.overlayColor)
        canvas.save()
        if (this.frameVisible) {
            val frameRect = RectF(frame)
            // CLEAR erases the dim fill inside the rect before the white outline is drawn over it.
            val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
            canvas.drawRect(frameRect, paint)
            canvas.drawRect(frameRect, this.framePaint)
        }
        canvas.restore()
    }

    companion object {
        private fun showFrame(view: ScanQRCodeCameraOverlayView) {
            view.setFrameVisible(true)
        }
    }
}
