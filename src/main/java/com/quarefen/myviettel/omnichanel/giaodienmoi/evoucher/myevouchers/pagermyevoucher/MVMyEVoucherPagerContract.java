/*
 * VIPER contract for one voucher list page: the presenter's getListCart answers through the view's
 * setListCartVoucher, and a tapped voucher goes back through pushViewDetail. The interactor adds
 * no methods of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.pagermyevoucher;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface MVMyEVoucherPagerContract {
    interface Interactor extends IInteractor<MVMyEVoucherPagerContract.Presenter> {
    }

    interface Presenter extends IPresenter<MVMyEVoucherPagerContract.View, MVMyEVoucherPagerContract.Interactor> {
        void getListCart();
        void pushViewDetail(MVCartModel mvCartModel);
    }

    interface View extends PresentView<MVMyEVoucherPagerContract.Presenter> {
        void setListCartVoucher(List<MVCartModel> lstCartModels, int type);
    }
}
