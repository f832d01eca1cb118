/*
 * Adds no operations of its own; it only passes the presenter to the base Interactor constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapthongtin_cmgs;

import com.gemvietnam.base.viper.Interactor;

public class NhapTTCmgsInteractor extends Interactor<NhapTTCmgsContract.Presenter> implements NhapTTCmgsContract.Interactor {
    public NhapTTCmgsInteractor(NhapTTCmgsContract.Presenter presenter) {
        super(presenter);
    }

}
