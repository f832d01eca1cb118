/*
 * Ties together the three roles of the Tomato screen. The fragment shows banners by a condition
 * flag, the presenter loads game info and opens the data screen, and the interactor runs the
 * network fetch and reports back through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.tomato30m;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoGameInfoModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface TomatoContract {
    public interface View extends PresentView<TomatoContract.Presenter> {
        /**
         * "1" keeps both banners. Any other value hides the first banner and opens the data screen
         * at once.
         */
        void setupUI(String checkCondition);
    }

    public interface Presenter extends IPresenter<TomatoContract.View,TomatoContract.Interactor> {
        void callapi(String token);

        /**
         * The fragment passes 0 for the first banner and 1 for the second banner or an automatic
         * jump.
         */
        void gotoTomatoData(int code);
    }

    public interface Interactor extends IInteractor<TomatoContract.Presenter> {
        void getTomatoGameInfo(String token, CommonCallback<TomatoGameInfoModel> listener);

    }
}
