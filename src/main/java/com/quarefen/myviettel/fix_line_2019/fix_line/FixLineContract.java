/*
 * Declares the roles of the fix-line home screen. The Presenter takes an account or phone number
 * and asks the Interactor for four things: user info, a pre-check before changing the installation
 * address, the subscriber's business services and the fix-line order list, each answered through a
 * CommonCallback. The View receives the user info, the pre-check outcome as a raw SimpleResult,
 * the service list and the order list. switchToAddressInfo moves on to the address step with one
 * chosen service model.
 */
package com.quarefen.myviettel.fix_line_2019.fix_line;

import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class FixLineContract {

    public interface Interactor extends IInteractor<Presenter> {
        void getUserInfo(String account, CommonCallback<UserInfoResult> callback);

        void validateBeforeChangeInstallAddress(String account, CommonCallback<SimpleResult> callback);

        void callApiSubscriberBusinessServiceFixline(String account, CommonCallback<SubscriberBusinessResult> callback);

        /**
         * This is the same order request the detail screen uses, with a type string alongside the
         * phone.
         */
        void getListOrderFixLine(String phone, String type, CommonCallback<GetListOrderV2Result> callback);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void getUserInfo(String phoneNumber);

        void validateBeforeChangeInstallAddress(String phoneNumber);

        void callApiSubscriberBusinessServiceFixline(String userName);

        void getListOrderFixLine(String phoneNumber);

        void switchToAddressInfo(String userName, SubscriberBusinessResult.SubscriberBusinessModel subscriberBusinessModel);

    }

    public interface View extends PresentView<Presenter> {
        void updateUserInfo(UserInfoResult.UserInfoModel userInfoModel);

        void validateBeforeChangeResult(SimpleResult status);

        void updateView(List<SubscriberBusinessResult.SubscriberBusinessModel> list);

        /**
         * The order list arrives together with a boolean flag computed by the presenter.
         */
        void updateViewOrder(boolean checkSpaceOrder, List<GetListOrderV2Result.GetListOrderModel> list);

    }

}
