/*
 * Fills the interactor role for the success screen; it makes no requests.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.success_pre_to_pos;

import com.gemvietnam.base.viper.Interactor;

public class SuccessPreToPosInteractor extends Interactor<SuccessPreToPosContract.Presenter>
        implements SuccessPreToPosContract.Interactor {
    public SuccessPreToPosInteractor(SuccessPreToPosContract.Presenter presenter) {
        super(presenter);
    }
}
