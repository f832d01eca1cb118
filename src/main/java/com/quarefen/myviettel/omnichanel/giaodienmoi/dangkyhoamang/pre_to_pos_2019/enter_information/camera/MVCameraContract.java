/*
 * Declares the view, presenter and interactor roles of the camera screen; only the presenter adds
 * its own method, setFaces, through which the view hands detected faces and the saved image's Uri
 * onward.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.camera;

import android.net.Uri;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import java.util.List;

interface MVCameraContract {

  interface View extends PresentView<Presenter> {

  }

  interface Presenter extends IPresenter<View, Interactor> {

    void setFaces(List<FirebaseVisionFace> faces, Uri imageUri);

  }

  interface Interactor extends IInteractor<Presenter> {

  }
}
