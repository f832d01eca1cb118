package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceCenterCircleView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import java.util.List;

/**
 * Crops a captured frame around the face: the crop has the aspect ratio of the target size, is as
 * large as the frame allows, and is centred on the face (shifted down by offsetY pixels of the
 * frame), or on the frame's centre when no face was found.
 */
public class MVFaceCenterCrop {

  /** Hears the cropped picture, or that there was nothing to crop. */
  public interface FaceCenterCropListener {
    void onTransform(Bitmap bmpCenterCroppedImage);

    void onFailure();
  }

  private final Context context;
  private final int targetWidth;
  private final int targetHeight;
  private final int offsetY;

  public MVFaceCenterCrop(Context context, int targetWidth, int targetHeight, int offsetY) {
    this.context = context;
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
    this.offsetY = offsetY;
  }

  /** The centre of the first face's box, or null when there is no face. */
  public PointF getCenterPoint(List<FirebaseVisionFace> faces) {
    if (faces == null || faces.isEmpty() || faces.get(0).getBoundingBox() == null) {
      return null;
    }
    Rect box = faces.get(0).getBoundingBox();
    return new PointF(box.exactCenterX(), box.exactCenterY());
  }

  public void transform(Bitmap original, PointF centerPoint, FaceCenterCropListener listener) {
    if (original == null || targetWidth <= 0 || targetHeight <= 0) {
      listener.onFailure();
      return;
    }
    int width = original.getWidth();
    int height = original.getHeight();
    float ratio = (float) targetWidth / targetHeight;
    int cropWidth = width;
    int cropHeight = Math.round(width / ratio);
    if (cropHeight > height) {
      cropHeight = height;
      cropWidth = Math.round(height * ratio);
    }
    float centerX = centerPoint != null ? centerPoint.x : width / 2f;
    float centerY = (centerPoint != null ? centerPoint.y : height / 2f) + offsetY;
    int left = Math.max(0, Math.min(width - cropWidth, Math.round(centerX - cropWidth / 2f)));
    int top = Math.max(0, Math.min(height - cropHeight, Math.round(centerY - cropHeight / 2f)));
    listener.onTransform(Bitmap.createBitmap(original, left, top, cropWidth, cropHeight));
  }
}
