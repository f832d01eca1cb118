/*
 * Declares the VIPER roles of the my e-voucher screen. The Presenter asks the Interactor for the
 * Urbox cart list through a CommonCallback. It then drives the View with progress calls and either
 * a success call carrying the list or an error call. The Presenter also builds one page fragment
 * per tab position from that list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface MVMyEVoucherContract {
    interface View extends PresentView<Presenter> {
        void onCallUrboxCartGetListError();

        void onCallUrboxCartGetListSuccess(List<MVCartModel> mCartModels);

        void showProgressDialog();

        void dismissProgressDialog();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callUrboxCartGetList(MVUrboxCartGetListRequest mRequest);

        /**
         * mPosition is one of the fragment's TYPE_ constants, and the same full list is passed for
         * every tab.
         */
        ViewFragment getFragmentItems(int mPosition, List<MVCartModel> listOriginTabEvoucher);
    }

    interface Interactor extends IInteractor<Presenter> {
        void urboxCartGetList(MVUrboxCartGetListRequest mRequest, CommonCallback<MVUrboxCartGetListResponse> mCallback);
    }
}
