/*
 * Passes each request's token and the presenter's callback straight to the matching
 * NetWorkController call. It keeps no state and does not change requests or results; answers reach
 * the presenter only through the given callback.
 */
package com.quarefen.myviettel.fix_line_2019.fix_line;

import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class FixLineInteractor extends Interactor<FixLineContract.Presenter> implements FixLineContract.Interactor {
    public FixLineInteractor(FixLineContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void callApiSubscriberBusinessServiceFixline(String token, CommonCallback<SubscriberBusinessResult> callback) {
        NetWorkController.subscriberBusinessServiceFixline(token, callback);
    }

    @Override
    public void getListOrderFixLine(String token, String type, CommonCallback<GetListOrderV2Result> callback) {
        NetWorkController.getListOrderFixLine(token, type, callback);
    }

    @Override
    public void getUserInfo(String token, CommonCallback<UserInfoResult> callback) {
        // Delegates to NetWorkController.getInfoUser, a differently named call than this method.
        NetWorkController.getInfoUser(token, callback);
    }

    @Override
    public void validateBeforeChangeInstallAddress(String token, CommonCallback<SimpleResult> callback) {
        NetWorkController.validateBeforeChangeInstallAddress(token, callback);
    }
}
