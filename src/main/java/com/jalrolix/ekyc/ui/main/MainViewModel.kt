package com.jalrolix.ekyc.ui.main

import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import javax.inject.Inject

/**
 * What the screens of one run hand on to each other and to the result: the card and image ids,
 * the face check answer, the liveness video and the head-turn images.
 */
class MainViewModel @Inject constructor(val config: EkycConfig) : BaseViewModel() {
    var frontCardId: String? = null
    var faceFullData: FaceFullData? = null
    var uiFlowImageId: String? = null
    var videoPath: String? = null
    var firstAdvancedFace: FaceBitmapWithState? = null
    var secondAdvancedFace: FaceBitmapWithState? = null

    /** Face captures left before the face step gives up. */
    var faceRetake = FACE_RETAKE_TIMES
        private set

    fun decreaseFaceRetake() {
        if (faceRetake > 0) {
            faceRetake--
        }
    }

    /** A new face attempt from the guide: the count starts over and earlier head turns are dropped. */
    fun resetFaceRetake() {
        faceRetake = FACE_RETAKE_TIMES
        firstAdvancedFace = null
        secondAdvancedFace = null
    }

    companion object {
        const val FACE_RETAKE_TIMES = 3
    }
}
