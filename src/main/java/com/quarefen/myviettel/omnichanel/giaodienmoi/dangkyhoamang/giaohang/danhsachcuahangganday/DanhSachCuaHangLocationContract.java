/*
 * Declares the three VIPER roles for a screen that embeds a nearby-store list. The presenter
 * builds the embedded list fragment, holds the listener that receives a chosen store and reports a
 * number back. The view and interactor add nothing to their base types.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DanhSachCuaHangLocationContract {

    interface Presenter extends IPresenter<View, Interactor> {
        Fragment getFragmentStoreList(OnStoreSelectedListener listener);

        OnStoreSelectedListener getListener();

        int getNumberBack();

        Presenter setListener(OnStoreSelectedListener listener);
    }

    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
