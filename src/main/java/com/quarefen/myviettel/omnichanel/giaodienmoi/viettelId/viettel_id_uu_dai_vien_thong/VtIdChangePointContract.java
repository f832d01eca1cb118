/*
 * Contract between the telecom-offer view and its presenter. The presenter exposes the screen's
 * type and dynamic tab id, loads the tab configuration and telecom blocks, and builds per-tab
 * fragments. The view receives the results through its two callbacks. The interactor adds nothing
 * beyond IInteractor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

interface VtIdChangePointContract {

    interface Interactor extends IInteractor<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {
        int getType();

        String getTypeDynamic();

        void getDisplayTabConfig();

        ViewFragment getFragmentItems(String tabId);

        /**
         * Loaded results come back asynchronously through View.onLoadDataTelecom, not as a return
         * value.
         */
        void getBlockTelecom(String type, String screenId);
    }

    interface View extends PresentView<Presenter> {
        /**
         * Callback for getDisplayTabConfig, carrying the tabs to show.
         */
        void onLoadDisplayTabConfig(List<TabConfigModel> listTabConfig);
        void onLoadDataTelecom(List<BlockHotData> data);
    }

}
