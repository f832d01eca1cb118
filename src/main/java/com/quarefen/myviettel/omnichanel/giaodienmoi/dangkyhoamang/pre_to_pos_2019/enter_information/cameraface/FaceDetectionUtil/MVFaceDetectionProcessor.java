package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVFrameMetadata;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVGraphicOverlay;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;

import java.util.List;

/**
 * Face detection on preview frames: each found face is boxed on the overlay, and the listener
 * gets the frame and its faces.
 */
public class MVFaceDetectionProcessor extends MVVisionProcessorBase<List<FirebaseVisionFace>> {

  private final FirebaseVisionFaceDetector detector;
  private MVFaceDetectionResultListener faceDetectionResultListener;

  public MVFaceDetectionProcessor(FirebaseVisionFaceDetector detector) {
    this.detector = detector;
  }

  public void setFaceDetectionResultListener(MVFaceDetectionResultListener faceDetectionResultListener) {
    this.faceDetectionResultListener = faceDetectionResultListener;
  }

  @Override
  public void stop() {
    detector.close();
  }

  @Override
  protected Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
    return detector.detectInImage(image);
  }

  @Override
  protected void onSuccess(Bitmap originalCameraImage, List<FirebaseVisionFace> faces, MVFrameMetadata frameMetadata, MVGraphicOverlay graphicOverlay) {
    graphicOverlay.clear();
    for (FirebaseVisionFace face : faces) {
      graphicOverlay.add(new FaceBoxGraphic(graphicOverlay, face.getBoundingBox()));
    }
    if (faceDetectionResultListener != null) {
      faceDetectionResultListener.onSuccess(originalCameraImage, faces, frameMetadata, graphicOverlay);
    }
  }

  @Override
  public void onFailure(Exception e) {
    super.onFailure(e);
    if (faceDetectionResultListener != null) {
      faceDetectionResultListener.onFailure(e);
    }
  }

  /** The box around one face. */
  private static final class FaceBoxGraphic extends MVGraphicOverlay.Graphic {
    private final Rect box;
    private final Paint paint = new Paint();

    FaceBoxGraphic(MVGraphicOverlay overlay, Rect box) {
      super(overlay);
      this.box = box;
      paint.setColor(Color.WHITE);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(4.0f);
    }

    @Override
    public void draw(Canvas canvas) {
      float left = translateX(box.left);
      float right = translateX(box.right);
      canvas.drawRect(Math.min(left, right), translateY(box.top), Math.max(left, right), translateY(box.bottom), paint);
    }
  }
}
