package com.jalrolix.ekyc.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * Builds a filled rounded rectangle; withRadius takes a dimension resource, read when build runs
 * (an unknown resource id throws there).
 */
class ShapeBuilder(private val context: Context) {
    @ColorInt
    private var color: Int = 0

    @DimenRes
    private var radiusRes: Int = 0

    fun withColor(@ColorInt color: Int): ShapeBuilder = apply { this.color = color }

    fun withRadius(@DimenRes radius: Int): ShapeBuilder = apply { this.radiusRes = radius }

    fun build(): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        if (radiusRes != 0) {
            cornerRadius = context.resources.getDimension(radiusRes)
        }
    }
}
