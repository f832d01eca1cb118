/*
 * Empty interactor that only binds its presenter through the base class. The step makes no data
 * calls of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steptypecontract;

import com.gemvietnam.base.viper.Interactor;

public class TypeContractInteractor extends Interactor<TypeContractContract.Presenter> implements TypeContractContract.Interactor {
    public TypeContractInteractor(TypeContractContract.Presenter presenter) {
        super(presenter);
    }
}
