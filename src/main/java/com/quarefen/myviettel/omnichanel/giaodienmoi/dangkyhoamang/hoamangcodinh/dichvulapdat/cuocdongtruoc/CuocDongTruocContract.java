/*
 * Package-private contract for the CuocDongTruoc picker. Its presenter supplies the internet and
 * television models and the buy mode to CuocDongTruocFragment and receives the picked CdtModel;
 * the view and interactor add nothing to their bases.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.cuocdongtruoc;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface CuocDongTruocContract {
    interface Presenter extends IPresenter<View, Interactor> {

        InterNetModel getInterNetModel();

        TelevisionModel getTelevisionModel();

        void onItemPicked(CdtModel item);

        /**
         * A value of 1 makes the fragment filter by isCombo2 and isCombo3; any other value uses
         * the shared combo flag.
         */
        int getCheckBuyMoreOrBuyNew();
    }

    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
