package vn.ai.faceauth.sdk.domain.model

/** Where the face stands against the oval guide; the status message is chosen from it. */
enum class StateFaceWithOval {
    FACE_NOT_ALIGN, EYES_CLOSED, FRAME_YOUR_FACE_IN_OVAL, NO_SMILE, MOVE_CLOSER, MOVE_AWAY, WITHIN, KEEP_HOLD_ON
}
