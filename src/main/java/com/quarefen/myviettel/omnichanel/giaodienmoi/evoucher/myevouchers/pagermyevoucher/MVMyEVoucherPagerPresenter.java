/*
 * Presenter for one voucher list page, holding the vouchers and a page type passed in by whoever
 * builds it. getListCart picks which of those vouchers the view shows: either all of them, or
 * those whose used status matches a key chosen by type. pushViewDetail opens the detail screen for
 * a tapped voucher on the same container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.pagermyevoucher;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.MVEVoucherDetailPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

public class MVMyEVoucherPagerPresenter extends Presenter<MVMyEVoucherPagerContract.View, MVMyEVoucherPagerContract.Interactor> implements MVMyEVoucherPagerContract.Presenter {
    private List<MVCartModel> mvCartModelList;
    private int type;

    public MVMyEVoucherPagerPresenter(ContainerView containerView, int type, List<MVCartModel> mvCartModelList) {
        super(containerView);
        this.type = type;
        this.mvCartModelList = mvCartModelList;
    }

    @Override
    public MVMyEVoucherPagerContract.Interactor onCreateInteractor() {
        return new MVMyEVoucherPagerInteractor(this);
    }

    @Override
    public MVMyEVoucherPagerContract.View onCreateView() {
        return MVMyEVoucherPagerFragment.getInstance();
    }


    /**
     * Type 0 sends the stored list as is, and types 1 and 2 filter it. A null list sends null so
     * the view shows no data. Any other type with a non-null list makes no call to the view.
     */
    @Override
    public void getListCart() {
        List<MVCartModel> mvCartModelListActive = new ArrayList<>();
        if (mvCartModelList != null) {
            if (type == 0) {
                mView.setListCartVoucher(mvCartModelList, type);
            } else if (type == 1) {
                listDataSortType(mvCartModelListActive, StringPool.get(2997));
            } else if (type == 2) {
                listDataSortType(mvCartModelListActive, StringPool.get(2998));
            }
        } else {
            mView.setListCartVoucher(null, type);
        }
    }


    /**
     * Adds to the given list each voucher whose getUsed equals k. When k equals pool entry 2995, a
     * voucher whose getUsed equals entry 2996 is also kept. The filtered list, possibly empty, is
     * then sent to the view.
     */
    private void listDataSortType(List<MVCartModel> mvCartModelListActive, String k) {
        for (MVCartModel cartModel : mvCartModelList) {
            if (k.equals(StringPool.get(2995))) {
                if (k.equals(cartModel.getUsed()) || StringPool.get(2996).equals(cartModel.getUsed())) {
                    mvCartModelListActive.add(cartModel);
                }
            } else {
                if (k.equals(cartModel.getUsed())) {
                    mvCartModelListActive.add(cartModel);
                }
            }
        }
        mView.setListCartVoucher(mvCartModelListActive, type);
    }

    @Override
    public void pushViewDetail(MVCartModel mvCartModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringPool.get(2999), mvCartModel);
        bundle.putBoolean(StringPool.get(3000), true);
        MVEVoucherDetailPresenter mvEVoucherDetailPresenter = new MVEVoucherDetailPresenter(mContainerView);
        mvEVoucherDetailPresenter.pushView(bundle);
    }

    @Override
    public void start() {
    }


}
