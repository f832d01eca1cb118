package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVFrameMetadata;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVGraphicOverlay;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Runs a detector on preview frames, one at a time: a frame that arrives while the previous one
 * is still being processed is dropped. The frame is turned into an upright bitmap, which goes to
 * the detector and then, with the result, to onSuccess.
 */
public abstract class MVVisionProcessorBase<T> {

  private boolean processing;

  /** Called by the camera source with each NV21 frame. */
  public synchronized void process(ByteBuffer data, MVFrameMetadata frameMetadata, MVGraphicOverlay graphicOverlay) {
    if (processing) {
      return;
    }
    processing = true;
    Bitmap bitmap = toUprightBitmap(data, frameMetadata);
    if (bitmap == null) {
      processing = false;
      return;
    }
    detectInImage(FirebaseVisionImage.fromBitmap(bitmap))
        .addOnSuccessListener(result -> onDetectionSuccess(this, bitmap, frameMetadata, graphicOverlay, result))
        .addOnFailureListener(this::onFailure);
  }

  /** Passes a detector result on to the processor, and lets the next frame in. */
  @SuppressWarnings("unchecked")
  public static void onDetectionSuccess(MVVisionProcessorBase processor, Bitmap originalCameraImage, MVFrameMetadata frameMetadata,
      MVGraphicOverlay graphicOverlay, Object result) {
    synchronized (processor) {
      processor.processing = false;
    }
    processor.onSuccess(originalCameraImage, result, frameMetadata, graphicOverlay);
  }

  private static Bitmap toUprightBitmap(ByteBuffer data, MVFrameMetadata frameMetadata) {
    byte[] bytes = new byte[data.remaining()];
    data.duplicate().get(bytes);
    YuvImage image = new YuvImage(bytes, ImageFormat.NV21, frameMetadata.getWidth(), frameMetadata.getHeight(), null);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    if (!image.compressToJpeg(new Rect(0, 0, frameMetadata.getWidth(), frameMetadata.getHeight()), 80, stream)) {
      return null;
    }
    byte[] jpeg = stream.toByteArray();
    Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    if (bitmap == null) {
      return null;
    }
    Matrix matrix = new Matrix();
    matrix.postRotate(frameMetadata.getRotation() * 90);
    if (frameMetadata.getCameraFacing() == 1) {
      matrix.postScale(-1.0f, 1.0f);
    }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  public void stop() {
  }

  protected abstract Task<T> detectInImage(FirebaseVisionImage image);

  protected abstract void onSuccess(Bitmap originalCameraImage, T results, MVFrameMetadata frameMetadata, MVGraphicOverlay graphicOverlay);

  /** A failed frame also lets the next one in. */
  public void onFailure(Exception e) {
    synchronized (this) {
      processing = false;
    }
  }
}
