package com.jalrolix.ekyc.ui.face.face_preview

/**
 * Navigates back from the [FacePreviewFragment].
 */
internal class BackHandler(private val fragment: FacePreviewFragment) : Function0<Unit> {
    /**
     * Delegates to the fragment, which handles the actual navigation back.
     */
    override fun invoke() {
        fragment.back()
    }
}
