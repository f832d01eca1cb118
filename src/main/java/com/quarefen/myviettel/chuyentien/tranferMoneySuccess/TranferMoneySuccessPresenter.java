/*
 * Holds the fee, amount and receiver handed in by the caller and exposes them to the success
 * fragment it creates, while start asks the main activity to reload the mobile account.
 */
package com.quarefen.myviettel.chuyentien.tranferMoneySuccess;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.activity.NMainActivity;

public class TranferMoneySuccessPresenter extends Presenter<TranferMoneySuccessContract.View, TranferMoneySuccessContract.Interactor> implements TranferMoneySuccessContract.Presenter {
    private Integer mFree;
    private long mAmout;
    private String mReceive;

    @Override
    public TranferMoneySuccessContract.Interactor onCreateInteractor() {
        return new TranferMoneySuccessInteractor(this);
    }

    @Override
    public TranferMoneySuccessContract.View onCreateView() {
        return TranferMoneySuccessFragment.getInstance();
    }

    @Override
    public long getAmout() {
        return mAmout;
    }

    @Override
    public Integer getFee() {
        return mFree;
    }

    @Override
    public String getRecieve() {
        return mReceive;
    }

    /**
     * The reload runs only when the main activity instance and its mFragmentPackage both exist;
     * otherwise start does nothing.
     */
    @Override
    public void start() {
        if (NMainActivity.getInstance() != null) {
            if (NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
            }
        }
    }

    /**
     * Arguments come in the order fee, receiver, amount, unlike the field order, so callers must
     * match this order.
     */
    public TranferMoneySuccessPresenter(ContainerView containerView, Integer mFree, String mReceive, long mAmout) {
        super(containerView);
        this.mFree = mFree;
        this.mReceive = mReceive;
        this.mAmout = mAmout;
    }
}
