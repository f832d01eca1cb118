/*
 * Interactor for this contract that adds no behaviour; it only hands its presenter to the base
 * Interactor constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian;

import com.gemvietnam.base.viper.Interactor;

public class InformationGuardianInteractor extends Interactor<InformationGuardianContract.Presenter> implements InformationGuardianContract.Interactor {

    public InformationGuardianInteractor(InformationGuardianContract.Presenter presenter) {
        super(presenter);
    }
}
