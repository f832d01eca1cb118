/*
 * Connects the sign-draw fragment to whoever opens it. Callers chain setUpdateInfoModel,
 * setupOnSignDone and setOnSignChecked before building the fragment, and the fragment reads these
 * back through the getters when the user confirms. Its only other job is resetting the host
 * activity to portrait when the view is destroyed; start does nothing.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class SignDrawPresenter extends Presenter<SignDrawContract.View, SignDrawContract.Interactor> implements SignDrawContract.Presenter {
    OnSignDone    onSignDone;
    OnSignChecked onSignChecked;
    /**
     * Must be set before the fragment runs outside the digital-sign flow, since the fragment
     * dereferences it there without a null check.
     */
    UpdateInfoModel updateInfoModel;

    public SignDrawPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Does nothing if the container or its activity is missing; otherwise undoes the landscape
     * lock set by MVSignDrawActivity.
     */
    public void adjustScreenOrientation() {
        if (this.mContainerView != null && this.mContainerView.getBaseActivity() != null) {
            this.mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public OnSignDone getOnSignDone() {
        return onSignDone;
    }

    public OnSignChecked getOnSignChecked() {
        return onSignChecked;
    }

    @Override
    public SignDrawContract.Interactor onCreateInteractor() {
        return new SignDrawInteractor(this);
    }

    @Override
    public SignDrawContract.View onCreateView() {
        return SignDrawFragment.getInstance();
    }

    @Override
    public void start() {

    }

    public SignDrawPresenter setOnSignChecked(OnSignChecked onSignChecked) {
        this.onSignChecked = onSignChecked;
        return this;
    }

    public UpdateInfoModel getUpdateInfoModel() {
        return updateInfoModel;
    }

    public SignDrawPresenter setUpdateInfoModel(UpdateInfoModel updateInfoModel) {
        this.updateInfoModel = updateInfoModel;
        return this;
    }


    /**
     * Each setter returns this, so a caller can chain all three before asking for the fragment.
     */
    public SignDrawPresenter setupOnSignDone(OnSignDone onSignDone) {
        this.onSignDone = onSignDone;
        return this;

    }

    public interface OnSignChecked {
        void onSignedChecked();
    }

    public interface OnSignDone {
        void onSignDone(Bitmap signBitmap);
    }
}
