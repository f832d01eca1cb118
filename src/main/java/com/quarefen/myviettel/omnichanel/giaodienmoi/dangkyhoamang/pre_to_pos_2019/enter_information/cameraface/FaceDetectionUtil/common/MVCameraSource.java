package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.MVVisionProcessorBase;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Opens the camera of the chosen facing (0 back, 1 front), shows its preview on a surface and
 * hands every preview frame, with its metadata, to the frame processor on a worker thread.
 */
public class MVCameraSource {

  public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
  public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

  private static final int REQUESTED_WIDTH = 640;
  private static final int REQUESTED_HEIGHT = 480;

  private final Activity activity;
  private final MVGraphicOverlay graphicOverlay;
  private final Object processorLock = new Object();
  private Camera camera;
  private int facing = CAMERA_FACING_BACK;
  private int rotation;
  private Camera.Size previewSize;
  private MVVisionProcessorBase frameProcessor;
  private Thread processingThread;
  private byte[] pendingFrame;
  private boolean running;

  public MVCameraSource(Activity activity, MVGraphicOverlay graphicOverlay) {
    this.activity = activity;
    this.graphicOverlay = graphicOverlay;
    graphicOverlay.clear();
  }

  public synchronized void setFacing(int facing) {
    this.facing = facing;
  }

  public int getCameraFacing() {
    return facing;
  }

  public Camera.Size getPreviewSize() {
    return previewSize;
  }

  public void setMachineLearningFrameProcessor(MVVisionProcessorBase processor) {
    synchronized (processorLock) {
      if (frameProcessor != null) {
        frameProcessor.stop();
      }
      frameProcessor = processor;
    }
  }

  /** Opens the camera and starts the preview on the holder; does nothing when already started. */
  public synchronized MVCameraSource start(SurfaceHolder holder) throws IOException {
    if (camera != null) {
      return this;
    }
    int cameraId = findCameraId(facing);
    if (cameraId < 0) {
      throw new IOException("No camera with facing " + facing);
    }
    camera = Camera.open(cameraId);
    Camera.Parameters parameters = camera.getParameters();
    previewSize = chooseSize(parameters.getSupportedPreviewSizes());
    parameters.setPreviewSize(previewSize.width, previewSize.height);
    parameters.setPreviewFormat(ImageFormat.NV21);
    List<String> focusModes = parameters.getSupportedFocusModes();
    if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }
    camera.setParameters(parameters);
    rotation = setRotation(cameraId);
    camera.setPreviewDisplay(holder);
    camera.setPreviewCallback(new Camera.PreviewCallback() {
      @Override
      public void onPreviewFrame(byte[] data, Camera camera) {
        synchronized (processorLock) {
          pendingFrame = data;
          processorLock.notifyAll();
        }
      }
    });
    camera.startPreview();
    // Frames reach the detector already upright and, for the front camera, mirrored, so the
    // overlay draws them as they are.
    boolean sideways = rotation % 2 == 1;
    graphicOverlay.setCameraInfo(sideways ? previewSize.height : previewSize.width,
        sideways ? previewSize.width : previewSize.height, 0);
    running = true;
    processingThread = new Thread(this::processFrames);
    processingThread.start();
    return this;
  }

  public synchronized void stop() {
    running = false;
    synchronized (processorLock) {
      processorLock.notifyAll();
    }
    if (processingThread != null) {
      try {
        processingThread.join();
      } catch (InterruptedException ignored) {
        Thread.currentThread().interrupt();
      }
      processingThread = null;
    }
    if (camera != null) {
      camera.stopPreview();
      camera.setPreviewCallback(null);
      camera.release();
      camera = null;
    }
    pendingFrame = null;
  }

  public void release() {
    stop();
    synchronized (processorLock) {
      if (frameProcessor != null) {
        frameProcessor.stop();
        frameProcessor = null;
      }
    }
  }

  private void processFrames() {
    while (true) {
      byte[] frame;
      MVVisionProcessorBase processor;
      synchronized (processorLock) {
        while (running && pendingFrame == null) {
          try {
            processorLock.wait();
          } catch (InterruptedException e) {
            return;
          }
        }
        if (!running) {
          return;
        }
        frame = pendingFrame;
        pendingFrame = null;
        processor = frameProcessor;
      }
      if (processor != null) {
        processor.process(ByteBuffer.wrap(frame),
            new MVFrameMetadata(previewSize.width, previewSize.height, rotation, facing), graphicOverlay);
      }
    }
  }

  private static int findCameraId(int facing) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
      Camera.getCameraInfo(i, info);
      if (info.facing == facing) {
        return i;
      }
    }
    return -1;
  }

  /** The supported size closest to 640x480. */
  private static Camera.Size chooseSize(List<Camera.Size> sizes) {
    Camera.Size best = sizes.get(0);
    int bestDiff = Integer.MAX_VALUE;
    for (Camera.Size size : sizes) {
      int diff = Math.abs(size.width - REQUESTED_WIDTH) + Math.abs(size.height - REQUESTED_HEIGHT);
      if (diff < bestDiff) {
        best = size;
        bestDiff = diff;
      }
    }
    return best;
  }

  /**
   * Turns the preview to match the display and returns the frames' rotation in quarter turns.
   */
  private int setRotation(int cameraId) {
    WindowManager windowManager = activity.getWindowManager();
    int degrees = 0;
    switch (windowManager.getDefaultDisplay().getRotation()) {
      case Surface.ROTATION_90:
        degrees = 90;
        break;
      case Surface.ROTATION_180:
        degrees = 180;
        break;
      case Surface.ROTATION_270:
        degrees = 270;
        break;
      default:
        break;
    }
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    int angle;
    int displayAngle;
    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      angle = (info.orientation + degrees) % 360;
      displayAngle = (360 - angle) % 360;
    } else {
      angle = (info.orientation - degrees + 360) % 360;
      displayAngle = angle;
    }
    camera.setDisplayOrientation(displayAngle);
    return angle / 90;
  }
}
