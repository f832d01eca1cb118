package com.jalrolix.ekyc.ui.face.face_capture

/** The pose asked for in advanced liveness: a straight face, or a turn to the left or the right. */
enum class AdvancedFaceState {
    PORTRAIT, LEFT, RIGHT
}
