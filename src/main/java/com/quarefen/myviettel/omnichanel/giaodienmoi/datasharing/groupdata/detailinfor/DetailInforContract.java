/*
 * VIPER contract for the joined-group detail screen. The view shows the member info and the
 * outcome of leaving the group, and the presenter loads that info and starts the exit. The
 * interactor sends the exit request and reports back through a CommonCallback of SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.detailinfor;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupJoinedModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface DetailInforContract {
    interface View extends PresentView<DetailInforContract.Presenter> {
        void setData(ViewGroupJoinedModel viewGroupJoinedModel);

        /**
         * The fragment closes the screen for this no-argument success and shows a popup for the
         * message form.
         */
        void exitGroupDsSuccess();

        void exitGroupDsError(String msgError);

        void exitGroupDsSuccess(String msgSuccess);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getViewGroupInfoDs();

        void exitGroupDs();
    }

    interface Interactor extends IInteractor<DetailInforContract.Presenter> {

        void exitGroupDs(String offerCode, String ownerPhone, CommonCallback<SimpleResult> baseRequestListner);

        /**
         * Same request with an extra savePhone number.
         */
        void exitGroupDs(String offerCode, String ownerPhone, String savePhone, CommonCallback<SimpleResult> baseRequestListner);
    }
}
