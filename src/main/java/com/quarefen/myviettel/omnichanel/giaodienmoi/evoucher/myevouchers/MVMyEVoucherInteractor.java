/*
 * Passes the presenter's cart-list request and callback directly to
 * NetWorkController.urboxCartGetList. Response parsing, error handling and view updates all happen
 * in the callback the presenter supplies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVMyEVoucherInteractor extends Interactor<MVMyEVoucherContract.Presenter> implements MVMyEVoucherContract.Interactor {
    public MVMyEVoucherInteractor(MVMyEVoucherContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void urboxCartGetList(MVUrboxCartGetListRequest mRequest, CommonCallback<MVUrboxCartGetListResponse> mCallback) {
        NetWorkController.urboxCartGetList(mRequest, mCallback);
    }
}
