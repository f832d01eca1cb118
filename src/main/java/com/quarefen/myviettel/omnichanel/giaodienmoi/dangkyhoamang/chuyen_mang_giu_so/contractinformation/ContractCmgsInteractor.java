/*
 * Interactor for the contract module; it only links to its presenter through the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation;

import com.gemvietnam.base.viper.Interactor;

public class ContractCmgsInteractor extends Interactor<ContractCmgsContract.Presenter> implements ContractCmgsContract.Interactor {
    public ContractCmgsInteractor(ContractCmgsContract.Presenter presenter) {
        super(presenter);
    }
}
