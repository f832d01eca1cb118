/*
 * Declares the three roles of the shop-form step on the gemvietnam VIPER base. The presenter owns
 * navigation to the store search, store list and scheduling screens, and it reports progress
 * through a StepDoneCheckRegInfor listener. The view only shows data, sets a status and hides the
 * keyboard, and the interactor adds nothing to its base.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.form;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneCheckRegInfor;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface FormShopContract {
    interface View extends PresentView<Presenter> {

        void showData();

        void setStatus(int status);

        void hideKeyboard();
    }

    interface Interactor extends IInteractor<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void done();

        StepDoneCheckRegInfor getListener();

        /**
         * FormShopPresenter implements this by passing the second argument to the store list as
         * its list size and the third as its progress flag.
         */
        Fragment getFragmentStoreList(OnStoreSelectedListener listener, int someNumber, boolean isSad, OnStoreEmptyListener storeListener);

        void onChooseStoreDone();

        /**
         * The last argument is handed to the scheduling screen as its back count. FormShopFragment
         * passes the index it got from onStoreSelected.
         */
        void showSchedule(boolean isLoad, OnShipModelListener listener, int numberBack);

        void saveDataRealm();

        void showStoreSearch(OnStoreSelectedListener listener);

        void showStoreAgain(OnStoreSelectedListener listener);

        void hideKeyboard();
    }
}
