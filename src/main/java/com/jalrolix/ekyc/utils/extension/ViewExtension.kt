package com.jalrolix.ekyc.utils.extension

import android.os.SystemClock
import android.view.View
import androidx.annotation.DimenRes

/** A dimension resource in whole pixels. */
fun View.getDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** A click listener that ignores clicks coming within interval milliseconds of the last one. */
fun View.setOnSingleClickListener(interval: Long = 600L, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(view)
        }
    }
}
