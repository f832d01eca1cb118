package com.jalrolix.ekyc.utils

import android.graphics.RectF
import com.jalrolix.ekyc.utils.extension.area

object FaceIOUCaptureUtils {
    var THRESHOLD = 0.92f
    var MAX_TIME_IN_MILLI_SECOND = 1000
    private var recentFrames = mutableMapOf<Long, RectF>()

    fun checkValidFrame(box: RectF): Boolean {
        // Keyed by capture time in an insertion-ordered map, so the first key is the oldest frame;
        // two boxes in the same millisecond overwrite each other.
        recentFrames[System.currentTimeMillis()] = box
        // Kiểm tra xem đủ thời gian để tính IOU chưa
        if (System.currentTimeMillis() - (recentFrames.keys.firstOrNull()
                ?: 0L) < MAX_TIME_IN_MILLI_SECOND
        ) {
            return false
        }
        // Lấy các mẫu trong vòng MAX_TIME_IN_MILLI_SECOND
        val recent = System.currentTimeMillis()
        recentFrames
            .filter { recent - it.key <= MAX_TIME_IN_MILLI_SECOND }
            .let { recentFrames = it.toMutableMap() }

        // With fewer than two frames left, no pair is compared and the frame is accepted.
        if (recentFrames.size >= 2) {
            // Sắp xếp theo thời gian và chuyển các giá trị RectF
            val rectList = recentFrames.entries
                .sortedBy { it.key }
                .map { it.value }

            // Only neighbouring frames are compared. Example: 10x10 boxes shifted 1 px give 90 /
            // 110 ≈ 0.82, below 0.92.
            for (i in 0 until rectList.size - 1) {
                val rect1 = rectList[i]
                val rect2 = rectList[i + 1]
                val intersection = RectF()

                if (!intersection.setIntersect(rect1, rect2)) {
                    // Nếu không có phần giao nhau -> IOU = 0
                    return false
                }
                val intersectionArea = intersection.area()
                val unionArea = rect1.area() + rect2.area() - intersectionArea
                val iou = intersectionArea / unionArea
                if (iou < THRESHOLD) {
                    return false
                }
            }
        }
        // Clearing after success means the next capture needs a fresh full window.
        reset()
        return true
    }

    fun reset() {
        recentFrames.clear()
    }
}
