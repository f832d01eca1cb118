package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

/**
 * Lays out the camera preview surface, starts the camera source once the surface exists, and asks
 * for the camera permission on behalf of its screen.
 */
public class MVCameraSourcePreview extends ViewGroup {

  private static final int CAMERA_PERMISSION_REQUEST = 0x3ea;

  private final SurfaceView surfaceView;
  private boolean startRequested;
  private boolean surfaceAvailable;
  private MVCameraSource cameraSource;
  private MVGraphicOverlay overlay;
  private Runnable onPermissionGranted;

  public MVCameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    surfaceView = new SurfaceView(context);
    surfaceView.getHolder().addCallback(new SurfaceCallback());
    addView(surfaceView);
  }

  public void start(MVCameraSource cameraSource, MVGraphicOverlay overlay) throws IOException {
    this.overlay = overlay;
    if (cameraSource == null) {
      stop();
    }
    this.cameraSource = cameraSource;
    if (this.cameraSource != null) {
      startRequested = true;
      startIfReady();
    }
  }

  public void stop() {
    if (cameraSource != null) {
      cameraSource.stop();
    }
  }

  /**
   * True when the camera may be used. Otherwise, when request is set, the permission is asked for
   * and onGranted runs on a new thread once the user grants it.
   */
  public boolean isPermissionGranted(boolean request, Runnable onGranted) {
    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      return true;
    }
    if (request && getContext() instanceof Activity) {
      onPermissionGranted = onGranted;
      ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
    }
    return false;
  }

  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    if (requestCode != CAMERA_PERMISSION_REQUEST) {
      return;
    }
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && onPermissionGranted != null) {
      new Thread(onPermissionGranted).start();
    }
    onPermissionGranted = null;
  }

  private void startIfReady() throws IOException {
    if (startRequested && surfaceAvailable) {
      cameraSource.start(surfaceView.getHolder());
      startRequested = false;
      requestLayout();
    }
  }

  private class SurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder surface) {
      surfaceAvailable = true;
      try {
        startIfReady();
      } catch (IOException | RuntimeException e) {
        stop();
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surface) {
      surfaceAvailable = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
  }

  /** The preview keeps the camera's aspect ratio and fills the width. */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int width = right - left;
    int height = bottom - top;
    int childHeight = height;
    if (cameraSource != null) {
      Camera.Size size = cameraSource.getPreviewSize();
      if (size != null) {
        // Portrait: the camera's width runs along the screen's height.
        childHeight = (int) ((float) width * size.width / size.height);
      }
    }
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).layout(0, 0, width, Math.max(childHeight, height));
    }
  }
}
