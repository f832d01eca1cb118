/*
 * Interactor for the tomato data screen; it only passes its presenter to the base Interactor
 * constructor and adds no behaviour.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata;

import com.gemvietnam.base.viper.Interactor;

public class TomatoDataInteractor extends Interactor<TomatoDataContract.Presenter> implements TomatoDataContract.Interactor {
    public TomatoDataInteractor(TomatoDataContract.Presenter presenter) {
        super(presenter);
    }
}
