/*
 * VIPER contract for the province picker: the view builds its list from the current province and
 * the options, and the presenter receives the province the user picks. The interactor adds nothing
 * to its base interface.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.chooseprovince;

import com.quarefen.myviettel.model.Province;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

/**
 * Contract for ChooseProvince screen
 * <p>
 */
interface ChooseProvinceContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void onProvinceChoosed(Province currentProvince);
    }

    interface Interactor extends IInteractor<Presenter> {
    }

    interface View extends PresentView<Presenter> {
        void initListProvince(Province currentProvince, List<Province> mListProvinces, ChooseProvincePresenter.OnChoseProvinceListener mListener);
    }
}
