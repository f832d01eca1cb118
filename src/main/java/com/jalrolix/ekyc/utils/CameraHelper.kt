package com.jalrolix.ekyc.utils

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.SparseIntArray
import android.view.Surface

object CameraHelper {
    private val rotationDegrees = SparseIntArray()

    init {
        rotationDegrees.append(Surface.ROTATION_0, 0)
        rotationDegrees.append(Surface.ROTATION_90, 90)
        rotationDegrees.append(Surface.ROTATION_180, 180)
        rotationDegrees.append(Surface.ROTATION_270, 270)
    }

    fun getRotationCompensation(cameraId: Int, activity: Activity): Int {
        // Camera id 1 is treated as the front-facing camera
        val isFrontFacing = cameraId == 1

        // Get the device's current rotation relative to its "native" orientation.
        // Then, from the rotationDegrees table, look up the angle the image must be
        // rotated to compensate for the device's rotation.
        val deviceRotation = activity.windowManager.defaultDisplay.rotation
        var rotationCompensation = rotationDegrees.get(deviceRotation)

        // On most devices, the sensor orientation is 90 degrees, but for some
        // devices it is 270 degrees.
        val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // cameraId is used as the camera2 id string. The call throws if no sensor orientation is
        // reported.
        val sensorOrientation = cameraManager.getCameraCharacteristics(cameraId.toString())[CameraCharacteristics.SENSOR_ORIENTATION]!!
        // Back camera, sensor 90, display ROTATION_90: (90 - 90 + 360) % 360 = 0. Front camera,
        // sensor 270, ROTATION_90: (270 + 90) % 360 = 0. Adding 360 keeps the result non-negative.
        rotationCompensation = if (isFrontFacing) {
            (sensorOrientation + rotationCompensation) % 360
        } else { // back-facing
            (sensorOrientation - rotationCompensation + 360) % 360
        }

        return rotationCompensation
    }
}
