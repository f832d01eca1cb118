/*
 * Presenter for the container screen. It keeps the account model given by the activity and lets
 * the base Presenter build its fragment view and interactor through onCreateView and
 * onCreateInteractor. start does nothing, because the fragment drives the screen: it calls
 * showErrorDetail for error-detail events. onActivityResult passes results from the activity down
 * to the view.
 */
package com.quarefen.mvp.screen.checkerrorservice;

import android.content.Intent;

import com.quarefen.mvp.screen.checkerrorservice.serviceerrordetail.ErrorCodeDetailPresenter;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IView;

public class CheckServiceAllPresenter extends Presenter<CheckServiceAllContract.View, CheckServiceAllContract.Interactor> implements CheckServiceAllContract.Presenter{
    /**
     * Null when the launching intent carried no account model.
     */
    public final AccDataModel accDataModel;
    public CheckServiceAllPresenter(ContainerView containerView, AccDataModel accDataModel) {
        super(containerView);
        this.accDataModel = accDataModel;
    }

    @Override
    public final CheckServiceAllContract.View onCreateView() {
        return new CheckServiceAllFragment();
    }

    @Override
    public final CheckServiceAllContract.Interactor onCreateInteractor() {
        return new CheckServiceAllInteractor(this);
    }

    @Override
    public void start() {
    }

    @Override
    public AccDataModel getAccDataModel() {
        return accDataModel;
    }

    @Override
    public void showErrorDetail(LstErrorDetail errorDetail) {
        // Pushes the detail screen onto the same container view and passes the account model
        // along.
        new ErrorCodeDetailPresenter(mContainerView, errorDetail, 100, accDataModel).pushView();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        this.mView.onActivityResult(requestCode, resultCode, data);
    }
}
