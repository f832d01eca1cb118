/*
 * Presenter of the generated-QR screen, holding the GetQrcodeModel that drives both the QR image
 * and the detail page. setModel must run before start, which reads the model without a null check;
 * GenerateQrcodeActivity does this when it builds the first fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.generateqrcode;

import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.detailinfor.DetailInforPresenter;
import com.quarefen.myviettel.omnichanel.model.GetQrcodeModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class GenerateQrcodePresenter extends Presenter<GenerateQrcodeContract.View, GenerateQrcodeContract.Interactor> implements GenerateQrcodeContract.Presenter {

    private GetQrcodeModel mModel;

    public GenerateQrcodePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public GenerateQrcodePresenter setModel(GetQrcodeModel model) {
        mModel = model;

        return this;
    }

    @Override
    public void showQrcodeInfor() {
        // Opening details without a model does nothing. Otherwise a DetailInforPresenter gets the
        // model's info text and is pushed onto the same container.
        if (mModel != null) {
            DetailInforPresenter inforPresenter = new DetailInforPresenter(mContainerView, mModel.getInfor());
            inforPresenter.pushView();
        }
    }

    @Override
    public GenerateQrcodeContract.Interactor onCreateInteractor() {
        return new GenerateQrcodeInteractor(this);
    }

    @Override
    public GenerateQrcodeContract.View onCreateView() {
        return GenerateQrcodeFragment.getInstance();
    }

    @Override
    public void start() {
        mView.generateQrcode(mModel.getQrcode(), mModel.getShortDescription());
    }
}
