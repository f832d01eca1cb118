package com.jalrolix.ekyc.ui.face.face_preview

/**
 * Hands the end of the UI flow over to the hosting activity.
 */
internal class UiFlowDoneHandler(private val fragment: FacePreviewFragment) : Function1<Unit, Unit> {
    /**
     * When the fragment has no mainActivity, the done event is simply dropped.
     */
    override fun invoke(p1: Unit) {
        val activity = fragment.mainActivity
        if (activity != null) {
            activity.onUIFlowDone()
        }
    }
}
