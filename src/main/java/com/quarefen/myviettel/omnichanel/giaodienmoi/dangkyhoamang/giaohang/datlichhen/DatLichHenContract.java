/*
 * Declares the VIPER roles for a screen whose presenter opens store-picking screens and a
 * detail-information screen. The presenter also exposes values set by its caller: an edit flag, a
 * document flag, a number back and a shipping listener. The view and interactor add nothing to
 * their base types.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DatLichHenContract {

    interface Presenter extends IPresenter<View, Interactor> {
        void showStoreSearch(OnStoreSelectedListener listener);

        void chooseStoreNear(OnStoreSelectedListener listener);

        boolean isEdit();

        /**
         * Returns the concrete presenter type so calls can be chained.
         */
        DatLichHenPresenter setNumberBack(int numberBack);

        int getNumberBack();

        boolean isGiayTo();

        OnShipModelListener getOnShipModelListener();

        void chooseStore(OnStoreSelectedListener listener, int numberBack);

        void pushViewDetailInformation();
    }

    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
