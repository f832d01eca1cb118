/*
 * Declares the presenter, interactor and view contract for the service-registration container. The
 * view reports the chosen service type, and the presenter answers with a sub-form fragment or
 * pushes the verification step.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ContainerContract {

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * The type is the service group code of the selected item; only 1 and 3 produce a
         * fragment.
         */
        void addFragment(int type);

        /**
         * Carries the form values collected by the view into the verification screen.
         */
        void pushXacThuc(ItemService serviceSelect, String account, String typeAccount, int hinhthucdk, int area);

    }

    interface Interactor extends IInteractor<Presenter> {
    }
    
    interface View extends PresentView<Presenter> {

        void addFragment(Fragment fragment);

        void reload(ItemService itemService);

    }
}
