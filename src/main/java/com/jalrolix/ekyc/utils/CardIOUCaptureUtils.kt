/*
 * Decides whether a detected card box has held still. Each call records the box with its timestamp
 * and keeps the last second of boxes. It passes only when every pair of consecutive boxes has an
 * intersection-over-union of at least THRESHOLD. The state lives in a shared map, and a pass
 * clears it.
 */
package com.jalrolix.ekyc.utils

import android.graphics.RectF
import com.jalrolix.ekyc.utils.extension.area

object CardIOUCaptureUtils {
    private var windowMillis: Int = 1000
    var THRESHOLD: Float = 0.92f
    private var recentBoxes = mutableMapOf<Long, RectF>()

    fun checkValidFrame(box: RectF): Boolean {
        var result = true
        recentBoxes[System.currentTimeMillis()] = box

        // Returns false until the oldest stored box is at least windowMillis old, so no call
        // passes within a second after a reset.
        if (System.currentTimeMillis() - (recentBoxes.keys.firstOrNull() ?: 0L) < windowMillis) {
            return false
        }

        val currentTime = System.currentTimeMillis()

        recentBoxes = recentBoxes.filter { currentTime - it.key <= windowMillis }.toMutableMap()
        // With fewer than two recent boxes there is nothing to compare, so the state is cleared
        // and the call passes.
        if (recentBoxes.size < 2) {
            reset()
            return result
        }

        val sortedSet = recentBoxes.entries.sortedBy { it.key }
        val boxes = sortedSet.map { it.value }

        for (idx in 0..boxes.size - 2) {
            val boxA = boxes[idx]
            val boxB = boxes[idx + 1]
            val boxInter = RectF()
            val hasIntersection = boxInter.setIntersect(boxA, boxB)
            if (hasIntersection) {
                val areaInter = area(boxInter)
                val areaA = area(boxA)
                val areaB = area(boxB)
                val areaUnion = areaA + areaB - areaInter
                // For two 100x100 boxes offset by 2 px: intersection 9800, union 10200, IoU ≈
                // 0.961, which passes at 0.92.
                val iou = areaInter.div(areaUnion)
                if (iou < THRESHOLD) {
                    result = false
                    break
                }
            } else {
                    result = false
                    break
            }
        }
        if (result) {
            reset()
        }
        return result
    }

    fun reset() {
        recentBoxes.clear()
    }
}
