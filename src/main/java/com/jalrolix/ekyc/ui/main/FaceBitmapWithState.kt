package com.jalrolix.ekyc.ui.main

import android.graphics.Bitmap
import com.jalrolix.ekyc.ui.face.face_capture.AdvancedFaceState

/** A face captured during advanced liveness, with the pose it was taken in. */
data class FaceBitmapWithState(val image: Bitmap, val state: AdvancedFaceState)
