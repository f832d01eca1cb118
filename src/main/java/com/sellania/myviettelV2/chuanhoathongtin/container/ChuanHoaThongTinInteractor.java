/*
 * Interactor for the container screen; it adds nothing beyond passing its presenter to the base
 * class.
 */
package com.sellania.myviettelV2.chuanhoathongtin.container;

import com.gemvietnam.base.viper.Interactor;

public class ChuanHoaThongTinInteractor extends Interactor<ChuanHoaThongTinContract.Presenter> implements ChuanHoaThongTinContract.Interactor {
    public ChuanHoaThongTinInteractor(ChuanHoaThongTinContract.Presenter pPresenter) {
        super(pPresenter);
    }
}
