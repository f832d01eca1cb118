/*
 * Interactor for the gamification screen; it holds its presenter and adds no operations.
 */
package com.sellania.myviettelV2.gami;

import com.gemvietnam.base.viper.Interactor;

public class GamiInteractor extends Interactor<GamiContract.Presenter>
        implements GamiContract.Interactor {

    public GamiInteractor(GamiContract.Presenter p) {
        super(p);
    }

}
