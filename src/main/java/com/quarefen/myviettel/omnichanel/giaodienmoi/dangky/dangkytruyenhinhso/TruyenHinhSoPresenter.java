/*
 * Creates the digital TV screen's parts and links them. The container goes to the base Presenter,
 * and this class returns a TruyenHinhSoInteractor that holds this presenter and a new
 * TruyenHinhSoFragment as the view. start() does nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkytruyenhinhso;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class TruyenHinhSoPresenter extends Presenter<TruyenHinhSoContract.View, TruyenHinhSoContract.Interactor> implements TruyenHinhSoContract.Presenter {

    public TruyenHinhSoPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public TruyenHinhSoContract.Interactor onCreateInteractor() {
        return new TruyenHinhSoInteractor(this);
    }

    @Override
    public TruyenHinhSoContract.View onCreateView() {
        // Returns a new fragment on every call, so no state from an earlier view carries over.
        return TruyenHinhSoFragment.getInstance();
    }
}
