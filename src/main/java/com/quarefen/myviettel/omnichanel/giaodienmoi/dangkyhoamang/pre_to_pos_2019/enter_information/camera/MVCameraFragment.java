/*
 * Shows a live front-camera preview, runs face detection on each frame and lets the user capture,
 * crop, confirm and return a face photo. After views are bound, initLayout checks Play services,
 * builds the crop helper from the screen size and checks camera permission; a message to the
 * main-thread handler then creates the camera source, wires detector and click listeners and
 * starts the preview. The detection listener keeps the latest frame and faces in fields, which
 * capture passes to the crop helper, whose callback swaps the preview for the still image.
 * Confirming saves it and sends faces and Uri to the presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceCenterCircleView.MVFaceCenterCrop;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.MVFaceDetectionProcessor;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.MVFaceDetectionResultListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVCameraSource;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVCameraSourcePreview;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVFrameMetadata;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVGraphicOverlay;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import com.sellania.vietteldiscovery.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MVCameraFragment extends ViewFragment<MVCameraContract.Presenter> implements
    MVCameraContract.View, View.OnClickListener {

  /**
   * Receives the detected faces and the Uri of the saved image once the user confirms a capture;
   * the presenter's setListener takes one.
   */
  public interface OnResultUriImage {

    void resultFace(List<FirebaseVisionFace> capturedFaces, Uri imageUri);
  }

  ImageView mBackImage;
  ConstraintLayout mControl;
  private MVCameraSource mCameraSource = null;
  MVCameraSourcePreview preview;
  MVGraphicOverlay barcodeOverlay;
  ImageView btnCapture;
  ImageView mSwitchCamera;
  ImageView mSuccessImage;
  ImageView imageView;
  /**
   * Latest camera frame from the detector, overwritten on each successful detection and used as
   * the source for cropping.
   */
  private Bitmap bmpCapturedImage;
  /**
   * Faces found in that frame; reset to an empty list when detection fails, while the frame bitmap
   * is kept.
   */
  private List<FirebaseVisionFace> capturedFaces;
  /**
   * Center-cropped result shown to the user and saved on confirmation; null until a crop succeeds.
   */
  private Bitmap saveCapturedImage;

  private MVFaceDetectionProcessor faceDetectionProcessor;
  private MVFaceDetectionResultListener faceDetectionResultListener = null;

  // Creates the camera source once the permission check has posted its message.
  private final Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      // Any message triggers creation and the bundle is not examined, so only the posting matters;
      // the check skips creation if views were never bound.
      if (preview != null) {
        createCameraSource();
      }
    }
  };
  /**
   * Handed to the preview's permission check and run on a worker thread in initLayout; the
   * handler's main looper brings the resulting work back to the UI thread.
   */
  private final Runnable mMessageSender = this::sendPermissionDeniedMessage;

  public void sendPermissionDeniedMessage() {
    Message msg = mHandler.obtainMessage();
    Bundle bundle = new Bundle();
    bundle.putBoolean("CAMERA_PERMISSION_GRANTED", false);
    msg.setData(bundle);
    mHandler.sendMessage(msg);
  }

  public static MVCameraFragment getInstance(){
    return new MVCameraFragment();
  }

  /**
   * Click listeners are registered only here, so every button stays inert until the camera source
   * has been created.
   */
  private void createCameraSource() {
    FirebaseVisionFaceDetectorOptions options =
        new FirebaseVisionFaceDetectorOptions.Builder()
            .setContourMode(FirebaseVisionFaceDetectorOptions.ALL_CONTOURS)
            .setTrackingEnabled(true)
            .build();
    FirebaseVisionFaceDetector detector = FirebaseVision.getInstance().getVisionFaceDetector(options);
    mCameraSource = new MVCameraSource(getActivity(), barcodeOverlay);
    // 1 = front camera
    mCameraSource.setFacing(1);
    faceDetectionProcessor = new MVFaceDetectionProcessor(detector);
    faceDetectionProcessor.setFaceDetectionResultListener(getFaceDetectionListener());
    mCameraSource.setMachineLearningFrameProcessor(faceDetectionProcessor);
    btnCapture.setOnClickListener(this);
    mSwitchCamera.setOnClickListener(this);
    mSuccessImage.setOnClickListener(this);
    mBackImage.setOnClickListener(this);
    startCameraSource();
  }
  private MVFaceCenterCrop faceCenterCrop;

  private MVFaceDetectionResultListener getFaceDetectionListener() {
    // Created lazily and cached, so a rebuilt camera source reuses the same listener instance.
    if(faceDetectionResultListener == null) {
      faceDetectionResultListener = new MVFaceDetectionResultListener() {
        @Override
        public void onSuccess(@Nullable Bitmap originalCameraImage,
            @NonNull List<FirebaseVisionFace> faces,
            @NonNull MVFrameMetadata frameMetadata,
            @NonNull MVGraphicOverlay graphicOverlay) {
          // Each frame overwrites the previous one, so a capture uses the most recently delivered
          // frame together with its faces.
          bmpCapturedImage = originalCameraImage;
          capturedFaces = faces;
        }

        @Override
        public void onFailure(@NonNull Exception e) {
          // The last good frame stays, so a capture after a failure pairs that frame with an empty
          // face list.
          capturedFaces = new ArrayList<>();
        }
      };
    }

    return faceDetectionResultListener;
  }
  private MVFaceCenterCrop.FaceCenterCropListener faceCenterCropListener;
  private MVFaceCenterCrop.FaceCenterCropListener getFaceCropResult(){
    // Lazily created and cached like the detection listener.
    if (faceCenterCropListener == null) {
      faceCenterCropListener = new MVFaceCenterCrop.FaceCenterCropListener() {
        @Override
        public void onTransform(Bitmap bmpCenterCroppedImage) {
          // Keeps the cropped bitmap for confirmation, then swaps the live preview and capture
          // controls for the still image plus confirm and back buttons; stopping the preview halts
          // frames until back or resume restarts it.
          saveCapturedImage = bmpCenterCroppedImage;
          preview.setVisibility(View.GONE);
          mControl.setVisibility(View.GONE);
          if (preview != null)
            preview.stop();
          imageView.setImageBitmap(bmpCenterCroppedImage);
          imageView.setVisibility(View.VISIBLE);
          mSuccessImage.setVisibility(View.VISIBLE);
          mBackImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure() {
        }
      };
    }
    return faceCenterCropListener;
  }

  private void startCameraSource() {
    int code = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(getViewContext());
    // The error dialog is shown but execution continues to the start attempt below.
    if (code != ConnectionResult.SUCCESS) {
      Dialog dlg =
          GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), code, 0x3e9);
      dlg.show();
    }

    // The preview starts only when source, preview and overlay all exist, so a call that arrives
    // before createCameraSource ran, such as an early onResume, does nothing.
    if (mCameraSource != null && preview != null && barcodeOverlay != null) {
      try {
        preview.start(mCameraSource, barcodeOverlay);
      } catch (IOException e) {
        // The source is dropped, so later start calls do nothing until createCameraSource builds a
        // new one.
        mCameraSource.release();
        mCameraSource = null;
      }
    }
  }

  @Override
  public void bindViewsByRBKPlugin(View rootView) {
    // These fields stay null until this runs; the null checks on preview elsewhere guard against
    // calls before binding.
    super.bindViewsByRBKPlugin(rootView);
    barcodeOverlay = rootView.findViewById(R.id.barcodeOverlay);
    preview = rootView.findViewById(com.sellania.myviettel.R.id.preview);
    btnCapture = rootView.findViewById(com.sellania.myviettel.R.id.take_picture_iv);
    imageView = rootView.findViewById(com.sellania.myviettel.R.id.preview_image);
    mSwitchCamera = rootView.findViewById(com.sellania.myviettel.R.id.switch_camera_iv);
    mSuccessImage = rootView.findViewById(com.sellania.myviettel.R.id.success_iv);
    mBackImage = rootView.findViewById(R.id.back_image_iv);
    mControl = rootView.findViewById(R.id.control_ll);
  }

  @Override
  public int getLayoutId() {
    return com.sellania.myviettel.R.layout.fragment_camera;
  }

  @Override
  public void initLayout() {
    super.initLayout();
    int rc = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(getViewContext());
    // Returning here leaves faceCenterCrop null, which turns capture into a no-op in
    // onViewClicked.
    if (rc != ConnectionResult.SUCCESS) {
      Dialog dlg =
          GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), rc, 0x3e9);
      dlg.show();
      return;
    }
    DisplayMetrics metrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int heightPixels = metrics.heightPixels;
    int widthPixels = metrics.widthPixels;
    // Sized to the full display, width first, for example 1080 by 2160 pixels on such a screen.
    faceCenterCrop = new MVFaceCenterCrop(getViewContext(), widthPixels, heightPixels, 0);
    // When the preview reports permission granted, the runnable runs on a new thread and posts the
    // message that creates the camera source.
    if (preview != null)
      if (preview.isPermissionGranted(true, mMessageSender)) {
        (new Thread(mMessageSender)).start();
      }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()){
      case com.sellania.myviettel.R.id.take_picture_iv:
        onViewClicked();
        break;
      case com.sellania.myviettel.R.id.switch_camera_iv:
        if (preview != null) {
          preview.stop();
        }
        if (mCameraSource != null) {
          int facing = mCameraSource.getCameraFacing();
          // Toggles facing between 1 and 0, so 1 becomes 0 and 0 becomes 1; the preview was
          // stopped above and restarts with the same source.
          mCameraSource.setFacing(facing == 1 ? 0 : 1);
        }
        startCameraSource();
        break;
      case com.sellania.myviettel.R.id.success_iv:
        // Writes the cropped image to the media store, then getImageUri stores it and supplies the
        // Uri passed with the faces to the presenter before back() is called.
        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), saveCapturedImage,
            "newImage_"+System.currentTimeMillis(), "newImage");

        mPresenter.setFaces(capturedFaces, getImageUri(getViewContext(), saveCapturedImage));
        mPresenter.back();
        break;
      case R.id.back_image_iv:
        // Undoes what onTransform hid, restoring the live preview and controls, and restarts the
        // camera.
        preview.setVisibility(View.VISIBLE);
        mControl.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        mSuccessImage.setVisibility(View.GONE);
        mBackImage.setVisibility(View.GONE);
        startCameraSource();
        break;
    }
  }

  public void onViewClicked() {
    // Crops the latest frame around the point derived from the latest faces; the result arrives at
    // the cached crop listener.
    if(faceCenterCrop != null){
      faceCenterCrop.transform(bmpCapturedImage, faceCenterCrop.getCenterPoint(capturedFaces),getFaceCropResult());
    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Only destroy releases the source; pause merely stops the preview so resume can restart with
    // the same source.
    if (mCameraSource != null) {
      mCameraSource.release();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (preview != null)
      preview.stop();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Forwards the permission result to the preview, which ran the permission check.
    preview.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    startCameraSource();
  }
  /**
   * Stores the bitmap in the media store under a timestamped title and turns the returned path
   * string into a Uri.
   */
  private Uri getImageUri(Context inContext, Bitmap inImage) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
    String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title_" + System.currentTimeMillis(), null);
    return Uri.parse(path);
  }
}
