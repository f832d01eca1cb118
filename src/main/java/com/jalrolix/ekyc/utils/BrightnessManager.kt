/*
 * Adjusts the activity window's screen brightness and uses full brightness as a screen flash.
 * turnOnFlash records the first brightness it sees, and turnOffFlash restores it only after
 * turnOnFlash has run.
 */
package com.jalrolix.ekyc.utils

import android.app.Activity

object BrightnessManager {
    private var originalBrightness: Float? = null

    fun makeBrightnessTo80Percent(activity: Activity) {
        val window = activity.window ?: return

        val layoutParams = window.attributes ?: return
        layoutParams.screenBrightness = 0.8f

        window.attributes = layoutParams
    }

    fun turnOffFlash(activity: Activity) {
        if (originalBrightness != null) {
            val layoutParams = activity.window.attributes
            layoutParams.screenBrightness = originalBrightness ?: return

            activity.window.attributes = layoutParams
        }
    }

    fun turnOnFlash(activity: Activity) {
        val window = activity.window
        val layoutParams = window.attributes

        if (originalBrightness == null) {
            // Only the first call records the value, so repeated flashes still restore the
            // brightness from before the first one.
            originalBrightness = layoutParams.screenBrightness
        }

        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams
    }
}
