/*
 * Carries the screen code and transaction id from the hosting activity to the view. The chained
 * setters store them, start() passes them to the view's callback to load the page, and the factory
 * methods create the interactor and a new fragment.
 */
package com.sellania.myviettelV2.gami;

import com.gemvietnam.base.viper.Presenter;

public class GamiPresenter extends Presenter<GamiContract.View, GamiContract.Interactor>
        implements GamiContract.Presenter {

    /**
     * Both fields default to empty strings, so start() passes null only if a setter was given
     * null.
     */
    private String tranID = "";
    private String screenCode = "";

    public GamiPresenter setScreenCode(String screenCode) {
        this.screenCode = screenCode;
        return this;
    }

    public GamiPresenter setTranID(String tranID) {
        this.tranID = tranID;
        return this;
    }

    @Override
    public void start() {
        mView.callAuthGamificationSuccess(screenCode, tranID);
    }

    @Override
    public GamiContract.Interactor onCreateInteractor() {
        return new GamiInteractor(this);
    }

    @Override
    public GamiContract.View onCreateView() {
        return GamiFragment.getInstance();
    }

}
