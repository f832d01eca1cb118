/*
 * Carries the single navigation argument isFromStart to the guide screen, writing it to and
 * reading it from a Bundle under the key "isFromStart".
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class AdvancedFaceGuideFragmentArgs(
  val isFromStart: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromStart", this.isFromStart)
    return result
  }

  override fun toString(): String = buildString {
    append("AdvancedFaceGuideFragmentArgs(")
    append("isFromStart=")
    append(this@AdvancedFaceGuideFragmentArgs.isFromStart)
    append(")")
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdvancedFaceGuideFragmentArgs {
      bundle.setClassLoader(AdvancedFaceGuideFragmentArgs::class.java.classLoader)
      val __isFromStart : Boolean
      // A missing key falls back to true, the same as the constructor default, so navigating
      // without arguments counts as entry from the start.
      if (bundle.containsKey("isFromStart")) {
        __isFromStart = bundle.getBoolean("isFromStart")
      } else {
        __isFromStart = true
      }
      return AdvancedFaceGuideFragmentArgs(__isFromStart)
    }
  }
}
