package com.jalrolix.ekyc.utils.extension

import android.graphics.RectF

/** The rectangle's area; zero when it is empty. */
fun RectF.area(): Float = if (isEmpty) 0f else width() * height()

/** The area of rect; zero when it is empty. */
@JvmName("areaOf")
fun area(rect: RectF): Float = rect.area()
