package com.jalrolix.ekyc.libs.scanner.config

/** How captured images come back: as uploaded image ids or as base64 text; value is its setting. */
enum class ImageResultType(val value: String) {
    IMAGE_ID("image_id"),
    BASE_64("base_64")
}
