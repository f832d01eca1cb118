package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVFrameMetadata;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVGraphicOverlay;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import java.util.List;

/**
 * Hears the result of each processed preview frame.
 */
public interface MVFaceDetectionResultListener {

  void onSuccess(@Nullable Bitmap originalCameraImage,
      @NonNull List<FirebaseVisionFace> faces,
      @NonNull MVFrameMetadata frameMetadata,
      @NonNull MVGraphicOverlay graphicOverlay);

  void onFailure(@NonNull Exception e);
}
