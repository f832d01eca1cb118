/*
 * Connects the full-image presenter to its interactor base class and adds no behaviour.
 */
package com.quarefen.myviettel.lixi.showfullimage;

import com.gemvietnam.base.viper.Interactor;

/**
 * Connect giữa Presenter và Model
 */
class ImageShowInteractor extends Interactor<ImageShowContract.Presenter> implements ImageShowContract.Interactor {

    public ImageShowInteractor(ImageShowContract.Presenter presenter) {
        super(presenter);
    }
}
