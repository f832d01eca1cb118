/*
 * Presenter for the tomato data screen that builds its interactor and its view and carries an
 * integer code set by the caller. start does no work.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class TomatoDataPresenter extends Presenter<TomatoDataContract.View, TomatoDataContract.Interactor> implements TomatoDataContract.Presenter {
    private int code;

    public TomatoDataPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Returns this so the code can be set in the same expression that builds the presenter; until
     * it is called, getCode returns 0.
     */
    public TomatoDataPresenter setCode(int code) {
        this.code = code;
        return this;
    }

    @Override
    public void start() {}

    @Override
    public TomatoDataContract.Interactor onCreateInteractor() {
        return new TomatoDataInteractor(this);
    }

    @Override
    public TomatoDataContract.View onCreateView() {
        // The view comes from TomatoDataFragment.getInstance rather than from a constructor.
        return TomatoDataFragment.getInstance();
    }
}
