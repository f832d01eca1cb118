package com.jalrolix.ekyc.base.ui.camera

/** A width and height in pixels, kept apart from the camera API's own size classes. */
data class CustomSize(val width: Int, val height: Int) {
    /** Height over width: above 1 for a portrait screen. */
    val ratio: Float
        get() = if (width == 0) 0f else height.toFloat() / width
}
