/*
 * Empty interactor bound to the container presenter; it adds nothing beyond the VIPER base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so;

import com.gemvietnam.base.viper.Interactor;

public class CmgsContainInteractor extends Interactor<CmgsContainContract.Presenter>
        implements CmgsContainContract.Interactor {

    public CmgsContainInteractor(CmgsContainContract.Presenter presenter) {
        super(presenter);
    }
}
