/*
 * Presents the camera screen: creates a new camera fragment as its view and an empty interactor,
 * and relays the faces and image Uri the view delivers to a listener supplied by the caller.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.camera;

import android.net.Uri;

import androidx.annotation.RequiresApi;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import java.util.List;

public class MVCameraPresenter extends Presenter<MVCameraContract.View, MVCameraContract.Interactor> implements MVCameraContract.Presenter {
  /**
   * Set through setListener; it must be set before setFaces runs, or that call throws
   * NullPointerException.
   */
  private MVCameraFragment.OnResultUriImage onResultUriImage;
  public MVCameraPresenter(ContainerView container) {
    super(container);
  }

  @Override
  public void start() {

  }

  @RequiresApi
  @Override
  public MVCameraContract.View onCreateView() {
    return MVCameraFragment.getInstance();
  }

  @Override
  public void setFaces(List<FirebaseVisionFace> faces, Uri path) {
     onResultUriImage.resultFace(faces, path);
  }

  /**
   * Returns this so the listener can be set in the same expression that creates the presenter.
   */
  public MVCameraPresenter setListener(MVCameraFragment.OnResultUriImage onResultUriImage) {
    this.onResultUriImage = onResultUriImage;
    return this;
  }

  @Override
  public MVCameraContract.Interactor onCreateInteractor() {
    return new MVCameraInteractor(this);
  }

}
