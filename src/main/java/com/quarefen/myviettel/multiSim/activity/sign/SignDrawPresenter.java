/*
 * Presenter for the signature screen: it creates SignDrawFragment and SignDrawInteractor and holds
 * the state the fragment reads through the contract. Callers configure it with the chained setters
 * before building the fragment. The getters return null for anything not set, and the fragment
 * null-checks both callbacks but not the UpdateInfoModel.
 */
package com.quarefen.myviettel.multiSim.activity.sign;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class SignDrawPresenter extends Presenter<SignDrawContract.View, SignDrawContract.Interactor>
        implements SignDrawContract.Presenter {

    SignDrawPresenter.OnSignChecked onSignChecked;
    UpdateInfoModel updateInfoModel;
    SignDrawPresenter.OnSignDone onSignDone;

    public SignDrawPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
    }

    @Override
    public void adjustScreenOrientation() {
        // Called from the fragment's onDestroyView, so leaving the signing screen always returns
        // the host activity to portrait.
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public SignDrawPresenter.OnSignChecked getOnSignChecked() {
        return onSignChecked;
    }

    @Override
    public OnSignDone getOnSignDone() {
        return onSignDone;
    }

    @Override
    public UpdateInfoModel getUpdateInfoModel() {
        return updateInfoModel;
    }

    /**
     * The three setters return this so they can be chained onto the constructor.
     */
    public SignDrawPresenter setupOnSignDone(OnSignDone onSignDone) {
        this.onSignDone = onSignDone;
        return this;
    }

    public SignDrawPresenter setOnSignChecked(SignDrawPresenter.OnSignChecked onSignChecked) {
        this.onSignChecked = onSignChecked;
        return this;
    }

    public SignDrawPresenter setUpdateInfoModel(UpdateInfoModel updateInfoModel) {
        this.updateInfoModel = updateInfoModel;
        return this;
    }

    @Override
    public SignDrawContract.Interactor onCreateInteractor() {
        return new SignDrawInteractor(this);
    }

    @Override
    public SignDrawContract.View onCreateView() {
        return SignDrawFragment.getInstance();
    }

    public interface OnSignChecked {
        void onSignedChecked();
    }

    /**
     * Receives the drawn bitmap on the non-upload path, or null when nothing was signed.
     */
    public interface OnSignDone {
        void onSignDone(Bitmap signature);
    }
}
