/*
 * Interactor for the camera screen; it adds no behavior and only passes its presenter to the base
 * constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.camera;

import com.gemvietnam.base.viper.Interactor;

class MVCameraInteractor extends Interactor<MVCameraContract.Presenter> implements MVCameraContract.Interactor {

  public MVCameraInteractor(MVCameraContract.Presenter controller) {
    super(controller);
  }

}
