/*
 * Wires the signature screen together by creating a DrawInteractor and a new DrawFragment when the
 * base presenter asks for them. Start does nothing, so all the work happens in the fragment's
 * click handling.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.drawsign;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class DrawPresenter extends Presenter<DrawContract.View, DrawContract.Interactor>
        implements DrawContract.Presenter {
    public DrawPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public DrawContract.Interactor onCreateInteractor() {
        return new DrawInteractor(this);
    }

    @Override
    public DrawContract.View onCreateView() {
        return DrawFragment.getInstance();
    }

    @Override
    public void start() {

    }
}
