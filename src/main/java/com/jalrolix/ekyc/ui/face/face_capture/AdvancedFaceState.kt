package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.data.config.request.AdvancedLivenessConfig
import com.jalrolix.ekyc.ui.card.card_preview.LabelPose

/**
 * Config actions name only LEFT and RIGHT, so PORTRAIT is never produced here. The exhaustive when
 * stops compiling if an Action constant is added.
 */
fun AdvancedLivenessConfig.Action.toInternalAction(): AdvancedFaceState =
    when (this) {
        AdvancedLivenessConfig.Action.LEFT -> AdvancedFaceState.LEFT
        AdvancedLivenessConfig.Action.RIGHT -> AdvancedFaceState.RIGHT
    }

// The label is mirrored: a LEFT turn is shown as the right pose and vice versa.
fun AdvancedFaceState.toLabelPose(): LabelPose =
    when (this) {
        AdvancedFaceState.LEFT  -> LabelPose.Right
        AdvancedFaceState.RIGHT -> LabelPose.Left
        AdvancedFaceState.PORTRAIT -> LabelPose.Portrait
    }
