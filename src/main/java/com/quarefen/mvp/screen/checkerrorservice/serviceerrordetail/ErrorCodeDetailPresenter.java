/*
 * Presenter for the error-detail screen. It receives the record, status and account in its
 * constructor and hands them straight to its view. It creates the fragment and an empty interactor
 * on request, and lets the fragment reach its container view to launch the complaint flow.
 */
package com.quarefen.mvp.screen.checkerrorservice.serviceerrordetail;

import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IView;

public class ErrorCodeDetailPresenter extends Presenter implements ErrorCodeDetailContract.Presenter {
    /**
     * The data goes to mView inside the constructor. The fragment only stores it and renders it
     * later in initLayout.
     */
    public ErrorCodeDetailPresenter(ContainerView containerView, LstErrorDetail errorDetail, int status, AccDataModel accountModel) {
        super(containerView);
        ((ErrorCodeDetailContract.View) mView).showErrorDetail(errorDetail, status, accountModel);
    }

    @Override
    public IInteractor onCreateInteractor() {
        return new ErrorCodeDetailInteractor(this);
    }

    @Override
    public IView onCreateView() {
        return new ErrorCodeDetailFragment();
    }

    /**
     * Loads nothing, because everything the screen shows arrives through the constructor.
     */
    @Override
    public void start() {

    }

    /**
     * Used by the fragment to build the complaint presenter on the same container.
     */
    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }
}
